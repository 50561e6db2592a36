/*
 * Request body carrying a device id, an oaid, a verify code and a user id. The device id and oaid
 * have setters but no getters, so callers write them before sending and never read them back.
 */
package com.drarilin.duomengda.mine.bean;

public class BindUnbindDeviceRequest {
    private String deviceId;
    private String oaid;
    private String verifyCode;
    /**
     * Boxed Long, so an id that was never set stays null rather than reading as 0.
     */
    private Long userId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
