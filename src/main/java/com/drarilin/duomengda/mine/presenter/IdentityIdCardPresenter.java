package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * 身份证
 */
public interface IdentityIdCardPresenter extends BasePresenter{

    /**
     * side is a free-form String naming which side of the ID card the image at url shows.
     */
    public void identifyIDCard(Long userId,String side,String url);
}
