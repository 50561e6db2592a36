/*
 * Checks the user ID, action and video URL, then calls the user-center lifeCheck API and maps its
 * response onto the listener. The request runs on the RxJava IO scheduler and results are
 * delivered on the Android main thread, so listener callbacks may touch the UI.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.ILivenessDetectionInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ILivenessDetectionIntereatorImpl implements ILivenessDetectionInterator {
    private static final String TAG = ILivenessDetectionIntereatorImpl.class.getSimpleName();

    @Override
    public void livenessDetection(Long userId, String action, String url, OnLivenessDetectionListener listener) {
        // Validation stops at the first missing input, and empty strings count as missing; the
        // listener then gets a fixed message and no network call is made.
        if (userId == null) {
            listener.onLivenessDetectionFailed("用户ID不存在");
            return;
        }
        if (TextUtils.isEmpty(action)) {
            listener.onLivenessDetectionFailed("动作参数不存在");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            listener.onLivenessDetectionFailed("视频链接不存在");
            return;
        }

        UserCenterService.getUserCenterApi().lifeCheck(userId, action, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.d(TAG, "livenessDetection:" + new Gson().toJson(response));
                    // A non-success response passes the server's own msg straight through to the
                    // listener.
                    if (response.isSuccess())
                        listener.onLivenessDetectionSuccess();
                    else
                        listener.onLivenessDetectionFailed(response.getMsg());

                }, throwable -> {
                    // Any error signalled by the stream becomes one fixed, generic failure
                    // message.
                    throwable.printStackTrace();
                    listener.onLivenessDetectionFailed("服务器异常，请稍后重试！");
                });

    }
}
