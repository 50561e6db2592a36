package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Argument order depends on the actor: owner calls take ownerId first, while driverRefuse and
 * driverAgreeBind take driverId first.
 */
public interface MyVehiclePresenter extends BasePresenter{
    /**
     * 请求我的车辆
     *
     * @param ownerId
     */
    public void requestMyVehicle(Long ownerId);

    public void setDefaultVehicle(Long ownerId,Long driverId);

    //车主解绑司机
    public void ownerUnbindVehicle(Long ownerId,Long driverId);

    //司机拒绝绑定
    public void driverRefuse(Long driverId, Long ownerId);

    //司机同意绑定
    public void driverAgreeBind(Long driverId,Long ownerId);
}
