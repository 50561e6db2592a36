/*
 * Presents the wallet-selection screen with two requests, a balance lookup and an access-token
 * fetch, both keyed by user id. The presenter is the listener for both interactors, so replies
 * come back through its callbacks and reach the view while one is attached. Only the balance path
 * drives the progress bar; the token path forwards results without touching it. onDestroy detaches
 * the view, after which every callback becomes a no-op.
 */
package com.drarilin.duomengda.wallet.presenter.impl;

import com.drarilin.duomengda.wallet.interator.IAccessTokenInterator;
import com.drarilin.duomengda.wallet.interator.ObtainBalanceInterator;
import com.drarilin.duomengda.wallet.interator.impl.AccessTokenInteratorImpl;
import com.drarilin.duomengda.wallet.interator.impl.ObtainBalanceInteratorImpl;
import com.drarilin.duomengda.wallet.presenter.SelectWalletPresenter;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;
import com.drarilin.duomengda.wallet.view.SelectWalletView;

public class SelectWalletPresenterImpl implements SelectWalletPresenter, ObtainBalanceInterator.RequestBalanceListener,
    IAccessTokenInterator.RequestAccessTokenListener {
  /**
   * Not final because onDestroy sets it to null; every use checks for that.
   */
  private SelectWalletView selectWalletView;
  private final ObtainBalanceInterator obtainBalanceInterator;
  private final IAccessTokenInterator iAccessTokenInterator;

  /**
   * Private, so construction always goes through the view-taking constructor, which runs this
   * first to build both interactors.
   */
  private SelectWalletPresenterImpl() {
    obtainBalanceInterator = new ObtainBalanceInteratorImpl();
    iAccessTokenInterator = new AccessTokenInteratorImpl();
  }

  public SelectWalletPresenterImpl(SelectWalletView selectWalletView) {
    this();
    this.selectWalletView = selectWalletView;
  }

  @Override
  public void obtainBalance(Long userId) {
    if (selectWalletView != null) {
      selectWalletView.showProgressBar();
    }
    // Sent even with no view attached; the reply is then discarded by the callback's null check.
    obtainBalanceInterator.obtainBalance(userId, this);
  }

  @Override
  public void getAccessToken(Long userId) {
    iAccessTokenInterator.getAccessToken(userId, this);
  }

  @Override
  public void onRequestBalanceSuccess(ObtainBalanceResponse obtainBalanceResponse) {
    if (selectWalletView != null) {
      selectWalletView.hideProgressBar();
      selectWalletView.setRequestObtainBalanceSuccess(obtainBalanceResponse);
    }
  }

  @Override
  public void onRequestBalanceFailed(String message) {
    if (selectWalletView != null) {
      selectWalletView.hideProgressBar();
      selectWalletView.setRequestObtainBalanceFailed(message);
    }
  }

  @Override
  public void onDestroy() {
    if (selectWalletView != null) {
      selectWalletView = null;
    }
  }

  @Override
  public void onRequestAccessTokenSuccess(String completeToken) {
    // Token results skip the progress bar, matching getAccessToken, which never shows it.
    if (selectWalletView != null) {
      selectWalletView.setRequestAccessTokenSuccess(completeToken);
    }
  }

  @Override
  public void onRequestAccessTokenFailed(String message) {
    if (selectWalletView != null) {
      selectWalletView.setRequestAccessTokenFailed(message);
    }
  }
}
