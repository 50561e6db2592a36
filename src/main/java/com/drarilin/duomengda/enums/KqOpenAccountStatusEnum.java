/*
 * Maps four account-opening states to codes 0 to 3 with display names, converting either way by a
 * linear scan of values().
 */
package com.drarilin.duomengda.enums;

//快钱开通状态
public enum KqOpenAccountStatusEnum {
    no(0, "未开户"),
    success(1, "开户成功"),
    fail(2, "开户失败"),
    freeze(3, "账户已冻结");

    private final int code;
    private final String name;

    KqOpenAccountStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * An unmatched name returns 0, the code of no, so a failed lookup looks like an unopened
     * account.
     */
    public static int getCode(String name) {
        for (KqOpenAccountStatusEnum koase : KqOpenAccountStatusEnum.values()) {
            if (koase.getName().equals(name)) {
                return koase.code;
            }
        }
        return 0;
    }

    /**
     * Codes outside 0 to 3 return null.
     */
    public static String getName(int code) {
        for (KqOpenAccountStatusEnum koase : KqOpenAccountStatusEnum.values()) {
            if (koase.getCode() == code) {
                return koase.name;
            }
        }
        return null;
    }

}
