/*
 * Callback pair that delivers a RefundListResponse on success or an error message on failure.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.RefundListResponse;

public interface RefundListView extends BaseView {

    void setRequestRefundListSuccess(RefundListResponse data);

    void setRequestRefundListFailed(String errMsg);

}
