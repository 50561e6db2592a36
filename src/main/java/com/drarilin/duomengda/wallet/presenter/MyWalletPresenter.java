/*
 * Loads a wallet balance by user id and bank cards by token.
 */
package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface MyWalletPresenter extends BasePresenter {
    void obtainBalance(Long userId);

    void requestBankCardList(String token);
}
