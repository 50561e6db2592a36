/*
 * Declares the calls a view makes to page through a user's messages, mark one read, delete one or
 * all, and a teardown hook.
 */
package com.drarilin.duomengda.homepage.presenter.impl;

public interface MessagePresenter {
    void requestMessage(Long userId, int pageNo);

    void setMessageReaded(Long userId, int messageId);

    void deleteMessage(Long userId, int messageId);

    void deleteAllMessage(Long userId);

    void onDestroy();
}
