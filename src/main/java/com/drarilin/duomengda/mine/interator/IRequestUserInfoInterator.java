/*
 * Declares fetching a User by uid, answered through the listener with the user or an error
 * message.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.User;

public interface IRequestUserInfoInterator {

    void getUserById(Long uid, OnGetUserInfoListener onGetUserInfoListener);

    interface OnGetUserInfoListener {

        void onGetUserInfoSuccess(User user);

        void onGetUserInfoFailed(String errorMessage);
    }
}
