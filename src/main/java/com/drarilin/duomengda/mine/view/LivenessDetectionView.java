/*
 * Adds success and failure callbacks to BaseView, which supplies the progress bar calls used by
 * the presenter.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface LivenessDetectionView extends BaseView {

    void setLivenessDetectionSuccess();

    void setLivenessDetectionFailed(String msg);
}
