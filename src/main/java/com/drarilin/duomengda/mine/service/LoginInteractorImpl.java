/*
 * Checks login, verification-code, wxAutoLogin and account-activation input on the client, then
 * sends each request that passes through UserCenterService's login API on an IO thread and hands
 * the outcome to a caller-supplied listener on the Android main thread. Every method validates
 * first and returns after a single error callback, so invalid input never reaches the network.
 * Responses are sorted by status: success, a few specific statuses routed to their own callbacks,
 * and everything else to a failure callback with the server's message. Thrown errors become a
 * fixed message. No state is kept between calls.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.mine.bean.LoginResult;
import com.drarilin.duomengda.mine.interator.ILoginInteractor;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginInteractorImpl implements ILoginInteractor {
    private static final String TAG = LoginInteractorImpl.class.getSimpleName();

    /**
     * Each check that fails fires exactly one callback and returns, so the listener gets at most
     * one validation error per call and no request is made.
     */
    @Override
    public void login(final String userPhoneNumber, String verifyCode, final OnLoginListener onLoginListener) {
        // TextUtils.isEmpty is true for both null and "", so the regex match below never runs on
        // null.
        if (TextUtils.isEmpty(userPhoneNumber)) {
            onLoginListener.onUserPhoneNumberError();
            return;
        }
        if (!userPhoneNumber.matches(Constants.TELEPHONE_REX)) {
            onLoginListener.onUserPhoneNumberError();
            return;
        }

        // The verify code is only checked for emptiness, not format. Because it is checked after the
        // phone, a bad phone is reported even when both fields are wrong.
        if (TextUtils.isEmpty(verifyCode)) {
            onLoginListener.onPasswordError();
            return;
        }

        // An explicit Observer is used here instead of lambdas. transferLoginThread has already
        // moved delivery to the main thread, so every callback below may touch the listener
        // directly.
        Observer<ApiResponse<LoginResult>> loginResultApiResponseObservableObserver = new Observer<ApiResponse<LoginResult>>() {

            @Override
            public void onSubscribe(Disposable d) {

                Logger.e(TAG, "Observer-Disposable");
            }

            @Override
            public void onNext(ApiResponse<LoginResult> loginResultApiResponse) {

                Logger.e(TAG, "Observer-onNext" + loginResultApiResponse.getStatus());
                Logger.e(TAG, "loginResultApiResponse: " + loginResultApiResponse.getMsg());

                // Example mapping: ApiResponse.SUCCESS gives success, 406 reuses the verify-code
                // error, 517 or 518 route to activation, and any other status, such as 500,
                // reaches onLoginFailed with the server's msg.
                int loginStatus = loginResultApiResponse.getStatus();
                if (ApiResponse.SUCCESS == loginStatus) {
                    // The success callback runs before saveLoginResult, so the listener is told of
                    // success before it receives the LoginResult data.
                    onLoginListener.onLoginSuccess(userPhoneNumber);
                    onLoginListener.saveLoginResult(loginResultApiResponse.getData());
                } else if (406 == loginStatus) {
                    onLoginListener.onPasswordError();
                } else if (517 == loginStatus || 518 == loginStatus) {
                    onLoginListener.onUserActivate();
                } else {
                    onLoginListener.onLoginFailed(loginResultApiResponse.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

                // Any transport or parsing failure lands here, and the listener gets a fixed
                // message rather than e.getMessage().
                onLoginListener.onLoginFailed("服务器异常，请稍后重试！");
                Logger.e("TAG", "Observer-onError" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };

        // Subscribing starts the request. Nothing is sent before this line, because
        // transferLoginThread only builds the stream.
        transferLoginThread(userPhoneNumber, verifyCode).subscribe(loginResultApiResponseObservableObserver);
    }


    /**
     * Both the failed-status path and the thrown-error path call the same no-argument
     * onObtainFailed, so the listener cannot tell them apart. The status or error text is only
     * logged.
     */
    @Override
    public void obtainCode(String phoneNumber, OnObtainCodeListener obtainCodeListener) {

        if (TextUtils.isEmpty(phoneNumber)) {
            obtainCodeListener.onPhoneNumError();
            return;
        }
        if (!phoneNumber.matches(Constants.TELEPHONE_REX)) {
            obtainCodeListener.onPhoneNumError();
            return;
        }
        // Same phone checks as login. Only a response whose status reports success counts as
        // success.
        UserCenterService.getLoginApi().obtainVerifyCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obtainCodeApiResponse -> { //obtainCodeApiResponse获取验证码结果
                    if (obtainCodeApiResponse.isSuccess()) {
                        obtainCodeListener.onObtainSuccess();
                    } else {
                        Logger.e(TAG, "obtainCode status: " + obtainCodeApiResponse.getStatus());
                        obtainCodeListener.onObtainFailed();
                    }
                }, throwable -> {
                    Logger.e(TAG, throwable.getMessage());
                    obtainCodeListener.onObtainFailed();
                });
    }

    /**
     * An empty code fails at once with a fixed message and sends no request.
     */
    @Override
    public void wxAutoLogin(String code, WXAutoLoginListener listener) {
        if (TextUtils.isEmpty(code)) {
            listener.onWXAutoLoginFailed("无效票据号");
            return;
        }

        Logger.d(TAG, "code : " + code);
        UserCenterService.getLoginApi().wxAutoLogin(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResultApiResponse -> {
                    // A null response ends the handler without calling the listener.
                    if (null == loginResultApiResponse) {
                        return;
                    }
                    Logger.d(TAG, "loginResult status is : " + loginResultApiResponse.getStatus());
                    // The data is read once and shared by the success and 417 branches. The
                    // 517/518 branch reads getData again for the telephone.
                    LoginResult loginResult = loginResultApiResponse.getData();
                    int loginStatus = loginResultApiResponse.getStatus();
                    if (ApiResponse.SUCCESS == loginStatus) {
                        // The success callback gets the telephone from the response data, since
                        // this method receives no phone number.
                        listener.onWXAutoLoginSuccess(loginResult.getTelephone());
                        listener.saveLoginResult(loginResult);
                    } else if (417 == loginStatus) {
                        // 需要绑定手机号
                        listener.navigateToBindPhone(loginResult.getOpenId(), loginResult.getAccessToken());
                    } else if (517 == loginStatus || 518 == loginStatus) {
                        listener.onWXUserActivate(loginResultApiResponse.getData().getTelephone());
                    } else {
                        listener.onWXAutoLoginFailed(loginResultApiResponse.getMsg());
                    }
                }, throwable -> { //loginResultApiResponse获取失败
                    Logger.e(TAG, throwable.getMessage());
                    listener.onWXAutoLoginFailed("运行异常，请稍后重试！");
                });
    }

    /**
     * Only emptiness is checked here. Unlike login, the telephone is not matched against
     * Constants.TELEPHONE_REX.
     */
    @Override
    public void userActivate(String telephone, OnUserActivateListener activateListener) {
        if (TextUtils.isEmpty(telephone)) {
            activateListener.onUserActivateFailed("手机号为空");
            return;
        }
        UserCenterService.getLoginApi().userActivate(telephone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    // A null response ends the handler without calling the listener.
                    if (null == apiResponse) {
                        return;
                    }
                    if (apiResponse.isSuccess()) {
                        activateListener.onUserActivateSuccess();
                    } else {
                        activateListener.onUserActivateFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    // The throwable is not logged on this path. It is only mapped to a fixed
                    // message.
                    activateListener.onUserActivateFailed("服务器异常，请稍后重试!");
                });
    }

    /**
     * Returns a cold Observable with IO-thread subscription and main-thread delivery already set.
     * Callers must subscribe for the request to be sent.
     */
    public Observable<ApiResponse<LoginResult>> transferLoginThread(String userPhoneNumber, String verifyCode) {
        return UserCenterService.getLoginApi()
                .login(userPhoneNumber, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
