/*
 * Pairs four payment timings, at settlement, loading, unloading or offline, with codes 1 to 4 and
 * display text; no lookup helpers are defined.
 */
package com.drarilin.duomengda.enums;

public enum OilPayGraEnum {
    settlement_payments(1, "结算支付"),
    load_payments(2, "装车支付"),
    unload_payments(3, "卸车支付"),
    offline_payment(4, "线下支付");

    private final int code;
    private final String info;


    OilPayGraEnum(int code, String info) {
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
