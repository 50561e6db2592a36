/*
 * Sends the logistics detail screen's requests to the home-page API: loading one waybill,
 * submitting a bid, changing a favourite, and confirming a waybill's details. Some methods first
 * check their arguments and report bad input through the listener without sending any request.
 * Each request is subscribed on the io scheduler and observed on the Android main thread, so every
 * listener callback runs on the UI thread. The methods share no state apart from the log tag, and
 * they can be called in any order.
 */
package com.drarilin.duomengda.homepage.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.interator.IGoodsInterator;
import com.drarilin.duomengda.homepage.interator.ILogisticDetailInterator;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LogisticDetailInteratorImpl implements ILogisticDetailInterator {

    private static final String TAG = LogisticDetailInteratorImpl.class.getSimpleName();

    //获取根据ID获取运单的数据
    @Override
    public void findByCarriageId(Long carriageId, Long userId, final OnRequestCarriageListener listener) {
        Logger.e(TAG,"getOneLogisticsOrderData-carriageId:"+carriageId+",userId:"+userId);
        // The API call runs on an io thread while both consumers run on the main thread, so
        // listener code may update views directly.
        Disposable disposable = HomePageService.getHomePageApi().findByCarriageId(carriageId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bidRegistrationEntityApiResponse -> {
                    Logger.e(TAG, "getOneLogisticsOrderData-success:"+new Gson().toJson(bidRegistrationEntityApiResponse));
                    // A response that arrives but reports failure goes to the same no-argument
                    // callback as a thrown error, so the listener cannot tell the two apart and
                    // the server message is not passed on.
                    if (bidRegistrationEntityApiResponse.isSuccess()) {
                        listener.onRequestCarriageSuccess(bidRegistrationEntityApiResponse.getData());
                    } else {
                        listener.onRequestCarriageFailed();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Logger.e(TAG, "getOneLogisticsOrderData-throwable:" + throwable.getMessage());
                        // Network and parsing errors from the chain end up here; only the
                        // throwable's message is logged before the listener is told.
                        listener.onRequestCarriageFailed();
                    }
                });

        // Logs whether the subscription is already disposed at the moment subscribe returns; the
        // request itself is scheduled on an io thread and finishes later.
        Logger.e(TAG,"getOneLogisticsOrderData-disposable:"+disposable.isDisposed());
    }

    //竞标
    @Override
    public void submitBid(Long goodsId, Double freight, Long userId, final OnSubmitBidListener listener) {
        // The checks run in the order goods, freight, user, and the first null stops the call.
        // With goodsId 7, freight null and userId null, the listener gets only the freight message
        // and no request is sent.
        if (goodsId==null){
            listener.OnSubmitBidFailed("货源不存在");
            return;
        }
        if (freight == null) {
            listener.OnSubmitBidFailed("请输入运费");
            return;
        }
        if (userId == null) {
            listener.OnSubmitBidFailed("请登录之后再操作");
            return;
        }
        Disposable disposable = HomePageService.getHomePageApi().submitBid(goodsId, freight, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(@NonNull ApiResponse<String> stringApiResponse) throws Exception {
                        Logger.e(TAG,"submitBid-success:"+new Gson().toJson(stringApiResponse));
                                // On success the listener gets no payload; on failure it gets the
                                // server's own message text.
                                if (stringApiResponse.isSuccess()) {
                                    listener.OnSubmitBidSuccess();
                                } else {
                                    listener.OnSubmitBidFailed(stringApiResponse.getMsg());
                                }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Logger.e(TAG,"submitBid-throwable:"+throwable.getMessage());
                        // A transport or parsing error replaces the throwable with a fixed retry
                        // message, so the listener never sees the cause.
                        listener.OnSubmitBidFailed("竞价填报失败，请重试");
                    }
                });

        Logger.e(TAG,"submitBid-disposable:"+disposable.isDisposed());

    }

    //更改收藏状态
    @Override
    public void updateFavoriteList(final Integer favoriteType, final String carriageId, final String driverId, final int position, final IGoodsInterator.OnUpdateFavoriteListListener onUpdateFavoriteListListener) {
        // Validation has two passes: missing values first, then present but unusable ones. With
        // favoriteType 0, carriageId "12" and driverId "3", the first pass passes and the second
        // reports the incorrect-parameter message.
        if (favoriteType == null || carriageId == null || driverId == null) {
            onUpdateFavoriteListListener.onUpdateFavoriteListFailed("参数不能为空");
            return;
        }
        if (favoriteType == 0 || TextUtils.isEmpty(carriageId) || TextUtils.isEmpty(driverId)) {
            onUpdateFavoriteListListener.onUpdateFavoriteListFailed("参数不正确");
            return;
        }
        // position is not sent to the server; it is kept only so it can be handed back on success.
        HomePageService.getHomePageApi().updateFavoriteList(favoriteType, carriageId, driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ApiResponse<String> listApiResponse) throws Exception {
                        if (listApiResponse.isSuccess()) {
                            // The values passed back are the ones captured from this call, not
                            // values from the response. The response carries only a String, so the
                            // caller can update the row at position without looking it up.
                            onUpdateFavoriteListListener.onUpdateFavoriteListSuccess(favoriteType, carriageId, position);
                        } else {
                            onUpdateFavoriteListListener.onUpdateFavoriteListFailed(listApiResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // The throwable is neither logged nor forwarded; the listener always
                        // receives the same server-error text.
                        onUpdateFavoriteListListener.onUpdateFavoriteListFailed("服务器异常，请稍后再试！");
                    }
                });

    }


    // 提交运单位置跟踪卖家确认信息
    @Override
    public void verifyLogisticsOrderInfo(long carriageId, Long userId, String vehicleTypeId, int verifyDriver, int ownerEmployeesId, final OnVerifyLogisticsOrderInfoListener listener) {

        // No argument is checked here; userId, vehicleTypeId and both ints go to putCarriage
        // exactly as given.
        Logger.e(TAG, "verifyLogisticsOrderInfo-verifyDriver:" + verifyDriver);
        Logger.e(TAG, "verifyLogisticsOrderInfo-ownerEmployeesId:" + ownerEmployeesId);
        Disposable disposable = HomePageService.getHomePageApi().putCarriage(carriageId, userId, vehicleTypeId, verifyDriver, ownerEmployeesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<CarriageAgentContract>>() {
                    @Override
                    public void accept(ApiResponse<CarriageAgentContract> stringApiResponse) throws Exception {
                        Logger.e(TAG, "submitOrderLocation-verifyLogisticsOrderInfo:" + new Gson().toJson(stringApiResponse));
                        if (stringApiResponse.isSuccess()) {
                            // On success the listener receives the CarriageAgentContract taken
                            // from the response data.
                            listener.onVerifyLogisticsOrderInfoSuccess(stringApiResponse.getData());
                        } else {
                            // Both the message and the server's status are forwarded, so the
                            // caller can branch on the status code.
                            listener.onVerifyLogisticsOrderInfoFailed(stringApiResponse.getMsg(), stringApiResponse.getStatus());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "submitOrderLocation-verifyLogisticsOrderInfo-throwable:" + throwable.getMessage());
                        // A thrown error is reported with a fixed message and a hard-coded status
                        // of 201 instead of a status from any response.
                        listener.onVerifyLogisticsOrderInfoFailed("提交失败！", 201);
                    }
                });
        Logger.e(TAG, "verifyLogisticsOrderInfo-disposable:" + disposable.isDisposed());
    }
}
