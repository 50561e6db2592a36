/*
 * Submits an evaluation from the evaluate screen: submitEvaluations shows the progress bar and
 * hands the EvaluationParam to an EvaluateInteratorImpl, with this presenter as the listener. The
 * interator reports back through one of three callbacks: a rating error, a failure message or a
 * success message. Each callback hides the bar and passes the outcome to the view, provided
 * onDestroy has not cleared it.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.EvaluationParam;
import com.drarilin.duomengda.mine.interator.IEvaluateInterator;
import com.drarilin.duomengda.mine.presenter.EvaluatePresenter;
import com.drarilin.duomengda.mine.service.EvaluateInteratorImpl;
import com.drarilin.duomengda.mine.view.EvaluateView;

/**
 * 评价界面Presenter实现类
 */

public class EvaluatePresenterImpl implements EvaluatePresenter, IEvaluateInterator.OnEvaluateListener {

    private EvaluateView evaluateView;//评价界面
    private final IEvaluateInterator iEvaluateInterator;//评价界面Interator

    public EvaluatePresenterImpl(EvaluateView view) {
        this.evaluateView = view;
        iEvaluateInterator = new EvaluateInteratorImpl();
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        if (evaluateView != null) {
            evaluateView = null;
        }
    }

    /**
     * 提交评论
     *
     * @param evaluationParam 评论实体类对象
     */
    @Override
    public void submitEvaluations(EvaluationParam evaluationParam) {
        if (evaluateView != null) {
            evaluateView.showProgressBar();
        }
        // evaluationParam is passed on without being inspected here. A rating problem comes back
        // from the interator through onRatingBarError rather than being caught before the call.
        iEvaluateInterator.submitEvaluations(evaluationParam, this);
    }

    /**
     * 评分错误-回调
     */
    @Override
    public void onRatingBarError() {
        if (evaluateView != null) {
            evaluateView.hideProgressBar();
            evaluateView.setRatingBarError();
        }
    }

    /**
     * 提交评论失败-回调
     *
     * @param msg 错误消息
     */
    @Override
    public void onEvaluatedFailed(String msg) {
        if (evaluateView != null) {
            evaluateView.hideProgressBar();
            evaluateView.setEvaluatedFailed(msg);
        }
    }

    /**
     * 提交评论成功-回调
     *
     * @param msg 消息
     */
    @Override
    public void onEvaluatedSuccess(String msg) {
        if (evaluateView != null) {
            evaluateView.hideProgressBar();
            evaluateView.setEvaluatedSuccess(msg);
        }
    }
}
