/*
 * Credit centre callbacks: one delivers a CreditInfo and another an EvaluationResult for updating
 * evaluations, each paired with a failure method that takes a message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.CreditInfo;
import com.drarilin.duomengda.mine.bean.EvaluationResult;

public interface CreditCenterView extends BaseView {

    void setDriverCreditInfo(CreditInfo evaluationResult);

    void setRequestDriverCreditInfoFailed(String errMsg);

    void setUpdateEvaluations(EvaluationResult evaluationResult);

    void setRequestEvaluationsFailed(String errMsg);
}
