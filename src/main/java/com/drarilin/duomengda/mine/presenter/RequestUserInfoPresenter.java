/*
 * Loads the profile of a single user, looked up by userId.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface RequestUserInfoPresenter extends BasePresenter {
    /**
     * 请求用户信息
     * @param userId
     */
    public void getUserById(Long userId);

}
