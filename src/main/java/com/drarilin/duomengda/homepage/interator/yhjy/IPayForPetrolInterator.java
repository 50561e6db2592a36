/*
 * Covers paying for fuel: loading station info by a fuel gun id, listing vehicles for a platform
 * id, and paying online or from a fuel account, both with a BaofooPayParam. Each call reports
 * through its own listener. Online payment success returns a content string, while fuel-account
 * success returns nothing.
 */
package com.drarilin.duomengda.homepage.interator.yhjy;

import com.drarilin.duomengda.homepage.bean.BaofooPayParam;
import com.drarilin.duomengda.homepage.bean.PetrolStationInfo;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public interface IPayForPetrolInterator {
    void requestPetrolStationInfo(String fuelGunId, OnRequestPetrolStationInfoListener onRequestPetrolStationInfoListener);

    void requestVehicles(Long platformId, OnRequestVehiclesListener onRequestVehiclesListener);

    void addOnLinePayment(BaofooPayParam baofooPayParam, OnAddOnLinePaymentListener onAddOnLinePaymentListener);

    void fuelAccountPayment(BaofooPayParam baofooPayParam, OnFuelAccountPaymentListener onFuelAccountPaymentListener);


    interface OnRequestPetrolStationInfoListener {
        /**
         * The callback for requestPetrolStationInfo, returning the station info.
         */
        void onPayForPetrolSuccess(PetrolStationInfo petrolStationInfo);

        void onPayForPetrolFailed(String error);
    }

    interface OnRequestVehiclesListener {
        void requestVehiclesSuccess(List<Vehicle> vehicles);

        void requestVehiclesFailed(String error);
    }

    interface OnAddOnLinePaymentListener {
        void addOnLinePaymentSuccess(String content);

        void addOnLinePaymentFailed(String error);
    }

    interface OnFuelAccountPaymentListener {
        void addFuelAccountPaymentSuccess();

        void addFuelAccountPaymentFailed(String error);
    }
}
