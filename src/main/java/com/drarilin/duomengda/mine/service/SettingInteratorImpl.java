/*
 * Groups three settings-screen requests: logging out, asking for app version information and
 * reading whether the user has bound a device. Each method builds a request, runs it on the io
 * scheduler and calls its listener on the Android main thread, with no state shared between calls.
 * Logout and version lookups report failure without a message. The bind-device lookup passes a
 * message argument on every failure path.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.main.bean.VersionParam;
import com.drarilin.duomengda.main.net.CommonService;
import com.drarilin.duomengda.mine.bean.UserCenterResponse;
import com.drarilin.duomengda.mine.interator.ISettingInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingInteratorImpl implements ISettingInterator {

    private static final String TAG = SettingInteratorImpl.class.getSimpleName();

    @Override
    public void logOut(Long userId, String accessToken, final OnExitAppClickListener listener) {
        // Logout success and failure are told apart only by the response's success flag. The
        // listener gets no server message either way.
        UserCenterService.getUserCenterApi().logOut(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.isSuccess()) {
                                listener.onExitSuccess();
                            } else {
                                listener.onExitFailed();
                            }
                            // The response is logged after the listener has run.
                            Logger.e(TAG, "logOut:" + new Gson().toJson(response));
                        }, throwable -> {
                            Logger.e(TAG, "logOut-throwable:" + throwable.getMessage());
                            // A transport error is treated the same way as a rejected logout.
                            listener.onExitFailed();
                        }
                )
        ;
    }

    @Override
    public void getAppVersionInfo(VersionParam versionParam, final OnRequestVersionInfoListener listener) {
        // versionParam is dereferenced here before any request is built, so a null argument fails
        // at once on the caller's thread.
        Logger.e(TAG, "getAppVersionInfo-versionCode:" + versionParam.getVersionCode());
        Logger.e(TAG, "getAppVersionInfo-appType:" + versionParam.getAppType());
        // Eight fields are passed by position. Their order must match the parameter order of the
        // common API method, because a swap between fields of the same type would still compile.
        CommonService.getCommonApi().getAppVersionInfo(
                versionParam.getVersionCode(),
                versionParam.getAppType(),
                versionParam.getUserId(),
                versionParam.getUserTelephone(),
                versionParam.getPhoneInfoBrand(),
                versionParam.getPhoneInfoModel(),
                versionParam.getPhoneInfoIp(),
                versionParam.getPhoneInfoVersion()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.e(TAG, "getAppVersionInfo-setting2:" + new Gson().toJson(response));
                            if (response.isSuccess()) {
                                listener.onRequestVersionInfoSuccess(response.getData());
                            } else {
                                listener.onRequestVersionInfoFail();
                            }
                        }, throwable -> {
                            // Errors produce no message for the listener and are printed but not
                            // sent to Logger.
                            listener.onRequestVersionInfoFail();
                            throwable.printStackTrace();
                        }
                );
    }

    @Override
    public void requestUserBindDeviceInfo(Long userId, OnRequestUserBindDeviceInfoListener listener) {
        // Reads the user-center info record and passes on only two of its fields, the bind status
        // and the bind source.
        UserCenterService.getUserCenterApi().getUserCenterInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.isSuccess()) {
                                UserCenterResponse userCenterResponse = response.getData();
                                // A successful reply with no data becomes a failure with a fixed
                                // message.
                                if (userCenterResponse != null) {
                                    listener.onRequestUserBindDeviceSuccess(
                                            userCenterResponse.getBindDeviceStatus(),
                                            userCenterResponse.getBindSource()
                                    );
                                } else {
                                    listener.onRequestUserBindDeviceFailed("未获取到用户的绑定设备状态");
                                }
                            } else {
                                listener.onRequestUserBindDeviceFailed(response.getMsg());
                            }
                        }
                        , throwable -> listener.onRequestUserBindDeviceFailed("请求网络错误，请稍后重试。")
                )
        ;
    }
}
