/*
 * Wraps a settable list of bank cards. Unlike BankCardResponse, this list has no initial value and
 * stays null until it is set.
 */
package com.drarilin.duomengda.wallet.response;

import java.util.List;

public class BankListResponse {
    private List<BankCard> bankCardList;

    public List<BankCard> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<BankCard> bankCardList) {
        this.bankCardList = bankCardList;
    }
}
