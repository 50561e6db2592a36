/*
 * Declares fetching contract data for a user and grabsingle id, and signing a contract for a user
 * and order number, both ids as primitive longs. Fetching can also report a parameter error apart
 * from a failed request.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.ContractResult;

public interface IContractInterator {

    void getContractData(Long userId, long grabsingleId, OnRequestContractListener onRequestContractListener);

    void signContract(Long uid, long orderNum, OnSignContractListener onSignContractListener);

    interface OnRequestContractListener {

        void onRequestContractSuccess(ContractResult contractResult);

        void onRequestContractFailed(String errorMessage);

        void onParamError();
    }

    interface OnSignContractListener {

        void onSignSuccess(ContractResult contractResult);

        void onSignFailed(String errorMessage);
    }
}
