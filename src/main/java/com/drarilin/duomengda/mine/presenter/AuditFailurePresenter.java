package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface AuditFailurePresenter extends BasePresenter {

    /**
     * Requests the audit failure result for the user with this id.
     */
    public void requestAduitFailureResult(Long userId);

}
