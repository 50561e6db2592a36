/*
 * Phone number change callbacks: getting a verification code and submitting the change, with every
 * success and failure carrying a message string.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface UpdateUserTelphoneView extends BaseView {
    //获取验证码
    void setObtainVerifyCodeSuccess(String msg);

    void setObtainVerifyCodeFailed(String errMsg);

    //提交修改
    void setSubmitUserTelphoneSuccess(String msg);

    void setSubmitUserTelphoneFailed(String errMsg);
}
