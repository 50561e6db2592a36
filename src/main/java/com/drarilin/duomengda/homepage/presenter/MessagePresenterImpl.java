/*
 * Drives a message list view through a MessageInteratorImpl: requesting a page of messages,
 * marking one read, deleting one, or deleting all of a user's messages. Each request shows the
 * progress bar when a view is attached and passes this object as the listener. The listener
 * methods hide the progress bar and report the outcome to the view. Besides success and failure,
 * the interactor can report a parameter error, a bad message id or a missing login, and each of
 * these has its own view method. onDestroy clears the view so later callbacks are dropped.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.homepage.bean.MessageItemResult;
import com.drarilin.duomengda.homepage.bean.MessageResult;
import com.drarilin.duomengda.homepage.interator.IMessageInterator;
import com.drarilin.duomengda.homepage.presenter.impl.MessagePresenter;
import com.drarilin.duomengda.homepage.service.MessageInteratorImpl;
import com.drarilin.duomengda.homepage.view.MessageView;

public class MessagePresenterImpl implements MessagePresenter,
        IMessageInterator.OnReqeustMessageListener,
        IMessageInterator.OnMessageClickListener,
        IMessageInterator.OnMessageDeleteListener,
        IMessageInterator.OnDeleteAllMessageListener{
    /**
     * Set to null by onDestroy; every use checks it first.
     */
    private MessageView messageView;
    private final IMessageInterator iMessageInterator;

    public MessagePresenterImpl(MessageView view){
        this.messageView = view;
        iMessageInterator = new MessageInteratorImpl();
    }

    @Override
    public void deleteAllMessage(Long userId) {
        if (messageView != null){
            messageView.showProgressBar();
        }
        // Answered through onDeleteAllMessageSuccess or onDeleteAllMessageFailed, both of which
        // carry a String for the view.
        iMessageInterator.deleteAllMessage(userId,this);
    }

    @Override
    public void deleteMessage(Long userId, int messageId) {
        if (messageView != null){
            messageView.showProgressBar();
        }
        // messageId is a plain int here, so it can never be null when it reaches the interactor.
        iMessageInterator.deleteMessage(userId,messageId,this);
    }

    @Override
    public void requestMessage(Long userId, int pageNo) {
        if (messageView != null){
            messageView.showProgressBar();
        }
        // pageNo is passed on as given; a failed load reaches onMessageRequestFailed with no
        // message, so the view cannot tell why.
        iMessageInterator.requestMessageData(userId,pageNo,this);
    }

    @Override
    public void setMessageReaded(Long userId, int messageId) {
        if (messageView != null){
            messageView.showProgressBar();
        }

        // On success the view receives a MessageItemResult through onSetReadedSuccess rather than
        // a refreshed list.
        iMessageInterator.setMessageHasReaded(userId,messageId,this);
    }

    @Override
    public void onDestroy() {
        if (messageView != null){
            messageView = null;
        }
    }

    @Override
    public void onMessageRequestSuccess(MessageResult result) {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setUpdateMessageList(result);
        }
    }

    @Override
    public void onMessageRequestFailed() {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setRequestDataFailed();
        }
    }

    @Override
    public void onReqeustParamError() {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setRequestParamError();
        }
    }

    @Override
    public void onSetReadedSuccess(MessageItemResult itemResult) {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setMessageReadedSuccess(itemResult);
        }
    }

    @Override
    public void onSetReadedFailed() {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setMessageReadedFailed();
        }
    }

    @Override
    public void onMessageIdError() {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setMessageIdError();
        }
    }

    @Override
    public void onDeleteParamError() {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setDeleteParamError();
        }
    }

    @Override
    public void onDeleteSuccess() {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setDeleteMessageSuccess();
        }
    }

    @Override
    public void onDeleteFailed() {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setDeleteMessageFailed();
        }
    }

    @Override
    public void onNotLoginError() {
        if (messageView != null){
            messageView.hideProgressBar();
            // Hides the progress bar before reporting, as every callback here does, so a missing
            // login still clears the loading state.
            messageView.setOnNotLoginError();
        }
    }

    @Override
    public void onDeleteAllMessageSuccess(String data) {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setDeleteAllMessageSuccess(data);
        }
    }

    @Override
    public void onDeleteAllMessageFailed(String message) {
        if (messageView != null){
            messageView.hideProgressBar();
            messageView.setDeleteAllMessageFailed(message);
        }
    }
}
