/*
 * Declares the withdrawal and bank-card requests, each of which answers through a listener instead
 * of a return value.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.BankCardInfoResult;

public interface IWithDrawDepositInterator {

    /**
     * 请求提现接口
     * @param userId
     * @param billAmount
     * @param bankNo
     * @param customerId
     * @param listener
     */
    void withDrawDeposit(Long userId,Integer billAmount,String bankNo,String customerId,OnWithDrawDepositClickListener listener);

    /**
     * 请求已绑定的银行卡
     * @param userId
     * @param listener
     */
    void requestBankInfo(Long userId, OnWithDrawDepositBankRequestListener listener);

    /**
     * Besides success and failure, the withdrawal listener has separate callbacks for amount
     * errors and card errors, and it inherits onNotLoginin.
     */
    interface OnWithDrawDepositClickListener extends OnNotLoginListener{
        void onWithDrawDepositSuccess();
        void onWithDrawDepositFailed();
        void onWholeSumError();
        void onWithDrawDepositSumError();
        void onBankCardInfoError();
    }

    interface OnWithDrawDepositBankRequestListener extends OnNotLoginListener{
        void updateBankInfo(BankCardInfoResult bankCardInfoResult);
        void onRequestBankInfoFailed(String msg);
        void onRequestWithDrawDepositParamError();
    }

    /**
     * Both listeners share this interface, so a not-logged-in result is reported the same way for
     * either request.
     */
    interface OnNotLoginListener{
        void onNotLoginin();
    }

}
