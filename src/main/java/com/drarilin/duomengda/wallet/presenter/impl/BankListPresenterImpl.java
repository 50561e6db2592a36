/*
 * Connects the bank list screen to its interator. requestBankList shows the progress bar and
 * passes the presenter as the listener, and both result callbacks hide the bar and forward the
 * response or message to the view. Once onDestroy clears the view, results are discarded.
 */
package com.drarilin.duomengda.wallet.presenter.impl;

import com.drarilin.duomengda.wallet.interator.IBankListInterator;
import com.drarilin.duomengda.wallet.interator.impl.BankListInteratorImpl;
import com.drarilin.duomengda.wallet.presenter.BankListPresenter;
import com.drarilin.duomengda.wallet.response.BankListResponse;
import com.drarilin.duomengda.wallet.view.BankListView;

/**
 * Unlike the other presenters here, this one has only a public constructor; the view may be null,
 * since every use of it is guarded.
 */
public class BankListPresenterImpl implements BankListPresenter, IBankListInterator.RequestBankListListener {
    private BankListView bankListView;
    private final IBankListInterator iBankListInterator = new BankListInteratorImpl();

    public BankListPresenterImpl(BankListView bankListView) {
        this.bankListView = bankListView;
    }

    @Override
    public void requestBankList() {
        if (bankListView != null) {
            bankListView.showProgressBar();
        }
        iBankListInterator.requestBankList(this);
    }

    @Override
    public void onDestroy() {
        if (null != bankListView) {
            bankListView = null;
        }
    }

    @Override
    public void onRequestBankListSuccess(BankListResponse response) {
        if (bankListView != null) {
            bankListView.hideProgressBar();
            bankListView.setRequestBankListSuccess(response);
        }
    }

    @Override
    public void onRequestBankListFailed(String message) {
        if (bankListView != null) {
            bankListView.hideProgressBar();
            bankListView.setRequestBankListFailed(message);
        }
    }
}
