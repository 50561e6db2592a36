/*
 * Read-only login response holding the user's identity, session tokens and driver verification
 * state, exposed through getters only.
 */
package com.drarilin.duomengda.mine.bean;

public class LoginResult {
    /**
     * A primitive long, unlike the boxed ids in the request beans, so an absent id reads as 0
     * instead of null.
     */
    private long userId;
    private String telephone;
    private String userToken;
    private String idCardName;
    private String idCardCode;
    private String headImgUrl;
    /**
     * Kept as an int code rather than a boolean, and reads as 0 when absent.
     */
    private int verifyDriver;
    private String openId;
    private String accessToken;

    public long getUserId() {
        return userId;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getVerifyDriver() {
        return verifyDriver;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
