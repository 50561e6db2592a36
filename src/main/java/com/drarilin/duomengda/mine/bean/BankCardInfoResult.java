/*
 * Holds a bank id, a bank card id string, a bank name and a gross amount, which are set and read
 * through plain setters and getters with no checks.
 */
package com.drarilin.duomengda.mine.bean;

public class BankCardInfoResult {

    /**
     * bankId and grossAmount are primitives, so an unset value reads as 0 or 0.0 rather than null.
     */
    private int bankId;
    private String bankCardId;
    private String bankName;
    /**
     * 总金额
     */
    private double grossAmount;

    public void setBankId(int bankId) {

        this.bankId = bankId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankName() {
        return bankName;
    }

    public double getGrossAmount() {
        return grossAmount;
    }
}
