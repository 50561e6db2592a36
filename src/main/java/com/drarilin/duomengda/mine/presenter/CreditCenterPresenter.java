/*
 * Loads a user's credit rating and their evaluations, where startIndex marks where a batch of
 * evaluations begins.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface CreditCenterPresenter extends BasePresenter {

    /**
     * 请求信用评价数据
     */
    void requestUserCreditInfo(Long userId);

    /**
     * 请求用户评价数据
     */
    void requestEvaluations(Long userId, int startIndex);
}
