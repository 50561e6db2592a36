/*
 * Callback pair that delivers a UserRiskControlResponse on success or an error message on failure.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.UserRiskControlResponse;

public interface UserRiskControlView extends BaseView {

    void setRequestUserRiskControlSuccess(UserRiskControlResponse data);

    void setRequestUserRiskControlFailed(String errMsg);

}
