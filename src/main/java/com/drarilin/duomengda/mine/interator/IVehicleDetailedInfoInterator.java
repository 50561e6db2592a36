/*
 * Declares the actions on a driver-vehicle binding: loading its details, the driver refusing or
 * agreeing, the owner unbinding or refusing a driver, and cancelling an invitation. Each method
 * returns void and reports through its own listener. Most actions pass a Long user id plus a
 * driverAttestationId. ownerRefuseDriver and cancelInviteDriver pass only the driver's user id, as
 * a String.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.Vehicle;

public interface IVehicleDetailedInfoInterator {
	void requestVehicleDetailedInfo(Long userId, Long driverAttestationId,
                                    OnRequestVehicleDetailInfoListener onRequestVehicleDetailInfoListener);

	/**
	 * A driver refusing reports through OnUnbindVehicleListener, the same outcomes as an unbind.
	 */
	void driverRefuse(Long driverUserId, Long driverAttestationId,
                      OnUnbindVehicleListener onUnbindVehicleListener);

	void ownerUnbindVehicle(Long ownerUserId, Long driverAttestationId,
                            OnOwnerUnbindVehicleListener onOwnerUnbindVehicleListener);

	/**
	 * The id is a String here, so a Long id must be converted before calling.
	 */
	void ownerRefuseDriver(String driverUserId,
                           OnOwnerRefuseDriverListener onOwnerRefuseDriverListener);

	void driverAgreeBind(Long driverUserId, Long driverAttestationId,
                         OnDriverAgreeBindListener onDriverAgreeBindListener);

	void cancelInviteDriver(String driverUserId,
                            OnCancelInviteDriverListener onCancelInviteDriverListener);

	interface OnRequestVehicleDetailInfoListener {
		void onRequestVehicleDetailedInfoSuccess(Vehicle vehicleDetailInfo);

		void onRequestVehicleDetailedInfoFailed(String message);
	}

	interface OnUnbindVehicleListener {
		void onUnbindVehicleSuccess(String message);

		void onUnbindVehicleFailed(String message);
	}

	/**
	 * Success carries the owner's user id and the vehicle's driverAttestationId as well as the message, so the caller can act
	 * on that pair.
	 */
	interface OnOwnerUnbindVehicleListener {
		void onOwnerUnbindVehicleSuccess(Long ownerUserId, Long driverAttestationId,
				String message);

		void onOwnerUnbindVehicleFailed(String message);
	}

	interface OnOwnerRefuseDriverListener {
		void onOwnerRefuseDriverSuccess(String message);

		void onOwnerRefuseDriverFailed(String message);
	}

	interface OnDriverAgreeBindListener {
		/**
		 * Success carries no message, unlike the sibling listeners.
		 */
		void onDriverAgreeBindSuccess();

		void onDriverAgreeBindFailed(String message);
	}

	interface OnCancelInviteDriverListener {
		void onCancelInviteDriverSuccess(String message);

		void onCancelInviteDriverFailed(String message);
	}
}
