/*
 * Declares three asynchronous requests: app version info from a VersionParam, logout with a user
 * id and access token, and a user's bound device by uid.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.main.bean.AppVersionInfo;
import com.drarilin.duomengda.main.bean.VersionParam;

public interface ISettingInterator {

    void getAppVersionInfo(VersionParam versionParam, OnRequestVersionInfoListener onRequestVersionInfoListener);

    void logOut(Long userId, String accessToken, OnExitAppClickListener onExitAppClickListener);

    void requestUserBindDeviceInfo(Long uid, OnRequestUserBindDeviceInfoListener onRequestUserBindDeviceInfoListener);

    interface OnExitAppClickListener {

        void onExitSuccess();

        /**
         * Logout failure carries no message.
         */
        void onExitFailed();
    }

    interface OnRequestVersionInfoListener {

        void onRequestVersionInfoSuccess(AppVersionInfo appVersionInfo);

        void onRequestVersionInfoFail();
    }

    interface OnRequestUserBindDeviceInfoListener {

        /**
         * The bound device arrives as a boxed Integer type and a name string.
         */
        void onRequestUserBindDeviceSuccess(Integer deviceType, String deviceName);

        void onRequestUserBindDeviceFailed(String message);
    }
}
