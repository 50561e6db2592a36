/*
 * Checks a feedback form in three steps before sending it: the content, then the contact method,
 * then the contact method's format. It stops at the first problem and calls the listener callback
 * for that problem. Only input that passes all three checks is submitted to the user-center API.
 * The outcome is reported on the Android main thread as plain success or failure, without a
 * message.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.mine.interator.ISuggestionFeedBackInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SuggestionFeedBackInteratorImpl implements ISuggestionFeedBackInterator {

    private static final String TAG = SuggestionFeedBackInteratorImpl.class.getSimpleName();

    @Override
    public void submitSuggestionInfo(Long userId, String content, String contactMethod, OnSuggestionSubmitListener listener) {
        // Empty content is reported before the contact method is looked at, so a form with both
        // fields blank yields only onSuggestionInfoError.
        if (TextUtils.isEmpty(content)) {
            listener.onSuggestionInfoError();
        } else {
            if (TextUtils.isEmpty(contactMethod)) {
                listener.onContractMethodError();
            } else {
                // String.matches requires the whole trimmed value to match one of the two
                // patterns, so the entry must fit either the telephone pattern or the email
                // pattern in full.
                if (!contactMethod.trim().matches(Constants.TELEPHONE_REX) && !contactMethod.trim().matches(Constants.EMAIL_REX)) {
                    listener.onContractMethodFormatError();
                } else {
                    // The content is trimmed before sending. The contact method goes out as the
                    // caller gave it, surrounding spaces included, even though it was validated in
                    // trimmed form.
                    UserCenterService.getUserCenterApi().submitSuggestionInfo(userId, content.trim(), contactMethod)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> {
                                        Logger.e(TAG, "submitSuggestionInfo:" + new Gson().toJson(response));
                                        if (response.isSuccess()) {
                                            listener.onSuggestionSubmitSuccess();
                                        } else {
                                            listener.onSuggestionSubmitFailed();
                                        }
                                    }
                                    , throwable -> {
                                        Logger.e(TAG, "submitSuggestionInfo-throwable:" + throwable.getMessage());
                                        // Transport errors and rejected replies end in the same
                                        // failure callback.
                                        listener.onSuggestionSubmitFailed();
                                    }
                            );
                }

            }
        }
    }
}
