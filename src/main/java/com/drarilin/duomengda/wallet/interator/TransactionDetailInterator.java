/*
 * Pages through wallet transaction details with a token, page number and page size. Success gives
 * a TransactionDetailResponse and failure a message, and onInvalidToken is inherited.
 */
package com.drarilin.duomengda.wallet.interator;

import com.drarilin.duomengda.wallet.response.TransactionDetailResponse;

public interface TransactionDetailInterator{

    interface RequestTransactionDetailListener extends InvalidTokenListener {
        void onRequestTransactionDetailSuccess(TransactionDetailResponse response);

        void onRequestTransactionDetailFailed(String msg);
    }

    void requestTransactionDetail(String accessToken, int pageNo, int pageSize, RequestTransactionDetailListener listener);
}
