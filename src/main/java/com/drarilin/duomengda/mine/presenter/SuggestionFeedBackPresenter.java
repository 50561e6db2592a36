package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface SuggestionFeedBackPresenter extends BasePresenter{
    /**
     * content is the feedback text; contactMethod, a phone number or e-mail, goes with it.
     */
    void validateSuggestionFeedBack(Long userId,String content,String contactMethod);
}
