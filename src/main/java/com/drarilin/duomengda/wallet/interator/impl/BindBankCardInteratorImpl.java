/*
 * Binds a bank card to the user's wallet account through the wallet API, given an access token,
 * card number, phone number and verification code. The four inputs are checked for null or empty
 * in turn, and the first one that fails produces a single synchronous failure with its own
 * message. When all of them pass, the request runs on RxJava's IO scheduler. The listener then
 * hears back on the Android main thread through the success, invalid-token or failure callback.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.IBindBankCardInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindBankCardInteratorImpl implements IBindBankCardInterator {
    private static final String TAG = BindBankCardInteratorImpl.class.getSimpleName();

    @Override
    public void bindBankCard(String accessToken, String bankCardNo, String phoneNo, String verifyCode, final RequestBindBankCardListener listener) {
        // The order of the checks decides the message: if both the token and the card number are
        // empty, only the token message is reported.
        if (TextUtils.isEmpty(accessToken)) {
            listener.onRequestBindBankCardFailed("无效的Token");
            return;
        }

        if (TextUtils.isEmpty(bankCardNo)) {
            listener.onRequestBindBankCardFailed("银行卡号不正确");
            return;
        }

        if (TextUtils.isEmpty(phoneNo)) {
            listener.onRequestBindBankCardFailed("手机号不正确");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            listener.onRequestBindBankCardFailed("验证码不正确");
            return;
        }

        // Only emptiness is checked, so the card number, phone and code are sent in whatever
        // format they were given.
        UserCenterService.getWalletApi()
                .bindBankCard(accessToken, bankCardNo, phoneNo, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nullResponse -> {
                    Logger.d(TAG, "bindBankCard response is : " + new Gson().toJson(nullResponse));
                    if (nullResponse.isSuccess()) {
                        listener.onRequestBindBankCardSuccess();
                    } else if (nullResponse.isInvalidToken()) {
                        listener.onInvalidToken();
                    } else {
                        listener.onRequestBindBankCardFailed(nullResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "bindBankCard throw error, msg is " + throwable.getMessage());
                    // Network and other chain errors get a fixed text. The throwable's message
                    // only reaches the log.
                    listener.onRequestBindBankCardFailed("网络请求异常，请稍后重试");
                });
    }
}
