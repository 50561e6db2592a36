/*
 * Presenter for the change-identity screen. applyChangeIdentify shows the progress bar and sends
 * the ChangeIdentifyParam to ChangeIdentifyInteratorImpl, with this presenter as the listener. The
 * two set callbacks hide the bar and pass the success or error message to the view method of the
 * same name.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.ChangeIdentifyParam;
import com.drarilin.duomengda.mine.interator.IChangeIdentifyInterator;
import com.drarilin.duomengda.mine.presenter.ChangeIdentifyPresenter;
import com.drarilin.duomengda.mine.service.ChangeIdentifyInteratorImpl;
import com.drarilin.duomengda.mine.view.ChangeIdentifyView;

/**
 * 切换身份页面中presenter接口实现类
 */

public class ChangeIdentifyPresenterImpl implements ChangeIdentifyPresenter, IChangeIdentifyInterator.OnApplyChangeIdentifyListener {
    private final IChangeIdentifyInterator iChangeIdentifyInterator;
    private ChangeIdentifyView changeIdentifyView;

    public ChangeIdentifyPresenterImpl(ChangeIdentifyView changeIdentifyView) {
        this.changeIdentifyView = changeIdentifyView;
        this.iChangeIdentifyInterator = new ChangeIdentifyInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (changeIdentifyView != null) {
            changeIdentifyView = null;
        }
    }

    @Override
    public void applyChangeIdentify(ChangeIdentifyParam changeIdentifyParam) {
        if (changeIdentifyView != null) {
            changeIdentifyView.showProgressBar();
        }
        // This request is sent even after onDestroy; when the view is null, only the view updates
        // are skipped.
        iChangeIdentifyInterator.applyChangeIdentify(changeIdentifyParam, this);
    }

    /**
     * Although named like setters, these are the OnApplyChangeIdentifyListener callbacks this
     * presenter implements for the interator.
     */
    @Override
    public void setApplyChangeIdentifyFailed(String errorMsg) {
        if (changeIdentifyView != null) {
            changeIdentifyView.hideProgressBar();
            changeIdentifyView.setApplyChangeIdentifyFailed(errorMsg);
        }
    }

    @Override
    public void setApplyChangeIdentifySuccess(String successMsg) {
        if (changeIdentifyView != null) {
            changeIdentifyView.hideProgressBar();
            changeIdentifyView.setApplyChangeIdentifySuccess(successMsg);
        }
    }
}
