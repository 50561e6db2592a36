/*
 * Covers a carriage detail screen: loading one carriage order, changing a favourite, verifying
 * order info and submitting a bid, each answered through a listener. updateFavoriteList reuses the
 * listener type from IGoodsInterator. verifyLogisticsOrderInfo has its own listener, whose success
 * carries only the contract and no carriage id.
 */
package com.drarilin.duomengda.homepage.interator;

import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;

public interface ILogisticDetailInterator {
    void findByCarriageId(Long carriageId, Long userId, OnRequestCarriageListener onRequestCarriageListener);

    void updateFavoriteList(Integer favoriteType, String carriageId, String driverId, int position, IGoodsInterator.OnUpdateFavoriteListListener onUpdateFavoriteListListener);

    void verifyLogisticsOrderInfo(long carriageId, Long userId, String vehicleTypeId, int verifyDriver,int ownerEmployeesId,OnVerifyLogisticsOrderInfoListener onVerifyLogisticsOrderInfoListener);

    /**
     * bidPrice is a Double and driverId a Long, so both may be passed as null.
     */
    void submitBid(Long carriageId, Double bidPrice, Long driverId, OnSubmitBidListener onSubmitBidListener);

    interface OnRequestCarriageListener{
        /**
         * Success returns the loaded carriage order.
         */
        void onRequestCarriageSuccess(SearchLoggisticsResult.CarriageOrderEntity commodity);
        void onRequestCarriageFailed();
    }

   interface OnSubmitBidListener{
        void OnSubmitBidSuccess();
        void OnSubmitBidFailed(String error);
    }

    interface OnConfirmTransportationListener extends OnNotLoginListener{
    }

    interface OnRequestVerifiedTruckInfoListener{
    }

    interface OnNotLoginListener{

    }

    interface OnVerifyLogisticsOrderInfoListener{
        void onVerifyLogisticsOrderInfoSuccess(CarriageAgentContract carriageAgentContract);
        /**
         * code is the status that comes back with the error, as in IGoodsInterator.
         */
        void onVerifyLogisticsOrderInfoFailed(String error,int code);
    }
}
