/*
 * Contract for loading the bank list, which takes no token.
 */
package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface BankListPresenter extends BasePresenter {
    void requestBankList();
}
