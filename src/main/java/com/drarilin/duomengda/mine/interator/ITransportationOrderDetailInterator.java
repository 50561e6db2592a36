/*
 * Declares order-detail requests: loading detail by a boxed Long grabsingle id, and cancelling or
 * confirming an order for a user. It also defines the OnNotLoginListener that detail listeners in
 * several other interators extend.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.OderDetailedResult;

public interface ITransportationOrderDetailInterator {

    void requestTransportationOrderDetailData(Long grabsingleId, OnRequestTransportationOrderDetailListener orderDetailListener);

    void cancelUserOrder(Long userId, Long grabsingleId, OnCancelOrderListener onCancelOrderListener);

    void confirmOrder(Long userId, Long grabsingleId, OnConfirmOrderListener onConfirmOrderListener);


    interface OnNotLoginListener {

        void onNotLoginError();
    }

    /**
     * Cancelling adds both a parameter-error outcome and a not-login outcome, while confirming has
     * neither.
     */
    interface OnCancelOrderListener extends OnNotLoginListener {

        void onCancelOrderSuccess();

        void onCancelOrderParamError();

        void onCancelOrderFailed(String message);
    }

    interface OnConfirmOrderListener {

        void onConfirmOrderSuccess();

        void onConfirmOrderFailed(String errorMessage);
    }

    /**
     * Loading detail also separates a parameter error from a request failure that carries a
     * message.
     */
    interface OnRequestTransportationOrderDetailListener extends OnNotLoginListener {

        void onRequestDataSuccess(OderDetailedResult oderDetailedResult);

        void onRequestDataFailed(String errorMessage);

        void onRequestParamError();
    }
}
