/*
 * Loads a transport order by its primitive long id and sends the shipper a QR-code message that
 * carries a quantity.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface TransportOrderQRCodePresenter extends BasePresenter {

    /**
     * 请求运单详情
     */
    void requestTransportOrderDetailInfo(long transportationOrderId);

    /**
     * 司机发送短信到商家
     *
     * @param quantity
     */
    void sendQRCodeMessageToShipper(long transportationOrderId, int quantity);
}
