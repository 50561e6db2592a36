/*
 * Loads one page of a user's evaluations and, separately, the user's credit info, each through a
 * single user center API call run on io and answered on the main thread. Neither method checks its
 * arguments; userId and pageIndex go to the server as given, including null or non-positive
 * values. Each response is logged as JSON. Success data then goes to the update or success
 * callback, and anything else goes to the matching failure callback.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.ICreditCenterInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreditCenterInteratorImpl implements ICreditCenterInterator {

    private static final String TAG = "CreditCenterInteratorIm";

    @Override
    public void requestEvaluations(Long userId, int pageIndex, OnRequestEvaluationsListener listener) {

        // The id is logged before the request, so a null id appears as "null" through string
        // concatenation.
        Logger.e(TAG, "userId--:" + userId);
        // No paging state is kept here; each call fetches only the pageIndex it is given, so the
        // caller supplies every index.
        UserCenterService.getUserCenterApi()
                .getEvaluations(userId, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Logger.e(TAG, "getEvaluations:" + new Gson().toJson(result));
                    if (result.isSuccess()) {
                        listener.onUpdateEvaluations(result.getData());
                    } else {
                        listener.onRequestEvaluationsFailed(result.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "getEvaluations-throwable:" + throwable.getMessage());
                    // A transport error gives a fixed message, while a server rejection forwards
                    // the server's own message.
                    listener.onRequestEvaluationsFailed("获取数据失败！");
                });


    }

    @Override
    public void requestUserCreditInfo(Long userId, OnRequestUserCreditInfoListener listener) {
        // Unlike requestEvaluations, the user id is not logged before this request.
        UserCenterService.getUserCenterApi().getCreditInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Logger.e(TAG, "getCreditInfo-result:" + new Gson().toJson(result));
                    if (result.isSuccess()) {
                        listener.onDriverCreditInfoSuccess(result.getData());
                    } else {
                        listener.onRequestDriverCreditInfoFailed(result.getMsg());
                    }
                }, throwable -> {
                    // Errors are logged by message only, and the listener gets a fixed
                    // loading-failure text.
                    Logger.e(TAG, "getCreditInfo-:" + throwable.getMessage());
                    listener.onRequestDriverCreditInfoFailed("加载失败！");
                });
    }
}
