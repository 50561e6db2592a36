package com.drarilin.duomengda.homepage.presenter.impl;

/**
 * Presenter contract for paging, marking read and deleting a user's messages.
 */
public interface MessagePresenter {
    void requestMessage(Long userId, int pageNo);

    void setMessageReaded(Long messageId, int position);

    void deleteMessage(Long messageId, int position);

    void deleteAllMessage(Long userId);

    void onDestroy();
}
