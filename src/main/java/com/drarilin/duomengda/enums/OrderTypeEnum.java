/*
 * Pairs order states with Integer codes and display text; codes run 0 to 9, skip 10, then 11 and
 * 12, so ordinal() equals the code only through appAffirmLoad.
 */
package com.drarilin.duomengda.enums;

//订单状态
public enum OrderTypeEnum {
    waitLoad(0, "待装货"),
    waitUnload(1, "运输中"),
    finish(2, "已完成"),
    isPayment(3, "已支付"),
    cancel(4, "已取消"),
    waitFetch(5, "待提货"),
    driverEstimate(6, "司机已评价"),
    shipperEstimate(7, "货主已评价"),
    transportFinish(8, "运输完"),
    appAffirmLoad(9, "app确认已装货"),
    loadWaitAffirm(11, "装车待确认"),
    unloadWaitAffirm(12, "卸车待确认");

    /**
     * Boxed Integer, so compare codes with equals, not ==.
     */
    private final Integer code;
    private final String info;


    OrderTypeEnum(Integer code, String info) {
        this.code = code;
        this.info = info;
    }

    public Integer getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

}
