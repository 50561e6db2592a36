/*
 * Presenter contract that starts a liveness check and detaches the view on destroy.
 */
package com.drarilin.duomengda.mine.presenter;

public interface LivenessDetectionPresenter {

    void livenessDetection(Long userId, String action, String url);

    void onDestroy();
}
