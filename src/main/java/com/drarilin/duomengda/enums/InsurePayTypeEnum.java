/*
 * Who bears the insurance cost, the shipper as code 1 or the carrier as code 2, each with a
 * Chinese label.
 */
package com.drarilin.duomengda.enums;

public enum InsurePayTypeEnum {
    shipper(1, "货主承担"),
    driver(2, "承运人承担");

    private final int code;
    private final String info;


    InsurePayTypeEnum(int code, String info) {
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
