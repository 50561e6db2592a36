/*
 * Declares the phone-binding steps used with WeChat access: obtaining a verification code, logging
 * in with phone, openId, access token and code, and activating a user by phone. Results arrive
 * through listeners.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.LoginResult;

public interface IBindPhoneInterator {

    void obtainCode(String phoneNumber, OnObtainCodeListener onObtainCodeListener);

    void wxAccessLogin(String phoneNumber, String openId, String accessToken, String verifyCode, OnAccessLoginListener onAccessLoginListener);

    void onUserActivate(String phone, OnUserActivateListener onUserActivateListener);

    interface OnObtainCodeListener {

        void onObtainSuccess();

        void onObtainFailed();

        void onPhoneNumError();
    }


    interface OnAccessLoginListener {

        void onAccessLoginSuccess(LoginResult loginResult);

        void onAccessLoginFailed(String errorMessage);

        /**
         * This sits beside success and failure and passes an int activation value instead of a
         * LoginResult.
         */
        void onUserActivate(int userActivate);
    }

    interface OnCheckCodeListener {

        void onCheckCodeSuccess(String number, String checkCode);

        void onCheckCodeFailed();

        void onPhoneNumError();
    }

    interface OnUserActivateListener {

        void onUserActivateSuccess();

        void onUserActivateFailed(String errorMessage);
    }
}
