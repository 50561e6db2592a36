/*
 * Callback contract for petrol payment: loading vehicles, a pay-for-petrol request returning
 * station info, and paying by fuel account or online, each as success or failure.
 */
package com.drarilin.duomengda.homepage.view.yhjy;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.homepage.bean.PetrolStationInfo;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public interface PayForPetrolView extends BaseView{
    void setRequestVehiclesSuccess(List<Vehicle> vehicles);
    void setRequestVehiclesFailed(String msg);
    void setPayForPetrolSuccess(PetrolStationInfo petrolStation);
    void setPayForPetrolFailed(String msg);
    void setFuelAccountPaymentSuccess();
    void setFuelAccountPaymentFailed(String msg);
    /**
     * Online payment success returns its result as a String.
     */
    void setOnLinePaymentSuccess(String data);
    void setOnLinePaymentFailed(String msg);
}
