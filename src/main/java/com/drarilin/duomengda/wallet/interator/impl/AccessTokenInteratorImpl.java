/*
 * Requests an access token for a user ID from the wallet API and reports the outcome to the given
 * listener. A null or zero ID fails at once, on the caller's thread, without a request. Otherwise
 * the request runs on RxJava's IO scheduler and the callback arrives on the Android main thread. A
 * response flagged as successful passes its data on as the token, and any other response passes
 * its message to the failure callback.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.IAccessTokenInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccessTokenInteratorImpl implements IAccessTokenInterator {

    private static final String TAG = AccessTokenInteratorImpl.class.getSimpleName();

    @Override
    public void getAccessToken(Long userID, final RequestAccessTokenListener listener) {
        // Null is tested first because 0 == userID unboxes the Long, which would throw on null.
        if (userID == null || 0 == userID) {
            listener.onRequestAccessTokenFailed("用户ID不正确");
            return;
        }

        UserCenterService.getWalletApi()
                .getAccessToken(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    // the response data is the token itself, so only the result is logged
                    Logger.d(TAG, "getAccessToken response success is : " + tokenResponse.isSuccess()
                            + ", msg is " + tokenResponse.getMsg());
                    if (tokenResponse.isSuccess()) {
                        listener.onRequestAccessTokenSuccess(tokenResponse.getData());
                    } else {
                        listener.onRequestAccessTokenFailed(tokenResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "getAccessToken throw error, msg is " + throwable.getMessage());
                    // Any error from the request chain gives the listener a fixed generic text.
                    // The throwable's own message only reaches the log line above.
                    listener.onRequestAccessTokenFailed("网络请求异常，请稍后重试");
                });
    }
}
