/*
 * Opens a wallet account tied to a bank card by sending the access token, card number, phone
 * number and verification code to the wallet API. The four inputs are validated in that order, and
 * the first empty one ends the call with a synchronous failure message, so each call reports at
 * most one failure. Otherwise the request runs on RxJava's IO scheduler. The main-thread callback
 * then reports success with the response data, an invalid token, or failure with the server
 * message.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.IOpenAccountInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OpenAccountInteratorImpl implements IOpenAccountInterator {
    private static final String TAG = OpenAccountInteratorImpl.class.getSimpleName();

    @Override
    public void openAccount(String accessToken, String bankCardNo, String phoneNo, String verifyCode, final RequestOpenAccountListener listener) {
        if (TextUtils.isEmpty(accessToken)) {
            listener.onRequestOpenAccountFailed("无效的Token");
            return;
        }

        // Only emptiness is checked here, so a card number of any length or format is sent as
        // given.
        if (TextUtils.isEmpty(bankCardNo)) {
            listener.onRequestOpenAccountFailed("银行卡号不正确");
            return;
        }

        if (TextUtils.isEmpty(phoneNo)) {
            listener.onRequestOpenAccountFailed("手机号不正确");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            listener.onRequestOpenAccountFailed("验证码不正确");
            return;
        }

        UserCenterService.getWalletApi()
                .openAccount(accessToken, bankCardNo, phoneNo, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(openAccountResponse -> {
                    Logger.d(TAG, "openAccount response is : " + new Gson().toJson(openAccountResponse));
                    if (openAccountResponse.isSuccess()) {
                        // Unlike binding, a successful open-account response carries data, and
                        // that data is passed to the listener.
                        listener.onRequestOpenAccountSuccess(openAccountResponse.getData());
                    } else if (openAccountResponse.isInvalidToken()) {
                        listener.onInvalidToken();
                    } else {
                        listener.onRequestOpenAccountFailed(openAccountResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "openAccount throw error, msg is " + throwable.getMessage());
                    // Chain errors give the same fixed text as the other wallet calls. The
                    // throwable's message is only logged.
                    listener.onRequestOpenAccountFailed("网络请求异常，请稍后重试");
                });
    }
}
