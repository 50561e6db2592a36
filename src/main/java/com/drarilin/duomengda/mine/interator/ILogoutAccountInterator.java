/*
 * Declares an account logout application for a user id, reported to the listener as success or a
 * failure message.
 */
package com.drarilin.duomengda.mine.interator;

public interface ILogoutAccountInterator {

    void applyLogoutAccount(Long uid, OnApplyLogoutAccountListener onApplyLogoutAccountListener);

    interface OnApplyLogoutAccountListener {

        void onApplyLogoutAccountSuccess();

        void onApplyLogoutAccountFailed(String message);
    }
}
