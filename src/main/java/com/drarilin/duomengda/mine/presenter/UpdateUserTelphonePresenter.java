/*
 * Changes the user's phone number: requests a verification code for the new phone and submits an
 * UpdateTelphoneParam.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.mine.bean.UpdateTelphoneParam;

public interface UpdateUserTelphonePresenter extends BasePresenter {


    public void submitUpdateUserTelphone(UpdateTelphoneParam updateTelphoneParam);
    public void obtainVerifyCode(String newPhone);
}
