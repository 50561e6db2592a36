/*
 * Holds a principal mobile number and a list of bank cards. The list starts empty, so an instance
 * nobody fills returns an empty list rather than null.
 */
package com.drarilin.duomengda.wallet.response;

import java.util.ArrayList;
import java.util.List;

public class BankCardResponse {
    private String principalMobile;
    private List<BankCard> bankCardList = new ArrayList<>();

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public List<BankCard> getBankCardList() {
        return bankCardList;
    }
}
