/*
 * Callbacks for signing and loading a contract. Both success forms pass a ContractResult, and a
 * separate no-argument method signals bad parameters.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.ContractResult;

public interface ContractView extends BaseView {

    void setSignSuccess(ContractResult contractResult);
    void setSignFailed(String errMsg);
    void setParamError();
    void setRequestContractSuccess(ContractResult contractResult);
    void setRequestContractFailed(String errMsg);
}
