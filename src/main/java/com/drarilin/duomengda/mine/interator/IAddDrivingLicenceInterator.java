/*
 * Declares the asynchronous steps for adding a driving licence or vehicle licence: recognizing a
 * licence image, selecting and uploading images, submitting the licence, adding the driver's own
 * vehicle, and fetching the driver's verification info. Each method returns void and reports to
 * the listener passed last. The image callbacks hand back the View along with the path or URL, so
 * one listener can serve several image slots.
 */
package com.drarilin.duomengda.mine.interator;

import android.view.View;

import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.User;

public interface IAddDrivingLicenceInterator {

    /**
     * The DrivingVehicleLicenseOCRResult delivered here is the same type that addDrivingLicence
     * and addVehicleSelfForDriver take, so recognized data can be passed straight on to
     * submission.
     */
    void identifyDriverAndVehicleLicense(Long uid, String filePath, int type, int vec, OnAnalysisDriverAndVehicleLicenseListener onAnalysisDriverAndVehicleLicenseListener);

    void selectImage(View view, String imagePath, OnSelectImageListener onSelectImageListener);

    void uploadImage(View view, String imagePath, OnFileUploadListener onFileUploadListener);

    void addDrivingLicence(Long uid, String drivingUrl, String drivingUrl2, DrivingVehicleLicenseOCRResult result, OnAddDrivingLicenseListener onSelectImageListener);

    void addVehicleSelfForDriver(Long uid, Long vecId, String name, String vec, DrivingVehicleLicenseOCRResult result, OnAddDrivingLicenseListener onSelectImageListener);

    void getDriverVerifyInfo(Long uid, OnRequestDriverInfoListener onRequestDriverInfoListener);
    interface OnSelectImageListener {

        void onSelectImageSuccess(View view, String imagePath);

        void onSelectImageFailed();
    }


    interface OnFileUploadListener {

        void onUploadSuccess(View view, String imageUrl);

        void onUploadFailed();

        /**
         * A bad file path is reported through its own callback, separate from a failed upload.
         */
        void onFilePathError();
    }




    interface OnRequestDriverInfoListener {

        void onRequestDriverInfoSuccess(User user);

        void onRequestDriverInfoFailed(String message);
    }
    interface OnAddDrivingLicenseListener {

        void onSubmitDrivingLicenceSuccess();

        void onSubmitDrivingLicenceFailed(String message);

        void onDrivingLicenceError(String message);
    }
    /**
     * 行驶证识别监听器
     */
    interface OnAnalysisDriverAndVehicleLicenseListener {
        /**
         * 行驶证识别成功
         */
        void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult result);

        /**
         * 行驶证识别失败
         */
        void onAnalysisDriverAndVehicleLicenseFailed(String message);
    }
}
