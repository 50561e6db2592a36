/*
 * Answers a bank list request without any network call. It builds a response holding ten locally
 * made cards and passes it to the listener synchronously, before the method returns.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import com.drarilin.duomengda.wallet.interator.IBankListInterator;
import com.drarilin.duomengda.wallet.response.BankCard;
import com.drarilin.duomengda.wallet.response.BankListResponse;

import java.util.ArrayList;
import java.util.List;

public class BankListInteratorImpl implements IBankListInterator {
    @Override
    public void requestBankList(RequestBankListListener listener) {
        BankListResponse bankListResponse = new BankListResponse();
        List<BankCard> bankCardList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            BankCard bankCard = new BankCard();
            // Only the bank name is set on each card, and the names end in the loop index, 0
            // through 9.
            bankCard.setBankName("中国银行" + i);
            bankCardList.add(bankCard);
        }
        bankListResponse.setBankCardList(bankCardList);
        listener.onRequestBankListSuccess(bankListResponse);
    }
}
