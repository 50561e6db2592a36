/*
 * Callbacks for the withdrawal flow: bank-card lookup, available-amount query (delivered as a
 * string), withdrawal application and withdrawal confirmation. Application success hands over a
 * WithdrawCashApplyResponse with amount, fee and out-trade number, while confirmation success
 * carries no data. Every failure passes a message string.
 */
package com.drarilin.duomengda.wallet.view;

import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.response.WithdrawCashApplyResponse;

public interface WithdrawCashView extends InvalidTokenView {
    /**[获取银行卡信息]请求成功*/
    void setRequestBankCardSuccess(BankCardResponse bankCardResponse);
    /**[获取银行卡信息]请求失败*/
    void setRequestBankCardFailed(String msg);
    /**[查询可提款金额]请求成功*/
    void setQueryAvailableWithdrawAmountSuccess(String withdrawAmount);
    /**[查询可提款金额]请求失败*/
    void setQueryAvailableWithdrawAmountFailed(String msg);
    /**[提现申请]请求成功*/
    void setWithdrawCashApplySuccess(WithdrawCashApplyResponse withdrawCashApplyResponse);
    /**[提现申请]请求失败*/
    void setWithdrawCashApplyFailed(String msg);
    /**[提现确认]请求成功*/
    void setWithdrawCashConfirmSuccess();
    /**[提现确认]请求失败*/
    void setWithdrawCashConfirmFailed(String msg);
}
