/*
 * Contract for the withdrawal screen: query the withdrawable amount, load bank cards, apply, and
 * confirm with a verification code.
 */
package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface WithdrawCashPresenter extends BasePresenter {

    void queryAvailableWithdrawAmount(String token);

    void requestBankCardList(String token);

    void apply(String token, double amount, String bankCardId);

    void confirm(String token, String verifyCode, String applyId, double actualAmount, String bankCardId);
}
