/*
 * Callbacks that a screen implements to receive the results of this licence flow: a driver info
 * request, licence OCR analysis, image selection and upload, and final submission. Most of these
 * steps report through a success method that carries data or a failed method.
 */
package com.drarilin.duomengda.mine.view;

import android.view.View;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.User;

//添加行驶证
public interface AddDrivingLicenceView extends BaseView {

    void setDrivingLicenceError(String msg);

    /**
     * Takes no argument, unlike the message-carrying licence error callback above it.
     */
    void setFilePathError();

    void setRequestDriverInfoSuccess(User verityInfo);

    void setRequestDriverInfoFailed(String errMsg);

    void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult result);

    void onAnalysisDriverAndVehicleLicenseFailed(String errMsg);
//    用于上传车头行驶证照片

    void setUploadImageSuccess(View view, String filePath);

    void setUploadImageFailed();

    /**
     * Like the upload success callback, this receives the View together with the file path, so the
     * implementer can match the result to the image it concerns.
     */
    void setSelectImageSuccess(View view, String filePath);

    void setSubmitDrivingLicenceSuccess();

    void setSubmitDrivingLicenceFailed(String msg);


    void setSelectImageFailed();


}
