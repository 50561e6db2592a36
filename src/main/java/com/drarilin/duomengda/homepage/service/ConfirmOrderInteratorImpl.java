/*
 * Wraps the home-page API calls used when confirming an order: the vehicle list, goods lookup by
 * carriage id, agent-payment contract signing, waybill creation, and a report of a failed waybill
 * creation. Each call runs on an IO thread and reports on the main thread. A success response goes
 * to the listener's success callback, while a failed response or a thrown error goes to its
 * failure callback. addWaybill calls appGenWaybillAddError itself, only when its request throws,
 * and that report has no listener.
 */
package com.drarilin.duomengda.homepage.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.homepage.bean.WaybillRequest;
import com.drarilin.duomengda.homepage.bean.WaybillRequestOnError;
import com.drarilin.duomengda.homepage.interator.IConfirmOrderInterator;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @ClassName: ConfirmOrderInteratorImpl
 */

public class ConfirmOrderInteratorImpl implements IConfirmOrderInterator {
    private static final String TAG = ConfirmOrderInteratorImpl.class.getSimpleName();

    @Override
    public void requestVehicles(Long userId, OnRequestVehicleListener listener) {
        HomePageService.getHomePageApi()
                .requestVehicleList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.e(TAG, "requestVehicleList:" + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onRequestVehicleSuccess(apiResponse.getData());
                    } else {
                        listener.onRequestVehicleFailed(apiResponse.getMsg());
                    }
                }, (Throwable throwable) -> {
                    // A thrown error gets fixed text, while a failed response passes the server's
                    // message through.
                    listener.onRequestVehicleFailed("获取车辆信息失败！");
                    throwable.printStackTrace();
                    Logger.e(TAG, "requestVehicleList-throwable:" + throwable.getMessage());
                });
    }


    @Override
    public void findByCarriageId(Long carriageId, Long userId, OnRequestGoodsListener listener) {
        Logger.e(TAG, "getOneLogisticsOrderData-carriageId:" + carriageId + ",userId:" + userId);
        Disposable disposable = HomePageService.getHomePageApi()
                .findByCarriageId(carriageId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.e(TAG, "getOneLogisticsData-success:" + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onRequestGoodsSuccess(apiResponse.getData());
                    } else {
                        // The goods failure callback takes no arguments, so the server's message
                        // for a failed response is not passed on.
                        listener.onRequestGoodsFailed();
                    }
                }, (Throwable throwable) -> {
                    throwable.printStackTrace();
                    Logger.e(TAG, "getOneLogisticsData-throwable:" + throwable.getMessage());
                    listener.onRequestGoodsFailed();
                });
        // Only logs whether the subscription has already ended; the Disposable is not stored, so
        // nothing here can cancel the request.
        Logger.e(TAG, "getOneLogisticsOrderData-disposable:" + disposable.isDisposed());
    }

    @Override
    public void invokeExtSign(Long userId, String contractId, OnSignAgentPaymentContractListener listener) {
        Disposable disposable = HomePageService.getHomePageApi()
                .invokeExtSign(userId, contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.e(TAG, "invokeExtSign-success:" + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onSignAgentPaymentContractSuccess();
                    } else {
                        listener.onSignAgentPaymentContractFailed(apiResponse.getMsg());
                    }
                }, (Throwable throwable) -> {
                    Logger.e(TAG, "invokeExtSign-throwable:" + throwable.getMessage());
                    // Thrown errors reach the listener as fixed text; only a failed response
                    // passes the server's message through.
                    listener.onSignAgentPaymentContractFailed("服务器异常，请稍后重试！");
                });
        Logger.e(TAG, "invokeExtSign-disposable:" + disposable.isDisposed());
    }

    @Override
    public void addWaybill(final WaybillRequest waybillRequest, final OnAddWaybillListener listener) {

        // A null request fails during this call with code 417, and no request is sent.
        if (waybillRequest == null) {
            listener.onAddWaybillFailed(417, "参数不能为空");
            return;
        }

        Logger.i(TAG, "addWaybill request : " + new Gson().toJson(waybillRequest));
        Disposable disposable = HomePageService.getHomePageApi()
                .addWaybill(waybillRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.i(TAG, "addWaybill response : " + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onAddWaybillSuccess(apiResponse.getData());
                    } else {
                        // A failed response passes the server's own status and message through, so
                        // callers can branch on the status.
                        listener.onAddWaybillFailed(apiResponse.getStatus(), apiResponse.getMsg());
                    }
                }, (Throwable throwable) -> {
                    Logger.e(TAG, "addWaybill throwable : " + throwable.getLocalizedMessage());
                    // Thrown errors get the fixed code 400, which callers cannot tell apart from a
                    // server that returns status 400.
                    listener.onAddWaybillFailed(400, "抢单失败！");
                    // The error report is sent only when the request throws, not when the server
                    // returns a failed response.
                    appGenWaybillAddError(waybillRequest, "addWaybill throwable : " + throwable.getLocalizedMessage());
                });
        Logger.e(TAG, "addWaybill disposable : " + disposable.isDisposed());
    }

    /**
     * waybillRequest must not be null because it is dereferenced at once; addWaybill checks for
     * null before it can get here.
     */
    @Override
    public void appGenWaybillAddError(final WaybillRequest waybillRequest, final String errorMsg) {

        // Only the carriage id, the user id and the error text are reported, not the whole waybill
        // request.
        WaybillRequestOnError requestOnError = new WaybillRequestOnError();
        requestOnError.setCarriageId(waybillRequest.getCarriageId());
        requestOnError.setUserId(waybillRequest.getUserId());
        requestOnError.setErrorMsg(errorMsg);

        Disposable disposable = HomePageService.getHomePageApi()
                .appGenWaybillAddError(requestOnError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.i(TAG, "appGenWaybillAddError response : " + new Gson().toJson(apiResponse));
                    // The result of isSuccess is not used, so the report's outcome shows only in
                    // the log.
                    apiResponse.isSuccess();
                }, (Throwable throwable) -> {
                    Logger.e(TAG, "appGenWaybillAddError throwable : " + throwable.getLocalizedMessage());
                });
        Logger.e(TAG, "appGenWaybillAddError disposable : " + disposable.isDisposed());
    }
}
