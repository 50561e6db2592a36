/*
 * Fetches a user's verified basic information by user id and reports the data or a failure message
 * to the listener on the main thread.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IVerityResultInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerityResultInteratorImpl implements IVerityResultInterator {

    private static final String TAG = VerityResultInteratorImpl.class.getSimpleName();

    @Override
    public void getVerityUserInfo(Long userId, final OnRequestVeritiedUserInfoListener onRequestVeritiedUserInfoListener) {
        // The id is logged before the request and passed on unchecked, so a null id still goes to
        // the API.
        Logger.e(TAG, "getVerityUserInfo-userId:" + userId);
        UserCenterService.getUserCenterApi().findByUserId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.d(TAG, "getVerityUserInfo ：" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        onRequestVeritiedUserInfoListener.onRequestVeritiedUserSuccess(response.getData());
                    } else {
                        onRequestVeritiedUserInfoListener.onRequestVeritiedUserFailed(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "getVerityUserInfo-throwable：" + throwable.getMessage());
                    // Only the log sees the exception text; the listener always gets the same
                    // fixed message.
                    onRequestVeritiedUserInfoListener.onRequestVeritiedUserFailed("获取基本信息失败！");
                });
    }

}
