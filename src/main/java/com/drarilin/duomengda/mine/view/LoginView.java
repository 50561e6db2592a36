/*
 * Login screen callbacks: input errors, login and activation outcomes, verification code results,
 * navigation to the home and policy pages, WX login handling, and saving the login result.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.LoginResult;

/**
 * 登录界面
 */

public interface LoginView extends BaseView {

    void setUserPhoneNumberError();

    void setVerifyCodeError();

    void setLoginFailed(String errMsg);

    void onUserActivateSuccess();

    void onUserActivateFailed(String errMsg);

    void onUserActivate();

    void setObtainVerifyCodeFailed();

    void showObtainCodeResult();

    void setNavigateToHomePage();

    void setNavigateToPrivacyPolicy();

    void setNavigateToUserAgreement();

    void setNavigateToProtocol();

    void navigateToBindPhone(String openId, String unionId);

    /**
     * Overloaded: this form saves only a token string, and the next one saves a full LoginResult.
     */
    void saveLoginResult(String token);

    void saveLoginResult(LoginResult loginResult);

    void setWXAutoLoginFailed(String errMsg);

    void onWXUserActivate(String token);
}
