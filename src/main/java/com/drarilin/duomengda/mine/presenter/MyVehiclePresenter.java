package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Every call takes the userId first, then the vehicle's driverAttestationId.
 */
public interface MyVehiclePresenter extends BasePresenter{
    /**
     * 请求我的车辆
     *
     * @param userId
     */
    public void requestMyVehicle(Long userId);

    public void setDefaultVehicle(Long userId,Long driverAttestationId);

    //车主解绑司机
    public void ownerUnbindVehicle(Long userId,Long driverAttestationId);

    //司机拒绝绑定
    public void driverRefuse(Long userId, Long driverAttestationId);

    //司机同意绑定
    public void driverAgreeBind(Long userId,Long driverAttestationId);
}
