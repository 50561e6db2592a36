/*
 * Interactor for a user's transport orders: it fetches one page of orders, cancels an order and
 * confirms an order. Each request runs on the IO scheduler, and its result is delivered on the
 * main thread to the listener passed in. requestOrder and cancelUserOrder send a not-logged-in
 * response to a separate callback. confirmOrder sends every non-success response to its failure
 * callback.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IOrderInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllTransportationIOrderInteratorImpl implements IOrderInterator {

    private static final String TAG = "AllTransportationIOrderInteratorImpl";

    public AllTransportationIOrderInteratorImpl() {
    }

    @Override
    public void requestOrder(Long userId, int pageNo, Integer orderType, OnOrderRequestListener listener) {
        Logger.e(TAG, "requestAllTransportOrder-userId:" + userId);
        // The null check runs first, so the comparison with -1 unboxes only a non-null Long. For
        // example, userId -1 gives the login-required failure and no request is made.
        if (userId == null || userId == -1) {
            Logger.e(TAG, "requestOrder userId is null");
            listener.requestOrderFailed("请登录后重试");
            return;
        }
        // pageNo and orderType are forwarded unchanged; a null orderType is passed through as is.
        UserCenterService.getUserCenterApi().getTransportationOrderData(userId, pageNo, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {

                    Logger.e(TAG, "requestOrder:" + new Gson().toJson(apiResponse));

                    // isNotLogin is consulted only after isSuccess is false. Other failures get a
                    // fixed message here instead of the server's getMsg().
                    if (apiResponse.isSuccess()) {
                        listener.updateOrder(apiResponse.getData());
                    } else if (apiResponse.isNotLogin()) {
                        listener.onNotLoginError();
                    } else {
                        listener.requestOrderFailed("请求运单数据失败");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.e(TAG, "requestOrder-throwable:" + throwable.getMessage());
                    listener.requestOrderFailed("服务器异常，请稍后重试！");
                });
    }

    @Override
    public void cancelUserOrder(Long userId, Long grabsingleId, OnCancelOrderListener listener) {
        // Unlike requestOrder, userId is not checked locally; a null or -1 id goes to the server.
        UserCenterService.getUserCenterApi().cancelUserOrder(userId, grabsingleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    if (apiResponse.isSuccess()) {
                        listener.onCancelOrderSuccess();
                    } else if (apiResponse.isNotLogin()) {
                        listener.onNotLoginError();
                    } else {
                        listener.onCancelOrderFailed(apiResponse.getMsg());
                    }
                    // Logged after the listener has run, so log order follows the callback's
                    // effects.
                    Logger.e("TAG", "cancelUserOrder-success:" + new Gson().toJson(apiResponse));
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.e("TAG", "cancelUserOrder-throwable:" + throwable.getMessage());
                    listener.onCancelOrderFailed("请求服务器异常，请稍后重试。");
                });
    }

    @Override
    public void confirmOrder(Long userId, Long grabsingleId, OnConfirmOrderListener listener) {
        // There is no not-logged-in branch, so such a response reaches onConfirmOrderFailed with
        // the server's message.
        UserCenterService.getUserCenterApi().confirmOrder(userId, grabsingleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    if (apiResponse.isSuccess()) {
                        listener.onConfirmOrderSuccess();
                    } else {
                        listener.onConfirmOrderFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    listener.onConfirmOrderFailed("请求服务器异常，请稍后再试");
                });
    }
}
