/*
 * Handles a phone number change through two requests: obtainVerifyCode sends a phone string, and
 * submitUpdateUserTelphone sends an UpdateTelphoneParam. The presenter enforces no order between
 * them. Each request shows the progress bar and passes this presenter, as listener, to an
 * UpdateUserTelphoneInteratorImpl. Each of the four callbacks hides the bar and passes its message
 * string to the matching view method.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.UpdateTelphoneParam;
import com.drarilin.duomengda.mine.interator.IUpdateUserTelphoneInterator;
import com.drarilin.duomengda.mine.presenter.UpdateUserTelphonePresenter;
import com.drarilin.duomengda.mine.service.UpdateUserTelphoneInteratorImpl;
import com.drarilin.duomengda.mine.view.UpdateUserTelphoneView;

public class UpdateUserTelphonePresenterImpl implements UpdateUserTelphonePresenter,
        IUpdateUserTelphoneInterator.OnObtainVerifyCodeListener, IUpdateUserTelphoneInterator.OnSubmitUpdateUserTelphoneListener {

    private UpdateUserTelphoneView updateUserTelphoneView;
    private final IUpdateUserTelphoneInterator iUpdateUserTelphoneInterator;

    public UpdateUserTelphonePresenterImpl(UpdateUserTelphoneView updateUserTelphoneView) {
        this.updateUserTelphoneView = updateUserTelphoneView;
        iUpdateUserTelphoneInterator = new UpdateUserTelphoneInteratorImpl();
    }

    /**
     * 当Activity销毁时
     */
    @Override
    public void onDestroy() {
        // After the view is cleared, requests still reach the interactor, but no callback touches
        // the screen.
        if (updateUserTelphoneView != null) {
            updateUserTelphoneView = null;
        }
    }

    @Override
    public void obtainVerifyCode(String phone) {
        if (updateUserTelphoneView != null) {
            updateUserTelphoneView.showProgressBar();
        }
        // Nothing here stops a second request while one is still pending; each reply hides the
        // shared progress bar as it arrives.
        iUpdateUserTelphoneInterator.obtainVerifyCode(phone, this);
    }

    @Override
    public void submitUpdateUserTelphone(UpdateTelphoneParam updateTelphoneParam) {
        if (updateUserTelphoneView != null) {
            updateUserTelphoneView.showProgressBar();
        }
        iUpdateUserTelphoneInterator.submitUpdateUserTelphone(updateTelphoneParam, this);
    }

    @Override
    public void onObtainVerifyCodeSuccess(String s) {
        if (updateUserTelphoneView != null) {
            updateUserTelphoneView.hideProgressBar();
            // The string from the interactor goes to the view unchanged; this class never reads
            // it.
            updateUserTelphoneView.setObtainVerifyCodeSuccess(s);
        }
    }

    @Override
    public void onObtainVerifyCodeFailed(String s) {
        if (updateUserTelphoneView != null) {
            updateUserTelphoneView.hideProgressBar();
            updateUserTelphoneView.setObtainVerifyCodeFailed(s);
        }
    }

    @Override
    public void onSubmitUpdateUserTelphoneFailed(String s) {
        if (updateUserTelphoneView != null) {
            updateUserTelphoneView.hideProgressBar();
            updateUserTelphoneView.setSubmitUserTelphoneFailed(s);
        }
    }

    @Override
    public void onSubmitUpdateUserTelphoneSuccess(String s) {
        if (updateUserTelphoneView != null) {
            updateUserTelphoneView.hideProgressBar();
            updateUserTelphoneView.setSubmitUserTelphoneSuccess(s);
        }
    }
}
