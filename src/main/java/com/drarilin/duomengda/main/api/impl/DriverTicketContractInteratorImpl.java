/*
 * Runs the driver contract requests through the user-center API with RxJava. Each request runs on
 * the io scheduler and its result is delivered on the Android main thread. The response is logged
 * as Gson JSON and routed to the listener's success or fail callback according to
 * response.isSuccess(). Network or parse errors take the error branch and report a fixed
 * server-error text instead of the exception message. No state is kept between calls.
 */
package com.drarilin.duomengda.main.api.impl;

import com.google.gson.Gson;
import com.drarilin.duomengda.main.api.IDriverTicketContractInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DriverTicketContractInteratorImpl implements IDriverTicketContractInterator {

    private static final String TAG = DriverTicketContractInteratorImpl.class.getSimpleName();

    @Override
    public void findContract(Long driverId, OnRequestFindContractListener listener) {
        // A null or zero driver id ends the call at once, so no request is made and neither
        // listener callback fires; a caller waiting for a callback has to handle that case itself.
        if (driverId == null || driverId == 0L) return;
        UserCenterService.getUserCenterApi().driverTicketContractFindContract(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Serialises the whole response with a new Gson instance on every call, only
                    // for the log line.
                    Logger.e(TAG, "driverTicketContractFindContract:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        listener.onRequestFindContractSuccess(response.getData());
                    } else {
                        listener.onRequestFindContractFail(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "driverTicketContractFindContract-throwable：" + throwable.getMessage());
                    throwable.printStackTrace();
                    // The throwable's text goes only to the log; the listener receives the same
                    // fixed message for every error.
                    listener.onRequestFindContractFail("服务器异常，请稍后重试！");
                });
    }

    @Override
    public void signContract(Long driverId, OnRequestSignContractListener listener) {
        if (driverId == null || driverId == 0L) return;
        UserCenterService.getUserCenterApi().driverTicketSignContract(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "driverTicketSignContract:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        // On success the server's data is not passed on; the listener receives a
                        // fixed confirmation text instead.
                        listener.onRequestSignContractSuccess("签署成功");
                    } else {
                        listener.onRequestSignContractFail(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "driverTicketSignContract-throwable：" + throwable.getMessage());
                    throwable.printStackTrace();
                    listener.onRequestSignContractFail("服务器异常，请稍后重试！");
                });
    }

    @Override
    public void viewContract(Long driverId, String contractNo, OnRequestViewContractListener listener) {
        if (driverId == null || driverId == 0L) return;
        // contractNo is forwarded as given with no check of its own; only driverId is guarded.
        UserCenterService.getUserCenterApi().driverTicketViewContract(driverId, contractNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "driverTicketViewContract:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        listener.onRequestViewContractSuccess(response.getData());
                    } else {
                        listener.onRequestViewContractFail(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "driverTicketViewContract-throwable：" + throwable.getMessage());
                    throwable.printStackTrace();
                    listener.onRequestViewContractFail("服务器异常，请稍后重试！");
                });
    }

}
