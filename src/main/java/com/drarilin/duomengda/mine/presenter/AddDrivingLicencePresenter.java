/*
 * Declares the add-driving-licence screen's calls: identify licence images, upload and view
 * pictures, and submit the driver and vehicle data along with a DrivingVehicleLicenseOCRResult.
 */
package com.drarilin.duomengda.mine.presenter;

import android.view.View;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;

public interface AddDrivingLicencePresenter extends BasePresenter {

    //添加行驶证和司机
    public void addDrivingLicence(Long driverId, String driverIdcardNo, String driverName, DrivingVehicleLicenseOCRResult driverLicense);

    //获取司机信息
    public void getDriverVerifyInfo(Long userId);

    //添加车辆自身图片
    public void addVehicleSelfForDriver(Long userId, Long vehicleId, String type, String url, DrivingVehicleLicenseOCRResult driverLicense);

    //上传图片1
    public void uploadImage(View view, String mImageUrl);

    /**
     * Takes the image's pixel width and height with its URL, unlike the locate-flag variant in
     * IdentityDriverLicensePresenter.
     */
    public void identifyDriverAndVehicleLicense(Long userId, String url, int imageWidth, int imageHeight);

    //处理查看大图返回结果
    public void selectImageResult(View v, String type);
}
