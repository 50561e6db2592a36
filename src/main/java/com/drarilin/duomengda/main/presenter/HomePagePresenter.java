/*
 * Declares the home page requests that the view calls. Each method mirrors an IHomePageInterator
 * request without the listener argument, because the implementation acts as the listener itself.
 * Cleanup comes through the onDestroy inherited from BasePresenter.
 */
package com.drarilin.duomengda.main.presenter;

import android.content.Context;

import com.drarilin.duomengda.base.BasePresenter;

public interface HomePagePresenter extends BasePresenter {

    void startLocation(Context context);

    void getOnWayOrder(Long userId,
                       int pageNo,
                       Integer orderType);

    /**
     * carriageId is a primitive long here, so it can't be null; it is boxed to Long when passed on
     * to the interactor.
     */
    void verifyLogisticsOrderInfo(long carriageId,
                                  Long userId,
                                  String vehicleTypeId,
                                  int verifyDriver,
                                  int ownerEmployeesId,
                                  int position);

    void updateFavoriteList(Integer favoriteType,
                            String carriageId,
                            String driverId,
                            int position);

    void findUserById(Long userId);

    void findNearGoods(double latitude,
                       double longitude,
                       int pageNo,
                       Long userId);

    void getIPInfo();

    void requestDaShiChainMallOauth(Long userId);

    void findByPlatformId();
}
