package com.drarilin.duomengda.homepage.interator;

import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.main.bean.GoodsParam;

/**
 * Three remote operations, and each one answers through its own listener.
 */
public interface IGoodsInterator {

    void searchDestination(GoodsParam goodsParam, OnSearchDestinationListener onSearchDestinationListener);

    void updateFavoriteList(Integer platformId, String startPlace, String destinationPlace, int type, OnUpdateFavoriteListListener onUpdateFavoriteListListener);

    void putCarriage(Long commodityId, Long platformId, String code, Integer weight,Integer volume, int type, OnVerifyLogisticsOrderInfoListener onVerifyLogisticsOrderInfoListener);

    interface OnSearchDestinationListener {
        void onSearchDestinationSuccess(SearchLoggisticsResult searchLoggisticsResult);

        /**
         * This is the failure callback for searchDestination, despite its name.
         */
        void onSearchLogisticsFailed(String error);
    }

    interface OnUpdateFavoriteListListener {
        /**
         * On success, platformId, startPlace and type are echoed back, but destinationPlace is
         * not.
         */
        void onUpdateFavoriteListSuccess(Integer platformId, String startPlace, int type);

        void onUpdateFavoriteListFailed(String error);
    }

    interface OnVerifyLogisticsOrderInfoListener {
        void onVerifyLogisticsOrderInfoSuccess(int type, CarriageAgentContract carriageAgentContract);

        /**
         * type comes back with the error so a failure can be matched to the request type.
         */
        void onVerifyLogisticsOrderInfoFailed(String error,int type);
    }
}
