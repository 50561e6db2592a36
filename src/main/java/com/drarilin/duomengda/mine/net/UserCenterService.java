/*
 * Hands out remote API clients. Each static getter passes an interface class to the builder()
 * inherited from BaseService and returns what its create call yields, so callers never need an
 * instance of this class.
 */
package com.drarilin.duomengda.mine.net;

import com.drarilin.duomengda.base.BaseService;
import com.drarilin.duomengda.mine.api.LoginApi;
import com.drarilin.duomengda.mine.api.RiskControlApi;
import com.drarilin.duomengda.mine.api.UserCenterApi;
import com.drarilin.duomengda.wallet.api.WalletApi;

public class UserCenterService extends BaseService {

    /**
     * 获取登录服务
     *
     * @return
     */
    public static LoginApi getLoginApi() {
        return builder().create(LoginApi.class);
    }

    /**
     * 获取用户中心服务
     *
     * @return
     */
    public static UserCenterApi getUserCenterApi() {
        return builder().create(UserCenterApi.class);
    }

    /**
     * 获取风控服务
     *
     * @return
     */
    public static RiskControlApi getRiskControlApi() {
        return builder().create(RiskControlApi.class);
    }

    /**
     * 获取钱包服务
     *
     * @return
     */
    public static WalletApi getWalletApi() {
        // Wallet calls go through this same builder, though WalletApi lives in the wallet package.
        return builder().create(WalletApi.class);
    }
}
