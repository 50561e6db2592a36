package com.drarilin.duomengda.mine.presenter;

public interface BindPhonePresenter {
    /**
     * 获取微信用户信息
     */
    public void wxAccessLogin(String userid,String name,String pic,String token);

    /**
     * 绑定手机接口
     * @param phone
     */
    public void onUserActivate(String phone);

    /**
     * 获取验证码接口
     * @param type
     */
    public void obtainCode(String type);

    /**
     * Declared here because this interface does not extend BasePresenter.
     */
    public void onDestroy();
}
