/*
 * Covers the order-confirmation work: adding a waybill, reporting a failed waybill add, fetching a
 * user's vehicles, loading one carriage order and signing a contract by id. Each request method
 * except appGenWaybillAddError takes a listener that receives a success result or a failure. The
 * presenter in this document implements all four listeners and forwards them to its view.
 */
package com.drarilin.duomengda.homepage.interator;

import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.bean.WaybillRequest;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public interface IConfirmOrderInterator {
    void addWaybill(WaybillRequest waybillRequest, OnAddWaybillListener onAddWaybillListener);

    /**
     * Takes no listener, so the caller gets no result back.
     */
    void appGenWaybillAddError(WaybillRequest waybillRequest,String error);

    void requestVehicles(Long userId, OnRequestVehicleListener requestVehicleListener);

    void findByCarriageId(Long carriageId, Long userId, OnRequestGoodsListener onRequestGoodsListener);

    void invokeExtSign(Long userId,String contractId,OnSignAgentPaymentContractListener onSignAgentPaymentContractListener);

    interface OnAddWaybillListener {
        void onAddWaybillSuccess(String userId);

        /**
         * requestType travels with the error and is forwarded to the view unchanged.
         */
        void onAddWaybillFailed(int requestType, String error);
    }

    interface OnRequestVehicleListener{
        void onRequestVehicleSuccess(List<Vehicle> vehicleList);
        void onRequestVehicleFailed(String error);
    }

    interface OnRequestGoodsListener {
        void onRequestGoodsSuccess(SearchLoggisticsResult.CarriageOrderEntity carriageOrderEntity);

        /**
         * Carries no reason for the failure.
         */
        void onRequestGoodsFailed();
    }

    interface OnSignAgentPaymentContractListener{
        void onSignAgentPaymentContractSuccess();
        void onSignAgentPaymentContractFailed(String error);
    }
}
