/*
 * Signs a contract for a grab-single record and loads the contract data for it. Both are keyed by
 * a user id and grabSingleId, and both require the two ids to be positive. Requests go through the
 * user center API on io, with results delivered on the main thread. On bad ids, signContract
 * reports onSignFailed while getContractData reports onParamError, so callers handle invalid input
 * through different callbacks for the two methods.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IContractInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContractInteratorImpl implements IContractInterator {

    private static final String TAG = "ContractInteratorImpl";

    @Override
    public void signContract(Long userId, long grabSingleId, OnSignContractListener listener) {
        // userId is a boxed Long, so null is tested before the <= 0 comparison unboxes it. For
        // example, userId 5 with grabSingleId 0 fails here and no request is sent.
        if (userId == null || userId <= 0 || grabSingleId <= 0) {
            listener.onSignFailed("参数错误，请返回重试！");
            return;
        }
        UserCenterService.getUserCenterApi()
                .signContract(userId, grabSingleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The full response is logged as JSON before any branching.
                    Logger.e(TAG, "signContract-json:" + new Gson().toJson(result));
                    if (result.isSuccess()) {
                        listener.onSignSuccess(result.getData());
                    } else if (result.isNotViewContract()) {
                        listener.onSignFailed(result.getMsg());
                    } else {
                        listener.onSignFailed(result.getMsg());
                    }
                }, throwable -> {
                    // Transport and conversion errors are logged, and the listener gets a fixed
                    // retry message.
                    Logger.e(TAG, "signContract-throwable:" + throwable.getMessage());
                    listener.onSignFailed("合同签署失败，请重试！");
                });
    }

    @Override
    public void getContractData(Long userId, long grabSingleId, OnRequestContractListener listener) {
        // The same positive-id rule as signContract, written as the positive case; the else branch
        // calls onParamError with no message.
        if (userId != null && userId > 0 && grabSingleId > 0) {

            UserCenterService.getUserCenterApi().driverCheckContract(
                    userId, grabSingleId
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        Logger.e(TAG, "getContract-json：" + new Gson().toJson(result));
                        if (result.isSuccess()) {
                            listener.onRequestContractSuccess(result.getData());
                        } else {
                            listener.onRequestContractFailed(result.getMsg());
                        }
                    }, throwable -> {
                        // Errors are logged by message, and the listener gets a fixed failure
                        // text.
                        Logger.e(TAG, "getContract-throwable:" + throwable.getMessage());
                        listener.onRequestContractFailed("获取合同参数失败！");
                    });
        } else {
            listener.onParamError();
        }

    }
}
