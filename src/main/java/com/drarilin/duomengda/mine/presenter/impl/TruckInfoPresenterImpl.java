/*
 * Runs the truck verification screen's server work: each request method passes its arguments, with
 * this presenter as the listener, to a TruckInfoVerifyInteratorImpl that the constructor creates.
 * Every outcome comes back through one of the listener callbacks, which hides the progress bar and
 * forwards the result or message to the matching view method. The view reference is the only
 * mutable state. Once onDestroy clears it, requests still go out but every callback skips the
 * screen through its null check.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import android.view.View;

import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.bean.VehicleResponse;
import com.drarilin.duomengda.mine.interator.ITruckInfoVerifyInterator;
import com.drarilin.duomengda.mine.presenter.TruckInfoPresenter;
import com.drarilin.duomengda.mine.service.TruckInfoVerifyInteratorImpl;
import com.drarilin.duomengda.mine.view.TruckInfoVerifyView;

/**
 * Implements six listener interfaces, so this one instance can be passed as the callback for the
 * lookup, upload, licence analysis, add and update requests alike.
 */
public class TruckInfoPresenterImpl implements TruckInfoPresenter, ITruckInfoVerifyInterator.OnSelectImageListener,
        ITruckInfoVerifyInterator.OnRequestVehicleListener, ITruckInfoVerifyInterator.OnFileUploadListener,
        ITruckInfoVerifyInterator.OnUpdateVehicleInfoListener, ITruckInfoVerifyInterator.OnAddVehicleListener,
        ITruckInfoVerifyInterator.OnAnalysisDriverAndVehicleLicenseListener {

    private TruckInfoVerifyView truckInfoVerifyView;
    /**
     * Created once in the constructor and final, so every request from this presenter goes through
     * the same interactor instance.
     */
    private final ITruckInfoVerifyInterator iTruckInfoVerifyInterator;

    public TruckInfoPresenterImpl(TruckInfoVerifyView truckInfoVerifyView) {
        this.truckInfoVerifyView = truckInfoVerifyView;
        this.iTruckInfoVerifyInterator = new TruckInfoVerifyInteratorImpl();
    }

    @Override
    public void updateVehicleInfo(Long userId, Vehicle vehicle) {
        // Unlike the other request methods, this one shows no progress bar before calling the
        // interactor, although both update callbacks call hideProgressBar.
        iTruckInfoVerifyInterator.updateVehicleInfo(userId, vehicle, this);
    }

    @Override
    public void findVehicleById(Long driverAttestationId, Long userId) {
        // The null check only guards the screen update; the request itself is still sent after
        // onDestroy has cleared the view.
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.showProgressBar();
        }
        iTruckInfoVerifyInterator.findVehicleById(driverAttestationId, userId, this);
    }

    @Override
    public void uploadImage(View view, String path) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.showProgressBar();
        }
        iTruckInfoVerifyInterator.uploadImage(view, path, this);
    }

    @Override
    public void identifyDriverAndVehicleLicense(Long userId, String imageUrl, int licenseImageType, int licenseType, boolean flag) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.showProgressBar();
        }
        iTruckInfoVerifyInterator.identifyDriverAndVehicleLicense(userId,imageUrl,licenseImageType,licenseType,flag,this);
    }

    @Override
    public void addVehicle(Vehicle vehicle) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.showProgressBar();
        }
        iTruckInfoVerifyInterator.addVehicle(vehicle,this);
    }

    @Override
    public void onSelectImageSuccess(View view, String filePath) {
        // No request method in this class starts an image selection; this runs only when whatever
        // holds the select-image listener calls it.
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.setSelectImageSuccess(view, filePath);
        }
    }

    @Override
    public void onSelectImageFailed() {
        // A failed selection only hides the progress bar; the view receives no failure call.
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
        }
    }

    @Override
    public void onRequestVehicleSuccess(VehicleResponse vehicleResponse) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.setRequestVehicleSuccess(vehicleResponse);
        }
    }

    @Override
    public void onRequestVehicleFailed() {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.setRequestVehicleFailed();
        }
    }

    @Override
    public void onUploadSuccess(String fileUrl) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.setUploadImageSuccess(fileUrl);
        }
    }

    @Override
    public void onUploadFailed() {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.setUploadImageFailed();
        }
    }

    @Override
    public void onFilePathError() {
        // A bad file path reaches the view through setUploadImageFailed, exactly like a failed
        // upload, so the view cannot tell the two cases apart.
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.setUploadImageFailed();
        }
    }

    @Override
    public void onDestroy() {
        // Cleared without a check; because every callback tests for null, results arriving after
        // this point are ignored.
        truckInfoVerifyView = null;
    }

    @Override
    public void onUpdateVehicleFailed(String message) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.setUpdateVehicleFailed(message);
        }
    }

    @Override
    public void onUpdateVehicleSuccess(String message) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.setUpdateVehicleSuccess(message);
        }
    }

    @Override
    public void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult drivingVehicleLicenseOCRResult) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            // The OCR result object is handed to the view unchanged, through a view method with
            // the same name as this callback.
            truckInfoVerifyView.onAnalysisDriverAndVehicleLicenseSuccess(drivingVehicleLicenseOCRResult);
        }
    }

    @Override
    public void onAnalysisDriverAndVehicleLicenseFailed(String message) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.onAnalysisDriverAndVehicleLicenseFailed(message);
        }
    }

    @Override
    public void onAddVehicleSuccess() {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.onAddVehicleSuccess();
        }
    }

    @Override
    public void onAddVehicleFailed(String message) {
        if (truckInfoVerifyView != null) {
            truckInfoVerifyView.hideProgressBar();
            truckInfoVerifyView.onAddVehicleFailed(message);
        }
    }
}
