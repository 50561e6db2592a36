/*
 * Requests a user's driver verification info by user id. The listener gets a DriverInfo on success
 * or a failure message.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.DriverInfo;

public interface IVehicleOwnerChooseIndentifyInterator {
	void getDriverVerifyInfo(Long userId, OnRequestDriverVerifyInfoListener onRequestDriverVerifyInfoListener);

	interface OnRequestDriverVerifyInfoListener {
		void onRequestDriverVerifySuccess(DriverInfo driverInfo);

		void onRequestDriverVerifyFailed(String message);
	}
}
