package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface ConfirmDriverPresenter extends BasePresenter{

    /**
     * The driverVehicleId is a String here, not a Long as in other presenters.
     */
    void requestDriverInfo(String driverVehicleId);
    /**
     * 根据司机的 driverId 与车辆签订合同
     * @param driverVehicleId
     */
    public void vehicleSignContractWithDriver(String driverVehicleId);


}
