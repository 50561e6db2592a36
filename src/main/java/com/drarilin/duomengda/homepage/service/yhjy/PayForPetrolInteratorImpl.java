/*
 * Runs the fuel purchase flow against the home-page API: loading a petrol station's details by
 * fuel gun id, listing a user's vehicles, and paying either from the fuel account or online. Both
 * payment methods read their fields from one BaofooPayParam and check them in a fixed order. They
 * send the request only when every check passes, and only the first failing check is reported.
 * Each request runs on an io thread and its result reaches the listener on the main thread. The
 * payment and station calls forward the server message on a failed response, while thrown errors
 * get fixed messages.
 */
package com.drarilin.duomengda.homepage.service.yhjy;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.homepage.bean.BaofooPayParam;
import com.drarilin.duomengda.homepage.interator.yhjy.IPayForPetrolInterator;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PayForPetrolInteratorImpl implements IPayForPetrolInterator {

    private static final String TAG = PayForPetrolInteratorImpl.class.getSimpleName();
    //账户账号支付
    @Override
    public void fuelAccountPayment(BaofooPayParam baofooPayParam, final OnFuelAccountPaymentListener listener) {
        // A null parameter object returns silently: no request is made and no listener callback
        // fires, so the caller is left waiting.
        if (baofooPayParam==null){
            return;
        }
        Long userId=baofooPayParam.getUserId();
        String actualAmount=baofooPayParam.getActualAmount();
        String fuelGunId=baofooPayParam.getFuelGunId();
        String plateNumber=baofooPayParam.getPlateNumber();
        // Zero is treated the same as a missing user. A BaofooPayParam with userId 0 fails here
        // before any other field is checked.
        if (userId==null||userId==0){
            listener.addFuelAccountPaymentFailed("用户不存在！");
            return;
        }
        // The remaining checks run amount, plate number, fuel gun id. With amount "100" and both
        // plate and gun id empty, only the plate message is reported.
        if (TextUtils.isEmpty(actualAmount)){
            listener.addFuelAccountPaymentFailed("金额不正确！");
            return;
        }
        if (TextUtils.isEmpty(plateNumber)){
            listener.addFuelAccountPaymentFailed("车牌号不正确！");
            return;
        }
        if (TextUtils.isEmpty(fuelGunId)){
            listener.addFuelAccountPaymentFailed("参数错误");
            return;
        }

        // The API takes its arguments in the order gun id, amount, user id, plate, which differs
        // from the order of the checks above.
        Disposable disposable = HomePageService.getHomePageApi().fuelAccountPayment(fuelGunId, actualAmount, userId,plateNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> stringApiResponse) throws Exception {

                        Logger.e(TAG, "fuelAccountPayment-json:" + new Gson().toJson(stringApiResponse));
                                // A successful account payment hands the listener no data, only
                                // the success signal.
                                if (stringApiResponse.isSuccess()){
                                    listener.addFuelAccountPaymentSuccess();
                                }else {
                                    listener.addFuelAccountPaymentFailed(stringApiResponse.getMsg());
                                }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        Logger.e(TAG, "fuelAccountPayment-throwable:" + throwable.getMessage());
                        // Thrown errors are logged with their message, but the listener gets a
                        // fixed server-error text.
                        listener.addFuelAccountPaymentFailed("服务器异常，请稍后重试！");
                    }
                });
        Logger.e(TAG, "fuelAccountPayment-disposable:" + disposable.isDisposed());


    }

    //获取车辆信息
    @Override
    public void requestVehicles(Long userId, final OnRequestVehiclesListener listener) {
        // Here -1, not 0, marks a missing user, so a userId of 0 passes this check and is sent to
        // the server.
        if (userId==null||userId==-1){

            // The failure callback is given a null message in this case, so the listener must
            // handle a null text.
            listener.requestVehiclesFailed(null);
            return;
        }

        Disposable disposable = HomePageService.getHomePageApi().requestVehicles(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listApiResponse -> {

                    Logger.e(TAG, "addOnLinePayment-json:" + new Gson().toJson(listApiResponse));
                    if (listApiResponse.isSuccess()){
                        // On success the response data is passed straight to the listener.
                        listener.requestVehiclesSuccess(listApiResponse.getData());
                    }else {
                        // A failed response reports a fixed vehicle-lookup message instead of the
                        // server's own text.
                        listener.requestVehiclesFailed("获取车辆信息失败！");
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        Logger.e(TAG, "addOnLinePayment-throwable:" + throwable.getMessage());
                        listener.requestVehiclesFailed("服务器异常，请稍后重试！");
                    }
                });
        Logger.e(TAG, "addOnLinePayment-disposable:" + disposable.isDisposed());

    }

    //在线支付
    @Override
    public void addOnLinePayment(BaofooPayParam baofooPayParam, final OnAddOnLinePaymentListener listener) {
        // As with account payment, a null parameter object ends the call with no callback at all.
        if (baofooPayParam==null){
            return;
        }
        // Online payment needs loginNo and fuelType in addition to the fields that account payment
        // reads.
        Long userId=baofooPayParam.getUserId();
        String actualAmount=baofooPayParam.getActualAmount();
        String fuelGunId=baofooPayParam.getFuelGunId();
        String loginNo=baofooPayParam.getLoginNo();
        String fuelType=baofooPayParam.getFuelType();
        String plateNumber=baofooPayParam.getPlateNumber();
        if (userId==null||userId==0){
            listener.addOnLinePaymentFailed("用户不存在！");
            return;
        }

        if (TextUtils.isEmpty(actualAmount)){
            listener.addOnLinePaymentFailed("金额不正确！");
            return;
        }

        if (TextUtils.isEmpty(plateNumber)){
            listener.addOnLinePaymentFailed("车牌号不正确！");
            return;
        }

        if (TextUtils.isEmpty(fuelGunId)){
            listener.addOnLinePaymentFailed("参数错误");
            return;
        }
        // loginNo and fuelType failures share the gun id's generic parameter-error text, so the
        // three cannot be told apart from the message.
        if (TextUtils.isEmpty(loginNo)){
            listener.addOnLinePaymentFailed("参数错误");
            return;
        }
        if (TextUtils.isEmpty(fuelType)){
            listener.addOnLinePaymentFailed("参数错误");
            return;
        }

        // Every call sends the constant 2 as the last argument, after the six checked fields.
        Disposable disposable = HomePageService.getHomePageApi().addOnLinePayment(fuelGunId, actualAmount, userId,loginNo,fuelType,plateNumber,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> stringApiResponse) throws Exception {

                        Logger.e(TAG, "addOnLinePayment-json:" + new Gson().toJson(stringApiResponse));
                                if (stringApiResponse.isSuccess()){
                                    // Unlike account payment, success forwards the String data
                                    // from the response to the listener.
                                    listener.addOnLinePaymentSuccess(stringApiResponse.getData());


                                }else {
                                    listener.addOnLinePaymentFailed(stringApiResponse.getMsg());
                                }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        Logger.e(TAG, "addOnLinePayment-throwable:" + throwable.getMessage());
                        // The fixed text differs from account payment's only in its closing
                        // punctuation mark.
                        listener.addOnLinePaymentFailed("服务器异常，请稍后重试!");
                    }
                });
        Logger.e(TAG, "addOnLinePayment-disposable:" + disposable.isDisposed());


    }

    /**
     * fuelGunId is passed without any check, so a null or empty value reaches the server.
     */
    @Override
    public void requestPetrolStationInfo(String fuelGunId, final OnRequestPetrolStationInfoListener listener) {

        Disposable disposable = HomePageService.getHomePageApi().requestPaymentPetrolStationDetailedInfo(fuelGunId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listApiResponse -> {

                    Logger.e(TAG, "requestPaymentPetrolStationDetailedInfo-josn:" + new Gson().toJson(listApiResponse));
                    if (listApiResponse.isSuccess()){
                        // The station details in the response data are handed to the listener as
                        // received.
                        listener.onPayForPetrolSuccess(listApiResponse.getData());

                    }else {
                        listener.onPayForPetrolFailed(listApiResponse.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        Logger.e(TAG, "requestPaymentPetrolStationDetailedInfo-throwable:" + throwable.getMessage());
                        // Thrown errors become a fixed station-info failure message; the cause is
                        // only logged.
                        listener.onPayForPetrolFailed("获取加油站信息失败!");
                    }
                });
        Logger.e(TAG, "requestMerchOrgInfo-disposable:" + disposable.isDisposed());

    }
}
