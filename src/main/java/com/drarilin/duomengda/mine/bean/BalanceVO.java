/*
 * Holds account statuses and balances as a plain value object, with a getter and setter per field
 * and no logic of its own.
 */
package com.drarilin.duomengda.mine.bean;

import java.math.BigDecimal;

public class BalanceVO {

    /**
     * Boxed types let an absent status or balance stay null, so callers must check for null before
     * unboxing or doing arithmetic.
     */
    private Integer baofuOpenAccountStatus;
    private Integer kqOpenAccountStatus;
    /**
     * BigDecimal keeps amounts exact, unlike double. Compare these values with compareTo, because
     * equals also compares scale, so 2.0 and 2.00 differ.
     */
    private BigDecimal baofuBalance;
    private BigDecimal kqBalance;
    private BigDecimal jdBalance;
    /**
     * The value is stored as given; nothing here adds up the other three balances to produce it.
     */
    private BigDecimal allBalance;

    public Integer getBaofuOpenAccountStatus() {
        return baofuOpenAccountStatus;
    }

    public void setBaofuOpenAccountStatus(Integer baofuOpenAccountStatus) {
        this.baofuOpenAccountStatus = baofuOpenAccountStatus;
    }

    public Integer getKqOpenAccountStatus() {
        return kqOpenAccountStatus;
    }

    public void setKqOpenAccountStatus(Integer kqOpenAccountStatus) {
        this.kqOpenAccountStatus = kqOpenAccountStatus;
    }

    public BigDecimal getBaofuBalance() {
        return baofuBalance;
    }

    public void setBaofuBalance(BigDecimal baofuBalance) {
        this.baofuBalance = baofuBalance;
    }

    public BigDecimal getKqBalance() {
        return kqBalance;
    }

    public void setKqBalance(BigDecimal kqBalance) {
        this.kqBalance = kqBalance;
    }

    public BigDecimal getJdBalance() {
        return jdBalance;
    }

    public void setJdBalance(BigDecimal jdBalance) {
        this.jdBalance = jdBalance;
    }

    public BigDecimal getAllBalance() {
        return allBalance;
    }

    public void setAllBalance(BigDecimal allBalance) {
        this.allBalance = allBalance;
    }
}
