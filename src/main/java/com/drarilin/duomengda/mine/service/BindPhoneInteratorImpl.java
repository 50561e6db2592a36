/*
 * Checks phone-binding input locally, then sends three login-API requests: a verification-code
 * request, a WeChat-credential login with phone and code, and an account activation. Each request
 * is subscribed on the io scheduler, and its outcome is reported to a caller-supplied listener on
 * the Android main thread. Input failures call the listener synchronously before any request is
 * made. The methods share no state, and no call order is enforced here; onUserActivate is the
 * follow-up for a login that ends in the listener's onUserActivate callback.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.mine.interator.IBindPhoneInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneInteratorImpl implements IBindPhoneInterator {

    private static final String TAG = "BindPhoneInteratorImpl";


    @Override
    public void obtainCode(String phoneNumber, OnObtainCodeListener listener) {
        // An empty or null number and a number failing TELEPHONE_REX both go to onPhoneNumError,
        // so the listener cannot tell them apart, and no request is sent in either case.
        if (TextUtils.isEmpty(phoneNumber)) {
            listener.onPhoneNumError();
            return;
        }
        // String.matches tests the whole number against the pattern, not a substring, so extra
        // leading or trailing characters fail.
        if (!phoneNumber.matches(Constants.TELEPHONE_REX)) {
            listener.onPhoneNumError();
            return;
        }

        UserCenterService.getLoginApi().obtainVerifyCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verifyCodeResult -> {
                    // A null result and a non-success status both end in onObtainFailed.
                    if (verifyCodeResult != null && verifyCodeResult.isSuccess()) {
                        listener.onObtainSuccess();
                    } else {
                        listener.onObtainFailed();
                        return;
                    }
                    // This log is reached only after success, because the failure branch returns
                    // first, so getData is read from a result already known to be non-null.
                    Logger.e(TAG, "verifyCodeResult:" + verifyCodeResult.getData());
                }, throwable -> {
                    // Network and conversion errors end here with the same onObtainFailed that a
                    // server rejection gets, so the listener sees one failure path.
                    listener.onObtainFailed();
                    Logger.e(TAG, "verifyCodeResult:" + throwable.getMessage());
                });
    }

    @Override
    public void wxAccessLogin(String phoneNumber, String openId, String accessToken, String verifyCode, OnAccessLoginListener listener) {
        // The fields are checked in the order phone, openId, token, code, and only the first empty
        // one is reported, each with its own fixed message.
        if (TextUtils.isEmpty(phoneNumber)) {
            listener.onAccessLoginFailed("手机号为空");
            return;
        }
        if (TextUtils.isEmpty(openId)) {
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

        UserCenterService.getLoginApi().wxAccessLogin(phoneNumber, openId, accessToken, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userResult -> {

                    // A null result ends the callback without calling the listener.
                    if (userResult == null) {
                        return;
                    }
                    int status = userResult.getStatus();
                    // The status is compared with ApiResponse.SUCCESS directly. Status 517 or 518
                    // is passed through to onUserActivate, and any other status sends the server's
                    // message to onAccessLoginFailed.
                    if (ApiResponse.SUCCESS == status) {
                        listener.onAccessLoginSuccess(userResult.getData());
                    } else if (517 == status || 518 == status) {
                        // user account needs activation
                        listener.onUserActivate(status);
                    } else {
                        listener.onAccessLoginFailed(userResult.getMsg());
                    }

                }, throwable -> listener.onAccessLoginFailed("授权登录失败"));
    }

    @Override
    public void onUserActivate(String phone, OnUserActivateListener listener) {

        // Only emptiness is checked here, not TELEPHONE_REX, so a number in the wrong format still
        // reaches the server.
        if (TextUtils.isEmpty(phone)) {
            listener.onUserActivateFailed("手机号为空");
            return;
        }
        UserCenterService.getLoginApi().userActivate(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userResult -> {
                    // A null result ends the callback without calling the listener.
                    if (userResult == null) {
                        return;
                    }
                    if (userResult.isSuccess()) {
                        listener.onUserActivateSuccess();
                    } else {
                        listener.onUserActivateFailed(userResult.getMsg());
                    }
                }, throwable -> listener.onUserActivateFailed("服务器异常，请稍后重试！"));
    }

}
