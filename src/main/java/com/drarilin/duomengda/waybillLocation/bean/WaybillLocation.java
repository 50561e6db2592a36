/*
 * Write-only record of a waybill position: the id, latitude and longitude as strings, an address
 * and an address type. Only setters exist, and addressType is boxed, so it stays null unless set.
 */
package com.drarilin.duomengda.waybillLocation.bean;

public class WaybillLocation {
    private String waybillId;
    private String latitude;
    private String longitude;
    private String address;
    private Integer addressType;

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }
}
