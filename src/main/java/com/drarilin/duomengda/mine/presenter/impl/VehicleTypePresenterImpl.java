/*
 * Loads the list of vehicle types. findAll shows the progress bar and passes this presenter to a
 * VehicleTypeInteratorImpl, whose callbacks give the list or an error message to the view.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;
import com.drarilin.duomengda.mine.interator.VehicleTypeInterator;
import com.drarilin.duomengda.mine.presenter.VehicleTypePresenter;
import com.drarilin.duomengda.mine.service.VehicleTypeInteratorImpl;
import com.drarilin.duomengda.mine.view.VehicleTypeView;

import java.util.List;

public class VehicleTypePresenterImpl implements VehicleTypePresenter,
        VehicleTypeInterator.OnRequestVehicleTypeListener {

    private VehicleTypeView vehicleTypeView;
    private final VehicleTypeInterator vehicleTypeInterator;

    public VehicleTypePresenterImpl(VehicleTypeView vehicleTypeView) {
        this.vehicleTypeView = vehicleTypeView;
        this.vehicleTypeInterator = new VehicleTypeInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (vehicleTypeView != null) {
            vehicleTypeView = null;
        }
    }

    @Override
    public void onRequestVehicleTypeSuccess(List<VehicleTypeVO> vehicleTypeVOS) {
        if (vehicleTypeView != null) {
            // The result reaches the view before the progress bar is hidden, the reverse of the
            // other presenters' callbacks, so the view's setter runs while the bar is still
            // showing.
            vehicleTypeView.setRequestVehicleTypeSuccess(vehicleTypeVOS);
            vehicleTypeView.hideProgressBar();
        }
    }

    @Override
    public void onRequestVehicleTypeFailed(String errorMessage) {
        if (vehicleTypeView != null) {
            vehicleTypeView.setRequestVehicleTypeFailed(errorMessage);
            vehicleTypeView.hideProgressBar();
        }
    }

    @Override
    public void findAll() {
        if (vehicleTypeView != null) {
            vehicleTypeView.showProgressBar();
        }
        // The request is sent even after onDestroy; with the view null, its reply is ignored.
        vehicleTypeInterator.findAll(this);
    }
}
