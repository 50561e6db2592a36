package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface VehicleOwnerEvidencePresenter extends BasePresenter{
    /**
     * vehicleId is a String here, and add sends it with payeeSealImg.
     */
    void add(String vehicleId,String payeeSealImg);

    void findByVehicleOwnerId(String vehicleId);
}
