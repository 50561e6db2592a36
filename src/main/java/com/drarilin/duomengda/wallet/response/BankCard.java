/*
 * Bank card record with a binding id, a logo, a bank name and a card number. Only the bank name
 * can be changed after construction, and BankAdapter both shows and filters by that name.
 */
package com.drarilin.duomengda.wallet.response;

public class BankCard {
    private String bindCardId;
    private String bankLogo;
    private String bankName;
    private String cardNo;

    public String getBindCardId() {
        return bindCardId;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }
}
