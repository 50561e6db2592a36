package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Grabsingle ids here are primitive long values, while userId stays a boxed Long.
 */
public interface LoadDetailedInfoPresenter extends BasePresenter {

    /**
     * 请求运单详情
     */
    void requstTransportOrderDetailInfo(long grabsingleId);

    /**
     * 司机确认点货信息
     *
     * @param userId
     * @param grabsingleId
     * @param orderType
     * @param isTrue
     */
    void driverConfirmLoadInfo(Long userId, long grabsingleId, int isTrue, int orderType);

    /**
     * 司机签署货款托管合同
     *
     * @param userId
     * @param grabsingleId
     */
    void driverCheckContract(Long userId, long grabsingleId);

    /**
     * 司机签署电子运输合同
     *
     * @param userId
     * @param grabsingleId
     */
    void signContract(Long userId, long grabsingleId);

    /**
     * 司机拒绝确认点货信息
     *
     * @param userId
     * @param grabsingleId
     * @param isTrue
     * @param orderType
     */
    void driverRejectLoadInfo(Long userId, long grabsingleId, int isTrue, int orderType);

    /**
     * 查询合同的状态
     *
     * @param grabsingleId
     * @param userId
     */
    public void getConstractStatus(long grabsingleId, Long userId);
}
