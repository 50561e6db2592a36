/*
 * Contract for loading a balance and fetching an access token, both by user id.
 */
package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface SelectWalletPresenter extends BasePresenter {
    void obtainBalance(Long userId);

    void getAccessToken(Long userId);
}
