/*
 * Backs the grab-order QR code screen with two requests keyed by an order number. One sends a QR
 * code message to the shipper and the other fetches the order's details. Each request shows the
 * progress bar and calls the interactor with this object as the listener. Its success or failure
 * callback then hides the bar and passes the message or result to the view. The two requests share
 * one progress bar, so if both are pending, the first reply hides it. onDestroy clears the view,
 * so later replies are ignored.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.interator.ITransportOrderQRCodeInterator;
import com.drarilin.duomengda.mine.presenter.TransportOrderQRCodePresenter;
import com.drarilin.duomengda.mine.service.TransportOrderQRCodeInteratorImpl;
import com.drarilin.duomengda.mine.view.TransportOrderQRCodeView;

/**
 * 抢单页面二维码数据交互实现
 */

public class TransportGrabSingleOrderQRCodePresenterImpl implements TransportOrderQRCodePresenter,
        ITransportOrderQRCodeInterator.OnRequestTransportOrderDetailListener,
        ITransportOrderQRCodeInterator.OnSendQRCodeMessageListener
{

    /**
     * onDestroy sets this to null, so each method checks it before use.
     */
    private TransportOrderQRCodeView transportOrderQRCodeView;
    private final ITransportOrderQRCodeInterator iTransportOrderQRCodeInterator;

    public TransportGrabSingleOrderQRCodePresenterImpl(TransportOrderQRCodeView transportOrderQRCodeView)
    {
        this.transportOrderQRCodeView = transportOrderQRCodeView;
        this.iTransportOrderQRCodeInterator = new TransportOrderQRCodeInteratorImpl();
    }

    @Override
    public void onDestroy()
    {
        if (transportOrderQRCodeView != null)
        {
            transportOrderQRCodeView = null;
        }
    }

    @Override
    public void onNotLoginError()
    {
    }

    @Override
    public void sendQRCodeMessageToShipper(long orderNo,int type)
    {
        if (transportOrderQRCodeView != null)
        {
            transportOrderQRCodeView.showProgressBar();
        }
        // type is passed through unchanged alongside the order number. The reply arrives in
        // onSendQRCodeMessageSuccess or onSendQRCodeMessageFailed, and each carries a message
        // string.
        iTransportOrderQRCodeInterator.sendQRCodeMessageToShipper(orderNo, type, this);
    }

    @Override
    public void requestTransportOrderDetailInfo(long orderNo)
    {
        if (transportOrderQRCodeView != null)
        {
            transportOrderQRCodeView.showProgressBar();
        }
        // The detail result arrives in onRequestOrderDataSuccess as an OderDetailedResult, or as a
        // message in onRequestOrderDataFailed.
        iTransportOrderQRCodeInterator.requestTransportOrderDetailInfo(orderNo, this);
    }


    @Override
    public void onSendQRCodeMessageSuccess(String msg)
    {
        if (transportOrderQRCodeView != null)
        {
            transportOrderQRCodeView.hideProgressBar();
            transportOrderQRCodeView.setSendQRCodeMessageSuccess(msg);
        }
    }

    @Override
    public void onSendQRCodeMessageFailed(String msg)
    {
        if (transportOrderQRCodeView != null)
        {
            transportOrderQRCodeView.hideProgressBar();
            transportOrderQRCodeView.setSendQRCodeMessageFailed(msg);
        }
    }

    @Override
    public void onRequestOrderDataSuccess(OderDetailedResult orderDetailedResult)
    {
        if (transportOrderQRCodeView != null)
        {
            transportOrderQRCodeView.hideProgressBar();
            transportOrderQRCodeView.setRequestOrderDataSuccess(orderDetailedResult);
        }
    }

    @Override
    public void onRequestOrderDataFailed(String msg)
    {
        if (transportOrderQRCodeView != null)
        {
            transportOrderQRCodeView.hideProgressBar();
            transportOrderQRCodeView.setRequestOrderDataFailed(msg);
        }
    }

}
