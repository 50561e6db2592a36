/*
 * Loads a user's profile by id: getUserById shows the progress bar and asks a
 * RequestUserInfoInteratorImpl for the user, passing this presenter as listener. The success or
 * failure callback hides the bar and forwards the User or error message to the view. onDestroy
 * nulls the view, after which results are dropped.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.interator.IRequestUserInfoInterator;
import com.drarilin.duomengda.mine.presenter.RequestUserInfoPresenter;
import com.drarilin.duomengda.mine.service.RequestUserInfoInteratorImpl;
import com.drarilin.duomengda.mine.view.RequestUserInfoView;

/**
 * 描述： 请求个人信息presenterimpl
 */
public class RequestUserInfoPresenterImpl implements RequestUserInfoPresenter, IRequestUserInfoInterator.OnGetUserInfoListener {
    private RequestUserInfoView requestUserInfoView;
    private final IRequestUserInfoInterator iRequestUserInfoInterator;

    public RequestUserInfoPresenterImpl(RequestUserInfoView requestUserInfoView) {
        this.requestUserInfoView = requestUserInfoView;
        this.iRequestUserInfoInterator = new RequestUserInfoInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (requestUserInfoView != null) {
            requestUserInfoView = null;
        }
    }

    @Override
    public void getUserById(Long userId) {
        if (requestUserInfoView != null) {
            requestUserInfoView.showProgressBar();
        }
        // The request is sent even if the view has already been cleared; only the progress bar is
        // skipped.
        iRequestUserInfoInterator.getUserById(userId, this);
    }

    @Override
    public void onGetUserInfoSuccess(User user) {
        if (requestUserInfoView != null) {
            requestUserInfoView.hideProgressBar();
            // The view's method names mirror the listener's, and the User reaches the view
            // unchanged.
            requestUserInfoView.onGetUserInfoSuccess(user);
        }
    }

    @Override
    public void onGetUserInfoFailed(String errorMsg) {
        if (requestUserInfoView != null) {
            requestUserInfoView.hideProgressBar();
            requestUserInfoView.onGetUserInfoFailed(errorMsg);
        }
    }
}
