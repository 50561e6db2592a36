/*
 * Loads one page of the user's transaction details from the wallet API, using an access token, a
 * page number and a page size. An empty token fails synchronously. Otherwise the request runs on
 * RxJava's IO scheduler, and the listener is called on the Android main thread with the page data,
 * an invalid-token notice, or a failure message.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.TransactionDetailInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransactionDetailInteratorImpl implements TransactionDetailInterator {
    private static final String TAG = TransactionDetailInteratorImpl.class.getSimpleName();

    @Override
    public void requestTransactionDetail(String accessToken, int pageNo, int pageSize, final RequestTransactionDetailListener listener) {
        if (TextUtils.isEmpty(accessToken)) {
            listener.onRequestTransactionDetailFailed("无效的Token");
            return;
        }
        // pageNo and pageSize are forwarded without checks, so zero or negative values reach the
        // server as given. Only pageNo is logged.
        Logger.d(TAG, "requestTransactionDetail request pageNo is " + pageNo);
        UserCenterService.getWalletApi()
                .transactionDetails(accessToken, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactionDetailResponse -> {
                    Logger.d(TAG, "requestTransactionDetail response is : " + new Gson().toJson(transactionDetailResponse));
                    if (transactionDetailResponse.isSuccess()) {
                        // The class keeps no paging state, so each call reports just the page it
                        // asked for.
                        listener.onRequestTransactionDetailSuccess(transactionDetailResponse.getData());
                    } else if (transactionDetailResponse.isInvalidToken()) {
                        listener.onInvalidToken();
                    } else {
                        listener.onRequestTransactionDetailFailed(transactionDetailResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "requestTransactionDetail throw error, msg is " + throwable.getMessage());
                    // Errors from the request chain map to a fixed text, and the throwable's
                    // message is only logged.
                    listener.onRequestTransactionDetailFailed("网络请求异常，请稍后重试");
                });
    }
}
