/*
 * Binds a bank card using the token, card number, reserved mobile and verify code. The listener
 * gets success, a failure message, or onInvalidToken.
 */
package com.drarilin.duomengda.wallet.interator;

public interface IBindBankCardInterator {
    interface RequestBindBankCardListener extends InvalidTokenListener {
        void onRequestBindBankCardSuccess();

        void onRequestBindBankCardFailed(String msg);
    }

    void bindBankCard(String accessToken, String bankCardNo, String principalMobile, String verifyCode, RequestBindBankCardListener listener);
}
