/*
 * Fetches one driver's verification details by driver id and passes either the data or a failure
 * message to the listener on the main thread.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.mine.bean.DriverInfo;
import com.drarilin.duomengda.mine.interator.IVehicleOwnerChooseIndentifyInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VehicleOwnerChooseIndentifyInteratorImpl implements IVehicleOwnerChooseIndentifyInterator {
    private static final String TAG = "VehicleOwnerChooseInden";

    /**
     * driverId is passed to the API as given, with no null or range check. The request runs on the
     * io scheduler, and the listener is called on the main thread.
     */
    @Override
    public void getDriverVerifyInfo(Long driverId, final OnRequestDriverVerifyInfoListener onRequestDriverVerifyInfoListener) {
        UserCenterService.getUserCenterApi().findByDriverId(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<DriverInfo>>() {
                    @Override
                    public void accept(ApiResponse<DriverInfo> response) throws Exception {
                        Logger.e(TAG, "requestDriverVerifyInfo---:" + new Gson().toJson(response));
                        if (response.isSuccess()) {
                            onRequestDriverVerifyInfoListener.onRequestDriverVerifySuccess(response.getData());
                        } else {
                            onRequestDriverVerifyInfoListener.onRequestDriverVerifyFailed(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "requestDriverVerifyInfo-throwable---:" + throwable.getMessage());
                        // A network or parsing error always yields the same fixed message, not the
                        // exception text, which goes only to the log.
                        onRequestDriverVerifyInfoListener.onRequestDriverVerifyFailed("获取司机信息失败！");
                    }
                });
    }
}
