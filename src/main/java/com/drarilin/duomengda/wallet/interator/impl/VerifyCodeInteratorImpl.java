/*
 * Requests a verification code from the wallet API for a given card number and phone, using an
 * access token. The token, card number and phone are checked for emptiness in that order, and the
 * first empty one gives a synchronous failure without a request. Otherwise the request runs on
 * RxJava's IO scheduler. The Android main thread then receives success with no data, an
 * invalid-token notice, or the server's failure message.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.IVerifyCodeInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerifyCodeInteratorImpl implements IVerifyCodeInterator {
    private static final String TAG = VerifyCodeInteratorImpl.class.getSimpleName();

    @Override
    public void getVerifyCode(String accessToken, String cardNo, final String phone, final RequestVerifyCodeListener listener) {
        if (TextUtils.isEmpty(accessToken)) {
            listener.onRequestVerifyCodeFailed("无效的Token");
            return;
        }

        // The card number and phone are only tested for emptiness, so their format is left for the
        // server to judge.
        if (TextUtils.isEmpty(cardNo)) {
            listener.onRequestVerifyCodeFailed("银行卡号不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            listener.onRequestVerifyCodeFailed("手机号不能为空");
            return;
        }

        UserCenterService.getWalletApi()
                .getVerifyCode(accessToken, cardNo, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nullResponse -> {
                    Logger.d(TAG, "getVerifyCode response is : " + new Gson().toJson(nullResponse));
                    // Success carries no data, so the response body is only used in the log line
                    // above.
                    if (nullResponse.isSuccess()) {
                        listener.onRequestVerifyCodeSuccess();
                    } else if (nullResponse.isInvalidToken()) {
                        listener.onInvalidToken();
                    } else {
                        listener.onRequestVerifyCodeFailed(nullResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "getVerifyCode throw error, msg is " + throwable.getMessage());
                    // A fixed text reaches the listener, and the throwable's message is only
                    // logged.
                    listener.onRequestVerifyCodeFailed("网络请求异常，请稍后重试");
                });
    }
}
