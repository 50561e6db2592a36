/*
 * Presents a paged list of transaction details. getTransactionDetails shows the progress bar and
 * passes the token, page number and page size unchanged to the interactor, with this presenter as
 * listener. The success, failure and invalid-token callbacks hide the bar and forward to the view.
 * onDestroy also hides the bar before dropping the view, so later callbacks are ignored.
 */
package com.drarilin.duomengda.wallet.presenter.impl;

import com.drarilin.duomengda.wallet.interator.TransactionDetailInterator;
import com.drarilin.duomengda.wallet.interator.impl.TransactionDetailInteratorImpl;
import com.drarilin.duomengda.wallet.presenter.TransactionDetailPresenter;
import com.drarilin.duomengda.wallet.response.TransactionDetailResponse;
import com.drarilin.duomengda.wallet.view.TransactionDetailView;

public class TransactionDetailPresenterImpl implements TransactionDetailPresenter,
    TransactionDetailInterator.RequestTransactionDetailListener {
  /**
   * Cleared by onDestroy, so each use is guarded by a null check.
   */
  private TransactionDetailView transactionDetailView;
  private final TransactionDetailInterator transactionDetailInterator;

  public TransactionDetailPresenterImpl(TransactionDetailView transactionDetailView) {
    this.transactionDetailView = transactionDetailView;
    // The interactor is created per presenter here rather than injected.
    this.transactionDetailInterator = new TransactionDetailInteratorImpl();
  }

  @Override
  public void getTransactionDetails(String accessToken, int pageNum, int pageSize) {
    if (transactionDetailView != null) {
      transactionDetailView.showProgressBar();
    }
    transactionDetailInterator.requestTransactionDetail(accessToken, pageNum, pageSize, this);
  }

  @Override
  public void onRequestTransactionDetailSuccess(TransactionDetailResponse transactionDetailResponse) {
    if (transactionDetailView != null) {
      transactionDetailView.hideProgressBar();
      transactionDetailView.setRequestTransactionDetailSuccess(transactionDetailResponse);
    }
  }

  @Override
  public void onRequestTransactionDetailFailed(String result) {
    if (transactionDetailView != null) {
      transactionDetailView.hideProgressBar();
      transactionDetailView.setRequestTransactionDetailFailed(result);
    }
  }

  @Override
  public void onDestroy() {
    // Hides the bar first, so a spinner left by an unfinished request does not stay on screen
    // after the presenter lets go of the view.
    if (transactionDetailView != null) {
      transactionDetailView.hideProgressBar();
      transactionDetailView = null;
    }
  }

  @Override
  public void onInvalidToken() {
    if (transactionDetailView != null) {
      transactionDetailView.hideProgressBar();
      transactionDetailView.setInvalidToken();
    }
  }
}
