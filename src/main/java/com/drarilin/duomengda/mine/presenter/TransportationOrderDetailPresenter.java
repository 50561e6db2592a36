package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * All ids here are boxed Long, so null can be passed. Confirm and cancel take userId first, then
 * the grabsingle id.
 */
public interface TransportationOrderDetailPresenter extends BasePresenter {
    /**
     * 请求物流订单详情
     *
     * @param grabsingleId
     */
    void valiteTransportationOrderDetail(Long grabsingleId);

    /**
     * 确认订单
     *
     * @param userId
     * @param grabsingleId
     */
    public void confirmOrder(Long userId, Long grabsingleId);

    /**
     * 取消订单
     *
     * @param userId
     * @param grabsingleId
     */
    public void cancelOrder(Long userId,Long grabsingleId);
}
