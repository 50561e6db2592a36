/*
 * Validates phone-binding input and forwards it to the login API from UserCenterService, reporting
 * each outcome through the caller's listener. Every method checks its arguments first and returns
 * right after a failure callback, so bad input sends no request. Requests run on the RxJava IO
 * scheduler and results arrive on the Android main thread, so listeners may touch views. The three
 * calls cover sending a verification code, wxAccessLogin with that code, and a separate activation
 * request; the class keeps no state besides its log tag.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.mine.interator.IBindPhoneInteractor;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneInteractorImpl implements IBindPhoneInteractor {

    private static final String TAG = "BindPhoneInteractorImpl";

    @Override
    public void obtainCode(String phone, OnObtainCodeListener listener) {
        // TextUtils.isEmpty treats null as empty, so null and "" both end in onPhoneNumError
        // without any network call.
        if (TextUtils.isEmpty(phone)) {
            listener.onPhoneNumError();
            return;
        }

        // String.matches needs the whole string to fit Constants.TELEPHONE_REX, not just a part of
        // it.
        if (!phone.matches(Constants.TELEPHONE_REX)) {
            listener.onPhoneNumError();
            return;
        }

        UserCenterService.getLoginApi()
                .obtainVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verifyCodeResult -> {
                    // Only a successful result counts as success; otherwise the server's message
                    // is logged and the listener is told the request failed.
                    if (verifyCodeResult.isSuccess()) {
                        listener.onObtainSuccess();
                    } else {
                        listener.onObtainFailed();
                        Logger.e(TAG, "verifyCodeResult:" + verifyCodeResult.getMsg());
                        return;
                    }

                    // Reached only on success, since the failure branch returns early; it logs the
                    // payload at error level.
                    Logger.e(TAG, "verifyCodeResult:" + verifyCodeResult.getData());
                }, throwable -> {
                    // Network and parsing errors land here and look to the listener the same as a
                    // server-side failure.
                    listener.onObtainFailed();

                    Logger.e(TAG, "verifyCodeResult:" + throwable.getMessage());
                });
    }

    @Override
    public void wxAccessLogin(String telephone, String uniqueId, String accessToken, String verifyCode, OnAccessLoginListener listener) {

        // The checks run in this order and the first empty field decides the message; with
        // telephone and verifyCode both empty, only the phone message is sent.
        if (TextUtils.isEmpty(telephone)) {
            listener.onAccessLoginFailed("手机号为空");
            return;
        }

        if (TextUtils.isEmpty(uniqueId)) {
            listener.onAccessLoginFailed("唯一标识为空");
            return;
        }

        if (TextUtils.isEmpty(accessToken)) {
            listener.onAccessLoginFailed("Token为空");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            listener.onAccessLoginFailed("验证码为空");
            return;
        }

        UserCenterService.getLoginApi()
                .wxAccessLogin(telephone, uniqueId, accessToken, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    // A null response ends the flow with no listener call at all.
                    if (null == apiResponse) {
                        return;
                    }

                    int status = apiResponse.getStatus();

                    // Status decides the callback: ApiResponse.SUCCESS passes the data on, 517 or
                    // 518 go to onUserActivate with the status unchanged so the listener can tell
                    // them apart, and any other status forwards the server message.
                    if (ApiResponse.SUCCESS == status) {
                        listener.onAccessLoginSuccess(apiResponse.getData());
                    } else if (517 == status || 518 == status) {
                        listener.onUserActivate(status);
                    } else {
                        listener.onAccessLoginFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    // Any thrown error gets this fixed message; the throwable itself is neither
                    // logged nor passed on.
                    listener.onAccessLoginFailed("授权登录失败");
                });
    }

    @Override
    public void onUserActivate(String telephone, OnUserActivateListener listener) {
        if (TextUtils.isEmpty(telephone)) {
            listener.onUserActivateFailed("手机号为空");
            return;
        }

        UserCenterService.getLoginApi()
                .userActivate(telephone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    // As in wxAccessLogin, a null response ends without a callback, and thrown
                    // errors map to a fixed retry message.
                    if (null == apiResponse) {
                        return;
                    }

                    if (apiResponse.isSuccess()) {
                        listener.onUserActivateSuccess();
                    } else {
                        listener.onUserActivateFailed(apiResponse.getMsg());
                    }
                }, throwable -> listener.onUserActivateFailed("服务器异常，请稍后重试！"));
    }
}
