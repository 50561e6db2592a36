/*
 * Pairs each driver verification state with a numeric key and a display label, with the same
 * scanning lookups as the user status enum. The keys are 1, 3 and 4, so they do not match the
 * ordinals.
 */
package com.drarilin.duomengda.enums;

public enum VerifyDriverEnum {
    unauthenticated( 1, "未认证的用户"),
    owner (3, "车主"),
    driver(4, "司机");

    private final int key;
    private final String value;

    VerifyDriverEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    // 通过 value 获取对应的 key
    public static int getKeyByValue(String value) {
        // Returns -1 when no label matches, including for null.
        for (VerifyDriverEnum status : values()) {
            if (status.getValue().equals(value)) {
                return status.getKey();
            }
        }
        return -1; // 默认值，如果没有找到匹配的值
    }

    // 通过 key 获取对应的 value
    public static String getValueByKey(int key) {
        // Key 2 falls in the gap between 1 and 3 and yields null.
        for (VerifyDriverEnum status : values()) {
            if (status.getKey() == key) {
                return status.getValue();
            }
        }
        return null; // 如果没有找到匹配的key
    }

    // 获取枚举对象
    public static VerifyDriverEnum getByKey(int key) {
        // getByKey(4) returns driver, while getByKey(2) and other unknown keys return null.
        for (VerifyDriverEnum status : values()) {
            if (status.getKey() == key) {
                return status;
            }
        }
        return null; // 如果没有找到匹配的key
    }
}
