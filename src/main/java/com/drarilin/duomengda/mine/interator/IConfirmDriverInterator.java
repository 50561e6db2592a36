/*
 * Declares two asynchronous calls keyed by a driver-vehicle id given as a String. One fetches the
 * driver's DriverVerifyInfo. In the other the owner confirms that driver, and its listener reports
 * contract signing with a message on either outcome.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.DriverVerifyInfo;

public interface IConfirmDriverInterator {

    void requestDriverInfo(String driverVehicleId, OnRequestDriverInfoListener onRequestDriverInfoListener);

    void ownerConfirmDriver(String driverVehicleId, OnSignContractWithDriverListener onSignContractWithDriverListener);

    interface OnRequestDriverInfoListener {

        void onDriverInfoSuccess(DriverVerifyInfo driverVerifyInfo);

        void onDriverInfoFailed(String errorMessage);
    }

    interface OnSignContractWithDriverListener {

        void onSignContractSuccess(String message);

        void onSignContractFailed(String errorMessage);

    }
}
