/*
 * Fetches the audit-failure details for a user on the IO scheduler and delivers them on the main
 * thread. A successful response forwards its data, a failed one forwards the server's message, and
 * a thrown error gives a fixed message.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IAuditFailureInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuditFailureInteratorImpl implements IAuditFailureInterator {

    private static final String TAG = "AuditFailureInteratorImpl";

    @Override
    public void requestAuditFailureResult(Long userId, OnRequestAuditFailureResultListener listener) {

        // userId is sent unchecked; a null id reaches the API call as is.
        UserCenterService.getUserCenterApi().requestAuditFailureResult(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.e(TAG, "requestAuditFailureResult:" + new Gson().toJson(apiResponse));
                    // The data is forwarded even if it is null; only failures carry a message.
                    if (apiResponse.isSuccess()) {
                        listener.onRequestAuditFailureResultSuccess(apiResponse.getData());
                    } else {
                        listener.onRequestAuditFailureResultFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    listener.onRequestAuditFailureResultFailed("获取审核信息失败！");
                });

    }
}
