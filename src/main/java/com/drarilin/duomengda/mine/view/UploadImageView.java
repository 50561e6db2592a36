package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;

public interface UploadImageView extends BaseView {
    /**
     * imglrl is the string returned for the uploaded image.
     */
    void setUploadImageSuccess(String imglrl);

    void setUploadImageFailed(String errMsg);
}
