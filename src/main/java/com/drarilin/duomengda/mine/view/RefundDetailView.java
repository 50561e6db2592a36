/*
 * Callback pair that delivers a Refund record on success or an error message on failure.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.Refund;

public interface RefundDetailView extends BaseView {

    void setRequestRefundDetailSuccess(Refund data);

    void setRequestRefundDetailFailed(String errMsg);

}
