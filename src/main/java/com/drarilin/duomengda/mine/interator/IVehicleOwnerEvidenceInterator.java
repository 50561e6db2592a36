package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.VehicleOwnerEvidence;

import java.util.List;

public interface IVehicleOwnerEvidenceInterator {
	/**
	 * vehicleOwnerId is a String here, not a Long.
	 */
	void findByVehicleOwnerId(String vehicleOwnerId,
			OnRequestVehicleOwnerEvidenceListener onRequestVehicleOwnerEvidenceListener);

	/**
	 * add takes the owner id and one image path. Only the image is sent, so the owner is not named in this call.
	 */
	void add(String vehicleOwnerId, String imagePath,
			OnAddVehicleOwnerEvidenceListener onAddVehicleOwnerEvidenceListener);

	interface OnRequestVehicleOwnerEvidenceListener {
		void onRequestVehicleOwnerEvidenceSuccess(
				List<VehicleOwnerEvidence> vehicleOwnerEvidences);

		void onRequestVehicleOwnerEvidenceFailed(String message);
	}

	interface OnAddVehicleOwnerEvidenceListener {
		void onAddVehicleOwnerEvidenceSuccess(String message);

		void onAddVehicleOwnerEvidenceFailed(String message);
	}
}
