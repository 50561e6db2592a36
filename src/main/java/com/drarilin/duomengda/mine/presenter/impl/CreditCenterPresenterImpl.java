/*
 * Drives the credit center screen by sending two kinds of request through a
 * CreditCenterInteratorImpl: one for a driver's credit info and one for a page of evaluations.
 * This presenter is the listener for both. Each result or error message is passed back to the view
 * and the progress bar is hidden. The view reference is the only state that changes. After
 * onDestroy nulls it, late callbacks do nothing.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.CreditInfo;
import com.drarilin.duomengda.mine.bean.EvaluationResult;
import com.drarilin.duomengda.mine.interator.ICreditCenterInterator;
import com.drarilin.duomengda.mine.presenter.CreditCenterPresenter;
import com.drarilin.duomengda.mine.service.CreditCenterInteratorImpl;
import com.drarilin.duomengda.mine.view.CreditCenterView;

/**
 * 信用中心Presenter实现类
 */
public class CreditCenterPresenterImpl implements CreditCenterPresenter,
        ICreditCenterInterator.OnRequestEvaluationsListener,
        ICreditCenterInterator.OnRequestUserCreditInfoListener {

    private CreditCenterView creditCenterView;//信用中心 界面
    private final ICreditCenterInterator iCreditCenterInterator;//信用中心 业务实现处理

    public CreditCenterPresenterImpl(CreditCenterView view) {
        this.creditCenterView = view;
        iCreditCenterInterator = new CreditCenterInteratorImpl();
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Only the view reference is released. The interator and any request already in flight are
        // left running.
        if (creditCenterView != null) {
            creditCenterView = null;
        }
    }

    /**
     * 请求司机信用信息
     *
     * @param driverId 司机ID
     */
    @Override
    public void requestUserCreditInfo(Long driverId) {
        // No progress bar is shown before this request, although both its success and its failure
        // callback call hideProgressBar.
        iCreditCenterInterator.requestUserCreditInfo(driverId, this);
    }

    /**
     * 请求评价
     *
     * @param driverId 司机ID
     * @param page     分页数
     */
    @Override
    public void requestEvaluations(Long driverId, int page) {
        if (creditCenterView != null) {
            creditCenterView.showProgressBar();
        }
        // page is passed on as given. The presenter neither validates it nor tracks which pages
        // have been loaded.
        iCreditCenterInterator.requestEvaluations(driverId, page, this);
    }

    /**
     * 更新评论-回调
     *
     * @param evaluationResult 评论实体类对象
     */
    @Override
    public void onUpdateEvaluations(EvaluationResult evaluationResult) {
        // Data reaches the view before hideProgressBar is called, the reverse of the order used by
        // the contract presenter.
        if (creditCenterView != null) {
            creditCenterView.setUpdateEvaluations(evaluationResult);
            creditCenterView.hideProgressBar();
        }
    }

    /**
     * 请求评价失败
     *
     * @param msg 错误消息
     */
    @Override
    public void onRequestEvaluationsFailed(String msg) {
        if (creditCenterView != null) {
            creditCenterView.setRequestEvaluationsFailed(msg);
            creditCenterView.hideProgressBar();
        }
    }

    /**
     * 请求司机信用信息成功
     *
     * @param creditInfo 信用实体类对象
     */
    @Override
    public void onDriverCreditInfoSuccess(CreditInfo creditInfo) {
        if (creditCenterView != null) {
            creditCenterView.setDriverCreditInfo(creditInfo);
            creditCenterView.hideProgressBar();
        }
    }

    /**
     * 请求司机信用信息失败
     *
     * @param msg 错误消息
     */
    @Override
    public void onRequestDriverCreditInfoFailed(String msg) {
        if (creditCenterView != null) {
            creditCenterView.setRequestDriverCreditInfoFailed(msg);
            creditCenterView.hideProgressBar();
        }
    }
}
