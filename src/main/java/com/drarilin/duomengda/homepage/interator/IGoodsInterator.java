/*
 * Covers the goods list: searching carriage orders with a GoodsParam, updating a favourite and
 * putCarriage, which the presenter calls to verify an order. Each call answers through its own
 * listener with a result or an error string. updateFavoriteList takes a list position that its
 * success callback hands back.
 */
package com.drarilin.duomengda.homepage.interator;

import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.main.bean.GoodsParam;

public interface IGoodsInterator {

    void searchDestination(GoodsParam goodsParam, OnSearchDestinationListener onSearchDestinationListener);

    void updateFavoriteList(Integer favoriteType, String carriageId, String driverId, int position, OnUpdateFavoriteListListener onUpdateFavoriteListListener);

    /**
     * position is taken here, but the success callback returns carriageId and not position.
     */
    void putCarriage(Long carriageId, Long userId, String vehicleTypeId, Integer verifyDriver,Integer ownerEmployeesId, int position, OnVerifyLogisticsOrderInfoListener onVerifyLogisticsOrderInfoListener);

    interface OnSearchDestinationListener {
        void onSearchDestinationSuccess(SearchLoggisticsResult searchLoggisticsResult);

        /**
         * Failure callback for searchDestination.
         */
        void onSearchLogisticsFailed(String error);
    }

    interface OnUpdateFavoriteListListener {
        /**
         * On success, favoriteType, carriageId and position are echoed back, but driverId is
         * not.
         */
        void onUpdateFavoriteListSuccess(Integer favoriteType, String carriageId, int position);

        void onUpdateFavoriteListFailed(String error);
    }

    interface OnVerifyLogisticsOrderInfoListener {
        /**
         * Success returns the carriage id together with the agent contract.
         */
        void onVerifyLogisticsOrderInfoSuccess(Long carriageId, CarriageAgentContract carriageAgentContract);

        /**
         * code is the server status (201 on a transport error) that comes back with the error.
         */
        void onVerifyLogisticsOrderInfoFailed(String error,int code);
    }
}
