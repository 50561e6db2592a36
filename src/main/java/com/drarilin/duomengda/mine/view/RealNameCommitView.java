/*
 * Success and failure callbacks for committing real-name data, each passing a string.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface RealNameCommitView extends BaseView {
    void commitSuccess(String result);

    void commitFailed(String errMsg);
}
