/*
 * Submits real-name verification, with all of its data bundled in one RealNameVerifyParam.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.mine.bean.RealNameVerifyParam;

public interface RealNameCommitPresenter extends BasePresenter{
    void realNameVerify(RealNameVerifyParam realNameVerifyParam);

}
