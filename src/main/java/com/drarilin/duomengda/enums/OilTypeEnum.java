/*
 * Fuel types, diesel 1, gasoline 2 and natural gas 3, each paired with a Chinese label; codes
 * start at 1.
 */
package com.drarilin.duomengda.enums;

public enum OilTypeEnum {
    diesel(1, "柴油"),
    gasoline(2, "汽油"),
    natural(3, "天然气");

    private final int code;
    private final String info;


    OilTypeEnum(int code, String info) {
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
