/*
 * Submits a bank card image address and an access token to the wallet API for card recognition,
 * and returns the recognised data through the listener. An empty image address fails
 * synchronously, without a request. The request runs on RxJava's IO scheduler, and the listener's
 * callbacks run on the Android main thread.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.IIdentifyBankCardInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IdentifyBankCardInteratorImpl implements IIdentifyBankCardInterator {
    private static final String TAG = IdentifyBankCardInteratorImpl.class.getSimpleName();

    @Override
    public void identifyBankCard(String imageUrl, String accessToken, final RequestIdentifyBankCardListener listener) {
        // Only imageUrl is checked. accessToken is passed through unchanged, and an invalid-token
        // reply has its own callback.
        if (TextUtils.isEmpty(imageUrl)) {
            listener.onRequestIdentifyBankCardFailed("图片地址不存在");
            return;
        }

        UserCenterService.getWalletApi()
                .identifyBankCard(imageUrl, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankCardIdentifyResponse -> {
                    // The full response is logged as JSON first. isSuccess is tested before the
                    // invalid-token flag, and anything else sends the server message to the
                    // failure callback.
                    Logger.d(TAG, "identifyBankCard response is : " + new Gson().toJson(bankCardIdentifyResponse));
                    if (bankCardIdentifyResponse.isSuccess()) {
                        listener.onRequestIdentifyBankCardSuccess(bankCardIdentifyResponse.getData());
                    } else if (bankCardIdentifyResponse.isInvalidToken()) {
                        listener.onInvalidToken();
                    } else {
                        listener.onRequestIdentifyBankCardFailed(bankCardIdentifyResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "identifyBankCard throw error, msg is " + throwable.getMessage());
                    // Errors from the request chain give a fixed text rather than the throwable's
                    // message, which is only logged.
                    listener.onRequestIdentifyBankCardFailed("网络请求异常，请稍后重试");
                });
    }
}
