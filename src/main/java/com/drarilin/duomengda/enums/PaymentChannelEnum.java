/*
 * Maps three settlement channels to codes 1, 2 and 20 with display names, converting either way by
 * a linear scan of values().
 */
package com.drarilin.duomengda.enums;

//结算方式
public enum PaymentChannelEnum {
    wallet(1, "钱包"),
    bankCard(2, "银行卡"),
    offline(20, "线下支付");

    private int code;
    private String name;

    PaymentChannelEnum(int code, String name) {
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
     * An unmatched or null name returns 0, a code no constant uses.
     */
    public static int getCode(String name) {
        for (PaymentChannelEnum pce : PaymentChannelEnum.values()) {
            if (pce.getName().equals(name)) {
                return pce.code;
            }
        }
        return 0;
    }

    /**
     * Codes between 3 and 19, for example, return null.
     */
    public static String getName(int code) {
        for (PaymentChannelEnum pce : PaymentChannelEnum.values()) {
            if (pce.getCode() == code) {
                return pce.name;
            }
        }
        return null;
    }

}
