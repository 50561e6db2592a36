/*
 * Declares submitting an EvaluationParam, with outcomes of a response string, a failure message,
 * or a rating-bar error.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.EvaluationParam;

public interface IEvaluateInterator {

    void submitEvaluations(EvaluationParam evaluationParam, OnEvaluateListener onEvaluateListener);

    interface OnEvaluateListener {

        void onEvaluatedSuccess(String response);

        void onEvaluatedFailed(String message);

        void onRatingBarError();
    }
}
