/*
 * Drives the account-cancellation screen: logoutAccount shows the view's progress bar and hands
 * the user id to a LogoutAccountInteratorImpl built in the constructor, with this presenter as
 * listener. The success or failure callback hides the bar and passes the result to the view. Every
 * view call sits behind a null check, so once onDestroy clears the view, late callbacks change
 * nothing.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.interator.ILogoutAccountInterator;
import com.drarilin.duomengda.mine.presenter.LogoutAccountPresenter;
import com.drarilin.duomengda.mine.service.LogoutAccountInteratorImpl;
import com.drarilin.duomengda.mine.view.LogoutAccountView;

/**
 * 描述： 账户注销presenterImpl层
 */

public class LogoutAccountPresenterImpl implements LogoutAccountPresenter, ILogoutAccountInterator.OnApplyLogoutAccountListener {

    /**
     * Cleared by onDestroy, which is why every use checks it first.
     */
    private LogoutAccountView logoutAccountView;
    private final ILogoutAccountInterator iLogoutAccountInterator;

    public LogoutAccountPresenterImpl(LogoutAccountView logoutAccountView) {
        this.logoutAccountView = logoutAccountView;
        this.iLogoutAccountInterator = new LogoutAccountInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (logoutAccountView != null) {
            logoutAccountView = null;
        }
    }

    @Override
    public void onApplyLogoutAccountSuccess() {
        if (null != logoutAccountView) {
            logoutAccountView.hideProgressBar();
            logoutAccountView.setApplyLogoutAccountSuccess();
        }
    }

    @Override
    public void onApplyLogoutAccountFailed( String errorMsg) {
        if (null != logoutAccountView) {
            logoutAccountView.hideProgressBar();
            logoutAccountView.setApplyLogoutAccountFailed(errorMsg);
        }
    }

    @Override
    public void logoutAccount(Long userId) {
        if (null != logoutAccountView) {
            logoutAccountView.showProgressBar();
        }
        // Runs even when the view is already gone, so the request is still sent; only its screen
        // effects are skipped.
        iLogoutAccountInterator.applyLogoutAccount(userId, this);
    }
}
