/*
 * Success and failure callbacks for an account logout application; success carries no data.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface LogoutAccountView extends BaseView {
    void setApplyLogoutAccountSuccess();

    void setApplyLogoutAccountFailed(String errMsg);

}
