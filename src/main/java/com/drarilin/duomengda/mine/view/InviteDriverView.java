/*
 * Callbacks for inviting a driver: input errors, invitation success or failure, and a separate
 * result for adding oneself.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface InviteDriverView extends BaseView {

    //手机号为空或者格式错误
    void setDriverInfoError(String msg);

    void setInviteDriverSuccess(String result);

    void setInviteDriverFailed(String errMsg);

    void setAddDriverSelf(String result);

}
