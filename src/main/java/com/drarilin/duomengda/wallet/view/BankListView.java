/*
 * Callback pair for a bank-list query; it extends BaseView directly, so it has no invalid-token
 * callback.
 */
package com.drarilin.duomengda.wallet.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.wallet.response.BankListResponse;

public interface BankListView extends BaseView {
    /**[查询银行列表]请求成功*/
    void setRequestBankListSuccess(BankListResponse bankListResponse);
    /**[查询银行列表]请求失败*/
    void setRequestBankListFailed(String msg);
}
