/*
 * Declares the settings screen's calls: log out with a userId and access token, read the
 * bound-device info and app version, and open the feedback and about pages.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.main.bean.VersionParam;

public interface SettingPresenter extends BasePresenter{
    //退出登录
    public void exitAppSubmit(Long userId,String accessToken);

    public void navigateToSuggestionFeedBack();

    //获取用户绑定设备信息
    public void requestUserBindDeviceInfo(Long userId);

    //获取app版本信息
    public void getAppVersionInfo(VersionParam versionParam);

    //跳转到关于我们
    public void navigateToAboutUs();
}
