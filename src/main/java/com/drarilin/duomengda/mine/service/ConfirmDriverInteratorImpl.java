/*
 * Fetches a driver's information and sends the owner's confirmation of that driver, both keyed by
 * the same driverVehicleId string. Each method maps a successful response to its success callback
 * with the response data, and a server rejection to its failure callback with the server message.
 * A transport error gets a fixed message instead. The two calls share no state, and either may be
 * made alone.
 */
package com.drarilin.duomengda.mine.service;

import com.drarilin.duomengda.mine.interator.IConfirmDriverInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Ids are not checked locally; each call passes the given driverVehicleId straight to the server.
 * Requests run on io and callbacks arrive on the main thread.
 */
public class ConfirmDriverInteratorImpl implements IConfirmDriverInterator {

    private static final String TAG = "ConfirmDriverInteratorI";

    @Override
    public void requestDriverInfo(String driverVehicleId, OnRequestDriverInfoListener listener) {
        UserCenterService.getUserCenterApi().getDriverInfo(driverVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success passes result.getData() through without inspection; otherwise the
                    // server message is forwarded verbatim.
                    if (result.isSuccess()) {
                        listener.onDriverInfoSuccess(result.getData());
                    } else {
                        listener.onDriverInfoFailed(result.getMsg());
                    }
                }, throwable -> {
                    // Only this error path prints the stack trace; ownerConfirmDriver's error path
                    // goes straight to the listener.
                    throwable.printStackTrace();
                    listener.onDriverInfoFailed("获取司机信息失败！");
                });
    }

    @Override
    public void ownerConfirmDriver(String driverVehicleId, OnSignContractWithDriverListener listener) {
        // The confirmation reports through OnSignContractWithDriverListener, so a confirmed driver
        // reaches the caller as onSignContractSuccess and a rejection as onSignContractFailed.
        UserCenterService.getUserCenterApi().ownerConfirmDriver(driverVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        listener.onSignContractSuccess(result.getData());
                    } else {
                        listener.onSignContractFailed(result.getMsg());
                    }
                }, throwable -> listener.onSignContractFailed("签署合同失败！"));
    }
}
