/*
 * Pairs each user status with a numeric key and a display label, and converts between key, label
 * and constant by scanning values() in declaration order. The keys run 0 to 5 in declaration
 * order, so each key equals its constant's ordinal.
 */
package com.drarilin.duomengda.enums;

public enum UserStatusEnum {


    /**
     * 未审核
     */
    unaudited( 0, "未审核"),


    /**
     * 未通过审核
     */
    unapproved(1, "未通过审核"),


    /**
     * 通过审核
     */
    pass_the_audit(2, "通过审核"),

    /**
     * 封禁
     */
    blocked(3, "封禁"),

    /**
     * 非司机用户
     */
   non_driver_user( 4, "非司机用户"),

    /**
     * 待审核
     */
    in_audit(5,"待审核");




    /**
     * Unique per constant, so the key lookups below match at most one constant.
     */
    private final int key;
    private final String value;

    UserStatusEnum(int key, String value) {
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
        for (UserStatusEnum status : values()) {
            if (status.getValue().equals(value)) {
                return status.getKey();
            }
        }
        return -1; // 默认值，如果没有找到匹配的值
    }

    // 通过 key 获取对应的 value
    public static String getValueByKey(int key) {
        for (UserStatusEnum status : values()) {
            if (status.getKey() == key) {
                return status.getValue();
            }
        }
        return null; // 如果没有找到匹配的key
    }

    // 获取枚举对象
    public static UserStatusEnum getByKey(int key) {
        for (UserStatusEnum status : values()) {
            if (status.getKey() == key) {
                return status;
            }
        }
        return null; // 如果没有找到匹配的key
    }
}
