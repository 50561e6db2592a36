/*
 * Loads the detail of a transport order for a message screen: requstTransportOrderDetailInfo shows
 * the progress bar and asks a MessageDetailInteratorImpl for the order with the given id. The
 * success or failure callback hides the bar and hands the OderDetailedResult or error text to the
 * view. onDestroy drops the view, after which callbacks do nothing.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.homepage.view.MessageDetailView;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.interator.IMessageDetailInterator;
import com.drarilin.duomengda.mine.presenter.MessageDetailPresenter;
import com.drarilin.duomengda.mine.service.MessageDetailInteratorImpl;

/**
 * 描述： 消息详情presenterimpl
 */
public class MessageDetailPresenterImpl implements MessageDetailPresenter, IMessageDetailInterator.OnRequestTransportOrderDetailListener {
    /**
     * Set in the constructor and cleared by onDestroy, so it may be null whenever a callback
     * arrives.
     */
    private MessageDetailView messageDetailView;
    private final IMessageDetailInterator iMessageDetailInterator;

    public MessageDetailPresenterImpl(MessageDetailView messageDetailView){
        this.messageDetailView = messageDetailView;
        this.iMessageDetailInterator = new MessageDetailInteratorImpl();
    }

    @Override
    public void requstTransportOrderDetailInfo(long grabsingleId) {
        if(messageDetailView != null){
            messageDetailView.showProgressBar();
        }

        // This presenter is passed as the listener, so the result comes back through the callbacks
        // below.
        iMessageDetailInterator.requestTransportOrderDetailInfo(grabsingleId, this);
    }

    @Override
    public void onRequestOrderDataSuccess(OderDetailedResult oderDetailedResult) {
        if(messageDetailView != null){
            messageDetailView.hideProgressBar();
            // The result object is forwarded as received, with no checks here.
            messageDetailView.setRequesetOrderStatusSuccess(oderDetailedResult);
        }
    }

    @Override
    public void onRequestDataFailed(String errorMsg) {
        if(messageDetailView != null){
            messageDetailView.hideProgressBar();
            messageDetailView.setReqeustOrderStatusFailed(errorMsg);
        }
    }

    @Override
    public void onNotLoginError() {

    }

    @Override
    public void onDestroy() {
        if(messageDetailView != null){
            messageDetailView = null;
        }
    }
}
