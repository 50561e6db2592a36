/*
 * Loads one transport order's detail by grabsingleId through HomePageService on an IO thread and
 * delivers it on the main thread. There are three outcomes: order data on success, onNotLoginError
 * for a not-logged-in response, and onRequestDataFailed otherwise, which carries either the
 * server's message or a fixed one when the request throws.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.mine.interator.IMessageDetailInterator;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageDetailInteratorImpl implements IMessageDetailInterator {
    /**
     * The tag is a fixed literal, so it does not follow the class name if the class is renamed.
     */
    private static final String TAG = "MessageDetailInteratorI";

    @Override
    public void requestTransportOrderDetailInfo(long grabsingleId, OnRequestTransportOrderDetailListener listener) {
        HomePageService.getHomePageApi().getTransportOrderDetail(grabsingleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transportBaseInfo -> {
                    Logger.e(TAG,"requstTransportOrderDetailInfo-Message-:"+new Gson().toJson(transportBaseInfo));
                    if (transportBaseInfo.isSuccess()) {
                        listener.onRequestOrderDataSuccess(transportBaseInfo.getData());
                    } else if(transportBaseInfo.isNotLogin()) {
                        listener.onNotLoginError();
                    } else {
                        listener.onRequestDataFailed(transportBaseInfo.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "requstTransportOrderDetailInfo-Message-throwable:"+ throwable.getMessage());
                    listener.onRequestDataFailed("获取运单失败！");
                });
    }
}
