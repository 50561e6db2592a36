package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * All ids here are boxed Long, so null can be passed. Confirm and cancel take userId first, then
 * the order id.
 */
public interface TransportationOrderDetailPresenter extends BasePresenter {
    /**
     * 请求物流订单详情
     *
     * @param transportOrderId
     */
    void valiteTransportationOrderDetail(Long transportOrderId);

    /**
     * 确认订单
     *
     * @param userId
     * @param id
     */
    public void confirmOrder(Long userId, Long id);

    /**
     * 取消订单
     *
     * @param userId
     * @param id
     */
    public void cancelOrder(Long userId,Long id);
}
