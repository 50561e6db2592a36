/*
 * Declares a request for a user's audit-failure result, answered asynchronously with a User on
 * success or an error message on failure.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.User;

public interface IAuditFailureInterator {

    void requestAuditFailureResult(Long userId, OnRequestAuditFailureResultListener onRequestResultListener);

    interface OnRequestAuditFailureResultListener {
        void onRequestAuditFailureResultSuccess(User user);
        void onRequestAuditFailureResultFailed(String errorMessage);

    }
}
