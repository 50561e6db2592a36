/*
 * Connects a logistics detail view to a LogisticDetailInteratorImpl. Each request method shows the
 * view's progress bar, then hands its arguments to the interactor with this object as the
 * listener. The interactor answers through the listener methods, which hide the progress bar and
 * pass the result or failure on to the view. Every view call is guarded by a null check, so once
 * onDestroy clears the view, requests still reach the interactor but their results are dropped.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.interator.IGoodsInterator;
import com.drarilin.duomengda.homepage.interator.ILogisticDetailInterator;
import com.drarilin.duomengda.homepage.service.LogisticDetailInteratorImpl;
import com.drarilin.duomengda.homepage.view.LogisticsDetailView;

public class LogisticsDetailPresenterImpl implements LogisticsDetailPresenter,ILogisticDetailInterator.OnConfirmTransportationListener,
        ILogisticDetailInterator.OnRequestCarriageListener,
        ILogisticDetailInterator.OnSubmitBidListener,
        ILogisticDetailInterator.OnRequestVerifiedTruckInfoListener,
        IGoodsInterator.OnUpdateFavoriteListListener,
        ILogisticDetailInterator.OnVerifyLogisticsOrderInfoListener{
    /**
     * Not final so that onDestroy can drop it, leaving the presenter with no hold on the view.
     */
    private LogisticsDetailView logisticsDetailView;
    private final ILogisticDetailInterator iLogisticDetailInterator;
    public LogisticsDetailPresenterImpl(LogisticsDetailView view){
        this.logisticsDetailView = view;
        // Built here rather than passed in, so each presenter owns its own interactor and it
        // cannot be replaced from outside.
        iLogisticDetailInterator = new LogisticDetailInteratorImpl();
    }

    @Override
    public void verifyLogisticsOrderInfo(long carriageId, Long userId, String vehicleTypeId,int verifyDriver,int ownerEmployeesId) {
        if (logisticsDetailView != null){
            logisticsDetailView.showProgressBar();
        }
        // Passes this as the listener; the interactor answers through
        // onVerifyLogisticsOrderInfoSuccess or onVerifyLogisticsOrderInfoFailed.
        iLogisticDetailInterator.verifyLogisticsOrderInfo(carriageId,userId,vehicleTypeId,verifyDriver,ownerEmployeesId,this);
    }

    @Override
    public void getOneLogisticsOrderData(long carriageId,Long userId) {
        if (logisticsDetailView != null){
            logisticsDetailView.showProgressBar();
        }
        // Answered through onRequestCarriageSuccess or onRequestCarriageFailed; the failure
        // carries no message.
        iLogisticDetailInterator.findByCarriageId(carriageId,userId,this);
    }

    @Override
    public void submitBid(Long carriageId, Double newPrice, Long driverId) {
        if (logisticsDetailView != null){
            logisticsDetailView.showProgressBar();
        }
        // Answered through OnSubmitBidSuccess or OnSubmitBidFailed.
        iLogisticDetailInterator.submitBid(carriageId,newPrice,driverId,this);
    }

    @Override
    public void updateFavoriteList(Integer favoriteType, String carriageId, String driverId,int position) {
        if (logisticsDetailView != null){
            logisticsDetailView.showProgressBar();
        }
        // position is not used here; onUpdateFavoriteListSuccess receives it back along with
        // favoriteType and carriageId, which ties the answer to the list entry that asked.
        // driverId does not come back.
        iLogisticDetailInterator.updateFavoriteList(favoriteType, carriageId, driverId, position,this);
    }

    @Override
    public void onRequestCarriageSuccess(SearchLoggisticsResult.CarriageOrderEntity result) {
        if (logisticsDetailView != null){
            logisticsDetailView.hideProgressBar();
            logisticsDetailView.setRequestCarriageSuccess(result);
        }
    }

    @Override
    public void onRequestCarriageFailed() {
        if (logisticsDetailView != null){
            logisticsDetailView.hideProgressBar();
            logisticsDetailView.setRequestCarriageFailed();
        }
    }

    @Override
    public void onVerifyLogisticsOrderInfoSuccess(CarriageAgentContract data) {
        if (logisticsDetailView != null){
            // Unlike the carriage and favorite callbacks, the view gets the result before the
            // progress bar is hidden.
            logisticsDetailView.setVerifyLogisticsOrderInfoSuccess(data);
            logisticsDetailView.hideProgressBar();
        }
    }

    @Override
    public void onVerifyLogisticsOrderInfoFailed(String message,int code) {
        if (logisticsDetailView != null){
            // code is passed through unchanged next to message, so the view can branch on it.
            logisticsDetailView.setVerifyLogisticsOrderInfoFailed(message,code);
            logisticsDetailView.hideProgressBar();
        }
    }

    @Override
    public void OnSubmitBidSuccess() {
        if (logisticsDetailView != null){
            logisticsDetailView.setSubmitBidSuccess();
            logisticsDetailView.hideProgressBar();
        }
    }

    @Override
    public void OnSubmitBidFailed(String message) {
        if (logisticsDetailView != null){
            logisticsDetailView.setSubmitBidFailed(message);
            logisticsDetailView.hideProgressBar();
        }
    }

    @Override
    public void onUpdateFavoriteListSuccess(Integer favoriteType, String carriageId, int position) {
        if (logisticsDetailView != null){
            logisticsDetailView.hideProgressBar();
            logisticsDetailView.setUpdateFavoriteListSuccess(favoriteType, carriageId, position);
        }
    }

    @Override
    public void onUpdateFavoriteListFailed(String message) {
        if (logisticsDetailView != null){
            logisticsDetailView.hideProgressBar();
            logisticsDetailView.setUpdateFavoriteListFailed(message);
        }
    }

    @Override
    public void onDestroy() {
        if (logisticsDetailView != null){
            // Requests made after this still reach the interactor; their callbacks find no view
            // and return without effect.
            logisticsDetailView = null;
        }
    }


}
