/*
 * Fetches the balance by user id rather than by access token, and its listener has no
 * onInvalidToken. Results are an ObtainBalanceResponse or a message.
 */
package com.drarilin.duomengda.wallet.interator;

import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;

public interface ObtainBalanceInterator {
    /**
     * 查询余额
     */
    void obtainBalance(Long userId,RequestBalanceListener listener);


    interface RequestBalanceListener {

        void onRequestBalanceSuccess(ObtainBalanceResponse response);

        void onRequestBalanceFailed(String msg);

    }

}
