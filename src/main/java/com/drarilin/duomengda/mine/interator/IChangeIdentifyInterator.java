/*
 * Declares submitting a ChangeIdentifyParam to apply for an identity change; the listener receives
 * either the response string or an error message.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.ChangeIdentifyParam;

public interface IChangeIdentifyInterator {

    void applyChangeIdentify(ChangeIdentifyParam changeIdentifyParam, OnApplyChangeIdentifyListener onApplyChangeIdentifyListener);

    interface OnApplyChangeIdentifyListener {

        void setApplyChangeIdentifySuccess(String response);

        void setApplyChangeIdentifyFailed(String message);
    }
}
