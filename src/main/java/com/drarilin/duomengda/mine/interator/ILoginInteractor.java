/*
 * Declares phone login with a verification code, user activation by phone, and WeChat auto-login
 * by unionId, each answered asynchronously through its listener.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.LoginResult;

public interface ILoginInteractor {

    void obtainCode(String phoneNumber, OnObtainCodeListener onObtainCodeListener);

    void login(String phoneNum, String verifyCode, OnLoginListener onLoginListener);

    void userActivate(String phoneNum, OnUserActivateListener onUserActivateListener);

    void wxAutoLogin(String unionId, WXAutoLoginListener onLoginListener);

    interface OnObtainCodeListener {

        void onObtainFailed();

        void onObtainSuccess();

        void onPhoneNumError();
    }

    interface OnLoginListener {

        void onLoginSuccess(String message);

        void onLoginFailed(String message);

        void onPasswordError();

        void onUserActivate();

        void onUserPhoneNumberError();

        /**
         * The LoginResult reaches the listener through this separate callback, apart from the
         * message-only onLoginSuccess.
         */
        void saveLoginResult(LoginResult loginResult);
    }

    interface WXAutoLoginListener {

        void onWXAutoLoginSuccess(String message);

        void onWXAutoLoginFailed(String message);

        void onWXUserActivate(String unionId);

        void saveLoginResult(LoginResult loginResult);

        /**
         * Besides success, failure and activation, WeChat auto-login can end by handing openId and
         * unionId onward for phone binding.
         */
        void navigateToBindPhone(String openId, String unionId);

    }

    interface OnUserActivateListener {

        void onUserActivateSuccess();

        void onUserActivateFailed(String errorMessage);
    }
}
