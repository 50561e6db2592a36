/*
 * Drives the settings screen. Logout, the app version lookup and the bound-device lookup each show
 * a progress message and go to the interactor with this object as the listener. Each ends in a
 * success or failure callback that hides the bar and reports to the view. The two navigation
 * methods touch only the view and make no request. All three requests share one progress bar, and
 * onDestroy clears the view so that later callbacks are ignored.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.main.bean.AppVersionInfo;
import com.drarilin.duomengda.main.bean.VersionParam;
import com.drarilin.duomengda.mine.interator.ISettingInterator;
import com.drarilin.duomengda.mine.presenter.SettingPresenter;
import com.drarilin.duomengda.mine.service.SettingInteratorImpl;
import com.drarilin.duomengda.mine.view.SettingView;
import com.drarilin.duomengda.util.Logger;

/**
 * "我的设置"数据交互实现
 */

public class SettingPresenterImpl implements SettingPresenter, ISettingInterator.OnRequestUserBindDeviceInfoListener, ISettingInterator.OnExitAppClickListener, ISettingInterator.OnRequestVersionInfoListener
{

    private SettingView settingView;
    private final ISettingInterator iSettingInterator;

    public SettingPresenterImpl(SettingView settingView)
    {
        this.settingView = settingView;
        this.iSettingInterator = new SettingInteratorImpl();
    }

    @Override
    public void onDestroy()
    {
        if (settingView != null)
        {
            settingView = null;
        }
    }

    @Override
    public void exitAppSubmit(Long userId, String accessToken)
    {
        if (null != settingView)
        {
            // Each request passes its own progress text to the view.
            settingView.showProgressBar("退出登录...");
        }
        iSettingInterator.logOut(userId, accessToken, this);
    }

    @Override
    public void getAppVersionInfo(VersionParam model)
    {
        if (null != settingView)
        {
            settingView.showProgressBar("获取APP最新版本信息...");
            // The log line is written only when a view is present, so it marks that the bar was
            // actually shown.
            Logger.e("TAG", "getAppVersionInfo-showProgressBar");
        }
        iSettingInterator.getAppVersionInfo(model, this);
    }

    @Override
    public void requestUserBindDeviceInfo(Long userId)
    {
        if (null != settingView)
        {
            settingView.showProgressBar("正在加载...");
        }
        // The success callback carries a status code and a message, and both are handed to the
        // view unchanged.
        iSettingInterator.requestUserBindDeviceInfo(userId, this);
    }

    @Override
    public void navigateToSuggestionFeedBack()
    {
        // No progress bar and no request here: the view handles navigation on its own.
        if (null != settingView)
        {
            settingView.setNavigateToSuggestionFeedBack();
        }
    }

    @Override
    public void navigateToAboutUs()
    {
        if (null != settingView)
        {
            settingView.setNavigateToAboutUs();
        }
    }

    @Override
    public void onExitSuccess()
    {
        // Logout results follow the same pattern as the other callbacks: hide the bar first, then
        // show the outcome.
        if (null != settingView)
        {
            settingView.hideProgressBar();
            settingView.setLogoutSuccess();
        }
    }

    @Override
    public void onExitFailed()
    {
        if (null != settingView)
        {
            settingView.hideProgressBar();
            settingView.setLogoutFailed();
        }
    }

    @Override
    public void onRequestVersionInfoSuccess(AppVersionInfo model)
    {
        if (null != settingView)
        {
            settingView.hideProgressBar();
            settingView.setUpdateRequestVersion(model);
        }
    }

    /**
     * A version failure carries no message, so the view decides what to show.
     */
    @Override
    public void onRequestVersionInfoFail()
    {
        if (null != settingView)
        {
            settingView.hideProgressBar();
            settingView.setRequestVersionInfoFailed();
        }
    }

    @Override
    public void onRequestUserBindDeviceSuccess(Integer status, String msg)
    {
        if (null != settingView)
        {
            settingView.hideProgressBar();
            settingView.setRequestUserBindDeviceSuccess(status, msg);
        }
    }

    @Override
    public void onRequestUserBindDeviceFailed(String msg)
    {
        if (null != settingView)
        {
            settingView.hideProgressBar();
            settingView.setRequestUserBindDeviceFailed(msg);
        }
    }
}
