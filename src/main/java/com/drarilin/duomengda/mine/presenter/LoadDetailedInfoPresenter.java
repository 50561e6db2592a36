package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Order ids here are primitive long tswbUuid values, while userId stays a boxed Long. Confirm and
 * reject both take width before height, whatever order the Javadoc lists. The contract check takes
 * a long named CONTRACT_TRUSTEESHIP_KEY in place of an order id.
 */
public interface LoadDetailedInfoPresenter extends BasePresenter {

    /**
     * 请求运单详情
     */
    void requstTransportOrderDetailInfo(long tswbUuid);

    /**
     * 司机确认点货信息
     *
     * @param userId
     * @param tswbUuid
     * @param height
     * @param width
     */
    void driverConfirmLoadInfo(Long userId, long tswbUuid, int width, int height);

    /**
     * 司机签署货款托管合同
     *
     * @param userId
     * @param CONTRACT_TRUSTEESHIP_KEY
     */
    void driverCheckContract(Long userId, long CONTRACT_TRUSTEESHIP_KEY);

    /**
     * 司机签署电子运输合同
     *
     * @param userId
     * @param tswbUuid
     */
    void signContract(Long userId, long tswbUuid);

    /**
     * 司机拒绝确认点货信息
     *
     * @param userId
     * @param tswbUuid
     * @param width
     * @param height
     */
    void driverRejectLoadInfo(Long userId, long tswbUuid, int width, int height);

    /**
     * 查询合同的状态
     *
     * @param tswbUuid
     * @param userId
     */
    public void getConstractStatus(long tswbUuid, Long userId);
}
