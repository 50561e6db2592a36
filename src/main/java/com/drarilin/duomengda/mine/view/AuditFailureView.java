/*
 * Callback pair that gives the User record from an audit failure result request, or an error
 * message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.User;

/**
 * 审核失败界面的View
 */

public interface AuditFailureView extends BaseView {
    void setRequestAuditFailureResultSuccess(User data);

    void setRequestAuditFailureResultFailed(String errMsg);
}
