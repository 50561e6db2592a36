package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.TransportationOrderResult;

public interface IOrderInterator {

    /**
     * orderStatus is a boxed Integer, so null can be passed; pageNum is a primitive int.
     */
    void requestOrder(Long uid, int pageNum, Integer orderStatus, OnOrderRequestListener onOrderRequestListener);

    void cancelUserOrder(Long uid, Long orderId, OnCancelOrderListener onCancelOrderListener);

    void confirmOrder(Long uid, Long orderId, OnConfirmOrderListener onConfirmOrderListener);

    /**
     * This not-login type is separate from ITransportationOrderDetailInterator.OnNotLoginListener;
     * the two are not interchangeable.
     */
    interface OnNotLoginListener {

        void onNotLoginError();
    }

    interface OnOrderRequestListener extends OnNotLoginListener {

        void updateOrder(TransportationOrderResult orderResult);

        void requestOrderFailed(String errorMessage);
    }

    interface OnCancelOrderListener extends OnNotLoginListener {

        void onCancelOrderSuccess();

        void onCancelOrderFailed(String message);
    }

    /**
     * Unlike the other two listeners here, this one does not extend OnNotLoginListener.
     */
    interface OnConfirmOrderListener {

        void onConfirmOrderSuccess();

        void onConfirmOrderFailed(String errorMessage);
    }
}
