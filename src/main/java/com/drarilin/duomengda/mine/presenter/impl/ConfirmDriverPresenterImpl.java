/*
 * Presenter for the screen where the vehicle side confirms a driver. Through
 * ConfirmDriverInteratorImpl, with this presenter as the listener, it loads the driver's
 * verification info and signs a contract with the driver. Each request shows the progress bar
 * first. Each callback hides it before passing a DriverVerifyInfo or a message to the view.
 * onDestroy clears the view, after which callbacks are ignored.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.DriverVerifyInfo;
import com.drarilin.duomengda.mine.interator.IConfirmDriverInterator;
import com.drarilin.duomengda.mine.presenter.ConfirmDriverPresenter;
import com.drarilin.duomengda.mine.service.ConfirmDriverInteratorImpl;
import com.drarilin.duomengda.mine.view.ConfirmDriverView;

/**
 * 车方确认司机页面中presenter接口实现类
 */

public class ConfirmDriverPresenterImpl implements ConfirmDriverPresenter, IConfirmDriverInterator.OnRequestDriverInfoListener
        , IConfirmDriverInterator.OnSignContractWithDriverListener {
    private final IConfirmDriverInterator iConfirmDriverInterator;
    /**
     * Nullable after onDestroy, so every use is guarded by a null check.
     */
    private ConfirmDriverView confirmDriverView;

    public ConfirmDriverPresenterImpl(ConfirmDriverView confirmDriverView) {
        this.confirmDriverView = confirmDriverView;
        this.iConfirmDriverInterator = new ConfirmDriverInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if(confirmDriverView != null) {
            confirmDriverView = null;
        }
    }

    @Override
    public void requestDriverInfo(String driverVehicleId) {
        if (confirmDriverView != null) {
            confirmDriverView.showProgressBar();
        }
        // Both requests here are keyed by the driverVehicleId.
        iConfirmDriverInterator.requestDriverInfo(driverVehicleId, this);
    }

    @Override
    public void vehicleSignContractWithDriver(String driverVehicleId) {
        if (confirmDriverView != null) {
            confirmDriverView.showProgressBar();
        }
        // The presenter method speaks of signing a contract, while the interator call is
        // ownerConfirmDriver. Its outcome returns through onSignContractSuccess or
        // onSignContractFailed.
        iConfirmDriverInterator.ownerConfirmDriver(driverVehicleId, this);
    }

    @Override
    public void onDriverInfoSuccess(DriverVerifyInfo driverVerifyInfo) {
        if (confirmDriverView != null) {
            confirmDriverView.hideProgressBar();
            confirmDriverView.setDriverInfoSuccess(driverVerifyInfo);
        }
    }

    @Override
    public void onDriverInfoFailed(String errorMsg) {
        if (confirmDriverView != null) {
            confirmDriverView.hideProgressBar();
            confirmDriverView.setDriverInfoFailed(errorMsg);
        }
    }

    /**
     * Both sign-contract outcomes carry a message string, and it goes to the view unchanged.
     */
    @Override
    public void onSignContractSuccess(String successMsg) {
        if (confirmDriverView != null) {
            confirmDriverView.hideProgressBar();
            confirmDriverView.setSignContractSuccess(successMsg);
        }
    }

    @Override
    public void onSignContractFailed(String errorMsg) {
        if (confirmDriverView != null) {
            confirmDriverView.hideProgressBar();
            confirmDriverView.setSignContractFailed(errorMsg);
        }
    }
}
