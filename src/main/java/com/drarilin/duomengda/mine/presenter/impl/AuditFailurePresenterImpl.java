/*
 * Presenter for the audit-failure screen. requestAduitFailureResult shows the progress bar and
 * asks AuditFailureInteratorImpl for the user's result, with this presenter as the listener. The
 * success or failed callback hides the bar and passes the User or the error message to the view.
 * onDestroy clears the view, so later callbacks are ignored.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.interator.IAuditFailureInterator;
import com.drarilin.duomengda.mine.presenter.AuditFailurePresenter;
import com.drarilin.duomengda.mine.service.AuditFailureInteratorImpl;
import com.drarilin.duomengda.mine.view.AuditFailureView;

public class AuditFailurePresenterImpl implements AuditFailurePresenter, IAuditFailureInterator.OnRequestAuditFailureResultListener {
    private final IAuditFailureInterator iAuditFailureInterator;
    private AuditFailureView auditFailureView;

    public AuditFailurePresenterImpl(AuditFailureView auditFailureView) {
        this.auditFailureView = auditFailureView;
        this.iAuditFailureInterator = new AuditFailureInteratorImpl();
    }

    @Override
    public void requestAduitFailureResult(Long userId) {
        if (auditFailureView != null) {
            auditFailureView.showProgressBar();
        }
        // This call is made even when the view is already null; only the progress bar is skipped
        // in that case.
        iAuditFailureInterator.requestAuditFailureResult(userId, this);
    }

    @Override
    public void onDestroy() {
        if (auditFailureView != null) {
            auditFailureView = null;
        }
    }

    @Override
    public void onRequestAuditFailureResultSuccess(User user) {
        if (auditFailureView != null) {
            auditFailureView.hideProgressBar();
            auditFailureView.setRequestAuditFailureResultSuccess(user);
        }
    }

    @Override
    public void onRequestAuditFailureResultFailed(String errorMsg) {
        if (auditFailureView != null) {
            auditFailureView.hideProgressBar();
            auditFailureView.setRequestAuditFailureResultFailed(errorMsg);
        }
    }
}
