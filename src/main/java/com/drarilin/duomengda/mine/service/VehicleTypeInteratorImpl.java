/*
 * Loads the full list of vehicle types and reports either the list or a failure message to the
 * listener on the main thread.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.VehicleTypeInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VehicleTypeInteratorImpl implements VehicleTypeInterator {

    public static final String TAG = VehicleTypeInteratorImpl.class.getSimpleName();

    /**
     * No input is needed. The request runs on the io scheduler and the listener is called on the
     * main thread.
     */
    @Override
    public void findAll(final OnRequestVehicleTypeListener onRequestVehicleTypeListener) {
        UserCenterService.getUserCenterApi().findVehicleType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "uploadFile:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        onRequestVehicleTypeListener.onRequestVehicleTypeSuccess(response.getData());
                    } else {
                        // Unlike the other interactors, the server's message is dropped, and a
                        // fixed message is reported for any unsuccessful response.
                        onRequestVehicleTypeListener.onRequestVehicleTypeFailed("获取车辆类型失败");
                    }
                }, throwable -> {
                    Logger.e(TAG, "findAll : " + throwable.getMessage());
                    onRequestVehicleTypeListener.onRequestVehicleTypeFailed("服务器异常，请稍后再试!");
                });
    }
}
