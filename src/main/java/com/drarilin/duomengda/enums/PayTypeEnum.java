/*
 * Maps three payment methods to the non-contiguous codes 1, 5 and 20 with display names,
 * converting either way by a linear scan of values().
 */
package com.drarilin.duomengda.enums;

//支付方式
public enum PayTypeEnum {
    baofu(1, "宝付钱包"),
    kuaiqian(5, "快钱支付"),
    offline(20, "线下支付");

    private int code;
    private String name;

    PayTypeEnum(int code, String name) {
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
     * An unmatched name returns 0, a code no constant uses.
     */
    public static int getCode(String name) {
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (pte.getName().equals(name)) {
                return pte.code;
            }
        }
        return 0;
    }

    /**
     * Unused codes such as 2 return null.
     */
    public static String getName(int code) {
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (pte.getCode() == code) {
                return pte.name;
            }
        }
        return null;
    }

}
