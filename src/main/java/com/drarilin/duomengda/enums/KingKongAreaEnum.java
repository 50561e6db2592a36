/*
 * Pairs five service entries with codes 0 to 4 and display text; no lookup method exists, so
 * finding one by code needs a scan of values().
 */
package com.drarilin.duomengda.enums;

public enum KingKongAreaEnum {
    refuel(0, "加油"),
    lng_station(1, "加气"),
    driving_training(2, "驾培申请"),
    trucks_mall(3, "货车商城"),
    dashichain_mall(4, "集采商城")
    ;
    private final int code;
    private final String info;


    KingKongAreaEnum(int code, String info) {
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
