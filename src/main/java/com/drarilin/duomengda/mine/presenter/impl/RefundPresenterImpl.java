/*
 * Serves three refund screens from one class: the list, the detail and the payment screen. Each
 * constructor stores just one view, so an instance works for the screen it was built with. The
 * request method for that screen shows its progress bar and calls a RefundInteratorImpl with this
 * presenter as listener. The matching success or failure callback then hides the bar and forwards
 * the data or message. Requests and callbacks tied to the other two views find them null, so
 * requests still reach the interactor but callbacks do nothing.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.Refund;
import com.drarilin.duomengda.mine.bean.RefundListResponse;
import com.drarilin.duomengda.mine.interator.IRefundInterator;
import com.drarilin.duomengda.mine.presenter.RefundPresenter;
import com.drarilin.duomengda.mine.service.RefundInteratorImpl;
import com.drarilin.duomengda.mine.view.PayRefundView;
import com.drarilin.duomengda.mine.view.RefundDetailView;
import com.drarilin.duomengda.mine.view.RefundListView;

/**
 * 描述： 退款单presenterimpl
 */
public class RefundPresenterImpl implements RefundPresenter , IRefundInterator.OnRequestRefundListListener,IRefundInterator.OnRequestRefundDetailListener,IRefundInterator.OnRequestCarrierDriverBalanceListener,IRefundInterator.OnRefundPayListener{

    /**
     * Each constructor sets only one of the three view fields; the other two stay null for the
     * life of the instance.
     */
    private RefundListView refundListView;
    /**
     * Each constructor creates its own interactor, so this final field is assigned on every path.
     */
    private final IRefundInterator iRefundInterator;
    private RefundDetailView refundDetailView;
    private PayRefundView payRefundView;

    //带有参数的构造方法
    public RefundPresenterImpl(RefundListView refundListView){
        this.refundListView = refundListView;
        this.iRefundInterator =  new RefundInteratorImpl();
    }
    public RefundPresenterImpl(RefundDetailView refundDetailView){
        this.refundDetailView = refundDetailView;
        this.iRefundInterator =  new RefundInteratorImpl();
    }

    public RefundPresenterImpl(PayRefundView payRefundView){
        this.payRefundView = payRefundView;
        this.iRefundInterator =  new RefundInteratorImpl();
    }

    @Override
    public void requestRefunds(Long userId, int pageNo, Integer status) {
        // Only the list view gets a progress bar here; on an instance built for another view, the
        // request is still sent without one.
        if(refundListView != null){
            refundListView.showProgressBar();
        }
        // pageNo and status are passed as given; a null status goes through unchanged.
        iRefundInterator.requestRefundList(userId, pageNo, status, this);
    }

    @Override
    public void requestRefundDetail(String refundId) {
        if(refundDetailView != null){
            refundDetailView.showProgressBar();
        }
        iRefundInterator.requestRefundDetail(refundId, this);
    }

    @Override
    public void obtainCarrierDriverBalance(Long userId, String carrierOrgId) {
        if(payRefundView != null){
            payRefundView.showProgressBar();
        }
        // The carrier organisation id is a string, and the balance also comes back as a string,
        // through onRequestCarrierDriverBalanceSuccess.
        iRefundInterator.obtainCarrierDriverBalance(userId, carrierOrgId, this);
    }

    /**
     * The refund id is passed as a string with no check here.
     */
    @Override
    public void refundPay(String refundId) {
        if(payRefundView != null){
            payRefundView.showProgressBar();
        }
        iRefundInterator.refundPay(refundId, this);
    }

    /**
     * 请求退款单成功的处理
     * @param refundListResponse 请求成功的退款单列表数据
     */
    @Override
    public void onRequestRefundListSuccess(RefundListResponse refundListResponse) {
        if(null != refundListView){
            refundListView.hideProgressBar();
            refundListView.setRequestRefundListSuccess(refundListResponse);
        }
    }

    @Override
    public void onRequestRefundListFailed(String failedMsg) {
        if(null != refundListView){
            refundListView.hideProgressBar();
            refundListView.setRequestRefundListFailed(failedMsg);
        }
    }

    /**
     * 请求退款单详情成功的处理
     * @param refundOrder 请求成功的退款单数据
     */
    @Override
    public void onRequestRefundDetailSuccess(Refund refundOrder) {
        if(null != refundDetailView){
            refundDetailView.hideProgressBar();
            refundDetailView.setRequestRefundDetailSuccess(refundOrder);
        }
    }

    @Override
    public void onRequestRefundDetailFailed(String failedMsg) {
        if(null != refundDetailView){
            refundDetailView.hideProgressBar();
            refundDetailView.setRequestRefundDetailFailed(failedMsg);
        }
    }

    /**
     * The balance is forwarded as text, with no number parsing here.
     */
    @Override
    public void onRequestCarrierDriverBalanceSuccess(String carrierDriverBalance) {
        if(null != payRefundView){
            payRefundView.hideProgressBar();
            payRefundView.setRequestCarrierDriverBalanceSuccess(carrierDriverBalance);
        }
    }

    @Override
    public void onRequestCarrierDriverBalanceFailed(String failedMsg) {
        if(null != payRefundView){
            payRefundView.hideProgressBar();
            payRefundView.setRequestCarrierDriverBalanceFailed(failedMsg);
        }
    }

    /**
     * Success carries no data, so the payment view is only told that the refund was paid.
     */
    @Override
    public void onRefundPaySuccess() {
        if(null != payRefundView){
            payRefundView.hideProgressBar();
            payRefundView.setRefundPaySuccess();
        }
    }

    @Override
    public void onRefundPayFailed(String failedMsg) {
        if(null != payRefundView){
            payRefundView.hideProgressBar();
            payRefundView.setRefundPayFailed(failedMsg);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // All three views are cleared, whichever one this instance holds, so no callback reaches a
        // screen after it is destroyed.
        if(refundListView != null){
            refundListView = null;
        }
        refundDetailView = null;
        payRefundView = null;
    }
}
