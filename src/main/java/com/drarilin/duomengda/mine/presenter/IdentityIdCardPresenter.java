package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * 身份证
 */
public interface IdentityIdCardPresenter extends BasePresenter{

    /**
     * imageType is a free-form String naming which side of the ID card the image at imageUrl shows.
     */
    public void identifyIDCard(Long userId,String imageUrl,String imageType);
}
