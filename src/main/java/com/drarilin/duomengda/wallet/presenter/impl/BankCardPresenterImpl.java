/*
 * Connects the bank card screen to the bank card interator. Each request shows the view's progress
 * bar and passes the presenter itself as the listener. Every result callback then hides the bar
 * and forwards the outcome to the view. The view reference is the only mutable state; after
 * onDestroy clears it, requests still go out but their results are dropped by the null checks.
 */
package com.drarilin.duomengda.wallet.presenter.impl;

import com.drarilin.duomengda.wallet.interator.IBankCardInterator;
import com.drarilin.duomengda.wallet.interator.impl.BankCardInteratorImpl;
import com.drarilin.duomengda.wallet.presenter.BankCardPresenter;
import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.view.BankCardView;

public class BankCardPresenterImpl implements BankCardPresenter,
        IBankCardInterator.RequestBankCardListener,
        IBankCardInterator.RequestUnbindBankCardListener {
    private BankCardView bankCardView;
    /**
     * Created once per presenter and never replaced.
     */
    private final IBankCardInterator iBankCardInterator = new BankCardInteratorImpl();

    /**
     * Private no-arg constructor; outside code must supply a view through the public one.
     */
    private BankCardPresenterImpl() {

    }

    public BankCardPresenterImpl(BankCardView bankCardView) {
        this();
        this.bankCardView = bankCardView;
    }

    @Override
    public void requestBankCardList(String token) {
        if (bankCardView != null) {
            bankCardView.showProgressBar();
        }
        iBankCardInterator.requestBankCardList(token, this);
    }

    @Override
    public void unbind(String token, String bankCardId) {
        if (bankCardView != null) {
            bankCardView.showProgressBar();
        }
        iBankCardInterator.unbind(token, bankCardId, this);
    }

    @Override
    public void onDestroy() {
        // Nulling the view stops late callbacks from touching a destroyed screen; the interator
        // and any request already in flight are not stopped here.
        if (null != bankCardView) {
            bankCardView = null;
        }
    }

    @Override
    public void onRequestBankCardSuccess(BankCardResponse response) {
        if (bankCardView != null) {
            bankCardView.hideProgressBar();
            bankCardView.setRequestBankCardSuccess(response);
        }
    }

    @Override
    public void onRequestBankCardFailed(String message) {
        if (bankCardView != null) {
            bankCardView.hideProgressBar();
            bankCardView.setRequestBankCardFailed(message);
        }
    }

    @Override
    public void onInvalidToken() {
        if (bankCardView != null) {
            bankCardView.hideProgressBar();
            bankCardView.setInvalidToken();
        }
    }

    @Override
    public void onRequestUnbindBankCardSuccess() {
        if (bankCardView != null) {
            bankCardView.hideProgressBar();
            bankCardView.setRequestUnbindBankCardSuccess();
        }
    }

    @Override
    public void onRequestUnbindBankCardFailed(String message) {
        if (bankCardView != null) {
            bankCardView.hideProgressBar();
            bankCardView.setRequestUnbindBankCardFailed(message);
        }
    }
}
