/*
 * Covers a user's messages: fetching one page, marking a message read, deleting one and deleting
 * all. Three listeners extend OnNotLoginListener, so they must also handle a not-logged-in error.
 * OnDeleteAllMessageListener does not extend it and reports only success text or an error string.
 */
package com.drarilin.duomengda.homepage.interator;

import com.drarilin.duomengda.homepage.bean.MessageItemResult;
import com.drarilin.duomengda.homepage.bean.MessageResult;

public interface IMessageInterator {
    /**
     * page selects which page of messages is fetched for the user.
     */
    void requestMessageData(Long userId,int page,OnReqeustMessageListener onReqeustMessageListener);

    interface OnReqeustMessageListener extends OnNotLoginListener {
        void onMessageRequestSuccess(MessageResult messageResult);

        void onMessageRequestFailed();

        void onReqeustParamError();
    }

    interface OnNotLoginListener{
        void onNotLoginError();
    }

    void setMessageHasReaded(Long userId,int messageId,OnMessageClickListener onMessageClickListener);

    void deleteMessage(Long userId,int messageId,OnMessageDeleteListener onMessageDeleteListener);

    void deleteAllMessage(Long userId, OnDeleteAllMessageListener onDeleteAllMessageListener);

    interface OnMessageClickListener extends OnNotLoginListener {

        /**
         * Success hands back a MessageItemResult for the message that was marked.
         */
        void onSetReadedSuccess(MessageItemResult messageItemResult);

        void onMessageIdError();

        void onSetReadedFailed();
    }

    interface OnMessageDeleteListener extends OnNotLoginListener {

        void onDeleteSuccess();

        void onDeleteFailed();

        void onDeleteParamError();

    }

    interface OnDeleteAllMessageListener{
        void onDeleteAllMessageSuccess(String info);
        void onDeleteAllMessageFailed(String error);
    }

}
