/*
 * Declares two risk-status checks, one for a user by uid and one for a vehicle by vehicle id. Each
 * check answers through a separate listener with its own response type or with a failure message.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.UserRiskControlResponse;
import com.drarilin.duomengda.mine.bean.VehicleRiskControlResponse;

public interface IRequestRiskControlInterator {

    void checkUserRiskStatus(Long uid, OnUserRiskControlListener onUserRiskControlListener);

    void checkVehicleRiskStatus(Long vehicleId, OnVehicleRiskControlListener onVehicleRiskControlListener);

    interface OnUserRiskControlListener {

        void onRequestUserRiskControlSuccess(UserRiskControlResponse userRiskControlResponse);

        void onRequestUserRiskControlFailed(String message);
    }

    interface OnVehicleRiskControlListener {

        void onRequestVehicleRiskControlSuccess(VehicleRiskControlResponse vehicleRiskControlResponse);

        void onRequestVehicleRiskControlFailed(String message);
    }
}
