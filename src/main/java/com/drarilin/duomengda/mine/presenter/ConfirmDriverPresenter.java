package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface ConfirmDriverPresenter extends BasePresenter{

    /**
     * The driver id is a String here, not a Long as in other presenters.
     */
    void requestDriverInfo(String mDriverId);
    /**
     * 根据司机的 driverId 与车辆签订合同
     * @param mDriverId
     */
    public void vehicleSignContractWithDriver(String mDriverId);


}
