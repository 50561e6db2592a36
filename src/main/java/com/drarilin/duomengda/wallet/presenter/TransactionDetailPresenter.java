/*
 * Contract for paged transaction-detail loading, keyed by access token, page number and page size.
 */
package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface TransactionDetailPresenter extends BasePresenter {
    void getTransactionDetails(String accessToken, int pageNum, int pageSize);
}
