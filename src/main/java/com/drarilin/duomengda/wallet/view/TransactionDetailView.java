/*
 * One success/failure callback pair for the transaction-detail query, plus the invalid-token
 * callback from InvalidTokenView.
 */
package com.drarilin.duomengda.wallet.view;

import com.drarilin.duomengda.wallet.response.TransactionDetailResponse;

public interface TransactionDetailView extends InvalidTokenView {
    /**[交易明细]请求成功*/
    void setRequestTransactionDetailSuccess(TransactionDetailResponse transactionDetailResponse);
    /**[交易明细]请求失败*/
    void setRequestTransactionDetailFailed(String msg);
}
