/*
 * Evaluation callbacks: a rating bar error, success with the content string, or failure with a
 * message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface EvaluateView extends BaseView {
    void setRatingBarError();
    void setEvaluatedSuccess(String content);
    void setEvaluatedFailed(String errMsg);

}
