/*
 * Fetches the user's account-opening status from the user-center API and turns each reply into a
 * success or failure listener callback. Success is reported only when the reply succeeds and
 * carries non-null data.
 */
package com.drarilin.duomengda.wallet.interator;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.bean.UserOpenAccountResponse;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserAccountStatusInteratorImpl implements IUserAccountStatusInterator {

    private static final String TAG = UserAccountStatusInteratorImpl.class.getSimpleName();

    @Override
    public void findUserAccountStatus(Long userId, OnRequestUserAccountStatusListener listener) {
        // A null or zero userId returns at once without calling the listener, so callers get no
        // callback in that case.
        if (userId == null || userId == 0) {
            return;
        }
        // subscribeOn runs the network call on an IO thread, and observeOn delivers the results on
        // the Android main thread, so listener callbacks may touch views.
        UserCenterService.getUserCenterApi().requestUserAccountStatus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    // Logs the whole reply as JSON at error level each time one arrives.
                    Logger.e(TAG, "getUserById:" + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        UserOpenAccountResponse data = apiResponse.getData();
                        if (data != null) {
                            listener.onRequestUserAccountStatusSuccess(data);
                        } else {
                            // A successful reply with null data still counts as a failure, with an
                            // empty message.
                            listener.onRequestUserAccountStatusFail("");
                        }
                    } else if (apiResponse.isNotLogin()) {
                        listener.onRequestUserAccountStatusFail("");
                    } else {
                        listener.onRequestUserAccountStatusFail("");
                    }
                }, throwable -> {
                    Logger.e(TAG, "getUserById-throwable：" + throwable.getMessage());
                    throwable.printStackTrace();
                    // Errors raised by the request itself land here, and only this path gives the
                    // listener a readable message.
                    listener.onRequestUserAccountStatusFail("服务器异常，请稍后重试！");
                });
    }
}
