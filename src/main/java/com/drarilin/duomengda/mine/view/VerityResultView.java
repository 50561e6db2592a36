/*
 * Callbacks that give a parameter error signal, UserVerifyResult data or an error message, and a
 * request to open an image by URL.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.UserVerifyResult;

/**
 * 认证结果界面的View
 */

public interface VerityResultView extends BaseView {
    void setRequestParamError();

    void setRequestVeritiedUserSuccess(UserVerifyResult data);

    void setRequestVeritiedUserFailed(String errMsg);

    void setNavigateToImageDetail(String url);

}
