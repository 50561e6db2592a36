/*
 * Declares the driver-side steps on a transport order identified by a grabsingle id: loading its
 * detail, checking contract status, confirming or rejecting load information, viewing the contract
 * and signing it. Every call is asynchronous with its own listener. Four of the listeners add an
 * onNotAuthority outcome to success and failure.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;

public interface ILoadDetailedInfoInterator {

    void requstTransportOrderDetailInfo(long grabsingleId, OnReqestTransportOrderDetailListener onRequestOrderDetailListener);

    /**
     * Argument order differs here: grabsingleId comes before userId, unlike the other methods.
     */
    void getConstractStatus(long grabsingleId, Long userId,OnRequestConstractStatusListener onRequestConstractStatusListener);

    /**
     * Confirm and reject share one parameter list, including the isTrue and orderType ints; only
     * the listener type differs.
     */
    void driverConfirmLoadInfo(Long userId, long grabsingleId, int isTrue, int orderType, OnDriverConfirmLoadInfoListener onDriverConfirmLoadInfoListener);

    void driverRejectLoadInfo(Long userId, long grabsingleId, int isTrue, int orderType, OnDriverRejectLoadInfoListener onDriverRejectLoadInfoListener);

    void driverCheckContract(Long userId, long grabsingleId, OnDriverCheckContractListener onDriverCheckContractListener);

    void signContract(Long userId, long grabsingleId, OnSignContractListener onSignContractListener);

    /**
     * Extends the not-login listener of ITransportationOrderDetailInterator, so implementers must
     * also handle onNotLoginError.
     */
    interface OnReqestTransportOrderDetailListener extends ITransportationOrderDetailInterator.OnNotLoginListener {

        void onRequestOrderDataSuccess(OderDetailedResult oderDetailedResult);

        void onRequstDataFailed(String errorMessage);
    }

    interface OnRequestConstractStatusListener {

        void onRequestConstractStatusSuccess(String message);

        /**
         * Not-signed is reported through its own callback, distinct from both success and failure.
         */
        void onRequestNotSignedStasus(String message);

        void onRequestConstractStatusFailed(String errorMessage);

        void onNotAuthority(String message);
    }

    interface OnSignContractListener {

        void onSignSuccess();

        void onSignFailed(String message);
    }

    interface OnDriverConfirmLoadInfoListener {

        /**
         * Success hands back an id card number string rather than a message.
         */
        void onDriverConfirmLoadInfoSuccess(String idCardNum);

        void onDriverConfirmLoadInfoFailed(String errorMessage);

        void onNotAuthority(String message);
    }

    interface OnDriverRejectLoadInfoListener {

        void onDriverRejectLoadInfoSuccess(String message);

        void onDriverRejectLoadInfoFailed(String errorMessage);

        void onNotAuthority(String message);
    }

    interface OnDriverCheckContractListener {

        void onCheckContractSuccess(ContractResult contractResult);

        void onCheckContractFailed(String message);

        void onNotAuthority(String message);
    }
}
