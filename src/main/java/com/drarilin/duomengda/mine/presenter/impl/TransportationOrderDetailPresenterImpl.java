/*
 * Backs the order detail screen with three requests: loading detail data by grab id, and
 * confirming or cancelling an order for a user id and grab id. Each request shows the progress bar
 * and calls the interactor with this object as the listener. This class receives the detail,
 * confirm and cancel callbacks, and every one of them hides the bar before reporting to the view.
 * All the requests share one progress bar and one view reference. onDestroy clears that reference,
 * so late results are dropped.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.interator.ITransportationOrderDetailInterator;
import com.drarilin.duomengda.mine.presenter.TransportationOrderDetailPresenter;
import com.drarilin.duomengda.mine.service.TransportationOrderDetailInteratorImpl;
import com.drarilin.duomengda.mine.view.OrderDetailView;

/**
 * "订单明细"页面数据交互实现
 */


public class TransportationOrderDetailPresenterImpl implements TransportationOrderDetailPresenter,
        ITransportationOrderDetailInterator.OnRequestTransportationOrderDetailListener,
        ITransportationOrderDetailInterator.OnConfirmOrderListener,
        ITransportationOrderDetailInterator.OnCancelOrderListener
{

    /**
     * Nulled in onDestroy. Each callback checks it, so a result that arrives after the screen is
     * gone changes nothing.
     */
    private OrderDetailView orderDetailView;
    private final ITransportationOrderDetailInterator iTransportationOrderDetailInterator;

    public TransportationOrderDetailPresenterImpl(OrderDetailView orderDetailView)
    {
        this.orderDetailView = orderDetailView;
        this.iTransportationOrderDetailInterator = new TransportationOrderDetailInteratorImpl();
    }

    @Override
    public void cancelOrder(Long userId, Long grabsingleId)
    {
        if (orderDetailView != null)
        {
            orderDetailView.showProgressBar();
        }
        // Ends in onCancelOrderSuccess, onCancelOrderFailed or onCancelOrderParamError; only the
        // failure passes a message on.
        iTransportationOrderDetailInterator.cancelUserOrder(userId, grabsingleId, this);
    }

    @Override
    public void confirmOrder(Long userId, Long grabsingleId)
    {
        if (orderDetailView != null)
        {
            orderDetailView.showProgressBar();
        }
        // Ends in onConfirmOrderSuccess or onConfirmOrderFailed; the failure passes the
        // interactor's message to the view.
        iTransportationOrderDetailInterator.confirmOrder(userId, grabsingleId, this);
    }

    @Override
    public void valiteTransportationOrderDetail(Long grabsingleId)
    {
        if (orderDetailView != null)
        {
            orderDetailView.showProgressBar();
        }
        // Loading details needs only the grab id. The reply is an OderDetailedResult in
        // onRequestDataSuccess, or a message in onRequestDataFailed or onRequestParamError.
        iTransportationOrderDetailInterator.requestTransportationOrderDetailData(grabsingleId, this);
    }

    @Override
    public void onDestroy()
    {
        if (orderDetailView != null)
        {
            orderDetailView = null;
        }
    }

    @Override
    public void onRequestDataSuccess(OderDetailedResult model)
    {
        if (orderDetailView != null)
        {
            orderDetailView.hideProgressBar();
            orderDetailView.setOrderDetailData(model);
        }
    }

    @Override
    public void onRequestDataFailed(String msg)
    {
        if (orderDetailView != null)
        {
            orderDetailView.hideProgressBar();
            orderDetailView.setRequestDataFailed(msg);
        }
    }

    /**
     * A parameter error carries no message, unlike a data failure, so the view supplies its own
     * text.
     */
    @Override
    public void onRequestParamError()
    {
        if (orderDetailView != null)
        {
            orderDetailView.hideProgressBar();
            orderDetailView.setRequestParamError();
        }
    }

    @Override
    public void onCancelOrderSuccess()
    {
        if (orderDetailView != null)
        {
            orderDetailView.hideProgressBar();
            orderDetailView.setCancelOrderSuccess();
        }
    }

    @Override
    public void onCancelOrderFailed(String msg)
    {
        if (orderDetailView != null)
        {
            orderDetailView.hideProgressBar();
            orderDetailView.setCancelOrderFailed(msg);
        }
    }

    @Override
    public void onCancelOrderParamError()
    {
        if (orderDetailView != null)
        {
            orderDetailView.hideProgressBar();
            orderDetailView.setCancelOrderParamError();
        }
    }

    /**
     * Hides the bar and tells the view the user is not logged in; the same handling applies
     * whichever request was pending.
     */
    @Override
    public void onNotLoginError()
    {
        if (orderDetailView != null)
        {
            orderDetailView.hideProgressBar();
            orderDetailView.setOnNotLoginError();
        }
    }

    @Override
    public void onConfirmOrderSuccess()
    {
        if (orderDetailView != null)
        {
            orderDetailView.hideProgressBar();
            orderDetailView.setConfirmOrderSuccess();
        }
    }

    @Override
    public void onConfirmOrderFailed(String msg)
    {
        if (orderDetailView != null)
        {
            orderDetailView.hideProgressBar();
            orderDetailView.setConfirmOrderFailed(msg);
        }
    }
}
