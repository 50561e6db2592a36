/*
 * Yes/no choice for forced insurance: code 0 or 1, each paired with a Chinese display label.
 */
package com.drarilin.duomengda.enums;

public enum ForceInsureEnum {
    no(0, "否"),
    yes(1, "是");

    private final int code;
    private final String info;


    ForceInsureEnum(int code, String info) {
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
