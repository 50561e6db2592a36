/*
 * Declares the calls behind truck verification: fetching a vehicle, reading a license image by
 * URL, updating or adding a vehicle, and picking and uploading images. Every method returns void
 * and reports its outcome through the nested listener passed in. Picking an image succeeds with a
 * View and a path, the same pair uploadImage takes, so the two calls can be chained.
 */
package com.drarilin.duomengda.mine.interator;

import android.view.View;

import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.bean.VehicleResponse;

public interface ITruckInfoVerifyInterator {
	/**
	 * The driverAttestationId comes before the userId here, the reverse of
	 * requestVehicleDetailedInfo in IVehicleDetailedInfoInterator.
	 */
	void findVehicleById(Long driverAttestationId, Long userId,
			OnRequestVehicleListener onRequestVehicleListener);

	/**
	 * The signature and listener shape match IdentityDriverLicenseInterator, but the listener is
	 * this file's own nested type.
	 */
	void identifyDriverAndVehicleLicense(Long userId, String imageUrl, int licenseImageType, int licenseType,
			boolean isFront,
			OnAnalysisDriverAndVehicleLicenseListener onAnalysisDriverAndVehicleLicenseListener);

	void updateVehicleInfo(Long userId, Vehicle vehicle,
			OnUpdateVehicleInfoListener onAddVehicleListener);

	void addVehicle(Vehicle vehicle, OnAddVehicleListener onAddVehicleListener);

	void selectImage(View view, String imageKey,
			OnSelectImageListener onSelectImageListener);

	void uploadImage(View view, String imagePath,
			OnFileUploadListener onFileUploadListener);

	interface OnUpdateVehicleInfoListener {
		void onUpdateVehicleSuccess(String message);

		void onUpdateVehicleFailed(String message);
	}

	interface OnRequestVehicleListener {
		void onRequestVehicleSuccess(VehicleResponse vehicleResponse);

		/**
		 * Unlike the other failures, this one carries no message.
		 */
		void onRequestVehicleFailed();
	}

	interface OnAnalysisDriverAndVehicleLicenseListener {
		void onAnalysisDriverAndVehicleLicenseSuccess(
				DrivingVehicleLicenseOCRResult drivingVehicleLicenseOCRResult);

		void onAnalysisDriverAndVehicleLicenseFailed(String message);
	}

	interface OnAddVehicleListener {
		void onAddVehicleSuccess();

		void onAddVehicleFailed(String message);
	}

	interface OnSelectImageListener {
		void onSelectImageSuccess(View view, String imagePath);

		void onSelectImageFailed();
	}

	interface OnFileUploadListener {
		void onUploadFailed();

		void onUploadSuccess(String imageUrl);

		/**
		 * A bad file path has its own outcome, separate from onUploadFailed.
		 */
		void onFilePathError();

	}
}
