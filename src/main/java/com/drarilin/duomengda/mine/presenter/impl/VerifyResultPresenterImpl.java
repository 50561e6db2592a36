/*
 * Relays a request for a user's verification details from the view to an interactor and back
 * again. The presenter shows a progress bar, then starts the request with itself as the listener.
 * Each callback hides the bar and then hands the result or error text to the view. onDestroy drops
 * the view reference, and every view call is null-checked, so callbacks that arrive after
 * destruction do nothing.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.UserVerifyResult;
import com.drarilin.duomengda.mine.interator.IVerityResultInterator;
import com.drarilin.duomengda.mine.presenter.VerifyResultPresenter;
import com.drarilin.duomengda.mine.service.VerityResultInteratorImpl;
import com.drarilin.duomengda.mine.view.VerityResultView;

public class VerifyResultPresenterImpl implements VerifyResultPresenter, IVerityResultInterator.OnRequestVeritiedUserInfoListener {

    /**
     * Not final, because onDestroy clears it; every use below must null-check it.
     */
    private VerityResultView verityResultView;
    private final IVerityResultInterator iVerityResultInterator;

    public VerifyResultPresenterImpl(VerityResultView mView) {
        this.verityResultView = mView;
        // The interactor is created here rather than passed in, so each presenter owns its own
        // instance.
        iVerityResultInterator = new VerityResultInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (verityResultView != null) {
            verityResultView = null;
        }
    }

    @Override
    public void NavigateToImageDetail(String url) {
        //跳转图片详情

        if (verityResultView != null) verityResultView.setNavigateToImageDetail(url);
    }

    @Override
    public void getVerityUserInfo(Long userId) {
        if (verityResultView != null) verityResultView.showProgressBar();
        // The request is sent even when the view is already gone; its callbacks then fall into the
        // null checks below.
        iVerityResultInterator.getVerityUserInfo(userId, this);
    }

    @Override
    public void onRequestVeritiedUserSuccess(UserVerifyResult result) {
        // The bar is hidden before the data is handed over, so the view sees the result with no
        // spinner showing.
        if (verityResultView != null) {
            verityResultView.hideProgressBar();
            verityResultView.setRequestVeritiedUserSuccess(result);
        }
    }

    @Override
    public void onRequestVeritiedUserFailed(String err) {
        if (verityResultView != null) {
            verityResultView.hideProgressBar();
            verityResultView.setRequestVeritiedUserFailed(err);
        }
    }
}
