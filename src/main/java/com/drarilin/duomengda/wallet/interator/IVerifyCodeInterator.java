/*
 * Requests an SMS verify code for a card and reserved mobile. Success carries no data, and the
 * listener also inherits onInvalidToken.
 */
package com.drarilin.duomengda.wallet.interator;

public interface IVerifyCodeInterator {

    interface RequestVerifyCodeListener extends InvalidTokenListener {
        void onRequestVerifyCodeSuccess();
        void onRequestVerifyCodeFailed(String msg);
    }
    void getVerifyCode(String accessToken, String bankCardNo, String principalMobile, RequestVerifyCodeListener listener);
}
