/*
 * Vehicle review states: 0 under review, 1 approved and 2 rejected, each with a Chinese label that
 * getInfo returns.
 */
package com.drarilin.duomengda.enums;

public enum VehicleStatusEnum {
    auditing(0, "审核中"),
    audit_success(1, "审核通过"),
    audit_failure(2, "审核未通过");

    private final int code;
    private final String info;


    VehicleStatusEnum(int code, String info) {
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
