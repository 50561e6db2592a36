package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * The grabsingle id is a primitive long, so it cannot be passed as null.
 */
public interface MessageDetailPresenter extends BasePresenter{
    /**
     * 获取详情信息
     * @param grabsingleId
     */
    public void requstTransportOrderDetailInfo(long grabsingleId);
}
