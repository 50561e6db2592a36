/*
 * Declares the credit-center requests: a user's CreditInfo by uid, and a page of evaluations
 * selected by uid and pageNum, each reported through its own listener.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.CreditInfo;
import com.drarilin.duomengda.mine.bean.EvaluationResult;

public interface ICreditCenterInterator {

    void requestUserCreditInfo(Long uid, OnRequestUserCreditInfoListener onRequestUserCreditInfoListener);

    void requestEvaluations(Long uid, int pageNum, OnRequestEvaluationsListener onRequestEvaluationsListener);

    interface OnRequestUserCreditInfoListener {

        void onDriverCreditInfoSuccess(CreditInfo creditInfo);

        void onRequestDriverCreditInfoFailed(String message);
    }

    interface OnRequestEvaluationsListener {

        /**
         * Each fetched page arrives as an EvaluationResult through this update callback.
         */
        void onUpdateEvaluations(EvaluationResult evaluationResult);

        void onRequestEvaluationsFailed(String errorMessage);
    }
}
