/*
 * Looks up a user's account-opening status by user id, and UserAccountStatusInteratorImpl
 * implements it with Rx. Its listener has no onInvalidToken callback.
 */
package com.drarilin.duomengda.wallet.interator;

import com.drarilin.duomengda.mine.bean.UserOpenAccountResponse;

public interface IUserAccountStatusInterator {
    void findUserAccountStatus(Long userId, OnRequestUserAccountStatusListener listener);

    interface OnRequestUserAccountStatusListener {
        void onRequestUserAccountStatusSuccess(UserOpenAccountResponse userOpenAccountResponse);

        void onRequestUserAccountStatusFail(String msg);
    }
}
