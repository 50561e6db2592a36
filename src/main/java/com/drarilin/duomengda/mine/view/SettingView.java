/*
 * Settings callbacks: version info, navigation to the about and feedback pages, progress display,
 * logout results, and whether the user has a bound device.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.main.bean.AppVersionInfo;

public interface SettingView extends BaseView {
    //版本更新
    void setUpdateRequestVersion(AppVersionInfo appVersionInfo);

    void setNavigateToAboutUs();

    void setNavigateToSuggestionFeedBack();

    void setRequestVersionInfoFailed();
    void showProgressBar(String msg);
    void setLogoutSuccess();
    void setLogoutFailed();

//    用于用户是否绑定设备
    void setRequestUserBindDeviceSuccess(Integer code, String msg);

    void setRequestUserBindDeviceFailed(String errMsg);

}
