/*
 * Runs recognition of a license image given by URL. The method matches
 * ITruckInfoVerifyInterator's, but the listeners are distinct types, so a callback must implement
 * the one each method expects.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;

public interface IdentityDriverLicenseInterator {

	void identifyDriverAndVehicleLicense(Long userId, String imageUrl, int licenseImageType, int licenseType,
			boolean isFront,
			OnAnalysisDriverAndVehicleLicenseListener onAnalysisDriverAndVehicleLicenseListener);

	interface OnAnalysisDriverAndVehicleLicenseListener {
		void onAnalysisDriverAndVehicleLicenseSuccess(
				DrivingVehicleLicenseOCRResult drivingVehicleLicenseOCRResult);

		void onAnalysisDriverAndVehicleLicenseFailed(String message);
	}
}
