/*
 * Declares the requests a view can make about one carriage order: loading it by id, submitting a
 * new bid price, updating a favorite entry and verifying order information.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface LogisticsDetailPresenter extends BasePresenter {
    void getOneLogisticsOrderData(long carriageId, Long userId);

    void submitBid(Long carriageId, Double newPrice, Long driverId);

    void updateFavoriteList(Integer favoriteType, String carriageId, String driverId, int position);

    void verifyLogisticsOrderInfo(long carriageId, Long userId, String vehicleTypeId,int verifyDriver,int ownerEmployeesId);
}
