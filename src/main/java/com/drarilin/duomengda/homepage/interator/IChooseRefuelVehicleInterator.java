/*
 * Fetches a user's vehicles filtered by plate number for refuelling, and reports either the
 * vehicle list or an error message to a listener.
 */
package com.drarilin.duomengda.homepage.interator;

import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public interface IChooseRefuelVehicleInterator {
    void requestVehicles(long userId, String plateNumber, OnRequestRefuelVehicleListener onRequestVehicleListener);

    interface OnRequestRefuelVehicleListener{
        void onRequestRefuelVehicleSuccess(List<Vehicle> vehicleList);
        void onRequestRefuelVehicleFailed(String error);
    }
}
