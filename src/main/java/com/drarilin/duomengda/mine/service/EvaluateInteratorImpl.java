/*
 * Submits a rating, tag text and comment for a grab-single record, after local checks on the
 * parameter object, the star count and the tag. The request runs on io. The main-thread callback
 * forwards success data or the server message, and transport errors become a fixed failure
 * message.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.bean.EvaluationParam;
import com.drarilin.duomengda.mine.interator.IEvaluateInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EvaluateInteratorImpl implements IEvaluateInterator {

    private static final String TAG = "EvaluateInteratorImpl";

    @Override
    public void submitEvaluations(EvaluationParam param, OnEvaluateListener listener) {
        if (param == null) {
            listener.onEvaluatedFailed("参数错误！");
            return;
        }
        // The checks run in the order null param, star count, tag. A star count of 0 or less goes
        // to onRatingBarError rather than onEvaluatedFailed.
        if (param.getBuyerStar() <= 0) {
            listener.onRatingBarError();
            return;
        }
        // The tag text must be non-empty, while buyerContent is sent unchecked and may be empty.
        if (TextUtils.isEmpty(param.getBuyerCommentNoun())) {
            listener.onEvaluatedFailed("请选择评价标签！");
            return;
        }

        UserCenterService.getUserCenterApi().evaluate(
                param.getUserId(), param.getGrabsingleId(),
                param.getBuyerStar(), param.getBuyerCommentNoun(),
                param.getBuyerContent()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The full response is logged as JSON before the success check.
                    Logger.e(TAG, "evaluate:" + new Gson().toJson(result));
                    if (result.isSuccess()) {
                        listener.onEvaluatedSuccess(result.getData());
                    } else {
                        listener.onEvaluatedFailed(result.getMsg());
                    }
                }, throwable -> {
                    // Transport and conversion errors are logged, and the listener gets a fixed
                    // failure message.
                    Logger.e(TAG, "evaluate-throwable:" + throwable.getMessage());
                    listener.onEvaluatedFailed("评价失败！");
                });
    }
}
