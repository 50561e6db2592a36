package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface VehicleOwnerEvidencePresenter extends BasePresenter{
    /**
     * vehicleOwnerId is a String here; add uploads only the image at imagePath.
     */
    void add(String vehicleOwnerId,String imagePath);

    void findByVehicleOwnerId(String vehicleOwnerId);
}
