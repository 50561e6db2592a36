package com.drarilin.duomengda.mine.presenter;

import android.view.View;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.mine.bean.Vehicle;

/**
 * Updates are keyed by userId, and adding takes a whole Vehicle object.
 */
public interface TruckInfoPresenter extends BasePresenter {
    //据ID获取车辆信息
    public void findVehicleById(Long driverAttestationId, Long userId);

    //车辆信息更新
    void updateVehicleInfo(Long userId,Vehicle vehicle);

    //车辆信息添加
    void addVehicle(Vehicle dataAddVehicleDetail);

    public void uploadImage(View view, String mImageFilePath);

    /**
     * Same parameters as in IdentityDriverLicensePresenter: image url, license image type, license
     * type and the locate flag.
     */
    public void identifyDriverAndVehicleLicense(Long userId, String imageUrl, int licenseImageType, int licenseType,boolean locate);

}
