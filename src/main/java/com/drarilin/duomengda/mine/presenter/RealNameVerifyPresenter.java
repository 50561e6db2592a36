/*
 * Fetches the verification info of the user with the given userId.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface RealNameVerifyPresenter extends BasePresenter{

      void getVerityUserInfo(Long userId);
}
