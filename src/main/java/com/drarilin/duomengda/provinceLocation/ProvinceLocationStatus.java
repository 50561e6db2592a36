/*
 * Lists the four states of the province location report, each pairing an int key (1 to 4) with a
 * display label, plus linear lookups between key, label and constant.
 */
package com.drarilin.duomengda.provinceLocation;

public enum ProvinceLocationStatus {
    starting(1, "启动中"),
    sending(2, "发送中"),
    stopping(3, "停止中"),
    stopped(4, "已停止");

    private final int key;
    private final String value;

    ProvinceLocationStatus(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public static int getKeyByValue(String value) {
        for (ProvinceLocationStatus ele : ProvinceLocationStatus.values()) {
            if (ele.getValue().equals(value)) {
                return ele.getKey();
            }
        }
        // Returned when no label matches, including when value is null, because equals(null) is
        // false.
        return -1;
    }

    public static String getValueByKey(int key) {
        for (ProvinceLocationStatus ele : ProvinceLocationStatus.values()) {
            if (ele.getKey() == key) {
                return ele.getValue();
            }
        }
        // Returned for any key outside 1 to 4.
        return null;
    }

    public static ProvinceLocationStatus getByKey(int key) {
        for (ProvinceLocationStatus ele : ProvinceLocationStatus.values()) {
            if (ele.getKey() == key) {
                return ele;
            }
        }
        // Like getValueByKey, an unknown key such as 0 or 5 yields null rather than an exception.
        return null;
    }
}
