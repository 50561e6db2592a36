/*
 * Callback pair that delivers a User when the user info request succeeds, or an error message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.User;

public interface RequestUserInfoView extends BaseView {

    void onGetUserInfoSuccess(User userInfoResult);
    void onGetUserInfoFailed(String errMsg);
}
