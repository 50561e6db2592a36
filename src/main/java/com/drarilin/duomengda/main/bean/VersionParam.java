/*
 * Plain holder of the version-check inputs: version code, app type, user id, user phone, and the
 * device brand, model, IP address and phoneInfoVersion. These match the query parameters of
 * CommonApi.getAppVersionInfo one for one, and the class has no logic beyond getters and setters.
 */
package com.drarilin.duomengda.main.bean;

public class VersionParam {
    /**
     * versionCode and appType are primitive ints, so an unset value reads as 0 rather than null.
     * The matching API parameters are Integer and would be left out of the request when null, but
     * these fields always pass a value.
     */
    private int versionCode;
    private int appType;//APP类型
    private Long userId;

    private String phoneInfoBrand;//手机品牌
    private String phoneInfoModel;//型号
    private String phoneInfoIp;//IP地址
    private String phoneInfoVersion;
    private String userTelephone;

    public String getPhoneInfoVersion() {
        return phoneInfoVersion;
    }

    public void setPhoneInfoVersion(String phoneInfoVersion) {
        this.phoneInfoVersion = phoneInfoVersion;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public String getPhoneInfoBrand() {
        return phoneInfoBrand;
    }

    public void setPhoneInfoBrand(String phoneInfoBrand) {
        this.phoneInfoBrand = phoneInfoBrand;
    }

    public String getPhoneInfoModel() {
        return phoneInfoModel;
    }

    public void setPhoneInfoModel(String phoneInfoModel) {
        this.phoneInfoModel = phoneInfoModel;
    }

    public String getPhoneInfoIp() {
        return phoneInfoIp;
    }

    public void setPhoneInfoIp(String phoneInfoIp) {
        this.phoneInfoIp = phoneInfoIp;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
