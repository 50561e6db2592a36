/*
 * Connects a bill-upload screen to its interactor. Each request method shows the view's progress
 * bar when a view is attached, then calls the matching method on an UploadOrderBillInteratorImpl
 * and passes this presenter as the listener. The interactor reports back through the on*
 * callbacks, which hide the progress bar and pass the result or message to the matching set*
 * method of the view. The view reference is the only state that changes; onDestroy clears it.
 * After that, requests still reach the interactor, but callbacks that use the view check it first
 * and so drop the result.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import android.view.View;

import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.bean.OrderBillParam;
import com.drarilin.duomengda.mine.bean.PoundIdentifyRequest;
import com.drarilin.duomengda.mine.bean.PoundIdentifyResponse;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.interator.IUploadOrderBillInterator;
import com.drarilin.duomengda.mine.presenter.UploadOrderBillPresenter;
import com.drarilin.duomengda.mine.service.UploadOrderBillInteratorImpl;
import com.drarilin.duomengda.mine.view.UploadOrderBillView;

import java.util.List;

/**
 * Implements one listener interface per interactor operation, so a single instance can be passed
 * as the callback to every operation; each operation has a success and a failure callback, and
 * onNotAuthority and onNotLoginError are implemented once for all of them.
 */
public class LoadBillPresenterImpl implements UploadOrderBillPresenter,IUploadOrderBillInterator.OnSelectImageListener
    ,IUploadOrderBillInterator.OnUnloadListener, IUploadOrderBillInterator.OnLoadListener
        ,IUploadOrderBillInterator.OnFileUploadListener, IUploadOrderBillInterator.OnDriverCheckContractListener
        , IUploadOrderBillInterator.OnRequestWaybillListener, IUploadOrderBillInterator.OnFindPayeeListener
        , IUploadOrderBillInterator.WeightPoundIdentifyListener{
    /**
     * Not final because onDestroy sets it to null; each method that uses it checks for null first,
     * so nothing is called on a detached view.
     */
    private  UploadOrderBillView uploadOrderBillView;
    /**
     * Created in the constructor and kept for the presenter's whole lifetime; onDestroy does not
     * clear it.
     */
    private final IUploadOrderBillInterator iUploadOrderBillInterator;

    public LoadBillPresenterImpl(UploadOrderBillView uploadOrderBillView) {
        this.uploadOrderBillView=uploadOrderBillView;
        iUploadOrderBillInterator=new UploadOrderBillInteratorImpl();
    }


    /**
     * Only drops the view reference, so callbacks that arrive after the screen is gone are
     * ignored; the interactor is not told, and any request already sent is not cancelled here.
     */
    @Override
    public void onDestroy() {
        if (null!=uploadOrderBillView){
            uploadOrderBillView=null;
        }
    }

    /**
     * The progress bar is shown only if a view is attached, but the request is sent either way, so
     * a call made after onDestroy still goes to the interactor with no view to show the result.
     */
    @Override
    public void weightPoundIdentify(PoundIdentifyRequest request) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.showProgressBar();
        }
        iUploadOrderBillInterator.weightPoundIdentify(request,this);
    }

    @Override
    public void requestWaybill(long grabsingleId) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.showProgressBar();
        }
        iUploadOrderBillInterator.requestWaybill(grabsingleId,this);
    }

    @Override
    public void driverCheckContract(Long userId, long grabsingleId) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.showProgressBar();
        }
        iUploadOrderBillInterator.driverCheckContract(userId, grabsingleId, this);
    }

    @Override
    public void selectImage(View v, String imageFile) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.showProgressBar();
        }
        iUploadOrderBillInterator.selectImage(v, imageFile, this);
    }

    @Override
    public void uploadImage(View v, String imagePath) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.showProgressBar();
        }
        iUploadOrderBillInterator.uploadImage(v, imagePath, this);
    }

    /**
     * Same flow as the two-argument overload, with orderNo and userId passed to the interactor as
     * given.
     */
    @Override
    public void uploadImage(View v, String imagePath, String orderNo, String userId) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.showProgressBar();
        }
        iUploadOrderBillInterator.uploadImage(v, imagePath, orderNo, userId, this);
    }

    /**
     * Loading and unloading both take an OrderBillParam; they differ only in which interactor
     * method they call and which callback pair answers it.
     */
    @Override
    public void load(OrderBillParam orderBillParam) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.showProgressBar();
        }
        iUploadOrderBillInterator.load(orderBillParam,this);
    }

    @Override
    public void findPayees(Long grabsingleId, Integer payeeType) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.showProgressBar();
        }
        iUploadOrderBillInterator.findPayees(grabsingleId, payeeType, this);
    }

    @Override
    public void unload(OrderBillParam orderBillParam) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.showProgressBar();
        }
        iUploadOrderBillInterator.unload(orderBillParam,this);
    }


    /**
     * Hides the bar before forwarding, then passes both the View and the file name it received to
     * the view, so the screen gets back a widget together with the image result.
     */
    @Override
    public void onSelectImageSuccess(View v, String imageFile) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setSelectImageSuccess(v,imageFile);
        }
    }

    @Override
    public void onSelectImageFailed() {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setSelectImageFailed();
        }
    }

    @Override
    public void onUnloadSuccess() {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setUnloadSuccess();
        }
    }

    @Override
    public void onUnloadFailed(String msg) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setUnloadFailed(msg);
        }
    }

    @Override
    public void onFileUploadSuccess(View v, String imagePath) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setFileUploadSuccess(v,imagePath);
        }
    }

    @Override
    public void onFileUploadFailed(String msg) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setFileUploadFailed(msg);
        }
    }

    @Override
    public void onCheckContractSuccess(ContractResult contractResult) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setCheckContractSuccess(contractResult);
        }

    }

    @Override
    public void onCheckContractFailed(String msg) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setCheckContractFailed(msg);
        }
    }

    /**
     * One implementation serves each implemented listener interface that declares this method, so
     * the message reaches the view without saying which request was refused.
     */
    @Override
    public void onNotAuthority(String msg) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setNotAuthority(msg);
        }
    }

    @Override
    public void onRequestWaybillSuccess(OderDetailedResult result) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setRequestWaybillSuccess(result);
        }
    }

    @Override
    public void onRequestWaybillFailed(String msg) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setRequestWaybillFailed(msg);
        }
    }

    @Override
    public void onLoadSuccess() {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setLoadSuccess();
        }
    }

    /**
     * Has an empty body, so this callback reaches no view method.
     */
    @Override
    public void onNotLoginError() {

    }

    @Override
    public void onLoadFailed(String msg) {
        if (null!=uploadOrderBillView){
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setLoadFailed(msg);
        }
    }

    /**
     * The list is passed to the view as received, with no copy and no null or empty check.
     */
    @Override
    public void onFindPayeeSuccess(List<User> userinfos) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setFindPayeeSuccess(userinfos);
        }
    }

    @Override
    public void onFindPayeeFailed(String msg) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setFindPayeeFailed(msg);
        }
    }

    @Override
    public void onWeightPoundIdentifySuccess(PoundIdentifyResponse poundIdentifyResponse) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.hideProgressBar();
            // The recognition response object is handed over as is; this presenter does not read
            // any of its fields.
            uploadOrderBillView.setWeightPoundIdentifySuccess(poundIdentifyResponse);
        }
    }

    @Override
    public void onWeightPoundIdentifyFailed(String msg) {
        if (null != uploadOrderBillView) {
            uploadOrderBillView.hideProgressBar();
            uploadOrderBillView.setWeightPoundIdentifyFailed(msg);
        }
    }
}
