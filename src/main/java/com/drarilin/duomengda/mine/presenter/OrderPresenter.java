package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * pageNo is a primitive int but orderType is a boxed Integer, so only orderType may be null.
 */
public interface OrderPresenter extends BasePresenter {

    /**
     * 请求订单
     */
    public void requestOrder(Long userId, int pageNo,Integer orderType);

    /**
     * 确认收货
     */
    public void confirmOrder(Long userId, Long grabsingleId);

    public void cancelUserOrder(Long userId, Long grabsingleId);

}
