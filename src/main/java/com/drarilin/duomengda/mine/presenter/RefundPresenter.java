package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Refunds are listed by userId but paid and detailed by a String refundId. The driver balance
 * takes a Long userId.
 */
public interface RefundPresenter extends BasePresenter {
    /**
     * 请求退款列表
     */
    public void requestRefunds(Long userId, int pageNo, Integer status);

    /**
     * 退款接口
     */
    public void refundPay(String refundId);


    /**
     * 请求详情
     */
    public void requestRefundDetail(String refundId);

    /**
     * 获取司机余额
     */
    public void obtainCarrierDriverBalance(Long userId, String carrierOrgId);

}
