/*
 * Asks the risk-control API whether a user or a vehicle is currently flagged, with one call per
 * method, and relays the answer to a listener on the Android main thread. Both methods follow the
 * same order: log the id, run the request on the io scheduler, then branch on the response's
 * success flag. Success passes the response data through untouched, and a non-success reply passes
 * the server message. A thrown error passes a fixed message, and its throwable text is only logged
 * and printed.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IRequestRiskControlInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestRiskControlInteratorImpl implements IRequestRiskControlInterator{

    private static final String TAG = RequestRiskControlInteratorImpl.class.getSimpleName();

    @Override
    public void checkUserRiskStatus(Long userId, OnUserRiskControlListener listener) {
        Logger.d(TAG, "checkUserRiskStatus request userId is " + userId);
        // This uses the risk-control API rather than the user-center API, though both are obtained
        // from the same service holder.
        UserCenterService.getRiskControlApi().checkUserRiskStatus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.d(TAG, "checkUserRiskStatus response is : " + new Gson().toJson(response));
                            if (response.isSuccess()) {
                                listener.onRequestUserRiskControlSuccess(response.getData());
                            } else {
                                listener.onRequestUserRiskControlFailed(response.getMsg());
                            }
                        }
                        , throwable -> {
                            Logger.e(TAG, "checkUserRiskStatus throw error, msg is " + throwable.getMessage());
                            throwable.printStackTrace();
                            listener.onRequestUserRiskControlFailed("服务器异常，请稍后重试！");
                        }
                );
    }

    @Override
    public void checkVehicleRiskStatus(Long vehicleId, OnVehicleRiskControlListener listener) {
        Logger.d(TAG, "checkVehicleRiskStatus request vehicleId is " + vehicleId);
        // The vehicle id is forwarded as given. A null id is not checked here and goes on to the
        // API.
        UserCenterService.getRiskControlApi().checkVehicleRiskStatus(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.d(TAG, "checkVehicleRiskStatus response is " + new Gson().toJson(response));
                            if (response.isSuccess()) {
                                listener.onRequestVehicleRiskControlSuccess(response.getData());
                            } else {
                                listener.onRequestVehicleRiskControlFailed(response.getMsg());
                            }
                        }
                        , throwable -> {
                            Logger.e(TAG, "checkVehicleRiskStatus throw error, msg is " + throwable.getMessage());
                            throwable.printStackTrace();
                            listener.onRequestVehicleRiskControlFailed("服务器异常，请稍后重试！");
                        }
                );
    }
}
