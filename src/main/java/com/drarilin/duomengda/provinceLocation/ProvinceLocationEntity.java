/*
 * Serializable record of one waybill's upload state for the provincial location platform:
 * credentials, the shipping note, a status key, the time of the next due send, the test/production
 * type, and the last error. ProvinceLocationInvoker updates it as platform calls succeed or fail.
 * ProvinceLocationPreference stores it as JSON, and ProvinceLocationReceiver reads it back to
 * decide which step to repeat.
 */
package com.drarilin.duomengda.provinceLocation;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.io.Serializable;

public class ProvinceLocationEntity implements Serializable {

    private String appSecurity;
    /**
     * 企业原寄地编码
     */
    private String enterpriseSenderCode;
    //运输途中单据信息
    private ShippingNoteInfo shippingNoteInfo;
    /**
     * 上传单据状态
     * {@link ProvinceLocationStatus }
     */
    private Integer status;
    /**
     * Epoch milliseconds after which the receiver sends again; null until a start or send
     * succeeds.
     */
    private Long nextSendTime;

    private Integer uploadLocationType; // 1 测试、2 正式
    private String errorCode;
    private String errorMsg;

    /**
     * nextSendTime, errorCode and errorMsg stay null until the invoker fills them.
     */
    public ProvinceLocationEntity(String appSecurity, String enterpriseSenderCode, Integer uploadLocationType, int status, ShippingNoteInfo shippingNoteInfo) {
        this.appSecurity = appSecurity;
        this.enterpriseSenderCode = enterpriseSenderCode;
        this.uploadLocationType = uploadLocationType;
        this.status = status;
        this.shippingNoteInfo = shippingNoteInfo;
    }

    /**
     * Turns the stored number into the environment string passed to the platform: 1 gives "debug",
     * 2 gives "release", and null or any other value gives "". Callers treat "" as unconfigured
     * and do nothing with the entity.
     */
    public String getUploadLocationType() {
        if (uploadLocationType == null) {
            return "";
        }
        if (1 == uploadLocationType) {
            return "debug";
        } else if (2 == uploadLocationType) {
            return "release";
        }
        return "";
    }

    public void setUploadLocationType(Integer uploadLocationType) {
        this.uploadLocationType = uploadLocationType;
    }

    /**
     * A null time reads as 0, so an entry that was never scheduled counts as already due.
     */
    public long getNextSendTime() {
        return nextSendTime == null ? 0L : nextSendTime;
    }

    public void setNextSendTime(long nextSendTime) {
        this.nextSendTime = nextSendTime;
    }

    /**
     * Unboxes the Integer; the constructor and setStatus always set it from an int.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAppSecurity() {
        return appSecurity;
    }

    public void setAppSecurity(String appSecurity) {
        this.appSecurity = appSecurity;
    }

    public String getEnterpriseSenderCode() {
        return enterpriseSenderCode;
    }

    public void setEnterpriseSenderCode(String enterpriseSenderCode) {
        this.enterpriseSenderCode = enterpriseSenderCode;
    }

    public ShippingNoteInfo getShippingNoteInfo() {
        return shippingNoteInfo;
    }

    public void setShippingNoteInfo(ShippingNoteInfo shippingNoteInfo) {
        this.shippingNoteInfo = shippingNoteInfo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Leaves out uploadLocationType, errorCode and errorMsg.
     */
    @Override
    public String toString() {
        return "ProvinceLocationEntity{" +
                "appSecurity='" + appSecurity + '\'' +
                ", enterpriseSenderCode='" + enterpriseSenderCode + '\'' +
                ", shippingNoteInfo=" + shippingNoteInfo +
                ", status=" + status +
                ", nextSendTime=" + nextSendTime +
                '}';
    }
}
