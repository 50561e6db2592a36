/*
 * Drives a login screen through a LoginInteractorImpl. It handles login by phone number and
 * verification code, requesting a code, wxAutoLogin by code and user activation, and navigates to
 * the protocol, user agreement, privacy policy and phone-binding screens. Requests go to the
 * interactor with this presenter as the listener, and the callbacks hide the progress bar where
 * one was shown and tell the view what to display or where to go. Both successful login paths
 * navigate to the home page first and then hand the token to the view to save. onDestroy clears
 * the view, and the callbacks check it before use.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.LoginResult;
import com.drarilin.duomengda.mine.interator.ILoginInteractor;
import com.drarilin.duomengda.mine.presenter.LoginPresenter;
import com.drarilin.duomengda.mine.service.LoginInteractorImpl;
import com.drarilin.duomengda.mine.view.LoginView;

public class LoginPresenterImpl implements LoginPresenter,ILoginInteractor.OnLoginListener,ILoginInteractor.OnObtainCodeListener, ILoginInteractor.WXAutoLoginListener, ILoginInteractor.OnUserActivateListener{
    private LoginView loginView;
    private final ILoginInteractor iLoginInteractor;

    public LoginPresenterImpl(LoginView loginView) {
        this.loginView = loginView;
         this.iLoginInteractor = new LoginInteractorImpl();
    }

    /**
     * The navigation methods call no interactor; they forward straight to the view when one is
     * attached.
     */
    @Override
    public void navigateToDMDProtocol() {
        if (null != loginView) {
            loginView.setNavigateToProtocol();
        }
    }

    @Override
    public void navigateToUserAgreement() {
        if (null != loginView) {
            loginView.setNavigateToUserAgreement();
        }
    }

    @Override
    public void navigateToPrivacyPolicy() {
        if (null != loginView) {
            loginView.setNavigateToPrivacyPolicy();
        }
    }


    /**
     * No input is checked here; phoneNumber and verifyCode go to the interactor's login exactly as
     * given.
     */
    @Override
    public void validateCredential(String phoneNumber, String verifyCode) {
        if (null!=loginView){
            loginView.showProgressBar();
        }
        iLoginInteractor.login(phoneNumber,verifyCode,this);
    }

    @Override
    public void obtainPhoneVerifyCode(String phoneNumber) {
        if (null!=loginView){
            loginView.showProgressBar();
        }
        iLoginInteractor.obtainCode(phoneNumber,this);
    }

    /**
     * Shows no progress bar, yet onWXAutoLoginSuccess hides one, while onWXAutoLoginFailed leaves
     * the bar untouched.
     */
    @Override
    public void wxAutoLogin(String code) {
        iLoginInteractor.wxAutoLogin(code,this);
    }

    @Override
    public void onWXAutoLoginSuccess(String token) {
        if (null != loginView) {
            loginView.hideProgressBar();
            loginView.setNavigateToHomePage();
            loginView.saveLoginResult(token);
        }
    }

    @Override
    public void onWXAutoLoginFailed(String msg) {
        if (null != loginView) {
            loginView.setWXAutoLoginFailed(msg);
        }
    }

    /**
     * Unlike the other methods, this one checks the result rather than the view; any exception
     * thrown while saving, including one from a view already cleared by onDestroy, is caught and
     * printed instead of being passed on.
     */
    @Override
    public void saveLoginResult(LoginResult loginResult) {
        if (null!=loginResult){
            try {
                loginView.saveLoginResult(loginResult);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public void navigateToBindPhone(String openId,String unionId) {
        if (null != loginView) {
            loginView.navigateToBindPhone(openId,unionId);
        }
    }

    @Override
    public void onWXUserActivate(String msg) {
        if (null!=loginView){
            loginView.hideProgressBar();
            loginView.onWXUserActivate(msg);
        }
    }

    @Override
    public void onDestroy() {
        if (null!=loginView){
            loginView=null;
        }
    }

    /**
     * No progress bar is shown, and neither onUserActivateSuccess nor onUserActivateFailed hides
     * one.
     */
    @Override
    public void userActivate(String phoneNumber) {
        iLoginInteractor.userActivate(phoneNumber, this);
    }

    @Override
    public void onLoginSuccess(String token) {
        if (null!=loginView){
            loginView.hideProgressBar();
            loginView.setNavigateToHomePage();
            loginView.saveLoginResult(token);
        }

    }

    /**
     * Login uses a verification code, so this password error is shown to the view as a
     * verification-code error.
     */
    @Override
    public void onPasswordError() {
        if (null!=loginView){
            loginView.hideProgressBar();
            loginView.setVerifyCodeError();
        }
    }

    @Override
    public void onUserPhoneNumberError() {
        if (null!=loginView){
            loginView.hideProgressBar();
            loginView.setUserPhoneNumberError();
        }
    }

    @Override
    public void onLoginFailed(String msg) {
        if (null!=loginView){
            loginView.hideProgressBar();
            loginView.setLoginFailed(msg);
        }
    }

    @Override
    public void onUserActivate() {
        if (null!=loginView){
            loginView.hideProgressBar();
            loginView.onUserActivate();
        }
    }

    @Override
    public void onObtainSuccess() {
        if (null!=loginView){
            loginView.hideProgressBar();
            loginView.showObtainCodeResult();
        }
    }

    /**
     * A phone error from the code request uses the same setUserPhoneNumberError as a phone error
     * from login, so the view shows both the same way.
     */
    @Override
    public void onPhoneNumError() {
        if (null!=loginView){
            loginView.hideProgressBar();
            loginView.setUserPhoneNumberError();
        }
    }

    @Override
    public void onObtainFailed() {
        if (null!=loginView){
            loginView.hideProgressBar();
            loginView.setObtainVerifyCodeFailed();
        }
    }

    @Override
    public void onUserActivateSuccess() {
        if (null!=loginView){
            loginView.onUserActivateSuccess();
        }
    }

    @Override
    public void onUserActivateFailed(String msg) {
        if (null!=loginView){
            loginView.onUserActivateFailed(msg);
        }
    }
}
