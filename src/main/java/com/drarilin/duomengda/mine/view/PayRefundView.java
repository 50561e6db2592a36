/*
 * Refund payment callbacks: the carrier driver balance arrives as a String, and the refund then
 * succeeds or fails.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface PayRefundView extends BaseView {

    void setRequestCarrierDriverBalanceSuccess(String data);

    void setRequestCarrierDriverBalanceFailed(String errMsg);

    void setRefundPaySuccess();

    void setRefundPayFailed(String errMsg);

}
