package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Lets the refuel screen request the vehicles for a user, filtered by a plate number.
 */
public interface ChooseRefuelVehiclePresenter extends BasePresenter{
    void requestVehicles(long userId, String plateNumber);
}
