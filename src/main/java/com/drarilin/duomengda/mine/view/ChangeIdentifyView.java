/*
 * Success and failure callbacks for the application below; success passes a result string.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface ChangeIdentifyView extends BaseView {
//  申请变更身份
    void setApplyChangeIdentifySuccess(String result);

    void setApplyChangeIdentifyFailed(String errMsg);

}
