/*
 * Sits between a liveness view and the interactor. It shows a progress bar and hands the request
 * to a new ILivenessDetectionIntereatorImpl, passing itself as the listener. When the result comes
 * back, it hides the bar and forwards the outcome to the view. onDestroy clears the view
 * reference, so results that arrive later are dropped instead of reaching a closed screen.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.interator.ILivenessDetectionInterator;
import com.drarilin.duomengda.mine.presenter.LivenessDetectionPresenter;
import com.drarilin.duomengda.mine.service.ILivenessDetectionIntereatorImpl;
import com.drarilin.duomengda.mine.view.LivenessDetectionView;

public class LivenessDetectionPresenterImpl implements LivenessDetectionPresenter,
        ILivenessDetectionInterator.OnLivenessDetectionListener {

    private final ILivenessDetectionInterator iLivenessDetectionInterator;
    /**
     * Not final because onDestroy nulls it, so every use checks for null first.
     */
    private LivenessDetectionView livenessDetectionView;

    public LivenessDetectionPresenterImpl(LivenessDetectionView livenessDetectionView) {
        this.livenessDetectionView = livenessDetectionView;
        iLivenessDetectionInterator = new ILivenessDetectionIntereatorImpl();
    }

    @Override
    public void livenessDetection(Long userId, String action, String url) {
        if (livenessDetectionView != null)
            livenessDetectionView.showProgressBar();

        // Passes this as the listener; the interactor validates the inputs, not this presenter.
        iLivenessDetectionInterator.livenessDetection(userId, action, url, this);
    }

    @Override
    public void onLivenessDetectionSuccess() {
        if (livenessDetectionView != null) {
            livenessDetectionView.hideProgressBar();
            livenessDetectionView.setLivenessDetectionSuccess();
        }
    }

    @Override
    public void onLivenessDetectionFailed(String msg) {
        if (livenessDetectionView != null) {
            livenessDetectionView.hideProgressBar();
            livenessDetectionView.setLivenessDetectionFailed(msg);
        }
    }

    @Override
    public void onDestroy() {
        livenessDetectionView = null;
    }
}
