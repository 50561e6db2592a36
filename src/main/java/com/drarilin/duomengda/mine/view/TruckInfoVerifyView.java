/*
 * Vehicle data callbacks: loading a VehicleResponse, licence OCR analysis, image selection and
 * upload, and adding or updating a vehicle. Most steps have a success form with its data and a
 * failure form.
 */
package com.drarilin.duomengda.mine.view;

import android.view.View;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.VehicleResponse;

/**
 * 车头信息认证界面的View
 */

public interface TruckInfoVerifyView extends BaseView {
    void setRequestVehicleSuccess(VehicleResponse vehicleResponse);

    void setRequestVehicleFailed();

    void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult result);

    void onAnalysisDriverAndVehicleLicenseFailed(String errMsg);

    void setUploadImageSuccess(String imageUrl);

    void setUploadImageFailed();

    /**
     * Image selection has no failure counterpart here; it receives the target View with the chosen
     * file path.
     */
    void setSelectImageSuccess(View view, String filePath);


    void onAddVehicleSuccess();

    void onAddVehicleFailed(String errMsg);


    /**
     * Success returns the vehicle id as a String.
     */
    void setUpdateVehicleSuccess(String vehicleId);

    void setUpdateVehicleFailed(String errMsg);
}
