/*
 * Contract for running a liveness check and reporting its outcome asynchronously to a success or
 * failure listener.
 */
package com.drarilin.duomengda.mine.interator;

public interface ILivenessDetectionInterator {

    void livenessDetection(Long userId, String action, String url, OnLivenessDetectionListener listener);

    interface OnLivenessDetectionListener {
        void onLivenessDetectionSuccess();

        void onLivenessDetectionFailed(String msg);
    }
}
