/*
 * Closes the account of the user with the given userId through a single call.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface LogoutAccountPresenter extends BasePresenter {

    /**
     * 注销账户
     * @param userId
     */
    public void logoutAccount(Long userId);

}
