/*
 * Declares the login screen's calls: login with a phone verification code, WeChat auto-login from
 * a code, and navigation to the agreement pages.
 */
package com.drarilin.duomengda.mine.presenter;

public interface LoginPresenter {
    /**
     * 获取手机验证码
     */
    public void obtainPhoneVerifyCode(String phone);

    /**
     * 验证凭据
     */
    public void validateCredential(String phoneNumber, String verifyCode);

    /**
     * 微信自动登录
     */
    public void wxAutoLogin(String code);

    /**
     * 跳转到用户协议
     */
    public void navigateToUserAgreement();

    /**
     * 跳转到隐私协议
     */
    public void navigateToPrivacyPolicy();

    /**
     * 跳转到平台协议
     */
    public void navigateToDMDProtocol();

    public void userActivate(String phone);

    /**
     * Declared here because LoginPresenter does not extend BasePresenter.
     */
    public void onDestroy();
}
