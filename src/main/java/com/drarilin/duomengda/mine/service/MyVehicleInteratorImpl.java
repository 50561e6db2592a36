/*
 * Wraps the user-center vehicle calls: listing a user's vehicles, setting a default one, a driver
 * refusing or agreeing to a binding, and an owner unbinding. Each runs as one request on an IO
 * thread, with results delivered on the main thread. Every method has the same shape: subscribe,
 * test isSuccess, call the success callback, pass the server's msg on a failure status, and map
 * any thrown error to a fixed message. driverRefuse and ownerUnbindVehicle share
 * OnUnbindVehicleListener and differ only in their success and error texts. No state is kept
 * between calls.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IMyVehicleInterator;
import com.drarilin.duomengda.mine.interator.IVehicleDetailedInfoInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的车辆interactor
 */
public class MyVehicleInteratorImpl implements IMyVehicleInterator {
    private static final String TAG = MyVehicleInteratorImpl.class.getSimpleName();


    /**
     * The response data is passed to the listener unchanged. Converting it for display is left to
     * the listener.
     */
    @Override
    public void requestMyVehicle(Long userId, OnRequestMyVehicleListener listener) {
        Logger.d(TAG, "requestMyVehicle request is " + userId);
        UserCenterService.getUserCenterApi().requestMyVehicle(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.d(TAG, "requestMyVehicle response is " + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onRequestMyVehicleSuccess(apiResponse.getData());
                    } else {
                        listener.onRequestMyVehicleFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    listener.onRequestMyVehicleFailed("获取车辆信息失败！");
                    Logger.e(TAG, "requestMyVehicle throw error, msg is " + throwable.getMessage());
                });
    }

    @Override
    public void setDefaultVehicle(Long userId, Long driverAttestationId, OnSetDefaultVehicleListener listener) {
        // The API takes driverAttestationId before userId, the reverse of this method's parameters. Keep the
        // order matched if either signature changes.
        UserCenterService.getUserCenterApi().setDefaultVehicle(driverAttestationId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    Logger.e(TAG, "requestMyVehicle-throwable" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        // Success reports the driverAttestationId the caller passed in, not a value from the
                        // response.
                        listener.onSetDefaultVehicleSuccess(driverAttestationId);
                    } else {
                        listener.onSetDefaultVehicleFailed(response.getMsg());
                    }
                }, throwable -> {
                    // The stack trace is printed and logged before the failure callback, so both
                    // appear even if the listener throws.
                    throwable.printStackTrace();
                    Logger.e(TAG, "requestMyVehicle-throwable" + throwable.getMessage());
                    listener.onSetDefaultVehicleFailed("服务器异常，请稍后重试！");
                });
    }

    /**
     * Unlike setDefaultVehicle, the API call takes userId then driverAttestationId, in the same
     * order as this method's parameters.
     */
    @Override
    public void driverRefuse(Long userId, Long driverAttestationId, IVehicleDetailedInfoInterator.OnUnbindVehicleListener listener) {
        Logger.e(TAG, "driverRefuse-driverId:" + driverAttestationId);
        UserCenterService.getUserCenterApi().driverRefuse(userId, driverAttestationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    Logger.e(TAG, "driverRefuse:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        // Success sends a fixed text chosen here instead of the server's msg.
                        // ownerUnbindVehicle uses a different text on the same listener.
                        listener.onUnbindVehicleSuccess("操作成功！");
                    } else {
                        listener.onUnbindVehicleFailed(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "driverRefuse:" + throwable.getMessage());
                    listener.onUnbindVehicleFailed("解除绑定失败！");
                });
    }

    /**
     * Success reports no payload, so the listener must refresh any vehicle state itself.
     */
    @Override
    public void driverAgreeBind(Long userId, Long driverAttestationId, IVehicleDetailedInfoInterator.OnDriverAgreeBindListener listener) {
        Logger.e(TAG, "driverAttestationId-:" + driverAttestationId);
        // The vehicle is named by its driverAttestationId, sent as vehicleId.
        UserCenterService.getUserCenterApi().driverAgreeBind(userId, driverAttestationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "ownerUnbindVehicle:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        listener.onDriverAgreeBindSuccess();
                    } else {
                        listener.onDriverAgreeBindFailed(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "ownerUnbindVehicle-throwable:" + throwable.getMessage());
                    listener.onDriverAgreeBindFailed("服务器异常，请稍后重试！");
                });
    }

    /**
     * This method reports through the same OnUnbindVehicleListener as driverRefuse, with its own
     * success and error texts.
     */
    @Override
    public void ownerUnbindVehicle(Long userId, Long driverAttestationId, IVehicleDetailedInfoInterator.OnUnbindVehicleListener listener) {
        Logger.e(TAG, "driverAttestationId-:" + driverAttestationId);
        UserCenterService.getUserCenterApi().ownerUnbindVehicle(userId, driverAttestationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "ownerUnbindVehicle:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        listener.onUnbindVehicleSuccess("解绑车辆成功！");
                    } else {
                        listener.onUnbindVehicleFailed(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "ownerUnbindVehicle-throwable:" + throwable.getMessage());
                    listener.onUnbindVehicleFailed("解绑失败！");
                });
    }
}
