/*
 * Presents the cash-withdrawal screen over one interactor that runs four requests: bank card list,
 * available amount, withdrawal apply and withdrawal confirm. The presenter implements all four
 * listener interfaces, so each request passes this and the reply returns to the matching callback.
 * That callback forwards the reply to the view while one is attached. The presenter keeps no state
 * between apply and confirm, so whatever confirm needs is passed in again by the caller. onDestroy
 * detaches the view, after which every callback does nothing.
 */
package com.drarilin.duomengda.wallet.presenter.impl;

import com.drarilin.duomengda.wallet.interator.IWithdrawCashInterator;
import com.drarilin.duomengda.wallet.interator.impl.WithdrawCashInteratorImpl;
import com.drarilin.duomengda.wallet.presenter.WithdrawCashPresenter;
import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.response.WithdrawCashApplyResponse;
import com.drarilin.duomengda.wallet.view.WithdrawCashView;

public class WithdrawCashPresenterImpl implements WithdrawCashPresenter, IWithdrawCashInterator.RequestBankCardListListener,
    IWithdrawCashInterator.WithdrawCashApplyListener, IWithdrawCashInterator.WithdrawCashConfirmListener,
    IWithdrawCashInterator.QueryAvailableWithdrawAmountListener {
  /**
   * Not final because onDestroy clears it; every use is null-checked.
   */
  private WithdrawCashView withdrawCashView;
  /**
   * A single interactor serves all four requests, created fresh for each presenter.
   */
  private final IWithdrawCashInterator iWithdrawCashInterator;

  public WithdrawCashPresenterImpl(WithdrawCashView withdrawCashView) {
    this.withdrawCashView = withdrawCashView;
    this.iWithdrawCashInterator = new WithdrawCashInteratorImpl();
  }

  @Override
  public void requestBankCardList(String token) {
    // Shows no progress bar, though both of its callbacks hide it.
    iWithdrawCashInterator.requestBankCardList(token, this);
  }

  @Override
  public void apply(String token, double amount, String bankCardId) {
    if (withdrawCashView != null) {
      withdrawCashView.showProgressBar();
    }
    iWithdrawCashInterator.apply(token, amount, bankCardId, this);
  }

  @Override
  public void confirm(String token, String verifyCode, String applyId, double amount, String bankCardId) {
    if (withdrawCashView != null) {
      withdrawCashView.showProgressBar();
    }
    iWithdrawCashInterator.confirm(token, verifyCode, applyId, amount, bankCardId, this);
  }

  @Override
  public void queryAvailableWithdrawAmount(String token) {
    if (withdrawCashView != null) {
      withdrawCashView.showProgressBar();
    }
    iWithdrawCashInterator.queryAvailableWithdrawAmount(token, this);
  }

  @Override
  public void onWithdrawCashApplySuccess(WithdrawCashApplyResponse withdrawCashApplyResponse) {
    if (withdrawCashView != null) {
      withdrawCashView.hideProgressBar();
      withdrawCashView.setWithdrawCashApplySuccess(withdrawCashApplyResponse);
    }
  }

  @Override
  public void onWithdrawCashApplyFailed(String errorMsg) {
    if (withdrawCashView != null) {
      withdrawCashView.hideProgressBar();
      withdrawCashView.setWithdrawCashApplyFailed(errorMsg);
    }
  }

  @Override
  public void onWithdrawCashConfirmSuccess() {
    if (withdrawCashView != null) {
      withdrawCashView.hideProgressBar();
      withdrawCashView.setWithdrawCashConfirmSuccess();
    }
  }

  /**
   * A failed confirm only reports the message; the presenter holds no apply state to reset.
   */
  @Override
  public void onWithdrawCashConfirmFailed(String errorMsg) {
    if (withdrawCashView != null) {
      withdrawCashView.hideProgressBar();
      withdrawCashView.setWithdrawCashConfirmFailed(errorMsg);
    }
  }

  @Override
  public void onQueryAvailableWithdrawAmountSuccess(String availableWithdrawAmount) {
    if (withdrawCashView != null) {
      withdrawCashView.setQueryAvailableWithdrawAmountSuccess(availableWithdrawAmount);
    }
  }

  @Override
  public void onQueryAvailableWithdrawAmountFailed(String errorMsg) {
    if (withdrawCashView != null) {
      withdrawCashView.hideProgressBar();
      withdrawCashView.setQueryAvailableWithdrawAmountFailed(errorMsg);
    }
  }

  @Override
  public void onRequestBankCardListSuccess(BankCardResponse bankCardResponse) {
    if (withdrawCashView != null) {
      withdrawCashView.hideProgressBar();
      withdrawCashView.setRequestBankCardSuccess(bankCardResponse);
    }
  }

  @Override
  public void onRequestBankCardListFailed(String result) {
    if (withdrawCashView != null) {
      withdrawCashView.hideProgressBar();
      withdrawCashView.setRequestBankCardFailed(result);
    }
  }

  @Override
  public void onDestroy() {
    if (withdrawCashView != null) {
      withdrawCashView = null;
    }
  }

  @Override
  public void onInvalidToken() {
    if (withdrawCashView != null) {
      withdrawCashView.hideProgressBar();
      withdrawCashView.setInvalidToken();
    }
  }
}
