/*
 * Sends each binding action between a vehicle owner and a driver, and the request for one
 * vehicle's details, through the user-center API, then reports the result to a listener passed
 * with each call. Every method follows the same pattern. The API call is subscribed on the io
 * scheduler and its result is observed on the Android main thread. A successful response goes to
 * the listener's success method, and a response that is not successful goes to its failure method
 * with the server message. A thrown error goes to the failure method with a fixed text instead.
 * The class keeps no state beyond the log tag, so calls are independent and may overlap.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IVehicleDetailedInfoInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：查看车辆详细信息
 */
public class IVehicleDetailedInfoInteratorImpl implements IVehicleDetailedInfoInterator {
    private static final java.lang.String TAG = "IVehicleDetailedInfoInt";

    /**
     * 车主解绑车辆信息
     * @param ownerUserId 车主用户ID
     * @param driverAttestationId  车辆ID
     * @param listener
     */
    @Override
    public void ownerUnbindVehicle(final Long ownerUserId, final Long driverAttestationId, final OnOwnerUnbindVehicleListener listener) {
        // The method returns at once, and the listener is called later on the main thread once the
        // request finishes or fails.
        Logger.e(TAG,"driverAttestationId-:"+driverAttestationId);
        UserCenterService.getUserCenterApi().ownerUnbindVehicle(ownerUserId,driverAttestationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        // The whole response is serialized with Gson only for this log line, on
                        // every reply.
                        Logger.e(TAG,"ownerUnbindVehicle:"+new Gson().toJson(res));
                        if (res.isSuccess()){
                            // Both ids are handed back with a fixed success text so the caller can
                            // tell which owner and vehicle were unbound; the server's own message
                            // is not used on success.
                            listener.onOwnerUnbindVehicleSuccess(ownerUserId,driverAttestationId,"解绑车辆成功！");
                        }else {
                            listener.onOwnerUnbindVehicleFailed(res.getMsg());
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"ownerUnbindVehicle-throwable:"+throwable.getMessage());
                        // Errors such as a failed connection end here rather than in the branch
                        // above; the listener receives a fixed text and the throwable's message
                        // goes only to the log.
                        listener.onOwnerUnbindVehicleFailed("解绑失败！");
                    }
                });
    }

    /**
     * 同意绑定状态
     * @param driverUserId  司机用户ID
     * @param driverAttestationId  车辆ID
     * @param listener
     */
    @Override
    public void driverAgreeBind(Long driverUserId, Long driverAttestationId,final OnDriverAgreeBindListener listener) {
        Logger.e(TAG,"driverAttestationId-:"+driverAttestationId);
        UserCenterService.getUserCenterApi().driverAgreeBind(driverUserId,driverAttestationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        Logger.e(TAG,"ownerUnbindVehicle:"+ new Gson().toJson(res));
                        if(res.isSuccess()){
                            // Success carries no data or text; only the failure callback gets a
                            // message, from the server or, on an error, a fixed one.
                            listener.onDriverAgreeBindSuccess();
                        }else{
                            listener.onDriverAgreeBindFailed(res.getMsg());
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"ownerUnbindVehicle-throwable:"+throwable.getMessage());
                        listener.onDriverAgreeBindFailed("服务器异常，请稍后重试！");
                    }
                });
    }

    /**
     * 车主拒绝司机
     * @param listener
     */
    @Override
    public void ownerRefuseDriver(String driverId, final OnOwnerRefuseDriverListener listener) {
        // This method makes no log calls, so neither the reply nor an error is written to the log.
        UserCenterService.getUserCenterApi().ownerRefuseDriver(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        if (res.isSuccess()){
                            // The server message is replaced by a fixed success text.
                            listener.onOwnerRefuseDriverSuccess("解除司机成功！");
                        }else{
                            listener.onOwnerRefuseDriverFailed(res.getMsg());
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onOwnerRefuseDriverFailed("解除司机失败！");
                    }
                });
    }

    /**
     * 司机可以拒绝车主邀请
     * @param driverUserId
     * @param listener
     */
    @Override
    public void driverRefuse(Long driverUserId,Long driverAttestationId, final OnUnbindVehicleListener listener) {
        Logger.e(TAG,"driverRefuse-driverId:"+driverUserId);
        // Both ids are sent, and the result is reported through the unbind listener type rather
        // than one specific to refusing.
        UserCenterService.getUserCenterApi().driverRefuse(driverUserId, driverAttestationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        Logger.e(TAG,"driverRefuse:"+new Gson().toJson(res));
                        if (res.isSuccess()){
                            listener.onUnbindVehicleSuccess("解除绑定成功！");
                        }else{
                            listener.onUnbindVehicleFailed(res.getMsg());
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"driverRefuse:"+throwable.getMessage());
                        listener.onUnbindVehicleFailed("解除绑定失败！");
                    }
                });
    }

    /**
     * 车主取消邀请司机
     * @param driverId
     * @param listener
     */
    @Override
    public void cancelInviteDriver(String driverId, final OnCancelInviteDriverListener listener) {
        // Sends the same ownerRefuseDriver request that ownerRefuseDriver sends for the same
        // driverId; only the listener type and the fixed texts differ.
        UserCenterService.getUserCenterApi().ownerRefuseDriver(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        if(res.isSuccess()){
                            listener.onCancelInviteDriverSuccess("取消邀请成功！");
                        }else{
                            listener.onCancelInviteDriverFailed(res.getMsg());
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onCancelInviteDriverFailed("取消邀请失败！");
                    }
                });
    }

    /**
     * 请求车辆详细信息
     * @param userId
     * @param driverAttestationId
     * @param listener
     */
    @Override
    public void requestVehicleDetailedInfo(Long userId, Long driverAttestationId,
                                          final OnRequestVehicleDetailInfoListener listener) {
        // Unlike the other methods, this one keeps the Disposable returned by subscribe, but only
        // to log it below.
        Disposable disposable = UserCenterService.getUserCenterApi()
                .requestVehicleInfo(userId,driverAttestationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        Logger.e(TAG,"requestVehicleDetailedInfo response is : " + new Gson().toJson(res));
                        if (res.isSuccess()) {
                            // The data object is passed on as received; it is not checked for null
                            // here.
                            listener.onRequestVehicleDetailedInfoSuccess(res.getData());
                        }else{
                            listener.onRequestVehicleDetailedInfoFailed(res.getMsg());
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"requestVehicleDetailedInfo throw error, msg is :" + throwable.getMessage());
                        listener.onRequestVehicleDetailedInfoFailed("获取车辆信息失败！");
                    }
                });
        // Runs right after subscribing, while the io-thread request is normally still in flight,
        // so this usually logs false.
        Logger.e(TAG,"requestVehicleInfo-disposable:"+disposable.isDisposed());

    }

}
