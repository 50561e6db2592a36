package com.drarilin.duomengda.wallet.view;

import com.drarilin.duomengda.base.BaseView;

/**
 * @描述 无效token
 */
public interface InvalidTokenView extends BaseView {
    /**
     * 无效的token
     */
    void setInvalidToken();
}
