/*
 * Loads the wallet screen's balance and bank card list through two interators, passing itself as
 * the listener for both and forwarding each result to the view. Only the balance request drives
 * the progress bar: obtainBalance shows it and both balance callbacks hide it, while the bank card
 * request and its callbacks leave it untouched. onDestroy clears the view, after which results are
 * ignored.
 */
package com.drarilin.duomengda.wallet.presenter.impl;

import com.drarilin.duomengda.wallet.interator.IBankCardInterator;
import com.drarilin.duomengda.wallet.interator.ObtainBalanceInterator;
import com.drarilin.duomengda.wallet.interator.impl.BankCardInteratorImpl;
import com.drarilin.duomengda.wallet.interator.impl.ObtainBalanceInteratorImpl;
import com.drarilin.duomengda.wallet.presenter.MyWalletPresenter;
import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;
import com.drarilin.duomengda.wallet.view.MyWalletView;

public class MyWalletPresenterImpl implements MyWalletPresenter, ObtainBalanceInterator.RequestBalanceListener,
        IBankCardInterator.RequestBankCardListener {
    /**
     * Nulled by onDestroy; every callback checks it first.
     */
    private MyWalletView myWalletView;
    private final ObtainBalanceInterator obtainBalanceInterator = new ObtainBalanceInteratorImpl();
    private final IBankCardInterator iBankCardInterator = new BankCardInteratorImpl();

    /**
     * Private no-arg constructor chained from the public one, so a view must be supplied.
     */
    private MyWalletPresenterImpl() {
    }

    public MyWalletPresenterImpl(MyWalletView myWalletView) {
        this();
        this.myWalletView = myWalletView;
    }

    @Override
    public void obtainBalance(Long userId) {
        if (myWalletView != null) {
            myWalletView.showProgressBar();
        }

        obtainBalanceInterator.obtainBalance(userId, this);
    }

    @Override
    public void requestBankCardList(String token) {
        iBankCardInterator.requestBankCardList(token, this);
    }

    @Override
    public void onDestroy() {
        if (null != myWalletView) {
            myWalletView = null;
        }
    }

    /**
     * Unlike the balance callbacks, this leaves the progress bar as it is and only calls
     * setInvalidToken.
     */
    @Override
    public void onInvalidToken() {
        if (myWalletView != null) {
            myWalletView.setInvalidToken();
        }
    }

    @Override
    public void onRequestBalanceSuccess(ObtainBalanceResponse response) {
        if (myWalletView != null) {
            myWalletView.hideProgressBar();
            myWalletView.setRequestObtainBalanceSuccess(response);
        }
    }

    @Override
    public void onRequestBalanceFailed(String s) {
        if (myWalletView != null) {
            myWalletView.hideProgressBar();
            myWalletView.setRequestObtainBalanceFailed(s);
        }
    }

    @Override
    public void onRequestBankCardSuccess(BankCardResponse response) {
        if (myWalletView != null) {
            myWalletView.setRequestBankCardSuccess(response);
        }
    }

    @Override
    public void onRequestBankCardFailed(String message) {
        if (myWalletView != null) {
            myWalletView.setRequestBankCardFailed(message);
        }
    }
}
