/*
 * Asks the server to read a bank card from an image URL. Success delivers an
 * IdentifyBankCardResponse and failure a message, and the listener also inherits onInvalidToken.
 */
package com.drarilin.duomengda.wallet.interator;

import com.drarilin.duomengda.wallet.response.IdentifyBankCardResponse;

public interface IIdentifyBankCardInterator {
    interface RequestIdentifyBankCardListener extends InvalidTokenListener {
        void onRequestIdentifyBankCardSuccess(IdentifyBankCardResponse identifyBankCardResponse);

        void onRequestIdentifyBankCardFailed(String msg);
    }

    void identifyBankCard(String imgURL, String token, RequestIdentifyBankCardListener listener);
}
