/*
 * Submits the applyLogoutAccount request for a user id through the user-center API on an IO thread
 * and reports the outcome on the main thread. A success status calls the success callback. Any
 * other status passes the server's message to the failure callback, and a thrown error passes a
 * fixed message.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.ILogoutAccountInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注销账号相関的interactor
 */
public class LogoutAccountInteratorImpl implements ILogoutAccountInterator {
    private static final String TAG = LogoutAccountInteratorImpl.class.getSimpleName();

    @Override
    public void applyLogoutAccount(Long userId, OnApplyLogoutAccountListener listener) {

        UserCenterService.getUserCenterApi().applyLogoutAccount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(asrApiResponse -> {
                    if (asrApiResponse.isSuccess()) {
                        listener.onApplyLogoutAccountSuccess();
                    } else {
                        listener.onApplyLogoutAccountFailed(asrApiResponse.getMsg());
                    }
                    // This log line runs after the listener callback, so the Gson serialization of
                    // the whole response happens only after the callback returns.
                    Logger.e(TAG, "applyLogoutAccount:" + new Gson().toJson(asrApiResponse));
                }, throwable -> {
                    Logger.e(TAG, "applyLogoutAccount-throwable:" + throwable.getMessage());
                    listener.onApplyLogoutAccountFailed("服务器异常，请稍后重试!");
                });
    }
}
