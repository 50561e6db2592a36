/*
 * Submits real-name verification data: realNameVerify shows the progress bar and hands the
 * RealNameVerifyParam to a RealNameCommitInteratorImpl, with this presenter as listener. The
 * success or failure callback hides the bar and passes the returned message to the view's commit
 * result methods. onDestroy drops the view, so later callbacks do nothing.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.RealNameVerifyParam;
import com.drarilin.duomengda.mine.interator.RealNameCommitInterator;
import com.drarilin.duomengda.mine.presenter.RealNameCommitPresenter;
import com.drarilin.duomengda.mine.service.RealNameCommitInteratorImpl;
import com.drarilin.duomengda.mine.view.RealNameCommitView;

/**
 * 描述： 实名认证提交presenterimpl
 */
public class RealNameCommitPresenterImpl implements RealNameCommitPresenter, RealNameCommitInterator.OnRealNameVerifySubmitListener {
    private RealNameCommitView realNameCommitView;
    private final RealNameCommitInterator realNameCommitInterator;

    public RealNameCommitPresenterImpl(RealNameCommitView realNameCommitView){
        this.realNameCommitView = realNameCommitView;
        this.realNameCommitInterator = new RealNameCommitInteratorImpl();
    }

    @Override
    public void realNameVerify(RealNameVerifyParam realNameVerifyParam) {
        if(null != realNameCommitView){
            realNameCommitView.showProgressBar();
        }

        // The parameter object is passed on unchanged, with no validation here.
        realNameCommitInterator.realNameVerify(realNameVerifyParam, this);
    }

    @Override
    public void onDestroy() {
        if(realNameCommitView != null){
            realNameCommitView = null;
        }
    }

    @Override
    public void onVerifySuccess(String successMsg) {
        if(null != realNameCommitView){
            realNameCommitView.hideProgressBar();
            // The success message comes from the interactor, not from this class.
            realNameCommitView.commitSuccess(successMsg);
        }
    }

    @Override
    public void onVerifyFailed(String errorMsg) {
        if(null != realNameCommitView){
            realNameCommitView.hideProgressBar();
            realNameCommitView.commitFailed(errorMsg);
        }
    }

    @Override
    public void onNotLoginError() {

    }
}
