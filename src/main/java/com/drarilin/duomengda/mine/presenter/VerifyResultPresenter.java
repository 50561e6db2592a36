/*
 * Declares the verification result screen's calls: load the user's verification info and open an
 * ID card image in a detail view.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface VerifyResultPresenter extends BasePresenter {
    void getVerityUserInfo(Long userId);

    /**
     * 跳转图片详情
     * @param idCardEmblemImg
     */
    void NavigateToImageDetail(String idCardEmblemImg);
}
