/*
 * Submits an identity change request, with all of its data bundled in one ChangeIdentifyParam.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.mine.bean.ChangeIdentifyParam;

public interface ChangeIdentifyPresenter extends BasePresenter{
    void applyChangeIdentify(ChangeIdentifyParam changeIdentifyParam);
}
