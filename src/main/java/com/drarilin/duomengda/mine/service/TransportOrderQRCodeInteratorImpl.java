/*
 * Handles two transport-order requests: sending a QR-code message about an order through the
 * user-center API, and loading that order's detail through the home-page API. Both run on the io
 * scheduler and report on the Android main thread. They share nothing except the log tag, so
 * either may be called first.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.mine.interator.ITransportOrderQRCodeInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransportOrderQRCodeInteratorImpl implements ITransportOrderQRCodeInterator {

    /**
     * Unlike the tags in the sibling classes, this one is public, so other classes can read it.
     */
    public static final String TAG = TransportOrderQRCodeInteratorImpl.class.getSimpleName();

    @Override
    public void sendQRCodeMessageToShipper(long orderId, int type, OnSendQRCodeMessageListener listener) {
        UserCenterService.getUserCenterApi().sendQRCodeMessage(orderId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.e(TAG, "sendQRCodeMessage:" + new Gson().toJson(response));
                            if (response.isSuccess()) {
                                // Success reports a fixed message chosen here rather than any text
                                // from the server.
                                listener.onSendQRCodeMessageSuccess("发送消息成功！");
                            } else {
                                listener.onSendQRCodeMessageFailed(response.getMsg());
                            }
                        }
                        , throwable -> {
                            // The listener is called before the error is logged, and the
                            // throwable's text is not shown to the user.
                            listener.onSendQRCodeMessageFailed("发送消息失败！");
                            Logger.e(TAG, "sendQRCodeMessage-throwable:" + throwable.getMessage());
                        }
                );
    }

    @Override
    public void requestTransportOrderDetailInfo(long orderId, OnRequestTransportOrderDetailListener listener) {
        Logger.e(TAG, "requestOrderQRCodeInfo:" + orderId);
        // The detail comes from the same home-page endpoint that
        // TransportationOrderDetailInteratorImpl uses for its detail request.
        HomePageService.getHomePageApi().getTransportOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.e(TAG, "requestQRCodeInfo-" + new Gson().toJson(response));
                            if (response.isSuccess()) {
                                listener.onRequestOrderDataSuccess(response.getData());
                            } else {
                                // A non-success reply passes the server's message through, and
                                // there is no separate not-logged-in branch here.
                                listener.onRequestOrderDataFailed(response.getMsg());
                            }
                        }
                        , throwable -> {
                            Logger.e(TAG, "requestQRCodeInfo-throwable" + throwable.getMessage());
                            listener.onRequestOrderDataFailed("获取运单数据失败！");
                        }
                )
        ;
    }
}
