package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface UploadImageView extends BaseView {
    /**
     * imageUrl is the string returned for the uploaded image.
     */
    void setUploadImageSuccess(String imageUrl);

    void setUploadImageFailed(String errMsg);
}
