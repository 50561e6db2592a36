/*
 * Submits a request to change identity through the user center API, after checking that a
 * parameter object exists and carries reason text. userId and askType are passed on unchecked. The
 * request runs on io and the result arrives on the main thread, where success hands the result
 * data to the listener. Every other outcome goes to setApplyChangeIdentifyFailed, with either the
 * server's message or a fixed one.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.bean.ChangeIdentifyParam;
import com.drarilin.duomengda.mine.interator.IChangeIdentifyInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeIdentifyInteratorImpl implements IChangeIdentifyInterator {

    private static final String TAG = "ChangeIdentifyInteratorImpl";

    @Override
    public void applyChangeIdentify(ChangeIdentifyParam param, OnApplyChangeIdentifyListener listener) {
        // This check comes before getContent is read, so a null param yields a failure callback
        // instead of an exception.
        if (param == null) {
            listener.setApplyChangeIdentifyFailed("请求参数有误！");
            return;
        }
        if (TextUtils.isEmpty(param.getContent())) {
            listener.setApplyChangeIdentifyFailed("请输入更换身份的理由！");
            return;
        }
        UserCenterService.getUserCenterApi().applyChangeIdentify(
                param.getUserId(), param.getAskType(), param.getContent()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The whole response is serialised to JSON for the log on every reply, before
                    // the success check.
                    Logger.e(TAG, "applyChangeIdentify:" + new Gson().toJson(result));
                    if (result.isSuccess()) {
                        listener.setApplyChangeIdentifySuccess(result.getData());
                    } else {
                        listener.setApplyChangeIdentifyFailed(result.getMsg());
                    }
                }, throwable -> {
                    // Network and conversion errors are logged by message only, and the listener
                    // gets a fixed failure text rather than the error.
                    Logger.e(TAG, "applyChangeIdentify-throwable:" + throwable.getMessage());
                    listener.setApplyChangeIdentifyFailed("提交申请失败！");
                });
    }
}
