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
    private OrderView orderView;
    /**
     * This field has the same name as the interface. In expressions the name resolves to this
     * field, so the calls below go to the instance, while the implements clause still means the
     * type.
     */
    private final IOrderInterator IOrderInterator;

    public OrderPresenterImpl(OrderView orderView) {
        this.orderView = orderView;
        this.IOrderInterator = new AllTransportationIOrderInteratorImpl();
    }

    /**
     * page and orderStatus go to the interactor as given, with no range check here; a null
     * orderStatus is passed through.
     */
    @Override
    public void requestOrder(Long userId, int page, Integer orderStatus) {
        if (null != orderView) {
            orderView.showProgressBar();
        }
        IOrderInterator.requestOrder(userId, page, orderStatus, this);
    }

    @Override
    public void cancelUserOrder(Long userId, Long orderId) {
        if (null != orderView) {
            orderView.showProgressBar();
        }
        IOrderInterator.cancelUserOrder(userId, orderId, this);
    }

    @Override
    public void confirmOrder(Long userId, Long orderId) {
        if (null != orderView) {
            orderView.showProgressBar();
        }
        IOrderInterator.confirmOrder(userId, orderId, this);
    }

    /**
     * Hides the spinner before handing the whole result to the view.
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
     * A not-logged-in result also ends the spinner before the view reacts to it.
     */
    @Override
    public void onNotLoginError() {
        if (null != orderView) {
            orderView.hideProgressBar();
            orderView.setOnNotLoginError();
        }
    }

    /**
     * After this, every callback finds no view and does nothing.
     */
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
