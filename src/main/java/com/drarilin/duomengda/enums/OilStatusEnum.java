/*
 * Pairs five transfer states with codes and display text; codes run 0, 1, -1, 2, 3 in declaration
 * order, so ordinal() matches the code only for the first two.
 */
package com.drarilin.duomengda.enums;

public enum OilStatusEnum {
    in_transfer(0, "转账中"),
    transfer_success(1, "转账成功"),
    transfer_failed(-1, "转账失败"),
    transfer_refund(2, "转账退款"),
    waiting_transfer(3, "待打款");

    private final int code;
    private final String info;


    OilStatusEnum(int code, String info) {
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
