/*
 * Requests the wallet balance for a user ID and passes either the response data or the server
 * message to the listener. A null or zero ID fails at once, on the caller's thread. Otherwise the
 * call runs on RxJava's IO scheduler and the result arrives on the Android main thread.
 * Unsuccessful responses are not checked for an invalid token: all of them go to the failure
 * callback.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.ObtainBalanceInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ObtainBalanceInteratorImpl implements ObtainBalanceInterator {

    private static final String TAG = ObtainBalanceInteratorImpl.class.getSimpleName();

    @Override
    public void obtainBalance(Long userId, final RequestBalanceListener listener) {
        // Null is tested first because 0 == userId unboxes the Long and would throw on null.
        if (userId == null || 0 == userId) {
            listener.onRequestBalanceFailed("用户ID不正确");
            return;
        }

        UserCenterService.getWalletApi()
                .obtainBalance(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balanceResponse -> {
                    Logger.d(TAG, "obtainBalance response is : " + new Gson().toJson(balanceResponse));
                    if (balanceResponse.isSuccess()) {
                        listener.onRequestBalanceSuccess(balanceResponse.getData());
                    } else {
                        listener.onRequestBalanceFailed(balanceResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "obtainBalance throw error, msg is " + throwable.getMessage());
                    // The listener sees a fixed text for any chain error, and the throwable's
                    // message goes only to the log.
                    listener.onRequestBalanceFailed("网络请求异常，请稍后重试");
                });
    }
}
