/*
 * Presents the transport orders list: requesting a page, cancelling an order and confirming an
 * order each show the progress bar and call an AllTransportationIOrderInteratorImpl, passing this
 * presenter as listener for all three listener interfaces. Results come back through callbacks
 * that hide the bar and forward a TransportationOrderResult, a status change or an error message
 * to the view. A not-logged-in result gets its own view call. Once onDestroy clears the view,
 * callbacks are skipped.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.TransportationOrderResult;
import com.drarilin.duomengda.mine.interator.IOrderInterator;
import com.drarilin.duomengda.mine.presenter.OrderPresenter;
import com.drarilin.duomengda.mine.service.AllTransportationIOrderInteratorImpl;
import com.drarilin.duomengda.mine.view.OrderView;

/**
 * 描述： 订单presenterimpl
 */
public class OrderPresenterImpl implements OrderPresenter, IOrderInterator.OnOrderRequestListener, IOrderInterator.OnCancelOrderListener, IOrderInterator.OnConfirmOrderListener {
    /**
     * Null after onDestroy; every method checks it before use.
     */
    private OrderView orderView;
    private final IOrderInterator iOrderInterator;

    public OrderPresenterImpl(OrderView orderView) {
        this.orderView = orderView;
        this.iOrderInterator = new AllTransportationIOrderInteratorImpl();
    }

    /**
     * pageNo and orderType go to the interactor as given, with no range check here; a null
     * orderType is passed through.
     */
    @Override
    public void requestOrder(Long userId, int pageNo, Integer orderType) {
        if (null != orderView) {
            orderView.showProgressBar();
        }
        iOrderInterator.requestOrder(userId, pageNo, orderType, this);
    }

    @Override
    public void cancelUserOrder(Long userId, Long grabsingleId) {
        if (null != orderView) {
            orderView.showProgressBar();
        }
        // Cancel and confirm take the same user and order ids but report through separate listener
        // callbacks, so the view can tell the two outcomes apart.
        iOrderInterator.cancelUserOrder(userId, grabsingleId, this);
    }

    @Override
    public void confirmOrder(Long userId, Long grabsingleId) {
        if (null != orderView) {
            orderView.showProgressBar();
        }
        iOrderInterator.confirmOrder(userId, grabsingleId, this);
    }

    /**
     * Hides the progress bar shown by requestOrder before handing the order result to the view.
     */
    @Override
    public void updateOrder(TransportationOrderResult transportationOrderResult) {
        if (null != orderView) {
            orderView.hideProgressBar();
            orderView.updateOrder(transportationOrderResult);
        }
    }

    @Override
    public void requestOrderFailed(String errorMsg) {
        if (null != orderView) {
            orderView.hideProgressBar();
            orderView.setRequestDataFailed(errorMsg);
        }
    }

    @Override
    public void onCancelOrderSuccess() {
        if (null != orderView) {
            orderView.hideProgressBar();
            orderView.setCancelOrderSuccess();
        }
    }

    @Override
    public void onCancelOrderFailed(String errorMsg) {
        if (null != orderView) {
            orderView.hideProgressBar();
            orderView.setCancelOrderFailed(errorMsg);
        }
    }

    /**
     * A not-logged-in answer ends the progress display and lets the view react, instead of showing
     * an error message.
     */
    @Override
    public void onNotLoginError() {
        if (null != orderView) {
            orderView.hideProgressBar();
            orderView.setOnNotLoginError();
        }
    }

    @Override
    public void onDestroy() {
        if (orderView != null) {
            orderView = null;
        }
    }

    @Override
    public void onConfirmOrderSuccess() {
        if (null != orderView) {
            orderView.hideProgressBar();
            orderView.setConfirmOrderSuccess();
        }
    }

    @Override
    public void onConfirmOrderFailed(String errorMsg) {
        if (null != orderView) {
            orderView.hideProgressBar();
            orderView.setConfirmOrderFailed(errorMsg);
        }
    }
}
