/*
 * Asynchronous contract that requests app version info for a VersionParam. Its listener gets an
 * AppVersionInfo on success or a message on failure.
 */
package com.drarilin.duomengda.wallet.interator;

import com.drarilin.duomengda.main.bean.AppVersionInfo;
import com.drarilin.duomengda.main.bean.VersionParam;

/**
 * 获取APP版本信息
 */
public interface IAppVersionInfoInterator {

    void getAppVersionInfo(VersionParam param, OnRequestVersionInfoListener listener);

    interface OnRequestVersionInfoListener {
        void onRequestVersionInfoSuccess(AppVersionInfo info);

        void onRequestVersionInfoFail(String msg);
    }
}
