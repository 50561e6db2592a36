/*
 * Actions the goods list asks of its presenter: search, update a favourite and verify an order,
 * where the last two also take a list position.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.main.bean.GoodsParam;

public interface GoodsInteratorPresenter extends BasePresenter{
    void searchDestination(GoodsParam goodsParam);

    void updateFavoriteList(Integer favoriteType, String carriageId, String driverId, int position);

    void verifyLogisticsOrderInfo(long carriageId, Long userId, String vehicleTypeId, int verifyDriver,int ownerEmployeesId,int position);
}
