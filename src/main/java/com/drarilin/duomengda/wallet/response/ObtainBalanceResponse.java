/*
 * Serializable holder for a wallet balance result: the user's phone, three amounts kept as strings
 * (total, available and old balance) and two account-opening status codes, one for the current
 * wallet and one for the old one. It only stores what callers set, so allBalance is never
 * recomputed from balance and oldBalance. MyWalletView and SelectWalletView receive it when a
 * balance query succeeds.
 */
package com.drarilin.duomengda.wallet.response;

import java.io.Serializable;

public class ObtainBalanceResponse implements Serializable
{
    private String userPhone;
    /**
     * A plain int with no range check, so it reads 0 until setIsNeedOldWallet is called; the two
     * status fields below likewise read 0, which their codes map to not opened.
     */
    private int isNeedOldWallet;
    /**账户总金额（可用余额+老余额）---验证密码用*/
    private String allBalance;
    /**可用余额*/
    private String balance;
    /**老余额*/
    private String oldBalance;
    /**老钱包开户状态(0-未开户,1-开户成功,2-开户中,3-开户失败)*/
    private int oldOpenAccountStatus;
    /**钱包开户状态(0-未开户,1-开户成功,2-开户中,3-开户失败)*/
    private int openAccountStatus;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getIsNeedOldWallet() {
        return isNeedOldWallet;
    }

    public void setIsNeedOldWallet(int isNeedOldWallet) {
        this.isNeedOldWallet = isNeedOldWallet;
    }

    public String getAllBalance() {
        return allBalance;
    }

    public void setAllBalance(String allBalance) {
        this.allBalance = allBalance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(String oldBalance) {
        this.oldBalance = oldBalance;
    }

    public int getOldOpenAccountStatus() {
        return oldOpenAccountStatus;
    }

    public void setOldOpenAccountStatus(int oldOpenAccountStatus) {
        this.oldOpenAccountStatus = oldOpenAccountStatus;
    }

    public int getOpenAccountStatus() {
        return openAccountStatus;
    }

    public void setOpenAccountStatus(int openAccountStatus) {
        this.openAccountStatus = openAccountStatus;
    }
}
