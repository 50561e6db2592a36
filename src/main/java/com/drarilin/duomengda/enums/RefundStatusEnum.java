/*
 * Payment states of a refund, codes 0 to 3 running from waiting to pay through paying to success
 * or failure, each with a Chinese label.
 */
package com.drarilin.duomengda.enums;

public enum RefundStatusEnum {
    wait_pay(0, "待支付"),
    paying(1, "支付中"),
    pay_success(2, "支付成功"),
    pay_failed(3, "支付失败");

    private final int code;
    private final String info;


    RefundStatusEnum(int code, String info) {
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
