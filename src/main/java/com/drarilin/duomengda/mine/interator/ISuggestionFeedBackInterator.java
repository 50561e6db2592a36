/*
 * Declares submitting feedback content and a contact method for a user. Besides success and
 * failure, the listener separates an information error, a contact-method error and a
 * contact-method format error.
 */
package com.drarilin.duomengda.mine.interator;

public interface ISuggestionFeedBackInterator {

    void submitSuggestionInfo(Long userId, String content, String contactMethod, OnSuggestionSubmitListener onSuggestionSubmitListener);

    interface OnSuggestionSubmitListener {

        void onSuggestionSubmitSuccess();

        void onSuggestionSubmitFailed();

        void onSuggestionInfoError();

        void onContractMethodError();

        void onContractMethodFormatError();
    }
}
