/*
 * Runs the my-vehicles screen: each request method shows the view's progress bar and calls the
 * same MyVehicleInteratorImpl with the ids given, passing this presenter as listener. The
 * presenter implements listener interfaces from both the my-vehicle and vehicle-detail
 * interactors. Each outcome returns through a matching success or failure callback that hides the
 * bar and forwards the data or message to the view. After onDestroy clears the view, requests
 * still go out but their results are ignored.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.interator.IMyVehicleInterator;
import com.drarilin.duomengda.mine.interator.IVehicleDetailedInfoInterator;
import com.drarilin.duomengda.mine.presenter.MyVehiclePresenter;
import com.drarilin.duomengda.mine.service.MyVehicleInteratorImpl;
import com.drarilin.duomengda.mine.view.MyVehicleView;

import java.util.List;

/**
 * 描述： 我的车辆presenterimpl
 */
public class MyVehiclePresenterImpl implements MyVehiclePresenter, IMyVehicleInterator.OnRequestMyVehicleListener, IVehicleDetailedInfoInterator.OnUnbindVehicleListener, IVehicleDetailedInfoInterator.OnDriverAgreeBindListener, IMyVehicleInterator.OnSetDefaultVehicleListener {
    /**
     * Cleared by onDestroy, so every call on it is behind a null check.
     */
    private MyVehicleView myVehicleView;
    private final IMyVehicleInterator iMyVehicleInterator;


    public MyVehiclePresenterImpl(MyVehicleView myVehicleView) {
        this.myVehicleView = myVehicleView;
        this.iMyVehicleInterator = new MyVehicleInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (myVehicleView != null) {
            myVehicleView = null;
        }
    }

    @Override
    public void requestMyVehicle(Long userId) {
        if (null != myVehicleView) {
            myVehicleView.showProgressBar();
        }
        // Listing results come back through onRequestMyVehicleSuccess or onRequestMyVehicleFailed.
        iMyVehicleInterator.requestMyVehicle(userId, this);
    }

    @Override
    public void setDefaultVehicle(Long userId, Long driverAttestationId) {
        if (null != myVehicleView) {
            myVehicleView.showProgressBar();
        }
        iMyVehicleInterator.setDefaultVehicle(userId, driverAttestationId, this);
    }

    @Override
    public void driverRefuse(Long userId, Long driverAttestationId) {
        if (null != myVehicleView) {
            myVehicleView.showProgressBar();
        }
        // Only this presenter is handed over, so the outcome must return through one of the
        // callbacks implemented here; none of them is named for refusal.
        iMyVehicleInterator.driverRefuse(userId, driverAttestationId, this);
    }

    @Override
    public void driverAgreeBind(Long userId, Long driverAttestationId) {
        if (null != myVehicleView) {
            myVehicleView.showProgressBar();
        }
        iMyVehicleInterator.driverAgreeBind(userId, driverAttestationId, this);
    }

    @Override
    public void ownerUnbindVehicle(Long userId, Long driverAttestationId) {
        if (null != myVehicleView) {
            myVehicleView.showProgressBar();
        }
        // The unbind callbacks below carry a message string on both success and failure, unlike
        // the other success callbacks, which carry a list, an id or nothing.
        iMyVehicleInterator.ownerUnbindVehicle(userId, driverAttestationId, this);
    }

    @Override
    public void onRequestMyVehicleSuccess(List<Vehicle> vehicleList) {
        if (null != myVehicleView) {
            myVehicleView.hideProgressBar();
            // The list is forwarded as received; the view handles an empty or null list.
            myVehicleView.setRequestMyVehicleSuccess(vehicleList);
        }
    }

    @Override
    public void onRequestMyVehicleFailed(String errorMsg) {
        if (null != myVehicleView) {
            myVehicleView.hideProgressBar();
            myVehicleView.setRequestMyVehicleFailed(errorMsg);
        }
    }

    /**
     * The id reported back by the interactor is forwarded, not the driverAttestationId given to
     * setDefaultVehicle.
     */
    @Override
    public void onSetDefaultVehicleSuccess(Long driverAttestationId) {
        if (null != myVehicleView) {
            myVehicleView.hideProgressBar();
            myVehicleView.setDefaultVehicleSuccess(driverAttestationId);
        }
    }

    @Override
    public void onSetDefaultVehicleFailed(String errorMsg) {
        if (null != myVehicleView) {
            myVehicleView.hideProgressBar();
            myVehicleView.setDefaultVehicleFailed(errorMsg);
        }
    }

    /**
     * Success carries no data, so the view learns only that the bind was accepted.
     */
    @Override
    public void onDriverAgreeBindSuccess() {
        if (null != myVehicleView) {
            myVehicleView.hideProgressBar();
            myVehicleView.setDriverAgreeBindSuccess();
        }
    }

    @Override
    public void onDriverAgreeBindFailed(String errorMsg) {
        if (null != myVehicleView) {
            myVehicleView.hideProgressBar();
            myVehicleView.setDriverAgreeBindFailed(errorMsg);
        }
    }

    @Override
    public void onUnbindVehicleSuccess(String successMsg) {
        if (null != myVehicleView) {
            myVehicleView.hideProgressBar();
            myVehicleView.setUnbindVehicleSuccess(successMsg);
        }
    }

    @Override
    public void onUnbindVehicleFailed(String errorMsg) {
        if (null != myVehicleView) {
            myVehicleView.hideProgressBar();
            myVehicleView.setUnbindVehicleFailed(errorMsg);
        }
    }
}
