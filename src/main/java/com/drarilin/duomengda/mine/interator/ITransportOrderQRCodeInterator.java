/*
 * Declares loading a transport order's detail by order id, and sending a QR-code message with an
 * int status to the shipper for that order.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.OderDetailedResult;

public interface ITransportOrderQRCodeInterator {

    void requestTransportOrderDetailInfo(long orderId, OnRequestTransportOrderDetailListener onRequestOrderDetailListener);

    void sendQRCodeMessageToShipper(long orderId, int status, OnSendQRCodeMessageListener onSendQRCodeMessageListener);

    /**
     * Extends the not-login listener of ITransportationOrderDetailInterator, so implementers must
     * also handle onNotLoginError.
     */
    interface OnRequestTransportOrderDetailListener extends ITransportationOrderDetailInterator.OnNotLoginListener {

        void onRequestOrderDataSuccess(OderDetailedResult oderDetailedResult);

        void onRequestOrderDataFailed(String errorMessage);
    }

    interface OnSendQRCodeMessageListener {

        void onSendQRCodeMessageSuccess(String message);

        void onSendQRCodeMessageFailed(String message);
    }

}
