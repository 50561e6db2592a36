/*
 * Backs a transport-order detail flow with three requests: cancelling an order, loading its detail
 * and confirming it. Cancel and detail check ids locally and branch three ways on the reply, with
 * a separate not-logged-in callback. Confirm checks only for null ids and branches two ways. All
 * network work runs on the io scheduler, and every callback driven by a reply or an error lands on
 * the Android main thread.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.mine.interator.ITransportationOrderDetailInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TransportationOrderDetailInteratorImpl implements ITransportationOrderDetailInterator {

    private static final String TAG = TransportationOrderDetailInteratorImpl.class.getSimpleName();

    @Override
    public void cancelUserOrder(Long userId, Long grabsingleId, final OnCancelOrderListener listener) {
        // Both ids must be positive before any request is made; for example, userId 5 with
        // grabsingleId 0 goes straight to onCancelOrderParamError. The comparison unboxes the
        // Longs, so a null userId throws a NullPointerException. A null grabsingleId also throws
        // whenever userId is positive.
        if (userId > 0 && grabsingleId > 0) {
            UserCenterService.getUserCenterApi().cancelUserOrder(userId, grabsingleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                Logger.e("TAG", "cancelUserOrder-success:" + new Gson().toJson(response));
                                if (response.isSuccess()) {
                                    listener.onCancelOrderSuccess();
                                } else if (response.isNotLogin()) {
                                    listener.onNotLoginError();
                                } else {
                                    listener.onCancelOrderFailed(response.getMsg());
                                }
                            }, throwable -> {
                                Logger.e("TAG", "cancelUserOrder-throwable:" + throwable.getMessage());
                                // Transport errors give a fixed message, and the throwable's text
                                // is only logged.
                                listener.onCancelOrderFailed("取消失败！");
                            }
                    )
            ;
        } else {
            listener.onCancelOrderParamError();
        }
    }

    @Override
    public void requestTransportationOrderDetailData(Long grabsingleId, final OnRequestTransportationOrderDetailListener listener) {
        // Same rule as cancel: a non-positive id is rejected locally, and grabsingleId must be non-null
        // because the comparison unboxes it.
        if (grabsingleId <= 0) {
            listener.onRequestParamError();
        } else {
            // The Disposable is kept only for the log line below.
            Disposable disposable = HomePageService.getHomePageApi().getTransportOrderDetail(grabsingleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                Logger.e(TAG, "getTransportOrderDetail:" + new Gson().toJson(response));

                                if (response.isSuccess()) {
                                    listener.onRequestDataSuccess(response.getData());
                                } else if (response.isNotLogin()) {
                                    listener.onNotLoginError();
                                } else {
                                    listener.onRequestDataFailed(response.getMsg());
                                }
                            }, throwable -> {
                                throwable.printStackTrace();
                                Logger.e(TAG, "getTransportOrderDetail-throwable:" + throwable.getMessage());
                                listener.onRequestDataFailed("获取运单失败！");
                            }
                    );
            // This runs right after subscribe returns, while the request may still be in flight on
            // the io scheduler. It therefore reports the state at subscription time and not the
            // outcome.
            Logger.d(TAG, "requstTransportationOrderDetailData--disposable : " + disposable.isDisposed());
        }
    }

    @Override
    public void confirmOrder(Long userId, Long grabsingleId, OnConfirmOrderListener listener) {
        // Unlike cancel, confirm rejects only null ids, each with its own fixed message, and lets
        // zero or negative ids through to the server.
        if (userId == null) {
            listener.onConfirmOrderFailed("用户ID不正确");
            return;
        }
        if (grabsingleId == null) {
            listener.onConfirmOrderFailed("运单ID不正确");
            return;
        }

        UserCenterService.getUserCenterApi().confirmOrder(userId, grabsingleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.e("TAG", "cancelUserOrder-success:" + new Gson().toJson(response));
                            if (response.isSuccess()) {
                                listener.onConfirmOrderSuccess();
                            } else {
                                listener.onConfirmOrderFailed(response.getMsg());
                            }
                        }, throwable -> {
                            // The throwable is neither logged nor printed, and the listener gets a
                            // fixed retry message.
                            listener.onConfirmOrderFailed("请求服务器异常，请稍后重试");
                        }
                );
    }
}
