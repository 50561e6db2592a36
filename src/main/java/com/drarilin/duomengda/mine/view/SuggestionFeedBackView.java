/*
 * No-argument callbacks for the feedback form: separate content and contact format errors, then
 * submission success or failure.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface SuggestionFeedBackView extends BaseView {

    void setSuggestionInfoError();

    void setContractMethodError();

    void setContractMethodFormatEorror();

    void setSubmitSuccess();

    void setSubmitFailed();
}
