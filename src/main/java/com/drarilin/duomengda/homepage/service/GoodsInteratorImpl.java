/*
 * Sends the goods-list requests: setting a favourite, putting a carriage for a driver and vehicle
 * type, and searching goods resources by route and filters. Where inputs are checked, the check
 * fails synchronously before any request is made. Each request runs on an IO thread and calls the
 * listener on the main thread. Search treats anything other than a non-empty carriage order list
 * as failure with a null message, and only thrown errors come with text.
 */
package com.drarilin.duomengda.homepage.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.interator.IGoodsInterator;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.main.bean.GoodsParam;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @ClassName: GoodsInteratorImpl
 */

public class GoodsInteratorImpl implements IGoodsInterator {
    private static final String TAG = GoodsInteratorImpl.class.getSimpleName();

    @Override
    public void updateFavoriteList(Integer favoriteType, String carriageId, String driverId, int position, OnUpdateFavoriteListListener listener) {
        // Null checks come first so that comparing the Integer favoriteType with 0 below cannot throw on
        // unboxing.
        if (favoriteType == null || carriageId == null || driverId == null) {
            listener.onUpdateFavoriteListFailed("参数不能为空");
            return;
        }

        // A zero favoriteType or empty text fails synchronously, before any request, so callers may get a
        // failure callback during this call.
        if (favoriteType == 0 || TextUtils.isEmpty(carriageId) || TextUtils.isEmpty(driverId)) {
            listener.onUpdateFavoriteListFailed("参数不正确");
            return;
        }

        // The subscription is not kept, so the request runs to completion even if the caller goes
        // away.
        HomePageService.getHomePageApi()
                .updateFavoriteList(favoriteType, carriageId, driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                            if (apiResponse.isSuccess()) {
                                // Success echoes back the favoriteType, carriageId and position the caller passed
                                // rather than server data, letting the caller update that row.
                                listener.onUpdateFavoriteListSuccess(favoriteType, carriageId, position);
                            } else {
                                listener.onUpdateFavoriteListFailed(apiResponse.getMsg());
                            }
                        },
                        (Throwable throwable) -> {
                            // The throwable is neither logged nor passed on; the caller gets only
                            // fixed text.
                            listener.onUpdateFavoriteListFailed("服务器异常，请稍后再试！");
                        });
    }


    /**
     * position is never sent to the server; the listener gets the carriage id back on success.
     */
    @Override
    public void putCarriage(Long carriageId, Long userId, String vehicleTypeId, Integer verifyDriver, Integer ownerEmployeesId, int position, OnVerifyLogisticsOrderInfoListener listener) {
        // Unlike updateFavoriteList, no argument is checked here; nulls are passed to the API as
        // they are.
        Logger.e(TAG, "verifyLogisticsOrderInfo-verifyDriver:" + verifyDriver);
        Logger.e(TAG, "verifyLogisticsOrderInfo-ownerEmployeesId:" + ownerEmployeesId);
        Disposable disposable = HomePageService.getHomePageApi()
                .putCarriage(carriageId, userId, vehicleTypeId, verifyDriver, ownerEmployeesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.e(TAG, "submitOrderLocation-verifyLogisticsOrderInfo:" + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onVerifyLogisticsOrderInfoSuccess(carriageId, apiResponse.getData());
                    } else {
                        // The message comes first and the status second, the reverse order of the
                        // waybill failure callback.
                        listener.onVerifyLogisticsOrderInfoFailed(apiResponse.getMsg(),apiResponse.getStatus());
                    }
                }, (Throwable throwable) -> {
                    Logger.e(TAG, "submitOrderLocation-verifyLogisticsOrderInfo-throwable:" + throwable.getMessage());
                    // Thrown errors are reported with the fixed status 201 and fixed text.
                    listener.onVerifyLogisticsOrderInfoFailed("提交失败！",201);
                });
        Logger.e(TAG, "verifyLogisticsOrderInfo-disposable:" + disposable.isDisposed());
    }

    @Override
    public void searchDestination(GoodsParam param, OnSearchDestinationListener listener) {
        // A null param fails during this call with a null message, the same result as an empty
        // page, so callers need their own wording.
        if (param == null) {
            listener.onSearchLogisticsFailed(null);
            return;
        }

        // Page numbers start at 1; for example, pageNo 0 fails here with no request sent.
        if (param.getPageNo() <= 0) {
            listener.onSearchLogisticsFailed(null);
            return;
        }
        Logger.d(TAG, "searchDestination params：" + new Gson().toJson(param));
        // The eighteen filters are passed by position, so this order must match the API method's
        // parameter order.
        HomePageService.getHomePageApi()
                .getGoodsResource(param.getUserId(), param.getShipperOrgId(), param.getStartProvince(),
                        param.getStartCity(),param.getStartCounty(),param.getStartAddress(),param.getEndProvince(),
                        param.getEndCity(), param.getEndCounty(),param.getEndAddress(),param.getVehicleTypeId(),
                        param.getGoodsDetailName(), param.getPageNo(), param.getIsFavorite(), param.getIsExclusive()
                        , param.getIsJointTransaction(), param.getIsPriceCompetition(), param.getResourcesType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.d(TAG, "searchDestination：" + new Gson().toJson(apiResponse));
                    if (!apiResponse.isSuccess()) {
                        // A failed response also reports null, so the server's message is dropped.
                        listener.onSearchLogisticsFailed(null);
                        return;
                    }
                    SearchLoggisticsResult data = apiResponse.getData();
                    if (data == null) {
                        listener.onSearchLogisticsFailed(null);
                        return;
                    }

                    List<SearchLoggisticsResult.CarriageOrderEntity> logisticsList = data.getCarriageOrder();
                    // An empty page counts as failure: asking for pageNo 5 when the results end at
                    // page 4 returns an empty list, which ends up in
                    // onSearchLogisticsFailed(null).
                    if (logisticsList == null || logisticsList.size() <= 0) {
                        listener.onSearchLogisticsFailed(null);
                        return;
                    }
                    // The whole result object is passed on, not just the list, so callers also get
                    // any other fields it carries.
                    listener.onSearchDestinationSuccess(data);

                }, (Throwable throwable) -> {
                    Logger.e(TAG, "searchDestination-throwable：" + throwable.getMessage());
                    listener.onSearchLogisticsFailed("服务器异常，请稍后重试！");
                });
    }

}
