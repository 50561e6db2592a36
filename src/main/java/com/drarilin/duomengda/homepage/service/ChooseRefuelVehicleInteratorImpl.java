/*
 * Fetches the vehicles a user may refuel, filtered by a plate number. The request runs on an IO
 * thread and the listener is called on the Android main thread: it receives the response data on
 * success, the server's message on a failed response, or a fixed message when the call throws.
 */
package com.drarilin.duomengda.homepage.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.homepage.interator.IChooseRefuelVehicleInterator;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @ClassName: ChooseRefuelVehicleInteratorImpl
 */

public class ChooseRefuelVehicleInteratorImpl implements IChooseRefuelVehicleInterator {
    private static final String TAG = "ChooseVehicleInteratorI";
    @Override
    public void requestVehicles(long userId, String plateNumber, OnRequestRefuelVehicleListener listener) {
        HomePageService.getHomePageApi()
                .requestRefuelVehicleList(userId, plateNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    // Every response is serialised to JSON and logged at error level, whatever its
                    // outcome.
                    Logger.e(TAG, "requestVehicleList:" + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onRequestRefuelVehicleSuccess(apiResponse.getData());
                    } else {
                        listener.onRequestRefuelVehicleFailed(apiResponse.getMsg());
                    }
                }, (Throwable throwable) -> {
                    // The listener is told before the error is logged, and it gets fixed text
                    // instead of the exception message.
                    listener.onRequestRefuelVehicleFailed("获取车辆信息失败！");
                    Logger.e(TAG, "requestVehicleList-throwable:" + throwable.getMessage());
                });

    }
}
