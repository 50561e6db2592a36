/*
 * Drives the bind-bank-card screen through four interators: verification code, card binding, image
 * upload and card recognition. Every request shows the view's progress bar and passes this
 * presenter as the listener. Each success or failure callback hides the bar and forwards the
 * result to the matching view method. The presenter keeps nothing between steps, so the view must
 * carry values such as the uploaded image's identifier and the verification code into the later
 * calls.
 */
package com.drarilin.duomengda.wallet.presenter.impl;

import com.drarilin.duomengda.mine.interator.UploadImageInterator;
import com.drarilin.duomengda.mine.service.UploadImageInteratorImpl;
import com.drarilin.duomengda.wallet.interator.IBindBankCardInterator;
import com.drarilin.duomengda.wallet.interator.IIdentifyBankCardInterator;
import com.drarilin.duomengda.wallet.interator.IVerifyCodeInterator;
import com.drarilin.duomengda.wallet.interator.impl.BindBankCardInteratorImpl;
import com.drarilin.duomengda.wallet.interator.impl.IdentifyBankCardInteratorImpl;
import com.drarilin.duomengda.wallet.interator.impl.VerifyCodeInteratorImpl;
import com.drarilin.duomengda.wallet.presenter.BindBankCardPresenter;
import com.drarilin.duomengda.wallet.response.IdentifyBankCardResponse;
import com.drarilin.duomengda.wallet.view.BindBankCardView;

public class BindBankCardPresenterImpl implements BindBankCardPresenter, IBindBankCardInterator.RequestBindBankCardListener,
        IVerifyCodeInterator.RequestVerifyCodeListener, UploadImageInterator.OnFileUploadListener,
        IIdentifyBankCardInterator.RequestIdentifyBankCardListener {
    /**
     * Only mutable field; onDestroy nulls it, so callbacks that arrive later do nothing.
     */
    private BindBankCardView bindBankCardView;
    /**
     * Each interator is created once per presenter and kept for its lifetime.
     */
    private final IBindBankCardInterator iBindBankCardInterator = new BindBankCardInteratorImpl();
    private final IVerifyCodeInterator iVerifyCodeInterator = new VerifyCodeInteratorImpl();
    private final UploadImageInterator uploadImageInterator = new UploadImageInteratorImpl();
    private final IIdentifyBankCardInterator iIdentifyBankCardInterator = new IdentifyBankCardInteratorImpl();

    /**
     * Private no-arg constructor chained from the public one, so a presenter can't be built
     * without a view argument.
     */
    private BindBankCardPresenterImpl() {
    }

    public BindBankCardPresenterImpl(BindBankCardView bindBankCardView) {
        this();
        this.bindBankCardView = bindBankCardView;
    }

    @Override
    public void bindBankCard(String token, String bankCardNo, String phone, String verifyCode) {
        if (bindBankCardView != null) {
            bindBankCardView.showProgressBar();
        }

        iBindBankCardInterator.bindBankCard(token, bankCardNo, phone, verifyCode, this);
    }

    @Override
    public void getVerifyCode(String token, String bankCardNo, String phone) {
        if (bindBankCardView != null) {
            bindBankCardView.showProgressBar();
        }

        iVerifyCodeInterator.getVerifyCode(token, bankCardNo, phone, this);
    }

    /**
     * The resulting image URL is delivered through setUploadImageSuccess. identifyBankCard takes an
     * image URL as its input.
     */
    @Override
    public void uploadImage(String imagePath) {
        if (bindBankCardView != null) {
            bindBankCardView.showProgressBar();
        }

        // This presenter is the upload listener, so the result comes back through onUploadSuccess
        // or onUploadFailed.
        uploadImageInterator.uploadImage(imagePath, this);
    }

    @Override
    public void identifyBankCard(String imageUrl, String token) {
        if (bindBankCardView != null) {
            bindBankCardView.showProgressBar();
        }

        // Here the image URL comes before the token, the reverse of the other methods, matching
        // the interator's parameter order.
        iIdentifyBankCardInterator.identifyBankCard(imageUrl, token, this);
    }

    @Override
    public void onDestroy() {
        if (null != bindBankCardView) {
            bindBankCardView = null;
        }
    }

    /**
     * One object implements several listener interfaces, so an invalid-token report from any
     * listener that declares this method lands here, and the view can't tell which request was
     * rejected.
     */
    @Override
    public void onInvalidToken() {
        if (bindBankCardView != null) {
            bindBankCardView.hideProgressBar();
            bindBankCardView.setInvalidToken();
        }
    }

    @Override
    public void onRequestBindBankCardSuccess() {
        if (bindBankCardView != null) {
            bindBankCardView.hideProgressBar();
            bindBankCardView.setRequestBindBankCardSuccess();
        }
    }

    @Override
    public void onRequestBindBankCardFailed(String message) {
        if (bindBankCardView != null) {
            bindBankCardView.hideProgressBar();
            bindBankCardView.setRequestBindBankCardFailed(message);
        }
    }

    /**
     * This success carries no data; the code the user receives is passed into bindBankCard
     * separately.
     */
    @Override
    public void onRequestVerifyCodeSuccess() {
        if (bindBankCardView != null) {
            bindBankCardView.hideProgressBar();
            bindBankCardView.setRequestVerifyCodeSuccess();
        }
    }

    @Override
    public void onRequestVerifyCodeFailed(String message) {
        if (bindBankCardView != null) {
            bindBankCardView.hideProgressBar();
            bindBankCardView.setRequestVerifyCodeFailed(message);
        }
    }

    /**
     * The upload listener names this value fileId; it reaches the view unchanged.
     */
    @Override
    public void onUploadSuccess(String fileId) {
        if (bindBankCardView != null) {
            bindBankCardView.hideProgressBar();
            bindBankCardView.setUploadImageSuccess(fileId);
        }
    }

    @Override
    public void onUploadFailed(String message) {
        if (bindBankCardView != null) {
            bindBankCardView.hideProgressBar();
            bindBankCardView.setUploadImageFailed(message);
        }
    }

    /**
     * The recognition response is forwarded whole, and reading fields from it is left to the view.
     */
    @Override
    public void onRequestIdentifyBankCardSuccess(IdentifyBankCardResponse response) {
        if (bindBankCardView != null) {
            bindBankCardView.hideProgressBar();
            bindBankCardView.setRequestIdentifyBankCardSuccess(response);
        }
    }

    @Override
    public void onRequestIdentifyBankCardFailed(String message) {
        if (bindBankCardView != null) {
            bindBankCardView.hideProgressBar();
            bindBankCardView.setRequestIdentifyBankCardFailed(message);
        }
    }
}
