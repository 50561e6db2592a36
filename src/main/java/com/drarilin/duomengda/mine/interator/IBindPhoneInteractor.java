/*
 * Declares the phone-binding operations as asynchronous calls. Each call reports back through a
 * listener interface instead of a return value, with one listener type for each set of outcomes.
 */
package com.drarilin.duomengda.mine.interator;

import androidx.annotation.Nullable;

import com.drarilin.duomengda.mine.bean.LoginResult;

public interface IBindPhoneInteractor {

    /**
     * A bad phone number is reported through onPhoneNumError, separately from onObtainFailed.
     */
    void obtainCode(String phoneNum, OnObtainCodeListener obtainCodeListener);

    /**
     * Results arrive on accessLoginListener; its onUserActivate callback carries an int rather
     * than a message string.
     */
    void wxAccessLogin(String phoneNum,String code, String iv, String encryptedData, OnAccessLoginListener accessLoginListener);

    void onUserActivate(String phoneNum, OnUserActivateListener userActivateListener);


    interface OnObtainCodeListener{
        void onPhoneNumError();
        void onObtainSuccess();
        void onObtainFailed();
    }

    interface OnAccessLoginListener{
        void onUserActivate(int Msg);
        void onAccessLoginSuccess(LoginResult result);
        void onAccessLoginFailed(String msg);
    }

    interface OnCheckCodeListener{
        void onPhoneNumError();
        /**
         * The code argument may be null.
         */
        void onCheckCodeSuccess(String phoneNum, @Nullable String code);
        void onCheckCodeFailed();
    }

    interface OnUserActivateListener{
        void onUserActivateSuccess();
        void onUserActivateFailed(String msg);
    }

}
