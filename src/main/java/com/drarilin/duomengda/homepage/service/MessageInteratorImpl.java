/*
 * Makes the message screen's server calls: loading a page of messages, marking one as read,
 * deleting one, and clearing all messages for a user. Loading and marking as read use the
 * user-centre API, while both deletes use the common API. Each call runs on an io thread and
 * reports to its listener on the main thread. Loading, marking as read and single delete check
 * their ids first and report a parameter error without sending a request. Their responses split
 * three ways into success, not-logged-in and other failure, while clearing all has only success
 * and failure.
 */
package com.drarilin.duomengda.homepage.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.homepage.bean.MessageItemResult;
import com.drarilin.duomengda.homepage.interator.IMessageInterator;
import com.drarilin.duomengda.main.net.CommonService;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 类描述：消息界面IMessageInterator实现
 */

public class MessageInteratorImpl implements IMessageInterator {

    private static final String TAG = MessageInteratorImpl.class.getSimpleName();

    @Override
    public void requestMessageData(Long userId, int currentPage, final OnReqeustMessageListener listener) {

        Logger.e(TAG, "requestMessageData-userId:" + userId + ",pageNum:" + currentPage);
        // Only userId is checked; currentPage goes to the server as given. For example, userId 0
        // with currentPage 1 calls onReqeustParamError and sends nothing.
        if (userId <= 0) {
            listener.onReqeustParamError();
            return;
        }
        UserCenterService.getUserCenterApi().getMessageData(userId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listApiResponse -> {

                    // Success is tested before not-logged-in, so a not-logged-in branch is taken
                    // only when the response is not a success. Any other failure gets the generic
                    // callback and no data.
                    if (listApiResponse.isSuccess()) {
                        listener.onMessageRequestSuccess(listApiResponse.getData());
                    } else if (listApiResponse.isNotLogin()) {
                        listener.onNotLoginError();
                    } else {
                        listener.onMessageRequestFailed();
                    }
                    Logger.e("TAG", "getMessageData:" + new Gson().toJson(listApiResponse));
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Besides network errors, in RxJava 2 an exception thrown by a listener
                        // inside the success consumer is routed here, so onMessageRequestFailed
                        // can follow a success callback that threw.
                        listener.onMessageRequestFailed();
                        Logger.e("TAG", "getMessageData-throwable:" + throwable.getMessage());
                    }
                });

    }


    @Override
    public void setMessageHasReaded(Long userId, int msgId, final OnMessageClickListener listener) {

        // Only msgId is checked; userId is passed on unchanged. msgId 0 or negative gives
        // onMessageIdError with no request.
        if (msgId <= 0) {
            listener.onMessageIdError();
            return;
        }
        UserCenterService.getUserCenterApi().setMessageReaded(userId, msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<MessageItemResult>>() {
                    @Override
                    public void accept(@NonNull ApiResponse<MessageItemResult> stringApiResponse) throws Exception {

                        if (stringApiResponse.isSuccess()) {
                            // The listener receives the MessageItemResult returned by the server
                            // rather than an item it already holds.
                            listener.onSetReadedSuccess(stringApiResponse.getData());
                        } else if (stringApiResponse.isNotLogin()) {
                            listener.onNotLoginError();
                        } else {
                            listener.onSetReadedFailed();
                        }
                        Logger.e(TAG, "setMeeageReaded:" + new Gson().toJson(stringApiResponse));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        listener.onSetReadedFailed();
                        Logger.e(TAG, "setMeeageReaded-throwable:" + throwable.getMessage());
                    }
                });

    }

    //删除单个消息
    @Override
    public void deleteMessage(Long userId, int msgId, final OnMessageDeleteListener listener) {
        // Both ids are tested in one condition, so the listener learns only that a parameter was
        // bad, not which one. userId 5 with msgId 0 gives onDeleteParamError.
        if (userId <= 0 || msgId <= 0) {
            listener.onDeleteParamError();
            return;
        }
        Logger.e(TAG, "deleteMessage-messageId:" + msgId);

        CommonService.getCommonApi().deleteMessage(userId, msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(@NonNull ApiResponse<String> stringApiResponse) throws Exception {

                        // Here the response is logged before branching, so the log entry exists
                        // even when a listener callback throws.
                        Logger.e(TAG, "stringApiResponse:" + new Gson().toJson(stringApiResponse));
                        if (stringApiResponse.isSuccess()) {
                            listener.onDeleteSuccess();
                        } else if (stringApiResponse.isNotLogin()) {
                            listener.onNotLoginError();
                        } else {
                            listener.onDeleteFailed();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        listener.onDeleteFailed();
                        Logger.e(TAG, "deleteMessage:" + throwable.getMessage());
                    }
                });

    }

    //清除所有信息
    @Override
    public void deleteAllMessage(Long userId, final OnDeleteAllMessageListener onDeleteAllMessageListener) {

        // No check on userId; whatever is passed, including null, goes to the server as is.
        CommonService.getCommonApi().deleteAllMessage(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> stringApiResponse) throws Exception {

                        Logger.e(TAG, "deleteAllMessage:" + new Gson().toJson(stringApiResponse));
                                if (stringApiResponse.isSuccess()) {
                                    // Success and failure both pass the server's message text, so
                                    // the screen shows whatever wording the server returns.
                                    onDeleteAllMessageListener.onDeleteAllMessageSuccess(stringApiResponse.getMsg());

                                } else {
                                    onDeleteAllMessageListener.onDeleteAllMessageFailed(stringApiResponse.getMsg());
                                }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "deleteAllMessage-throwable:" + throwable.getMessage());
                        // A transport error gets a fixed clear-failed message instead of the
                        // throwable's text.
                        onDeleteAllMessageListener.onDeleteAllMessageFailed("清除消息失败！");
                    }
                });

    }

}
