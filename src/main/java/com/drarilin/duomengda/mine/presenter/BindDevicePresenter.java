/*
 * Declares device binding calls: query the user's bound device, request a verification code for a
 * phone number, and bind or unbind a device.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.mine.bean.BindUnbindDeviceRequest;

/**
 * Bind and unbind both take a BindUnbindDeviceRequest.
 */
public interface BindDevicePresenter extends BasePresenter {

    /**
     * 获取绑定设备状态
     *
     * @param userId
     */
    public void requestBoundDevice(Long userId);


    /**
     * 获取验证码
     *
     * @param phoneNum
     */
    public void getVerifyCode(String phoneNum);

    /**
     * 绑定设备
     *
     * @param data
     */
    public void bindDevice(BindUnbindDeviceRequest data);

    /**
     * 解绑
     *
     * @param data
     */
    public void unbindDevice(BindUnbindDeviceRequest data);

}
