/*
 * Pairs four invitation states with int keys 1 to 4 and descriptions; each lookup below is a
 * linear scan of values().
 */
package com.drarilin.duomengda.enums;

public enum InviteStatusEnum {
    binding_not_confirmed(1, "绑定未确认"),
    binding_confirmed(2, "绑定已确认"),
    binding_failure(3, "绑定失败"),
    sign_the_contract(4, "签订合同");

    private final int key;
    private final String value;

    InviteStatusEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns -1 when no description matches, including for null, since equals is called on the
     * constant's own text.
     */
    public static int getKeyByValue(String value) {
        for (InviteStatusEnum ise : InviteStatusEnum.values()) {
            if (ise.getValue().equals(value)) {
                return ise.getKey();
            }
        }
        return -1;
    }

    /**
     * A key outside 1 to 4, such as 5, makes this and getByKey return null.
     */
    public static String getValueByKey(int key) {
        for (InviteStatusEnum ise : InviteStatusEnum.values()) {
            if (ise.getKey() == key) {
                return ise.getValue();
            }
        }
        return null;
    }

    public static InviteStatusEnum getByKey(int key) {
        for (InviteStatusEnum ise : InviteStatusEnum.values()) {
            if (ise.getKey() == key) {
                return ise;
            }
        }
        return null;
    }
}
