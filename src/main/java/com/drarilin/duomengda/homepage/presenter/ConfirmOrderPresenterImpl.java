/*
 * Runs the confirm-order screen's four requests through one interactor and relays each reply to
 * the view. Each request method shows the progress bar, then calls the interactor with this object
 * as the listener, which works because the class implements all four result interfaces. Each
 * callback hides the bar and forwards the result or the error. The view reference is the only
 * mutable state: onDestroy sets it to null and every view call checks it, so replies after that
 * are ignored.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.bean.WaybillRequest;
import com.drarilin.duomengda.homepage.interator.IConfirmOrderInterator;
import com.drarilin.duomengda.homepage.service.ConfirmOrderInteratorImpl;
import com.drarilin.duomengda.homepage.view.ConfirmOrderView;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public class ConfirmOrderPresenterImpl implements ConfirmOrderPresenter, IConfirmOrderInterator.OnAddWaybillListener, IConfirmOrderInterator.OnRequestVehicleListener, IConfirmOrderInterator.OnRequestGoodsListener, IConfirmOrderInterator.OnSignAgentPaymentContractListener {
    /**
     * Set to null by onDestroy and checked before every use.
     */
    private ConfirmOrderView confirmOrderView;
    private final IConfirmOrderInterator iConfirmOrderInterator;

    public ConfirmOrderPresenterImpl(ConfirmOrderView confirmOrderView) {
        this.confirmOrderView = confirmOrderView;
        // Created here rather than passed in, so the presenter always uses
        // ConfirmOrderInteratorImpl.
        iConfirmOrderInterator = new ConfirmOrderInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (confirmOrderView != null) {
            confirmOrderView = null;
        }
    }

    @Override
    public void addWaybill(WaybillRequest waybillRequest) {
        if (confirmOrderView != null) {
            confirmOrderView.showProgressBar();
        }
        // Passing this routes the reply to onAddWaybillSuccess or onAddWaybillFailed.
        iConfirmOrderInterator.addWaybill(waybillRequest, this);
    }

    @Override
    public void requestVehicles(Long userId) {
        if (confirmOrderView != null) {
            confirmOrderView.showProgressBar();
        }
        // The reply arrives at onRequestVehicleSuccess or onRequestVehicleFailed.
        iConfirmOrderInterator.requestVehicles(userId, this);
    }

    @Override
    public void findByCarriageId(Long carriageId, Long userId) {
        if (confirmOrderView != null) {
            confirmOrderView.showProgressBar();
        }
        // The reply arrives at onRequestGoodsSuccess or onRequestGoodsFailed.
        iConfirmOrderInterator.findByCarriageId(carriageId, userId, this);
    }

    @Override
    public void invokeExtSign(Long userId, String contractId) {
        if (confirmOrderView != null) {
            confirmOrderView.showProgressBar();
        }
        // The reply arrives at onSignAgentPaymentContractSuccess or
        // onSignAgentPaymentContractFailed.
        iConfirmOrderInterator.invokeExtSign(userId, contractId, this);
    }

    @Override
    public void onAddWaybillSuccess(String userId) {
        if (confirmOrderView != null) {
            confirmOrderView.hideProgressBar();
            // The view receives the string exactly as the interactor reported it.
            confirmOrderView.setAddWaybillSuccess(userId);
        }
    }

    @Override
    public void onAddWaybillFailed(int requestType, String error) {
        if (confirmOrderView != null) {
            confirmOrderView.hideProgressBar();
            // requestType and error are passed to the view unchanged.
            confirmOrderView.setAddWaybillFailed(requestType, error);
        }
    }

    @Override
    public void onRequestVehicleSuccess(List<Vehicle> vehicleList) {
        if (confirmOrderView != null) {
            confirmOrderView.hideProgressBar();
            // The vehicle list is handed over as received, with no copy or filtering.
            confirmOrderView.setRequestVehicleSuccess(vehicleList);
        }
    }

    @Override
    public void onRequestVehicleFailed(String error) {
        if (confirmOrderView != null) {
            confirmOrderView.hideProgressBar();
            confirmOrderView.setRequestVehicleFailed(error);
        }
    }

    @Override
    public void onRequestGoodsSuccess(SearchLoggisticsResult.CarriageOrderEntity carriageOrderEntity) {
        if (confirmOrderView != null) {
            confirmOrderView.hideProgressBar();
            // The loaded carriage order goes straight to the view.
            confirmOrderView.setRequestGoodsSuccess(carriageOrderEntity);
        }
    }

    @Override
    public void onRequestGoodsFailed() {
        if (confirmOrderView != null) {
            confirmOrderView.hideProgressBar();
            // The interactor gives no reason, so the view gets only the failure signal.
            confirmOrderView.setRequestGoodsFailed();
        }
    }

    @Override
    public void onSignAgentPaymentContractSuccess() {
        if (confirmOrderView != null) {
            confirmOrderView.hideProgressBar();
            confirmOrderView.setSignAgentPaymentContractSuccess();
        }
    }

    @Override
    public void onSignAgentPaymentContractFailed(String error) {
        if (confirmOrderView != null) {
            confirmOrderView.hideProgressBar();
            // The error string is forwarded as it came from the interactor.
            confirmOrderView.setSignAgentPaymentContractFailed(error);
        }
    }
}
