/*
 * Declares the requests a fuel payment screen makes: station info for a fuel gun id, online or
 * fuel-account payment from one parameter object, and a user's vehicles.
 */
package com.drarilin.duomengda.homepage.presenter.impl.yhjy;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.homepage.bean.BaofooPayParam;

public interface PayForPetrolPresenter extends BasePresenter {

    void requestPetrolStationInfo(String fuelGunId);

    void addOnLinePayment(BaofooPayParam param);

    void fuelAccountPayment(BaofooPayParam param);

    void requestVehicles(Long userId);
}
