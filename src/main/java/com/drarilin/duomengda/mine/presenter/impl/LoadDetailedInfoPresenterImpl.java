/*
 * Connects a load-detail screen to a LoadDetailedInfoInteratorImpl for an order identified by
 * grabsingleId. It fetches the transport order detail, checks and signs the driver's contract,
 * queries contract status, and sends the driver's confirmation or rejection of the load
 * information. Request methods show the progress bar and call the interactor with this presenter
 * as the listener; the callbacks hide the bar and hand the result or message to a matching set*
 * method on the view. onDestroy clears the view, which is the only state that changes. The
 * confirm, reject and detail requests are sent only while a view is attached, but the contract
 * requests are sent in every case.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.interator.ILoadDetailedInfoInterator;
import com.drarilin.duomengda.mine.presenter.LoadDetailedInfoPresenter;
import com.drarilin.duomengda.mine.service.LoadDetailedInfoInteratorImpl;
import com.drarilin.duomengda.mine.view.LoadDetailedInfoView;

public class LoadDetailedInfoPresenterImpl implements LoadDetailedInfoPresenter,ILoadDetailedInfoInterator.OnReqestTransportOrderDetailListener,
        ILoadDetailedInfoInterator.OnDriverConfirmLoadInfoListener,ILoadDetailedInfoInterator.OnDriverRejectLoadInfoListener,
        ILoadDetailedInfoInterator.OnDriverCheckContractListener, ILoadDetailedInfoInterator.OnSignContractListener,
        ILoadDetailedInfoInterator.OnRequestConstractStatusListener{
    /**
     * Not final so that onDestroy can null it; every callback that uses it checks it first.
     */
    private LoadDetailedInfoView loadDetailedInfoView;
    private final ILoadDetailedInfoInterator iLoadDetailedInfoInterator;

    public LoadDetailedInfoPresenterImpl(LoadDetailedInfoView loadDetailedInfoView) {
        this.loadDetailedInfoView = loadDetailedInfoView;
        this.iLoadDetailedInfoInterator=new LoadDetailedInfoInteratorImpl();
    }

    /**
     * Clears the view but leaves the interactor in place, so requests already sent still complete
     * and their callbacks find no view.
     */
    @Override
    public void onDestroy() {
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView=null;
        }
    }

    /**
     * The arguments here are grabsingleId then userId, the reverse of driverCheckContract and
     * signContract; each is passed to the interactor in the order it was received.
     */
    @Override
    public void getConstractStatus(long grabsingleId, Long userId) {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.showProgressBar();
        }
        iLoadDetailedInfoInterator.getConstractStatus(grabsingleId, userId, this);
    }

    @Override
    public void driverCheckContract(Long userId, long grabsingleId) {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.showProgressBar();
        }
        iLoadDetailedInfoInterator.driverCheckContract(userId, grabsingleId, this);
    }

    @Override
    public void signContract(Long userId, long grabsingleId) {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.showProgressBar();
        }
        iLoadDetailedInfoInterator.signContract(userId, grabsingleId, this);
    }

    /**
     * Unlike the contract methods, the interactor call sits inside the null check, so once
     * onDestroy has run no confirmation is sent and no bar is shown.
     */
    @Override
    public void driverConfirmLoadInfo(Long userId, long grabsingleId, int isTrue, int orderType) {
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.showProgressBar();
            iLoadDetailedInfoInterator.driverConfirmLoadInfo(userId,grabsingleId,isTrue,orderType,this);
        }
    }

    /**
     * isTrue and orderType are passed through unchanged to the interactor.
     */
    @Override
    public void driverRejectLoadInfo(Long userId, long grabsingleId, int isTrue, int orderType) {
        // Uses the same guard as driverConfirmLoadInfo, so nothing is sent when no view is
        // attached.
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.showProgressBar();
            iLoadDetailedInfoInterator.driverRejectLoadInfo(userId,grabsingleId,isTrue,orderType,this);
        }
    }

    @Override
    public void requstTransportOrderDetailInfo(long grabsingleId) {
        // A detail fetch started after onDestroy does nothing, because both the progress bar and
        // the request depend on the view being present.
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.showProgressBar();
           iLoadDetailedInfoInterator.requstTransportOrderDetailInfo(grabsingleId,this);
        }
    }

    @Override
    public void onRequestOrderDataSuccess(OderDetailedResult result) {
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setTransportOrderDetailData(result);
        }
    }



    @Override
    public void onRequstDataFailed(String msg) {
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setRequestDataFailed(msg);
        }
    }

    @Override
    public void onDriverConfirmLoadInfoSuccess( String msg) {
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setDriverConfirmLoadInfoSuccess(msg);
        }
    }

    @Override
    public void onDriverConfirmLoadInfoFailed(String msg) {
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setDriverConfirmLoadInfoFailed(msg);
        }
    }

    @Override
    public void onDriverRejectLoadInfoSuccess(String msg) {
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setDriverRejectLoadInfoSuccess(msg);
        }
    }

    @Override
    public void onDriverRejectLoadInfoFailed(String msg) {
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setDriverRejectLoadInfoFailed(msg);
        }
    }

    @Override
    public void onCheckContractSuccess(ContractResult result) {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setCheckContractSuccess(result);
        }
    }

    @Override
    public void onCheckContractFailed(String msg) {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setCheckContractFailed(msg);
        }
    }

    /**
     * Only the failure path carries a message; onSignSuccess passes nothing to the view beyond the
     * fact of success.
     */
    @Override
    public void onSignFailed(String msg) {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setSignFailed(msg);
        }

    }

    @Override
    public void onSignSuccess() {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setSignSuccess();
        }
    }

    @Override
    public void onRequestConstractStatusFailed(String msg) {
        if (null!=loadDetailedInfoView){
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setRequestContractStatusFailed(msg);
        }
    }

    /**
     * One implementation answers for each implemented listener interface that declares it, so the
     * view receives the message without knowing which request was refused.
     */
    @Override
    public void onNotAuthority(String msg) {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setNotAuthority(msg);
        }
    }

    /**
     * Has an empty body, so this callback reaches no view method.
     */
    @Override
    public void onNotLoginError() {

    }

    /**
     * A third outcome of the status query, apart from success and failure: the message goes to
     * setRequestNotSignedStatus, so the view can treat an unsigned contract differently from an
     * error.
     */
    @Override
    public void onRequestNotSignedStasus(String msg) {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setRequestNotSignedStatus(msg);
        }
    }

    /**
     * The status arrives as a code string and is passed to the view without being interpreted;
     * this presenter makes no decision based on its value.
     */
    @Override
    public void onRequestConstractStatusSuccess(String code) {
        if (null != loadDetailedInfoView) {
            loadDetailedInfoView.hideProgressBar();
            loadDetailedInfoView.setRequestContractStatusSuccess(code);
        }
    }
}
