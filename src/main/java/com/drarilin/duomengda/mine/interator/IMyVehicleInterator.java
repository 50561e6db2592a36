package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public interface IMyVehicleInterator {

    void requestMyVehicle(Long uid, OnRequestMyVehicleListener onRequestMyVehicleListener);

    void setDefaultVehicle(Long vehicleId, Long uid, OnSetDefaultVehicleListener onSetDefaultVehicleListener);

    /**
     * Refuse and owner unbind share IVehicleDetailedInfoInterator's unbind listener; agree-to-bind
     * has its own listener there.
     */
    void driverRefuse(Long uid, Long vehicleId, IVehicleDetailedInfoInterator.OnUnbindVehicleListener onUnbindVehicleListener);

    void driverAgreeBind(Long uid, Long userId, IVehicleDetailedInfoInterator.OnDriverAgreeBindListener onDriverAgreeBindListener);

    void ownerUnbindVehicle(Long uid, Long userId, IVehicleDetailedInfoInterator.OnUnbindVehicleListener onUnbindVehicleListener);

    interface OnRequestMyVehicleListener {

        void onRequestMyVehicleSuccess(List<Vehicle> vehicleList);

        void onRequestMyVehicleFailed(String errorMessage);
    }

    interface OnSetDefaultVehicleListener {

        /**
         * Success carries a vehicle id so the caller can mark the new default.
         */
        void onSetDefaultVehicleSuccess(Long vehicleId);

        void onSetDefaultVehicleFailed(String errorMessage);
    }
}
