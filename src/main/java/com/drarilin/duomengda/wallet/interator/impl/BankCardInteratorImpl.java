/*
 * Lists the user's bank cards and unbinds one, both through the wallet API with an access token.
 * Each method rejects an empty token at once, on the caller's thread. It then runs its request on
 * RxJava's IO scheduler and calls the listener on the Android main thread. Responses go to one of
 * three callbacks in a fixed order: success first, then the invalid-token callback, then a failure
 * carrying the server message. Errors from the request chain give a fixed generic message.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.IBankCardInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BankCardInteratorImpl implements IBankCardInterator {

    private static final String TAG = BankCardInteratorImpl.class.getSimpleName();

    @Override
    public void requestBankCardList(String accessToken, final RequestBankCardListener listener) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one fails
        // without a request.
        if (TextUtils.isEmpty(accessToken)) {
            listener.onRequestBankCardFailed("token不能为空");
            return;
        }

        UserCenterService.getWalletApi()
                .bankCardList(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankCardListResponse -> {
                    Logger.d(TAG, "requestBankCardList response is : " + new Gson().toJson(bankCardListResponse));
                    if (bankCardListResponse.isSuccess()) {
                        listener.onRequestBankCardSuccess(bankCardListResponse.getData());
                    } else if (bankCardListResponse.isInvalidToken()) {
                        listener.onInvalidToken();
                    } else {
                        listener.onRequestBankCardFailed(bankCardListResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "requestBankCardList throw error, msg is " + throwable.getMessage());
                    // The listener gets a fixed text here. The throwable's message is only logged.
                    listener.onRequestBankCardFailed("网络请求异常，请稍后重试");
                });
    }

    @Override
    public void unbind(String accessToken, String bankCardId, final RequestUnbindBankCardListener listener) {
        // Only the token is checked here; bankCardId goes to the server as given.
        if (TextUtils.isEmpty(accessToken)) {
            listener.onRequestUnbindBankCardFailed("token不能为空");
            return;
        }

        UserCenterService.getWalletApi()
                .unbindBankCard(accessToken, bankCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nullResponse -> {
                    // Same three-way routing as the card list, but success carries no data, so the
                    // response body is only used in this log.
                    Logger.d(TAG, "unbind response is : " + new Gson().toJson(nullResponse));
                    if (nullResponse.isSuccess()) {
                        listener.onRequestUnbindBankCardSuccess();
                    } else if (nullResponse.isInvalidToken()) {
                        listener.onInvalidToken();
                    } else {
                        listener.onRequestUnbindBankCardFailed(nullResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "unbind throw error, msg is " + throwable.getMessage());
                    listener.onRequestUnbindBankCardFailed("网络请求异常，请稍后重试");
                });
    }
}
