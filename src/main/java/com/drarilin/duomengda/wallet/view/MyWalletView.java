/*
 * Callbacks for the wallet home screen: the balance query delivers an ObtainBalanceResponse and
 * the bank-card lookup a BankCardResponse, while each failure variant carries a message; invalid
 * tokens come through InvalidTokenView.
 */
package com.drarilin.duomengda.wallet.view;

import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;

public interface MyWalletView extends InvalidTokenView
{
    /**查询钱包余额 请求成功*/
    void setRequestObtainBalanceSuccess(ObtainBalanceResponse obtainBalanceResponse);
    /**查询钱包余额 请求失败*/
    void setRequestObtainBalanceFailed(String msg);
    /**[获取银行卡信息]请求成功*/
    void setRequestBankCardSuccess(BankCardResponse bankCardResponse);
    /**[获取银行卡信息]请求失败*/
    void setRequestBankCardFailed(String msg);


}
