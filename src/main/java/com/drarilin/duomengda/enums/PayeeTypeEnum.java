/*
 * Who receives payment, the driver as code 1 or the vehicle owner as code 2, each with a Chinese
 * label.
 */
package com.drarilin.duomengda.enums;

public enum PayeeTypeEnum {
    driver(1, "司机"),
    owner(2, "车主");

    private final int code;
    private final String info;


    PayeeTypeEnum(int code, String info) {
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
