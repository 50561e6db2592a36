package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface SuggestionFeedBackPresenter extends BasePresenter{
    /**
     * context is a String holding the feedback, not an Android Context; mobilePhone goes with it.
     */
    void validateSuggestionFeedBack(Long userId,String context,String mobilePhone);
}
