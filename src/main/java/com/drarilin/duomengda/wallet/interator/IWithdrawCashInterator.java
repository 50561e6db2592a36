/*
 * Groups four asynchronous withdrawal calls: query the withdrawable amount, list bank cards,
 * apply, and confirm. Each method has its own listener, and every listener extends
 * InvalidTokenListener, so implementers handle onInvalidToken as well as success and failure. The
 * amount arrives as a String, and apply's result arrives as a WithdrawCashApplyResponse.
 */
package com.drarilin.duomengda.wallet.interator;

import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.response.WithdrawCashApplyResponse;

public interface IWithdrawCashInterator {

    interface QueryAvailableWithdrawAmountListener extends InvalidTokenListener {

        void onQueryAvailableWithdrawAmountSuccess(String amount);

        void onQueryAvailableWithdrawAmountFailed(String msg);
    }
    void queryAvailableWithdrawAmount(String accessToken, QueryAvailableWithdrawAmountListener listener);

    interface WithdrawCashApplyListener extends InvalidTokenListener {

        void onWithdrawCashApplySuccess(WithdrawCashApplyResponse response);

        void onWithdrawCashApplyFailed(String msg);
    }

    void apply(String accessToken, double amount, String bindCardId, WithdrawCashApplyListener listener);

    interface RequestBankCardListListener extends InvalidTokenListener {
        void onRequestBankCardListSuccess(BankCardResponse response);

        void onRequestBankCardListFailed(String msg);
    }

    void requestBankCardList(String accessToken, RequestBankCardListListener listener);

    interface WithdrawCashConfirmListener extends InvalidTokenListener {
        void onWithdrawCashConfirmSuccess();

        void onWithdrawCashConfirmFailed(String msg);
    }

    /**
     * Takes the same amount and bindCardId as apply, plus a code and a withdrawId, and reports
     * success without data.
     */
    void confirm(String accessToken, String code, String withdrawId, double amount, String bindCardId, WithdrawCashConfirmListener listener);
}
