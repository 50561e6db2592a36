package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * status is a primitive int but startIndex is a boxed Integer, so only startIndex may be null.
 */
public interface OrderPresenter extends BasePresenter {

    /**
     * 请求订单
     */
    public void requestOrder(Long ownerId, int status,Integer startIndex);

    /**
     * 确认收货
     */
    public void confirmOrder(Long ownerId, Long orderId);

    public void cancelUserOrder(Long ownerId, Long mUserId);

}
