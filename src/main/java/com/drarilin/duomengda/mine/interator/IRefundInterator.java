/*
 * Declares refund operations: paying a refund by refund id, fetching a page of a user's refunds by
 * status, fetching one refund's detail, and reading the carrier-driver balance for a user and
 * carrier organisation id. Each reports through its own listener.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.Refund;
import com.drarilin.duomengda.mine.bean.RefundListResponse;

public interface IRefundInterator {

    void refundPay(String refundId, OnRefundPayListener onRefundPayListener);

    /**
     * status is a boxed Integer, so null can be passed; pageNo is a primitive int.
     */
    void requestRefundList(Long userId, int pageNo, Integer status, OnRequestRefundListListener onRequestRefundListListener);

    void requestRefundDetail(String refundId, OnRequestRefundDetailListener onRequestRefundDetailListener);

    void obtainCarrierDriverBalance(Long userId, String carrierOrgId, OnRequestCarrierDriverBalanceListener onRequestCarrierDriverBalanceListener);

    interface OnRefundPayListener {

        void onRefundPaySuccess();

        void onRefundPayFailed(String message);
    }

    interface OnRequestRefundListListener {

        void onRequestRefundListSuccess(RefundListResponse refundListResponse);

        void onRequestRefundListFailed(String message);
    }

    interface OnRequestRefundDetailListener {

        void onRequestRefundDetailSuccess(Refund refund);

        void onRequestRefundDetailFailed(String message);
    }

    interface OnRequestCarrierDriverBalanceListener {

        /**
         * The balance arrives as a String.
         */
        void onRequestCarrierDriverBalanceSuccess(String carrierBalance);

        void onRequestCarrierDriverBalanceFailed(String message);
    }
}
