/*
 * Serializable result of a withdrawal application, holding the order amount and service fee as
 * strings plus an out-trade number; WithdrawCashView.setWithdrawCashApplySuccess receives it.
 */
package com.drarilin.duomengda.wallet.response;

import java.io.Serializable;

public class WithdrawCashApplyResponse implements Serializable{
    private String orderAmount;
    private String serviceFee;
    /**
     * Kept as a String like the amounts; nothing here parses or checks it.
     */
    private String outTradeNo;

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
