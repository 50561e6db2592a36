/*
 * Requests the vehicle type list without any filter arguments. The listener receives a list of
 * VehicleTypeVO or a failure message.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;

import java.util.List;

public interface VehicleTypeInterator {
	void findAll(OnRequestVehicleTypeListener onRequestVehicleTypeListener);

	interface OnRequestVehicleTypeListener {
		void onRequestVehicleTypeSuccess(List<VehicleTypeVO> vehicleTypeList);

		void onRequestVehicleTypeFailed(String message);
	}
}
