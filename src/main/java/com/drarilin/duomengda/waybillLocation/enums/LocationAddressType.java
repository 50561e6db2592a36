/*
 * Two address kinds, start point with code 1 and end point with code 2, each with a Chinese
 * display label from getInfo.
 */
package com.drarilin.duomengda.waybillLocation.enums;

public enum LocationAddressType {
    startAddress(1, "起点"),
    endAddress(2, "终点");

    private final int code;
    private final String info;

    LocationAddressType(int code, String info) {
        this.code = code;
        this.info = info;
    }

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
