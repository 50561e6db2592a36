/*
 * Maps the two blacklist states to Integer codes 0 and 1 with display names, converting either way
 * by a linear scan of values().
 */
package com.drarilin.duomengda.enums;

//是否在黑名单状态
public enum BlackListStatusEnum {
    NOT_IN(0, "不在黑名单里"),
    IN(1, "在黑名单里");

    private final Integer code;
    private final String name;

    BlackListStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * An unknown or null name returns 0, the NOT_IN code, so a failed lookup reads as not
     * blacklisted.
     */
    public static Integer getCode(String name) {
        for (BlackListStatusEnum blse : BlackListStatusEnum.values()) {
            if (blse.getName().equals(name)) {
                return blse.code;
            }
        }
        return 0;
    }

    /**
     * Integer.equals makes a null code return null instead of throwing.
     */
    public static String getName(Integer code) {//根据code获取中文
        for (BlackListStatusEnum blse : BlackListStatusEnum.values()) {
            if (blse.getCode().equals(code)) {
                return blse.name;
            }
        }
        return null;
    }

}
