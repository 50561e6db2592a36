/*
 * Asynchronous contracts that list the bound bank cards and unbind one card by id, each with its
 * own listener. Both listeners extend InvalidTokenListener, so each caller also implements
 * onInvalidToken besides the success and failure callbacks.
 */
package com.drarilin.duomengda.wallet.interator;

import com.drarilin.duomengda.wallet.response.BankCardResponse;

public interface IBankCardInterator {
    interface RequestBankCardListener extends InvalidTokenListener {
        void onRequestBankCardSuccess(BankCardResponse response);

        void onRequestBankCardFailed(String msg);
    }

    void requestBankCardList(String accessToken, RequestBankCardListener listener);

    interface RequestUnbindBankCardListener extends InvalidTokenListener {
        void onRequestUnbindBankCardSuccess();

        void onRequestUnbindBankCardFailed(String msg);
    }

    void unbind(String accessToken, String bankCardId, RequestUnbindBankCardListener listener);
}
