/*
 * Presenter for the bind-phone screen. Through BindPhoneInteratorImpl, with this presenter as the
 * listener, it requests a verify code, performs an access login with phone, openId, access token
 * and code, and checks user activation. Unlike the code and login requests, the activation request
 * shows no progress bar, and only its status callback hides one. onDestroy clears the view, so
 * later callbacks do nothing.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.LoginResult;
import com.drarilin.duomengda.mine.interator.IBindPhoneInterator;
import com.drarilin.duomengda.mine.presenter.BindPhonePresenter;
import com.drarilin.duomengda.mine.service.BindPhoneInteratorImpl;
import com.drarilin.duomengda.mine.view.BindPhoneView;

/**
 * 绑定手机号页面中presenter接口实现类
 */

public class BindPhonePresenterImpl implements BindPhonePresenter, IBindPhoneInterator.OnObtainCodeListener
        , IBindPhoneInterator.OnAccessLoginListener, IBindPhoneInterator.OnUserActivateListener {
    private final IBindPhoneInterator iBindPhoneInterator;
    private BindPhoneView bindPhoneView;
    public BindPhonePresenterImpl(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
        iBindPhoneInterator = new BindPhoneInteratorImpl();
    }

    @Override
    public void wxAccessLogin(String phoneNumber, String openId, String accessToken, String verifyCode) {
        if (bindPhoneView != null) {
            // The progress text differs per request: here it says binding is in progress, and for
            // the code request it says the code is being sent.
            bindPhoneView.showProgressBar("绑定中...");
        }
        iBindPhoneInterator.wxAccessLogin(phoneNumber, openId, accessToken, verifyCode, this);
    }

    @Override
    public void obtainCode(String phoneNumber) {
        if (bindPhoneView != null) {
            bindPhoneView.showProgressBar("验证码发送中...");
        }
        iBindPhoneInterator.obtainCode(phoneNumber, this);
    }

    @Override
    public void onDestroy() {
        if(bindPhoneView != null) {
            bindPhoneView = null;
        }
    }

    @Override
    public void onUserActivate(String phone) {
        // No progress bar is shown and the view is not checked here, so this call behaves the same
        // whether or not the screen is still attached.
        iBindPhoneInterator.onUserActivate(phone, this);
    }

    @Override
    public void onObtainSuccess() {
        if (bindPhoneView != null) {
            bindPhoneView.hideProgressBar();
            bindPhoneView.showObtainCodeResult();
        }
    }

    @Override
    public void onPhoneNumError() {
        if (bindPhoneView != null) {
            bindPhoneView.hideProgressBar();
            bindPhoneView.setPhoneNumError();
        }
    }

    @Override
    public void onObtainFailed() {
        if (bindPhoneView != null) {
            bindPhoneView.hideProgressBar();
            bindPhoneView.setObtainVerifyCodeFailed();
        }
    }

    @Override
    public void onAccessLoginSuccess(LoginResult loginResult) {
        if (bindPhoneView != null) {
            bindPhoneView.hideProgressBar();
            bindPhoneView.setAccessLoginSuccess(loginResult);
        }
    }

    @Override
    public void onAccessLoginFailed(String errorMsg) {
        if (bindPhoneView != null) {
            bindPhoneView.hideProgressBar();
            bindPhoneView.setAccessLoginFailed(errorMsg);
        }
    }

    /**
     * This overload is the listener callback with a status, not the presenter's own
     * onUserActivate(String). It hides the progress bar and hands the status to the view.
     */
    @Override
    public void onUserActivate(int status) {
        if (bindPhoneView != null) {
            bindPhoneView.hideProgressBar();
            bindPhoneView.onUserActivate(status);
        }
    }

    /**
     * The activation success and failed callbacks leave the progress bar as it is.
     */
    @Override
    public void onUserActivateSuccess() {
        if (bindPhoneView != null) {
            bindPhoneView.onUserActivateSuccess();
        }
    }

    @Override
    public void onUserActivateFailed(String errorMsg) {
        if (bindPhoneView != null) {
            bindPhoneView.onUserActivateFailed(errorMsg);
        }
    }
}
