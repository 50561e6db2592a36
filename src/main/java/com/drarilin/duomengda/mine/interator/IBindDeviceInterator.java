/*
 * Declares device-binding operations: requesting a verification code for a phone number, binding
 * or unbinding a device with a BindUnbindDeviceRequest, and fetching the devices bound to a user
 * id. Each call is asynchronous and reports to its own listener.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.BindUnbindDeviceRequest;
import com.drarilin.duomengda.mine.bean.UserDeviceResponse;

public interface IBindDeviceInterator {

    void requestVerifyCode(String phoneNum, OnRequestVerifyCodeListener onRequestVerifyCodeListener);

    void bindDevice(BindUnbindDeviceRequest bindUnbindDeviceRequest, OnBindDeviceListener onUBindDeviceListener);

    void unbindDevice(BindUnbindDeviceRequest bindUnbindDeviceRequest, OnUnbindDeviceListener onUnbindDeviceListener);

    void requestBoundDevice(Long uid, OnRequestBoundDeviceListener onRequestUserDeviceListener);

    interface OnRequestVerifyCodeListener {

        void onRequestVerifyCodeSuccess();

        void onRequestVerifyCodeFailed(String message);
    }

    interface OnBindDeviceListener {

        void onBindDeviceSuccess();

        /**
         * Overloaded with the message-only variant below, so an implementer must handle both; this
         * one also carries a numeric code.
         */
        void onBindDeviceFailed(int code, String message);

        void onBindDeviceFailed(String errorMessage);
    }

    interface OnUnbindDeviceListener {

        void onUnbindDeviceSuccess();

        /**
         * Unbinding uses the same pairing as binding: one failure with a code and one with only a
         * message.
         */
        void onUnbindDeviceFailed(int code, String message);

        void onUnbindDeviceFailed(String errorMessage);
    }

    interface OnRequestBoundDeviceListener {

        void onRequestBoundDeviceSuccess(UserDeviceResponse userDeviceResponse);

        void onRequestBoundDeviceFailed(String message);
    }
}
