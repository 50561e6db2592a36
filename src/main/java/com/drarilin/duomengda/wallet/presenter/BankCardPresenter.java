/*
 * Contract for loading a user's bank cards and unbinding one, each keyed by token.
 */
package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface BankCardPresenter extends BasePresenter {
    void requestBankCardList(String token);

    void unbind(String token, String bankCardId);
}
