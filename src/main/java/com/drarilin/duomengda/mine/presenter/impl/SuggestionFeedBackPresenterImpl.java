/*
 * Submits a feedback form. validateSuggestionFeedBack shows progress and hands the user id,
 * content and contact method to the interactor, which answers through one of five callbacks. Two
 * of them report whether the submission succeeded or failed, and the other three forward distinct
 * error cases. Each callback hides the bar before telling the view. onDestroy clears the view,
 * after which the callbacks do nothing.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.interator.ISuggestionFeedBackInterator;
import com.drarilin.duomengda.mine.presenter.SuggestionFeedBackPresenter;
import com.drarilin.duomengda.mine.service.SuggestionFeedBackInteratorImpl;
import com.drarilin.duomengda.mine.view.SuggestionFeedBackView;

/**
 * "意见反馈"提交数据交互实现
 */

public class SuggestionFeedBackPresenterImpl implements SuggestionFeedBackPresenter, ISuggestionFeedBackInterator.OnSuggestionSubmitListener
{

    /**
     * onDestroy sets this to null, so every callback checks it before use.
     */
    private SuggestionFeedBackView suggestionFeedBackView;
    private final ISuggestionFeedBackInterator iSuggestionFeedBackInterator;

    public SuggestionFeedBackPresenterImpl(SuggestionFeedBackView suggestionFeedBackView)
    {
        this.suggestionFeedBackView = suggestionFeedBackView;
        this.iSuggestionFeedBackInterator = new SuggestionFeedBackInteratorImpl();
    }

    @Override
    public void onDestroy()
    {
        if (suggestionFeedBackView != null)
        {
            suggestionFeedBackView = null;
        }
    }

    @Override
    public void validateSuggestionFeedBack(Long userId, String content, String contactMethod)
    {
        if (suggestionFeedBackView != null)
        {
            suggestionFeedBackView.showProgressBar();
        }
        // content and contactMethod are passed on unchecked here.
        iSuggestionFeedBackInterator.submitSuggestionInfo(userId, content, contactMethod, this);
    }

    /**
     * The error callbacks carry no message; the view chooses the text for each case.
     */
    @Override
    public void onSuggestionInfoError()
    {
        if (suggestionFeedBackView != null)
        {
            suggestionFeedBackView.hideProgressBar();
            suggestionFeedBackView.setSuggestionInfoError();
        }
    }

    @Override
    public void onSuggestionSubmitSuccess()
    {
        if (suggestionFeedBackView != null)
        {
            suggestionFeedBackView.hideProgressBar();
            suggestionFeedBackView.setSubmitSuccess();
        }
    }

    @Override
    public void onSuggestionSubmitFailed()
    {
        if (suggestionFeedBackView != null)
        {
            suggestionFeedBackView.hideProgressBar();
            suggestionFeedBackView.setSubmitFailed();
        }
    }

    /**
     * Contact-method format errors and other contact-method errors reach the view through separate
     * methods.
     */
    @Override
    public void onContractMethodFormatError()
    {
        if (suggestionFeedBackView != null)
        {
            suggestionFeedBackView.hideProgressBar();
            suggestionFeedBackView.setContractMethodFormatEorror();
        }
    }

    @Override
    public void onContractMethodError()
    {
        if (suggestionFeedBackView != null)
        {
            suggestionFeedBackView.hideProgressBar();
            suggestionFeedBackView.setContractMethodError();
        }
    }
}
