/*
 * Uploads a single image, given by its local path.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface UploadImagePresenter extends BasePresenter {

    //上传图片
    public void uploadImage(String imagePath);

}
