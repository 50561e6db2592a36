/*
 * Request body for grabbing an order: everything in ConfirmOrderParam plus the start latitude and
 * longitude and the phone's brand, model, device id and oaid. The added fields have setters only
 * and are boxed or strings, so any that are not set stay null.
 */
package com.drarilin.duomengda.homepage.bean;

/**
 * 抢单（新增运单）请求体：ConfirmOrderParam 加上位置和设备信息
 */
public class WaybillRequest extends ConfirmOrderParam {

    private Double startLat;
    private Double startLng;
    private String phoneBrand;
    private String phoneModel;
    private String deviceId;
    private String oaid;

    public void setStartLat(Double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(Double startLng) {
        this.startLng = startLng;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public String toString() {
        // Puts super.toString() first so a log line shows the inherited order fields before the
        // location and device fields; unset fields print as null.
        return "WaybillRequest{" + super.toString() +
                ", startLat=" + startLat +
                ", startLng=" + startLng +
                ", phoneBrand='" + phoneBrand + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", oaid='" + oaid + '\'' +
                '}';
    }
}
