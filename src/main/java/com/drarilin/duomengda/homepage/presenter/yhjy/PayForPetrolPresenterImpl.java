/*
 * Connects a fuel payment screen to its interactor. Each request shows the progress bar if a view
 * is attached, then hands the call to PayForPetrolInteratorImpl with this presenter as the
 * listener. The interactor answers through one of the success or failed callbacks below, each of
 * which hides the progress bar and forwards the result to the view. onDestroy drops the view,
 * after which requests still go out but every callback is ignored.
 */
package com.drarilin.duomengda.homepage.presenter.yhjy;

import com.drarilin.duomengda.homepage.bean.BaofooPayParam;
import com.drarilin.duomengda.homepage.bean.PetrolStationInfo;
import com.drarilin.duomengda.homepage.interator.yhjy.IPayForPetrolInterator;
import com.drarilin.duomengda.homepage.presenter.impl.yhjy.PayForPetrolPresenter;
import com.drarilin.duomengda.homepage.service.yhjy.PayForPetrolInteratorImpl;
import com.drarilin.duomengda.homepage.view.yhjy.PayForPetrolView;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public class PayForPetrolPresenterImpl implements PayForPetrolPresenter,
        IPayForPetrolInterator.OnRequestPetrolStationInfoListener,
        IPayForPetrolInterator.OnAddOnLinePaymentListener,
        IPayForPetrolInterator.OnRequestVehiclesListener,
        IPayForPetrolInterator.OnFuelAccountPaymentListener {

    /**
     * MVP的View和Interactor
     */
    private PayForPetrolView payForPetrolView;
    /**
     * Built once in the constructor and given this presenter as the listener for every request, so
     * one instance routes all four callback pairs.
     */
    private final IPayForPetrolInterator iPayForPetrolInterator;

    public PayForPetrolPresenterImpl(PayForPetrolView payForPetrolView) {
        this.payForPetrolView = payForPetrolView;
        iPayForPetrolInterator = new PayForPetrolInteratorImpl();
    }

    @Override
    public void requestPetrolStationInfo(String fuelGunId) {
        // The view may already be cleared by onDestroy; the request is still sent, but its result
        // will be dropped.
        if(payForPetrolView != null) {
            payForPetrolView.showProgressBar();
        }
        iPayForPetrolInterator.requestPetrolStationInfo(fuelGunId, this);
    }

    @Override
    public void addOnLinePayment(BaofooPayParam param) {
        if (payForPetrolView != null) {
            payForPetrolView.showProgressBar();
        }
        iPayForPetrolInterator.addOnLinePayment(param, this);
    }

    @Override
    public void fuelAccountPayment(BaofooPayParam param) {
        if (payForPetrolView != null) {
            payForPetrolView.showProgressBar();
        }
        iPayForPetrolInterator.fuelAccountPayment(param, this);
    }

    @Override
    public void requestVehicles(Long userId) {
        if (payForPetrolView != null) {
            payForPetrolView.showProgressBar();
        }
        iPayForPetrolInterator.requestVehicles(userId, this);
    }

    /**
     * Only the view reference is cleared and the interactor is not told, so a response that
     * arrives later hits the null checks below and is discarded.
     */
    @Override
    public void onDestroy() {
        if (payForPetrolView != null) {
            payForPetrolView = null;
        }
    }

    @Override
    public void onPayForPetrolSuccess(PetrolStationInfo stationInfo) {
        if (payForPetrolView != null) {
            // The progress bar is hidden before the result is handed over, so it comes down
            // whether the view then shows data or an error.
            payForPetrolView.hideProgressBar();
            payForPetrolView.setPayForPetrolSuccess(stationInfo);
        }
    }

    @Override
    public void onPayForPetrolFailed(String info) {
        if (payForPetrolView != null) {
            payForPetrolView.hideProgressBar();
            payForPetrolView.setPayForPetrolFailed(info);
        }
    }

    @Override
    public void addOnLinePaymentSuccess(String info) {
        if (payForPetrolView != null) {
            payForPetrolView.hideProgressBar();
            payForPetrolView.setOnLinePaymentSuccess(info);
        }
    }

    @Override
    public void addOnLinePaymentFailed(String info) {
        if (payForPetrolView != null) {
            payForPetrolView.hideProgressBar();
            payForPetrolView.setOnLinePaymentFailed(info);
        }
    }

    @Override
    public void addFuelAccountPaymentSuccess() {
        if (payForPetrolView != null) {
            payForPetrolView.hideProgressBar();
            payForPetrolView.setFuelAccountPaymentSuccess();
        }
    }

    @Override
    public void addFuelAccountPaymentFailed(String info) {
        if (payForPetrolView != null) {
            payForPetrolView.hideProgressBar();
            payForPetrolView.setFuelAccountPaymentFailed(info);
        }
    }

    @Override
    public void requestVehiclesSuccess(List<Vehicle>  vehicles) {
        if (payForPetrolView != null) {
            payForPetrolView.hideProgressBar();
            payForPetrolView.setRequestVehiclesSuccess(vehicles);
        }
    }

    @Override
    public void requestVehiclesFailed(String info) {
        if (payForPetrolView != null) {
            payForPetrolView.hideProgressBar();
            payForPetrolView.setRequestVehiclesFailed(info);
        }
    }

}
