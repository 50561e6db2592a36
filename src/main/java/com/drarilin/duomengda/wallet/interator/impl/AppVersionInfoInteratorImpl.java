/*
 * Fetches app version information from the common API, sending the version code, app type, user
 * ID, phone number and several device fields taken from a VersionParam. The call runs on RxJava's
 * IO scheduler and the listener is called back on the Android main thread. A successful response
 * hands its data to the success callback, and an unsuccessful one hands over its message. An error
 * from the request chain reaches the failure callback with an empty message.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import com.google.gson.Gson;
import com.drarilin.duomengda.main.bean.VersionParam;
import com.drarilin.duomengda.main.net.CommonService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.IAppVersionInfoInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppVersionInfoInteratorImpl implements IAppVersionInfoInterator {
    private static final String TAG = AppVersionInfoInteratorImpl.class.getSimpleName();

    @Override
    public void getAppVersionInfo(VersionParam versionParam, final OnRequestVersionInfoListener listener) {
        // versionParam must not be null: it is dereferenced here, before any request is made.
        Logger.d(TAG, "DHomePageAppVersionInfo-versionCode:" + versionParam.getVersionCode());
        Logger.d(TAG, "DHomePageVersionInfo-appType:" + versionParam.getAppType());
        CommonService.getCommonApi()
                .getAppVersionInfo(versionParam.getVersionCode(),
                        versionParam.getAppType(),
                        versionParam.getUserId(),
                        versionParam.getUserTelephone(),
                        versionParam.getPhoneInfoBrand(),
                        versionParam.getPhoneInfoModel(),
                        versionParam.getPhoneInfoIp(),
                        versionParam.getPhoneInfoVersion())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appVersionInfoResponse -> {
                    // A new Gson instance serializes the whole response, only for this debug log
                    // line.
                    Logger.d(TAG, "DHomePageAppVersionInfo-success:" + new Gson().toJson(appVersionInfoResponse));
                    if (appVersionInfoResponse.isSuccess()) {
                        listener.onRequestVersionInfoSuccess(appVersionInfoResponse.getData());
                    } else {
                        listener.onRequestVersionInfoFail(appVersionInfoResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "DHomePageAppVersionInfo-failed:" + throwable.getMessage());
                    // An empty message is passed here, unlike the unsuccessful-response branch, so
                    // the message alone can't tell the listener what went wrong.
                    listener.onRequestVersionInfoFail("");
                });
    }
}
