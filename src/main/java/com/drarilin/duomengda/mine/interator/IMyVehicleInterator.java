/*
 * Declares vehicle operations for a user: fetching the vehicle list, setting a default vehicle, a
 * driver refusing or agreeing to a binding, and an owner unbinding a vehicle. The last three reuse
 * listener types declared in IVehicleDetailedInfoInterator.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public interface IMyVehicleInterator {

    void requestMyVehicle(Long userId, OnRequestMyVehicleListener onRequestMyVehicleListener);

    void setDefaultVehicle(Long userId, Long driverAttestationId, OnSetDefaultVehicleListener onSetDefaultVehicleListener);

    /**
     * Driver refusal reports through the same OnUnbindVehicleListener type as ownerUnbindVehicle,
     * so one implementation can serve both.
     */
    void driverRefuse(Long userId, Long driverAttestationId, IVehicleDetailedInfoInterator.OnUnbindVehicleListener onUnbindVehicleListener);

    void driverAgreeBind(Long userId, Long driverAttestationId, IVehicleDetailedInfoInterator.OnDriverAgreeBindListener onDriverAgreeBindListener);

    void ownerUnbindVehicle(Long userId, Long driverAttestationId, IVehicleDetailedInfoInterator.OnUnbindVehicleListener onUnbindVehicleListener);

    interface OnRequestMyVehicleListener {

        void onRequestMyVehicleSuccess(List<Vehicle> vehicleList);

        void onRequestMyVehicleFailed(String errorMessage);
    }

    interface OnSetDefaultVehicleListener {

        /**
         * Success carries the vehicle's driverAttestationId so the caller can mark the new default.
         */
        void onSetDefaultVehicleSuccess(Long driverAttestationId);

        void onSetDefaultVehicleFailed(String errorMessage);
    }
}
