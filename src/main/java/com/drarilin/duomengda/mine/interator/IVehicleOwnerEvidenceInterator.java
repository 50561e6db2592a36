package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.VehicleOwnerEvidence;

import java.util.List;

public interface IVehicleOwnerEvidenceInterator {
	/**
	 * ownerId is a String here, not a Long.
	 */
	void findByVehicleOwnerId(String ownerId,
			OnRequestVehicleOwnerEvidenceListener onRequestVehicleOwnerEvidenceListener);

	/**
	 * add takes two image paths and no owner id, so the owner is not named in this call.
	 */
	void add(String imagePath, String imagePath2,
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
