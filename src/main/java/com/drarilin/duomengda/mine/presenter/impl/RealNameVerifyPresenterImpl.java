/*
 * Fetches the user's real-name verification information: getVerityUserInfo shows the progress bar
 * and asks a RealNameVerifyInteratorImpl for the given user id, with this presenter receiving the
 * outcome. Success hands a User to the view, failure carries no message, and a not-logged-in
 * result gets its own view call; each callback hides the bar first. After onDestroy the view is
 * null and callbacks are skipped.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.interator.IRealNameVerifyInterator;
import com.drarilin.duomengda.mine.presenter.RealNameVerifyPresenter;
import com.drarilin.duomengda.mine.service.RealNameVerifyInteratorImpl;
import com.drarilin.duomengda.mine.view.RealNameVerifyView;

/**
 * 描述： 实名认证presenterimpl
 */
public class RealNameVerifyPresenterImpl implements RealNameVerifyPresenter, IRealNameVerifyInterator.OnRequestVerityUserInfoListener {

    private RealNameVerifyView realNameVerifyView;
    private final IRealNameVerifyInterator iRealNameVerifyInterator;

    public RealNameVerifyPresenterImpl(RealNameVerifyView realNameVerifyView){
        this.realNameVerifyView = realNameVerifyView;
        this.iRealNameVerifyInterator = new RealNameVerifyInteratorImpl();
    }

    @Override
    public void getVerityUserInfo(Long userId) {
        if(null != realNameVerifyView){
            realNameVerifyView.showProgressBar();
        }
        iRealNameVerifyInterator.getVerityUserInfo(userId, this);
    }

    @Override
    public void onDestroy() {
        if(realNameVerifyView != null){
            realNameVerifyView = null;
        }
    }

    @Override
    public void onRequestVerityUserSuccess(User user) {
        if(null != realNameVerifyView){
            realNameVerifyView.hideProgressBar();
            realNameVerifyView.setRequestVerityUserInfo(user);
        }
    }

    /**
     * Failure passes no error text, so the view is told only that the request failed.
     */
    @Override
    public void onRequestVerityUserFailed() {
        if(null != realNameVerifyView){
            realNameVerifyView.hideProgressBar();
            realNameVerifyView.setRequestVerityUserFailed();
        }
    }

    /**
     * Ends the progress display and lets the view handle a logged-out session.
     */
    @Override
    public void onNotLoginError() {
        if(null != realNameVerifyView){
            realNameVerifyView.hideProgressBar();
            realNameVerifyView.setOnNotLoginError();
        }
    }
}
