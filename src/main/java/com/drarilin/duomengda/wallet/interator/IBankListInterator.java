/*
 * Requests the bank list without any token, and unlike most wallet listeners this one does not
 * extend InvalidTokenListener.
 */
package com.drarilin.duomengda.wallet.interator;

import com.drarilin.duomengda.wallet.response.BankListResponse;

public interface IBankListInterator {

    interface RequestBankListListener {
        void onRequestBankListSuccess(BankListResponse response);

        void onRequestBankListFailed(String msg);
    }

    void requestBankList(RequestBankListListener listener);
}
