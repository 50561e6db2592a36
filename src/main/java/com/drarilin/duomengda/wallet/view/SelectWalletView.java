/*
 * Callbacks for choosing a wallet: access-token retrieval delivers the token string on success,
 * and the balance query delivers an ObtainBalanceResponse. It extends BaseView directly, so it has
 * no invalid-token callback.
 */
package com.drarilin.duomengda.wallet.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;

public interface SelectWalletView extends BaseView {
    /**[获取access_token接口]获取access_token请求成功*/
    void setRequestAccessTokenSuccess(String access_token);
    /**获取access_token请求失败*/
    void setRequestAccessTokenFailed(String msg);
    /**查询货站版钱包余额 请求成功*/
    void setRequestObtainBalanceSuccess(ObtainBalanceResponse obtainBalanceResponse);
    /**查询货站版钱包余额 请求失败*/
    void setRequestObtainBalanceFailed(String msg);
}
