/*
 * Holds a signed-in user's identity, contact, driver-verification and token fields as a plain
 * mutable object, with a toString that lists most of them on one line.
 */
package com.drarilin.duomengda.mine.data;

/**
 * 用户信息
 */

public class UserInfo {

    /**
     * Primitive long, so it defaults to 0 rather than null when never set.
     */
    private long id;
    /**
     * Boxed, so getUserId returns null before setUserId runs; the setter takes a primitive long,
     * so once set, this class can no longer make it null.
     */
    private Long userId;
    private String idCardCode;
    private String idCardName;
    private String telephone;
    /**
     * Primitive int fields default to 0, so an unset status cannot be told apart from a status of
     * 0.
     */
    private int verifyDriver;
    private int driverStatus; // 审核状态
    private String userToken;
    private String driverName;
    private String headImgUrl;

    public int getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setVerifyDriver(int verifyDriver) {
        this.verifyDriver = verifyDriver;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


    public Long getUserId() {
        return userId;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getVerifyDriver() {
        return verifyDriver;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    @Override
    public String toString() {
        // The label userName carries the idCardName value, and driverStatus is left out of the
        // output; a null String field prints as the text null.
        return "UserInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", idCardCode='" + idCardCode + '\'' +
                ", userName='" + idCardName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", verifyDriver=" + verifyDriver +
                ", userToken='" + userToken + '\'' +
                ", driverName='" + driverName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                '}';
    }
}
