/*
 * Fetches one user record by id from the user-center API on a background thread and reports the
 * result on the Android main thread. Only a successful response carrying a non-null user reaches
 * the success callback.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.interator.IRequestUserInfoInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestUserInfoInteratorImpl implements IRequestUserInfoInterator {

    private static final String TAG = RequestUserInfoInteratorImpl.class.getSimpleName();

    @Override
    public void getUserById(final Long userId, OnGetUserInfoListener listener) {
        UserCenterService.getUserCenterApi().findUserById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.e(TAG, "getUserById:" + new Gson().toJson(response));
                            // Three reply cases report an empty message: null data, not logged in,
                            // and any other non-success. The listener therefore cannot tell them
                            // apart, and only a thrown error carries a readable text.
                            if (response.isSuccess()) {
                                User user = response.getData();
                                if (user != null) {
                                    listener.onGetUserInfoSuccess(user);
                                } else {
                                    listener.onGetUserInfoFailed("");
                                }
                            } else if (response.isNotLogin()) {
                                listener.onGetUserInfoFailed("");
                            } else {
                                listener.onGetUserInfoFailed("");
                            }
                        }
                        , throwable -> {
                            Logger.e(TAG, "getUserById-throwable：" + throwable.getMessage());
                            throwable.printStackTrace();
                            listener.onGetUserInfoFailed("服务器异常，请稍后重试！");
                        }
                )
        ;
    }
}
