/*
 * Routes the user-center page's clicks and data requests to listener callbacks. The click methods
 * call their listener straight back on the caller's thread. Each request method first checks its
 * input, then calls a remote API through RxJava, doing the work on the io scheduler and delivering
 * on the Android main thread. A success response goes to the listener's success callback with its
 * data. A non-success response goes to a failure callback, and a thrown error goes to a failure
 * callback with a fixed message. Results arrive after the method returns, and the requests share
 * no state beyond the log tag, so concurrent requests may finish in any order.
 */
package com.drarilin.duomengda.main.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.main.interator.IUserPageInterator;
import com.drarilin.duomengda.main.net.CommonService;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserPageInteratorImpl implements IUserPageInterator {
    /**
     * Log tag taken from the class's simple name and used by every logging call here.
     */
    private static final String TAG = UserPageInteratorImpl.class.getSimpleName();

    /**
     * Click submissions do no work of their own; the type is passed back to the listener unchanged
     * and synchronously.
     */
    @Override
    public void submitMyOfOderTransportationClick(int type, OnMyOfOderTransportationClickListener listener) {
        listener.onMyOfOderTransportationClickSuccess(type);
    }

    @Override
    public void submitSettingClick(OnSettingClickListener listener) {
        listener.onSettingClickSuccess();
    }

    @Override
    public void submitSystemMessageClick(OnSystemMessageClickListener listener) {
        listener.onSystemMessageClickSuccess();
    }

    /**
     * Null and 0 are both rejected through onRequestParamError before any network call, so userId
     * 0 never reaches the server. The null test comes first, so the unboxing in 0 == userId cannot
     * throw.
     */
    @Override
    public void requestUserCenterInfo(Long userId, OnRequestUserCenterListener listener) {
        Logger.d(TAG, "requestUserCenterInfo request userId is " + userId);
        if (userId == null || 0 == userId) {
            listener.onRequestParamError();
            return;
        }
        // subscribeOn moves the request onto the io pool, and observeOn moves both handlers back
        // to the main thread, so listener callbacks may touch views directly.
        UserCenterService.getUserCenterApi()
                .getUserCenterInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The whole response is serialized with a new Gson instance only to log it,
                    // which happens on every response.
                    Logger.d(TAG, "requestUserCenterInfo response is " + new Gson().toJson(response));
                    if(response.isSuccess()) {
                        listener.onRequestUserCenterSuccess(response.getData());
                    } else {
                        // A non-success response is split in two: a not-logged-in response goes to
                        // onNotLoginError, and any other failure passes the server's message
                        // through.
                        if(response.isNotLogin()) {
                            listener.onNotLoginError();
                        } else {
                            listener.onRequestUserCenterFailed(response.getMsg());
                        }
                    }
                }, throwable -> {
                    // Network and parse errors end here; the listener gets a fixed message, not
                    // the throwable's own message.
                    throwable.printStackTrace();
                    Logger.e(TAG, "requestUserCenterInfo throw error, msg is " + throwable.getMessage());
                    listener.onRequestUserCenterFailed("服务器异常，请稍后重试！");
                });

    }

    /**
     * Only null is rejected here, so 0 is sent to the server. Both a non-success response and an
     * error call the same argument-free fail callback.
     */
    @Override
    public void requestMessageStatus(Long userId, OnRequestMessageStatusListener listener) {
        if (userId == null) {
            listener.onParamError();
        } else {
            CommonService.getCommonApi()
                    .getMessageStatus(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Logger.e(TAG, "getMessageStatus:" + new Gson().toJson(response));
                        if(response.isSuccess()) {
                            listener.onRequestMessageStatusSuccess(response.getData());
                        } else {
                            listener.onRequestMessageStatusFail();
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        listener.onRequestMessageStatusFail();
                        Logger.e(TAG, "getMessageStatus-throwable:" + throwable.getMessage());
                    });
        }
    }

    /**
     * Null or 0 is reported through the normal failure callback with a fixed message, not through
     * a separate parameter-error callback as in requestUserCenterInfo.
     */
    @Override
    public void getFreightBalance(Long userId, OnRequestFreightBalanceListener listener) {
        if(userId == null || 0 == userId) {
            listener.onRequestFreightBalanceFailed("用户不存在，获取余额失败。");
            return;
        }
        UserCenterService.getUserCenterApi()
                .getBalance(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "getFreightBalance--json:" + new Gson().toJson(response));
                    if(response.isSuccess()) {
                        listener.onRequestFreightBalanceSuccess(response.getData());
                    } else {
                        listener.onRequestFreightBalanceFailed(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.e(TAG, "getFreightBalance--throwable:" + throwable.getMessage());
                    listener.onRequestFreightBalanceFailed("服务器异常，请稍后重试！");
                });
    }

    /**
     * Only a null userId is rejected; 0 goes through to the trailer-count request.
     */
    @Override
    public void findTrailerQuantity(Long userId, OnRequestTrailerQuantityListener listener) {
        if(userId == null) {
            listener.onRequestTrailerQuantityFailed("获取挂车数量失败");
            return;
        }
        UserCenterService.getUserCenterApi()
                .findTrailerQuantity(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "getFreightBalance--json:" + new Gson().toJson(response));
                    if(response.isSuccess()) {
                        listener.onRequestTrailerQuantitySuccess(response.getData());
                    } else {
                        listener.onRequestTrailerQuantityFailed(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.e(TAG, "getFreightBalance--throwable:" + throwable.getMessage());
                    listener.onRequestTrailerQuantityFailed("服务器异常，请稍后重试！");
                });
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so either one fails without a request.
     * This call uses the login API instead of the user-center API.
     */
    @Override
    public void userActivate(String phone, OnRequestUserActivateListener listener) {
        if(TextUtils.isEmpty(phone)) {
            listener.onRequestUserActivateFailed("手机号为空");
            return;
        }
        UserCenterService.getLoginApi()
                .userActivate(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response ends the handler without any listener call.
                    if(response == null) return;
                    if(response.isSuccess()) {
                        listener.onRequestUserActivateSuccess();
                    } else {
                        listener.onRequestUserActivateFailed(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    listener.onRequestUserActivateFailed("服务器异常，请稍后重试!");
                });
    }

    /**
     * A null userId returns without calling the listener, so the caller gets no callback at all in
     * that case.
     */
    @Override
    public void requestRefundingCount(Long userId, OnRequestRefundingCountListener listener) {
        if(userId == null) {
            return;
        }
        UserCenterService.getUserCenterApi()
                .requestRefundingCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "requestRefundingCount--json:" + new Gson().toJson(response));
                    if(response.isSuccess()) {
                        listener.onRequestRefundingCountSuccess(response.getData());
                    } else {
                        listener.onRequestRefundingCountFailed();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.e(TAG, "requestRefundingCount--throwable:" + throwable.getMessage());
                    listener.onRequestRefundingCountFailed();
                });
    }

    /**
     * The fuel balance comes from the home-page API; null or 0 fails through the failure callback
     * before the call.
     */
    @Override
    public void getFuelBalance(Long userId, OnRequestFuelBalanceListener listener) {
        if(userId == null || 0 == userId) {
            listener.onRequestFuelBalanceFailed("用户不存在，获取余额失败！");
            return;
        }
        HomePageService.getHomePageApi()
                .getFuelBalance(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "getFuelBalance-json:" + new Gson().toJson(response));
                    if(response.isSuccess()) {
                        listener.onRequestFuelBalanceSuccess(response.getData());
                    } else {
                        listener.onRequestFuelBalanceFailed(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.e(TAG, "getFuelBalance-throwable:" + throwable.getMessage());
                    listener.onRequestFuelBalanceFailed("服务器异常，请稍后重试！");
                });
    }
}
