/*
 * Callbacks for phone binding: the login outcome with a LoginResult, user activation results,
 * verification code and phone number errors, and progress display.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.LoginResult;

/**
 * 绑定手机号界面
 */

public interface BindPhoneView extends BaseView {

    void setAccessLoginSuccess(LoginResult loginResult);

    void setAccessLoginFailed(String errMsg);

    void onUserActivateSuccess();

    void onUserActivateFailed(String errMsg);

    /**
     * Receives an int code, unlike the message-only activation callbacks above.
     */
    void onUserActivate(int code);

    void setObtainVerifyCodeFailed();

    void setPhoneNumError();

    void showObtainCodeResult();

    void showProgressBar(String msg);

}
