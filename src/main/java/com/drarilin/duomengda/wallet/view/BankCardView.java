/*
 * Callback contract for a bank-card screen: a success/failure pair for fetching card info and one
 * for unbinding, plus the inherited invalid-token callback.
 */
package com.drarilin.duomengda.wallet.view;

import com.drarilin.duomengda.wallet.response.BankCardResponse;

public interface BankCardView extends InvalidTokenView {
    /**[获取银行卡信息]请求成功*/
    void setRequestBankCardSuccess(BankCardResponse bankCardResponse);
    /**[获取银行卡信息]请求失败*/
    void setRequestBankCardFailed(String msg);
    /**[解绑银行卡]请求成功*/
    void setRequestUnbindBankCardSuccess();
    /**[解绑银行卡]请求失败*/
    void setRequestUnbindBankCardFailed(String msg);
}
