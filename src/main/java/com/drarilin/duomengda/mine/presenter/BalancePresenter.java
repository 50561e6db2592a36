package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Balance is looked up by ownerId, while token and account opening take userId plus payeeType.
 */
public interface BalancePresenter extends BasePresenter {

    /**
     * 获取余额
     *
     * @param ownerId
     */
    public void getBalance(Long ownerId);

    /**
     * 获取token
     *
     * @param userId
     * @param payeeType
     */
    public void getToken(Long userId, Integer payeeType);

    /**
     * 开通支付账户
     *
     * @param userId
     * @param payeeType
     */
    public void openAccount(Long userId, Integer payeeType);


}
