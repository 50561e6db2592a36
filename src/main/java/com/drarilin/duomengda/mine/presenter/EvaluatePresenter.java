/*
 * Submits a user's evaluation, with all of its fields carried in a single EvaluationParam object.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.mine.bean.EvaluationParam;

public interface EvaluatePresenter extends BasePresenter{

    /**
     * 提交用户评价
     *
     * @param evaluationParam
     */
    public void submitEvaluations(EvaluationParam evaluationParam);
}
