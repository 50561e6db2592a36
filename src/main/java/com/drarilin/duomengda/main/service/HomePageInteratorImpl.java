/*
 * Home page interactor that sends server requests through service APIs returning RxJava streams
 * and reports each outcome to a listener supplied by the caller. Every request subscribes on the
 * IO scheduler and observes on the Android main thread, so listener callbacks run on the UI
 * thread. Most responses are split on isSuccess: a success callback carries the data, and a
 * failure callback carries the server message. A thrown error becomes a failure with a fixed
 * message. A few methods reject bad input before any call, and startLocation takes a one-shot
 * location fix through a LocationManager held in the class's only mutable field.
 */
package com.drarilin.duomengda.main.service;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.drarilin.duomengda.homepage.bean.NearGoodsResult;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.main.interator.IHomePageInterator;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.waybillLocation.LocationManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Also declared as an AMapLocationListener, but its onLocationChanged only logs. Results for
 * startLocation arrive through the LocationManager callback instead.
 */
public class HomePageInteratorImpl implements IHomePageInterator, AMapLocationListener {

    private static final String TAG = HomePageInteratorImpl.class.getSimpleName();
    /**
     * Created lazily by the first startLocation call and reused afterwards, together with the
     * callback captured at that time.
     */
    private LocationManager locationManager;

    @Override
    public void getOnWayOrder(Long userId, int pageNo, Integer orderType, OnWayOrderListener listener) {
        // A server failure passes result.getMsg() on to the listener, while a network error
        // replaces it with a fixed message.
        UserCenterService.getUserCenterApi()
                .getTransportationOrderData(userId, pageNo, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Logger.e("TAG", "getOnWayOrder : " + new Gson().toJson(result));
                    if (result.isSuccess()) {
                        listener.onWayOrderSuccess(result.getData());
                    } else {
                        listener.onWayOrderFailed(result.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.e("TAG", "getOnWayOrder-throwable:" + throwable.getMessage());
                    listener.onWayOrderFailed("网络异常，重检查网络是否稳定。");
                });
    }

    @Override
    public void verifyLogisticsOrderInfo(Long carriageId, Long userId, String vehicleTypeId, int verifyDriver, int ownerEmployeesId,
                                         OnVerifyLogisticsOrderInfoListener listener) {

        Logger.e(TAG, "verifyLogisticsOrderInfo-verifyDriver:" + verifyDriver);
        Logger.e(TAG, "verifyLogisticsOrderInfo-ownerEmployeesId:" + ownerEmployeesId);
        // The returned Disposable is not kept; it is read only by the log line at the end of the
        // method.
        Disposable disposable = HomePageService.getHomePageApi()
                .putCarriage(carriageId, userId, vehicleTypeId, verifyDriver, ownerEmployeesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Logger.e(TAG, "submitOrderLocation-verifyLogisticsOrderInfo:" + new Gson().toJson(result));
                    if (result.isSuccess()) {
                        // carriageId is passed back with the server data so the listener knows
                        // which order was verified.
                        listener.onVerifyLogisticsOrderInfoSuccess(carriageId, result.getData());
                    } else {
                        // Server failures pass the server's own status code so the listener can
                        // tell them apart. A thrown error instead reports status 201 with a fixed
                        // message.
                        listener.onVerifyLogisticsOrderInfoFailed(result.getMsg(), result.getStatus());
                    }
                }, throwable -> {
                    Logger.e(TAG, "submitOrderLocation-verifyLogisticsOrderInfo-throwable:" + throwable.getMessage());
                    listener.onVerifyLogisticsOrderInfoFailed("提交失败！", 201);
                });
        // Logged right after subscribe returns, so it shows the subscription's state before the
        // asynchronous result arrives.
        Logger.e(TAG, "verifyLogisticsOrderInfo-disposable:" + disposable.isDisposed());
    }


    @Override
    public void findUserById(Long userId, OnFindUserListener listener) {
        // A null or zero id returns without calling the listener, so the caller gets no callback
        // at all in that case.
        if (userId == null || userId == 0) {
            return;
        }
        UserCenterService.getUserCenterApi()
                .findUserById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Logger.e(TAG, "getUserById:" + new Gson().toJson(result));
                    // A success with null data, a not-logged-in result and any other failure all
                    // end in onFindUserFailed with an empty message. Only a thrown error comes
                    // with text.
                    if (result.isSuccess()) {
                        User user = result.getData();
                        if (user != null) {
                            listener.onFindUserSuccess(user);
                        } else {
                            listener.onFindUserFailed("");
                        }
                    } else if (result.isNotLogin()) {
                        listener.onFindUserFailed("");
                    } else {
                        listener.onFindUserFailed("");
                    }
                }, throwable -> {
                    Logger.e(TAG, "getUserById-throwable：" + throwable.getMessage());
                    throwable.printStackTrace();
                    listener.onFindUserFailed("服务器异常，请稍后重试！");
                });
    }

    @Override
    public void findNearGoods(double latitude, double longitude, int pageNo, Long userId, OnFindNearGoodsListener listener) {
        // A coordinate at or below zero on either axis fails at once with the not-found message
        // and no request. For example, latitude 0.0 with any longitude never reaches the server.
        if (latitude <= 0 || longitude <= 0) {
            listener.onFindNearGoodsFailed("未查找到附近货源");
            return;
        }

        UserCenterService.getUserCenterApi()
                .getNearCarriage(latitude, longitude, userId, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success alone is not enough. Null data or a null or empty list is reported
                    // as the same not-found failure, so onFindNearGoodsSuccess only ever receives
                    // a non-empty list.
                    if (result.isSuccess()) {
                        NearGoodsResult resultData = result.getData();
                        if (resultData != null) {
                            List<SearchLoggisticsResult.CarriageOrderEntity> list = resultData.getList();
                            if (list != null && !list.isEmpty()) {
                                listener.onFindNearGoodsSuccess(list);
                            } else {
                                listener.onFindNearGoodsFailed("未查找到附近货源");
                            }
                        } else {
                            listener.onFindNearGoodsFailed("未查找到附近货源");
                        }
                    } else {
                        listener.onFindNearGoodsFailed("未查找到附近货源");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    listener.onFindNearGoodsFailed("服务器异常，请稍后重试！");
                });
    }

    @Override
    public void getIPInfo(OnRequestIPListener listener) {
        UserCenterService.getLoginApi()
                .getIP()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The log line after this branch runs for both success and failure responses;
                    // only the throwable path logs the error message.
                    if (result.isSuccess()) {
                        listener.onRequestIPSuccess(result.getData());
                    } else {
                        listener.onRequestIPFailed(result.getMsg());
                    }
                    Logger.d(TAG, "save rid success");
                }, throwable -> {
                    Logger.d(TAG, "save rid failed, " + throwable.getMessage());
                    listener.onRequestIPFailed("服务器异常，请稍后重试！");
                });
    }

    @Override
    public void updateFavoriteList(Integer favoriteType, String carriageId, String driverId, int position, OnUpdateFavoriteListListener listener) {
        // Null arguments are rejected first with their own message. Only then are a zero favoriteType or
        // empty strings rejected, with a different message.
        if (favoriteType == null || carriageId == null || driverId == null) {
            listener.onUpdateFavoriteListFailed("参数不能为空");
            return;
        } else if (favoriteType == 0 || TextUtils.isEmpty(carriageId) || TextUtils.isEmpty(driverId)) {
            listener.onUpdateFavoriteListFailed("参数不正确");
            return;
        }

        HomePageService.getHomePageApi()
                .updateFavoriteList(favoriteType, carriageId, driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // position is never sent to the server. It is echoed back with favoriteType and carriageId
                        // so the caller can update that entry.
                        listener.onUpdateFavoriteListSuccess(favoriteType, carriageId, position);
                    } else {
                        listener.onUpdateFavoriteListFailed(result.getMsg());
                    }
                }, throwable -> {
                    // The throwable is neither logged nor passed on, so the listener gets only the
                    // fixed message.
                    listener.onUpdateFavoriteListFailed("服务器异常，请稍后再试！");
                });
    }

    @Override
    public void startLocation(Context context, OnStartLocationListener listener) {
        // Only the first call builds the manager, so the listener captured in its callback is the
        // one from that first call. Later calls reuse it even if they pass a different listener or
        // context.
        if (locationManager == null) {
            locationManager = new LocationManager(context, location -> {
                int errorCode = location.getErrorCode();
                String errorInfo = location.getErrorInfo();
                Logger.d(TAG, "errorCode is : " + errorCode + "; errorInfo is : " + errorInfo);
                // An error code of 0 counts as a successful fix and delivers latitude and
                // longitude. Any other code goes to onLocationFailed with the code and its error
                // text.
                if (errorCode == 0) {
                    listener.onLocationSuccess(location.getLatitude(), location.getLongitude());
                } else {
                    listener.onLocationFailed(errorCode, location.getErrorInfo());
                }
                // one-shot location: stop after the first result
                locationManager.stop();
            });
        }
        // Runs on every call, including repeated ones, so each call asks for one more fix after
        // the callback stopped the manager last time.
        locationManager.start();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only logs the coordinates. Nothing in this class forwards these updates to a listener.
        Logger.d(TAG, "onLocationChanged1:" + aMapLocation.getLongitude());
        Logger.d(TAG, "onLocationChanged2:" + aMapLocation.getLatitude());
    }

    @Override
    public void requestDaShiChainMallOauth(Long userId, OnRequestDaShiChainMallOauthListener listener) {
        // Follows the same pattern as the other requests: server data or message goes to the
        // listener, and thrown errors are logged and replaced by a fixed message.
        HomePageService.getHomePageApi()
                .requestDaShiChainMallOauth(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        listener.onRequestDaShiChainMallOauthSuccess(result.getData());
                    } else {
                        listener.onRequestDaShiChainMallOauthFailed(result.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "requestDaShiChainMallOauth-throwable:" + throwable.getMessage());
                    listener.onRequestDaShiChainMallOauthFailed("请求服务器异常，请稍后重试");
                });
    }

    @Override
    public void findByPlatformId(OnRequestPlatformListener listener) {
        // Takes no input, so there is nothing to validate before the request is sent.
        HomePageService.getHomePageApi()
                .findByPlatformId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        listener.onRequestPlatformSuccess(result.getData());
                    } else {
                        listener.onRequestPlatformFailed(result.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "findByPlatformId-throwable:" + throwable.getMessage());
                    listener.onRequestPlatformFailed("请求服务器异常，请稍后重试");
                });
    }

}
