/*
 * Mediates the contract screen by forwarding requests to fetch or sign a contract from the view to
 * a ContractInteratorImpl and relaying that interator's callbacks back to the view. Each request
 * shows the progress bar and passes this presenter as the listener. Each callback hides the bar
 * and hands the result or message to the view. Once onDestroy clears the view reference, callbacks
 * that still arrive are dropped by their null checks.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.interator.IContractInterator;
import com.drarilin.duomengda.mine.presenter.ContracatPresenter;
import com.drarilin.duomengda.mine.service.ContractInteratorImpl;
import com.drarilin.duomengda.mine.view.ContractView;

/**
 * 合同界面 Presenter实现类
 */
public class ContracatPresenterImpl implements ContracatPresenter,
        IContractInterator.OnRequestContractListener,
        IContractInterator.OnSignContractListener {

    /**
     * Cleared by onDestroy. Every method checks it for null, so calls made after teardown never
     * reach the view.
     */
    private ContractView contractView;//合同界面
    private final IContractInterator iContractInterator;//合同界面 业务接口（Interator）

    public ContracatPresenterImpl(ContractView view) {
        this.contractView = view;
        // Each presenter builds its own interator, so no interator is shared between presenter
        // instances.
        iContractInterator = new ContractInteratorImpl();
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        if (contractView != null) {
            contractView = null;
        }
    }

    /**
     * 签合同
     *
     * @param driverId 司机ID
     * @param orderId  订单ID
     */
    @Override
    public void signContract(Long driverId, long orderId) {
        if (contractView != null) {
            contractView.showProgressBar();
        }
        // The request is sent even when the view is already gone. Its outcome is then discarded by
        // the callbacks' null checks.
        iContractInterator.signContract(driverId, orderId, this);
    }

    /**
     * 获取合同数据
     *
     * @param userId 用户ID
     * @param grabsingleId   运单ID
     */
    @Override
    public void getContractData(Long userId, long grabsingleId) {
        if (contractView != null) {
            contractView.showProgressBar();
        }
        iContractInterator.getContractData(userId, grabsingleId, this);
    }

    /**
     * 合同请求失败
     *
     * @param msg 错误消息
     */
    @Override
    public void onRequestContractFailed(String msg) {
        if (contractView != null) {
            contractView.hideProgressBar();
            contractView.setRequestContractFailed(msg);
        }
    }

    /**
     * 合同请求成功
     *
     * @param contractResult 合同实体类
     */
    @Override
    public void onRequestContractSuccess(ContractResult contractResult) {
        if (contractView != null) {
            contractView.hideProgressBar();
            contractView.setRequestContractSuccess(contractResult);
        }
    }

    /**
     * 请求参数错误-回调
     */
    @Override
    public void onParamError() {
        if (contractView != null) {
            contractView.hideProgressBar();
            contractView.setParamError();
        }
    }

    /**
     * 合同签署失败
     *
     * @param msg 错误消息
     */
    @Override
    public void onSignFailed(String msg) {
        // Sign failures go to the same view method as fetch failures, so the view cannot tell the
        // two apart by which method was called.
        if (contractView != null) {
            contractView.hideProgressBar();
            contractView.setRequestContractFailed(msg);
        }
    }

    /**
     * 合同签署成功
     *
     * @param result 合同实体类
     */
    @Override
    public void onSignSuccess(ContractResult result) {
        if (contractView != null) {
            contractView.hideProgressBar();
            contractView.setSignSuccess(result);
        }
    }
}
