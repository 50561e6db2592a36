/*
 * Opens the wallet account with the four card fields. Success passes back a userBankCardLogId
 * string, and the listener also inherits onInvalidToken.
 */
package com.drarilin.duomengda.wallet.interator;

public interface IOpenAccountInterator {
    void openAccount(String accessToken, String bankCardNo, String principalMobile, String verifyCode, RequestOpenAccountListener listener);

    interface RequestOpenAccountListener extends InvalidTokenListener {
        void onRequestOpenAccountSuccess(String userBankCardLogId);

        void onRequestOpenAccountFailed(String msg);
    }
}
