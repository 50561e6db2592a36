/*
 * Declares order operations: requesting a page of a user's orders, and cancelling or confirming an
 * order by grabsingle id. Results come back through listeners.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.TransportationOrderResult;

public interface IOrderInterator {

    /**
     * orderType is a boxed Integer, so null can be passed; pageNo is a primitive int.
     */
    void requestOrder(Long userId, int pageNo, Integer orderType, OnOrderRequestListener onOrderRequestListener);

    void cancelUserOrder(Long userId, Long grabsingleId, OnCancelOrderListener onCancelOrderListener);

    void confirmOrder(Long userId, Long grabsingleId, OnConfirmOrderListener onConfirmOrderListener);

    /**
     * This not-login listener is a different type from the one in
     * ITransportationOrderDetailInterator; the list and cancel listeners extend it.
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
     * Unlike the other two listeners, this one has no not-login callback.
     */
    interface OnConfirmOrderListener {

        void onConfirmOrderSuccess();

        void onConfirmOrderFailed(String errorMessage);
    }
}
