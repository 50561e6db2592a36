/*
 * Presents the account-opening screen. It holds one view and five interactors, and it is the
 * listener for every request it starts. Every request except getAccessToken first shows the
 * progress bar when a view is attached. Each request then hands its arguments and this presenter
 * to an interactor, and each callback hides the bar and forwards the result or error to the view.
 * The presenter keeps no state between requests, so any order among upload, identify, verify code
 * and open account is up to the caller. Once onDestroy clears the view, late callbacks are
 * dropped.
 */
package com.drarilin.duomengda.wallet.presenter.impl;

import com.drarilin.duomengda.mine.interator.UploadImageInterator;
import com.drarilin.duomengda.mine.service.UploadImageInteratorImpl;
import com.drarilin.duomengda.wallet.interator.IAccessTokenInterator;
import com.drarilin.duomengda.wallet.interator.IIdentifyBankCardInterator;
import com.drarilin.duomengda.wallet.interator.IOpenAccountInterator;
import com.drarilin.duomengda.wallet.interator.IVerifyCodeInterator;
import com.drarilin.duomengda.wallet.interator.impl.AccessTokenInteratorImpl;
import com.drarilin.duomengda.wallet.interator.impl.IdentifyBankCardInteratorImpl;
import com.drarilin.duomengda.wallet.interator.impl.OpenAccountInteratorImpl;
import com.drarilin.duomengda.wallet.interator.impl.VerifyCodeInteratorImpl;
import com.drarilin.duomengda.wallet.presenter.OpenAccountPresenter;
import com.drarilin.duomengda.wallet.response.IdentifyBankCardResponse;
import com.drarilin.duomengda.wallet.view.OpenAccountView;

public class OpenAccountPresenterImpl implements OpenAccountPresenter,
    IOpenAccountInterator.RequestOpenAccountListener, UploadImageInterator.OnFileUploadListener,
    IIdentifyBankCardInterator.RequestIdentifyBankCardListener, IVerifyCodeInterator.RequestVerifyCodeListener,
    IAccessTokenInterator.RequestAccessTokenListener {
  /**
   * Not final because onDestroy clears it, which is why every use is null-checked; it is also null
   * if the public constructor is given null.
   */
  private OpenAccountView openAccountView;
  private final IOpenAccountInterator iOpenAccountInterator;
  private final UploadImageInterator uploadImageInterator;
  private final IIdentifyBankCardInterator iIdentifyBankCardInterator;
  private final IVerifyCodeInterator iVerifyCodeInterator;
  private final IAccessTokenInterator iAccessTokenInterator;

  /**
   * Private, so the view-taking constructor is the only way to create a presenter; each presenter
   * gets its own fresh instance of every interactor.
   */
  private OpenAccountPresenterImpl() {
    iOpenAccountInterator = new OpenAccountInteratorImpl();
    uploadImageInterator = new UploadImageInteratorImpl();
    iIdentifyBankCardInterator = new IdentifyBankCardInteratorImpl();
    iVerifyCodeInterator = new VerifyCodeInteratorImpl();
    iAccessTokenInterator = new AccessTokenInteratorImpl();
  }

  public OpenAccountPresenterImpl(OpenAccountView openAccountView) {
    // Builds the interactors before the view is stored, so both are set when construction ends.
    this();
    this.openAccountView = openAccountView;
  }

  @Override
  public void openAccount(String accessToken, String bankCardNo, String phone, String verifyCode) {
    if (openAccountView != null) {
      openAccountView.showProgressBar();
    }
    // The interactor is called even when the view is null, so the request still goes out; its
    // result is later dropped by the null check in the callback.
    iOpenAccountInterator.openAccount(accessToken, bankCardNo, phone, verifyCode, this);
  }

  @Override
  public void uploadImage(String imgPath) {
    if (openAccountView != null) {
      openAccountView.showProgressBar();
    }
    uploadImageInterator.uploadImage(imgPath, this);
  }

  @Override
  public void identifyBankCard(String imageUrl, String accessToken) {
    if (openAccountView != null) {
      openAccountView.showProgressBar();
    }
    iIdentifyBankCardInterator.identifyBankCard(imageUrl, accessToken, this);
  }

  @Override
  public void getVerifyCode(String accessToken, String bankCardNo, String phone) {
    if (openAccountView != null) {
      openAccountView.showProgressBar();
    }
    iVerifyCodeInterator.getVerifyCode(accessToken, bankCardNo, phone, this);
  }

  @Override
  public void getAccessToken(Long userId) {
    // Unlike the other requests, this shows no progress bar, yet both token callbacks still hide
    // it.
    iAccessTokenInterator.getAccessToken(userId, this);
  }

  @Override
  public void onRequestOpenAccountSuccess(String object) {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.setRequestOpenAccountSuccess(object);
    }
  }

  @Override
  public void onRequestOpenAccountFailed(String errorMsg) {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.setRequestOpenAccountFailed(errorMsg);
    }
  }

  @Override
  public void onUploadSuccess(String uploadFileResponse) {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.setUploadImageSuccess(uploadFileResponse);
    }
  }

  @Override
  public void onUploadFailed(String errorMsg) {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.setUploadImageFailed(errorMsg);
    }
  }

  @Override
  public void onRequestIdentifyBankCardSuccess(IdentifyBankCardResponse identifyBankCardResponse) {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.setRequestIdentifyBankCardSuccess(identifyBankCardResponse);
    }
  }

  @Override
  public void onRequestIdentifyBankCardFailed(String result) {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.setRequestIdentifyBankCardFailed(result);
    }
  }

  @Override
  public void onRequestVerifyCodeSuccess() {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.setRequestVerifyCodeSuccess();
    }
  }

  @Override
  public void onRequestVerifyCodeFailed(String result) {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.setRequestVerifyCodeFailed(result);
    }
  }

  @Override
  public void onDestroy() {
    // Only drops the view reference; requests already sent are not cancelled, and their callbacks
    // simply find a null view.
    if (openAccountView != null) {
      openAccountView = null;
    }
  }

  @Override
  public void onInvalidToken() {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.setInvalidToken();
    }
  }

  @Override
  public void onRequestAccessTokenSuccess(String completeToken) {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.onRequestAccessTokenSuccess(completeToken);
    }
  }

  @Override
  public void onRequestAccessTokenFailed(String message) {
    if (openAccountView != null) {
      openAccountView.hideProgressBar();
      openAccountView.onRequestAccessTokenFailed(message);
    }
  }
}
