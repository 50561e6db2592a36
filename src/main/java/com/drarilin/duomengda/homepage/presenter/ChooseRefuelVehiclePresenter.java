package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Lets the refuel screen request the vehicles for a user at a given beginPosition.
 */
public interface ChooseRefuelVehiclePresenter extends BasePresenter{
    void requestVehicles(long userId, String beginPosition);
}
