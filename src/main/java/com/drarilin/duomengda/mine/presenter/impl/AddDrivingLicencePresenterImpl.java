/*
 * Mediates between the add-driving-licence screen and its interator. Each request method shows the
 * view's progress bar and forwards its arguments to the interator, passing this presenter as the
 * listener. Each callback hides the progress bar and hands the result to the view method that
 * matches it. The flows are fetching driver verification info, adding a vehicle or a driving
 * licence, selecting and uploading an image, and recognising driver and vehicle licences. The view
 * reference is the only mutable state. onDestroy clears it, after which callbacks are dropped but
 * requests still reach the interator.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import android.view.View;

import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.interator.IAddDrivingLicenceInterator;
import com.drarilin.duomengda.mine.presenter.AddDrivingLicencePresenter;
import com.drarilin.duomengda.mine.service.AddDrivingLicenceInteratorImpl;
import com.drarilin.duomengda.mine.view.AddDrivingLicenceView;

/**
 * 添加行驶证信息页面中presenter接口实现类
 */

public class AddDrivingLicencePresenterImpl implements AddDrivingLicencePresenter, IAddDrivingLicenceInterator.OnAddDrivingLicenseListener
        , IAddDrivingLicenceInterator.OnSelectImageListener, IAddDrivingLicenceInterator.OnAnalysisDriverAndVehicleLicenseListener
        , IAddDrivingLicenceInterator.OnFileUploadListener, IAddDrivingLicenceInterator.OnRequestDriverInfoListener {
    /**
     * Built in the constructor as the concrete AddDrivingLicenceInteratorImpl, so every instance
     * uses that implementation. Swapping it means editing the constructor.
     */
    private final IAddDrivingLicenceInterator iAddDrivingLicenceInterator;
    /**
     * Not final because onDestroy sets it to null. Every method checks it before use, so null
     * means the screen is gone and UI updates are skipped.
     */
    private AddDrivingLicenceView addDrivingLicenceView;

    public AddDrivingLicencePresenterImpl(AddDrivingLicenceView addDrivingLicenceView) {
        this.addDrivingLicenceView = addDrivingLicenceView;
        this.iAddDrivingLicenceInterator = new AddDrivingLicenceInteratorImpl();
    }

    @Override
    public void onDestroy() {
        // Clearing the reference lets the view be released even though the interator may still
        // hold this presenter as a listener. Any later callback sees null and does nothing.
        if(addDrivingLicenceView != null) {
            addDrivingLicenceView = null;
        }
    }

    @Override
    public void getDriverVerifyInfo(Long driverId) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.showProgressBar();
        }
        // The request is sent even when the view is already null; only the progress bar is
        // skipped. The result arrives in onRequestDriverInfoSuccess or onRequestDriverInfoFailed.
        iAddDrivingLicenceInterator.getDriverVerifyInfo(driverId, this);
    }

    @Override
    public void addVehicleSelfForDriver(Long userId, Long driverId, String licenseNo, String colour, DrivingVehicleLicenseOCRResult result) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.showProgressBar();
        }
        // The OCR result is forwarded unchanged along with the typed licence number and colour;
        // this presenter neither validates nor keeps any of them.
        iAddDrivingLicenceInterator.addVehicleSelfForDriver(userId, driverId, licenseNo, colour, result, this);
    }

    @Override
    public void addDrivingLicence(Long driverId, String vehicleLicenceNum, String licence, DrivingVehicleLicenseOCRResult result) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.showProgressBar();
        }
        iAddDrivingLicenceInterator.addDrivingLicence(driverId, vehicleLicenceNum, licence, result, this);

    }

    @Override
    public void selectImageResult(View view, String filePath) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.showProgressBar();
        }
        // The View is handed through to the interator, and the image callbacks receive a View back
        // and pass it to the view layer with the image path.
        iAddDrivingLicenceInterator.selectImage(view, filePath, this);
    }

    @Override
    public void uploadImage(View view, String filePath) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.showProgressBar();
        }
        iAddDrivingLicenceInterator.uploadImage(view, filePath, this);
    }

    @Override
    public void identifyDriverAndVehicleLicense(Long userId, String filePath, int type, int side) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.showProgressBar();
        }
        // type and side are forwarded as given, without checks. The outcome comes back in
        // onAnalysisDriverAndVehicleLicenseSuccess with a DrivingVehicleLicenseOCRResult, or in
        // the Failed callback with a message.
        iAddDrivingLicenceInterator.identifyDriverAndVehicleLicense(userId, filePath, type, side, this);
    }

    @Override
    public void onDrivingLicenceError(String errorMsg) {
        // Every callback below keeps the same order: hide the progress bar, then report. Both
        // steps are skipped once onDestroy has cleared the view.
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setDrivingLicenceError(errorMsg);
        }
    }

    @Override
    public void onSubmitDrivingLicenceSuccess() {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setSubmitDrivingLicenceSuccess();
        }
    }

    @Override
    public void onSubmitDrivingLicenceFailed(String errorMsg) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setSubmitDrivingLicenceFailed(errorMsg);
        }
    }

    @Override
    public void onUploadSuccess(View view, String imagePath) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setUploadImageSuccess(view, imagePath);
        }
    }

    @Override
    public void onUploadFailed() {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setUploadImageFailed();
        }
    }

    @Override
    public void onFilePathError() {
        // This callback carries no message, so the view decides what to show for a bad file path.
        if(addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setFilePathError();
        }
    }

    @Override
    public void onSelectImageSuccess(View view, String imagePath) {
        if(addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setSelectImageSuccess(view, imagePath);
        }
    }

    @Override
    public void onSelectImageFailed() {
        if(addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setSelectImageFailed();
        }
    }

    @Override
    public void onRequestDriverInfoSuccess(User user) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setRequestDriverInfoSuccess(user);
        }
    }

    @Override
    public void onRequestDriverInfoFailed(String errorMsg) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.setRequestDriverInfoFailed(errorMsg);
        }
    }

    @Override
    public void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult medDrivingVehicleLicenseOCRResult) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            // The OCR result object goes to the view as is; this presenter keeps no copy of it.
            addDrivingLicenceView.onAnalysisDriverAndVehicleLicenseSuccess(medDrivingVehicleLicenseOCRResult);
        }
    }

    @Override
    public void onAnalysisDriverAndVehicleLicenseFailed(String errorMsg) {
        if (addDrivingLicenceView != null) {
            addDrivingLicenceView.hideProgressBar();
            addDrivingLicenceView.onAnalysisDriverAndVehicleLicenseFailed(errorMsg);
        }
    }
}
