/*
 * Latest app version reported by the server: a download URL, an integer versionCode and a display
 * versionName. versionCode is a primitive and reads 0 until set; the strings stay null.
 */
package com.drarilin.duomengda.main.bean;

/**
 * 服务端最新版本信息
 */
public class AppVersionInfo {

    private String appURL;
    private int versionCode;
    private String versionName;

    public String getAppURL() {
        return appURL;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
