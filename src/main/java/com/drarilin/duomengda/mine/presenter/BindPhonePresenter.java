/*
 * Declares phone binding for a WeChat-based login and the requests for verification codes.
 */
package com.drarilin.duomengda.mine.presenter;

public interface BindPhonePresenter {
    /**
     * 获取微信用户信息
     */
    public void wxAccessLogin(String phoneNumber,String openId,String accessToken,String verifyCode);

    /**
     * 绑定手机接口
     * @param phone
     */
    public void onUserActivate(String phone);

    /**
     * 获取验证码接口
     * @param phoneNumber
     */
    public void obtainCode(String phoneNumber);

    /**
     * Declared here because this interface does not extend BasePresenter.
     */
    public void onDestroy();
}
