/*
 * Connects the refuel vehicle view to its interactor: requestVehicles shows the progress bar and
 * starts the fetch, and the interactor calls back here to hide the bar and pass on the list or the
 * error. The view is held until onDestroy sets it to null. Each view call checks for null, so a
 * reply that arrives after onDestroy is dropped.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.homepage.interator.IChooseRefuelVehicleInterator;
import com.drarilin.duomengda.homepage.service.ChooseRefuelVehicleInteratorImpl;
import com.drarilin.duomengda.homepage.view.ChooseVehicleView;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public class ChooseRefuelVehiclePresenterImpl implements ChooseRefuelVehiclePresenter, IChooseRefuelVehicleInterator.OnRequestRefuelVehicleListener {
    private ChooseVehicleView chooseVehicleView;
    private final IChooseRefuelVehicleInterator iChooseRefuelVehicleInterator;

    public ChooseRefuelVehiclePresenterImpl(ChooseVehicleView chooseVehicleView) {
        this.chooseVehicleView = chooseVehicleView;
        // The interactor is created here and not passed in, so each presenter has its own.
        iChooseRefuelVehicleInterator = new ChooseRefuelVehicleInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (chooseVehicleView != null) {
            chooseVehicleView = null;
        }
    }

    @Override
    public void requestVehicles(long userId, String plateNumber) {
        if (chooseVehicleView != null) {
            chooseVehicleView.showProgressBar();
        }
        // The request is sent even when the view is gone; only the UI calls are skipped. Passing
        // this routes the reply to the two callbacks below.
        iChooseRefuelVehicleInterator.requestVehicles(userId, plateNumber, this);
    }

    @Override
    public void onRequestRefuelVehicleSuccess(List<Vehicle> vehicleList) {
        if (chooseVehicleView != null) {
            chooseVehicleView.hideProgressBar();
            chooseVehicleView.setRequestVehicleSuccess(vehicleList);
        }
    }

    @Override
    public void onRequestRefuelVehicleFailed(String error) {
        if (chooseVehicleView != null) {
            chooseVehicleView.hideProgressBar();
            chooseVehicleView.setRequestVehicleFailed(error);
        }
    }
}
