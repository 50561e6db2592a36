/*
 * Fetches a user's verification information with findUserById on an IO thread and reports it on
 * the main thread. The data goes to the listener on success, onNotLoginError handles a
 * not-logged-in response, and anything else goes to the failure callback.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IRealNameVerifyInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 实名信息相関的interactor
 */
public class RealNameVerifyInteratorImpl implements IRealNameVerifyInterator {
    private static final String TAG = RealNameVerifyInteratorImpl.class.getSimpleName();


    /**
     * isNotLogin is checked only after isSuccess is false. A failure status and a thrown error
     * both call the same no-argument onRequestVerityUserFailed, so the listener cannot tell them
     * apart.
     */
    @Override
    public void getVerityUserInfo(Long userId, OnRequestVerityUserInfoListener listener) {
        Logger.e(TAG, "getVerityUserInfo request is " + userId);
        UserCenterService.getUserCenterApi().findUserById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.e(TAG, "getVerityUserInfo response is " + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onRequestVerityUserSuccess(apiResponse.getData());
                    }else if(apiResponse.isNotLogin()){
                        listener.onNotLoginError();
                    } else {
                        listener.onRequestVerityUserFailed();
                    }
                }, throwable -> {
                    Logger.e(TAG, "getVerityUserInfo throw error, msg is " + throwable.getMessage());
                    throwable.printStackTrace();
                    listener.onRequestVerityUserFailed();
                });
    }

}
