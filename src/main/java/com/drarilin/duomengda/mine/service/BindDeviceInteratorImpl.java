/*
 * Handles binding and unbinding a device with a verification code, requesting that code by phone
 * number, and querying a user's bound device. Each method checks its inputs locally and returns
 * through the failure callback without a request if a check fails. Responses arrive on the main
 * thread; a null response returns early without calling the listener. For bind and unbind, a
 * failed response with status 413 goes to a separate overload that carries the status.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.drarilin.duomengda.mine.bean.BindUnbindDeviceRequest;
import com.drarilin.duomengda.mine.interator.IBindDeviceInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindDeviceInteratorImpl implements IBindDeviceInterator {


    @Override
    public void bindDevice(BindUnbindDeviceRequest pojo, OnBindDeviceListener listener) {

        // pojo itself must be non-null. The checks run in order: user id, then empty code, then
        // code length.
        if (pojo.getUserId() == null) {
            listener.onBindDeviceFailed("用户信息不存在");
            return;
        }

        if (TextUtils.isEmpty(pojo.getVerifyCode())) {
            listener.onBindDeviceFailed("请输入验证码");
            return;
        }

        // The code must be exactly six characters, with no check that they are digits. "12345"
        // fails here, while "abcdef" passes to the server.
        if (pojo.getVerifyCode().length() != 6) {
            listener.onBindDeviceFailed("请输入正确的验证码");
            return;
        }

        UserCenterService.getUserCenterApi().bindDevice(pojo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    // A null response ends silently, and the listener gets neither success nor
                    // failure.
                    if(null == apiResponse){
                        return;
                    }
                    if(apiResponse.isSuccess()){
                        listener.onBindDeviceSuccess();
                    } else {
                        // Status 413 goes to the two-argument overload with the status and
                        // message; every other failure passes only the message.
                        if(413 == apiResponse.getStatus()) {
                            listener.onBindDeviceFailed(413, apiResponse.getMsg());
                        } else {
                            listener.onBindDeviceFailed(apiResponse.getMsg());
                        }
                    }
                }, throwable -> {
                    listener.onBindDeviceFailed("服务器异常，请稍后重试！");
                });
    }

    @Override
    public void unbindDevice(BindUnbindDeviceRequest pojo, OnUnbindDeviceListener listener) {
        // Same checks and order as bindDevice, reported through the unbind callbacks.
        if (pojo.getUserId() == null) {
            listener.onUnbindDeviceFailed("用户信息不存在");
            return;
        }

        if (TextUtils.isEmpty(pojo.getVerifyCode())) {
            listener.onUnbindDeviceFailed("请输入验证码");
            return;
        }

        if (pojo.getVerifyCode().length() != 6) {
            listener.onUnbindDeviceFailed("请输入正确的验证码");
            return;
        }

        UserCenterService.getUserCenterApi().unbindDevice(pojo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    if(null == apiResponse){
                        return;
                    }
                    if(apiResponse.isSuccess()){
                        listener.onUnbindDeviceSuccess();
                    } else {
                        if(413 == apiResponse.getStatus()) {
                            listener.onUnbindDeviceFailed(413, apiResponse.getMsg());
                        } else {
                            listener.onUnbindDeviceFailed(apiResponse.getMsg());
                        }
                    }
                }, throwable -> {
                    listener.onUnbindDeviceFailed("服务器异常，请稍后重试！");
                });
    }

    @Override
    public void requestVerifyCode(String phone, OnRequestVerifyCodeListener listener) {
        // Only emptiness is checked; the number's format is left to the server.
        if (TextUtils.isEmpty(phone)) {
            listener.onRequestVerifyCodeFailed("手机号码为空");
            return;
        }
        UserCenterService.getUserCenterApi().getVerifyCode(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    if(null == apiResponse){
                        return;
                    }
                    if(apiResponse.isSuccess()){
                        listener.onRequestVerifyCodeSuccess();
                    }else{
                        listener.onRequestVerifyCodeFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    listener.onRequestVerifyCodeFailed("服务器异常，请稍后重试！");
                });
    }

    @Override
    public void requestBoundDevice(Long userId, OnRequestBoundDeviceListener listener) {

        // 0 means no user here, where requestOrder uses -1. The comparison unboxes userId, so it
        // must be non-null.
        if(0 == userId){
            listener.onRequestBoundDeviceFailed("用户信息不存在");
            return;
        }
        UserCenterService.getUserCenterApi().requestBoundDevice(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    if(null == apiResponse){
                        return;
                    }
                    if(apiResponse.isSuccess()){
                        // The bound-device data is forwarded as returned; its shape is defined by
                        // the response type, not here.
                        listener.onRequestBoundDeviceSuccess(apiResponse.getData());
                    }else{
                        listener.onRequestBoundDeviceFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    listener.onRequestBoundDeviceFailed("服务器异常，请稍后重试！");
                });
    }
}
