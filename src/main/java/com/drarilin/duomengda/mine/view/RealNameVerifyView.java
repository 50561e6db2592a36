/*
 * Real-name verification callbacks: image selection with its View and path, an upload that returns
 * an image URL, opening an image detail, and loading the User being verified.
 */
package com.drarilin.duomengda.mine.view;

import android.view.View;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.User;

public interface RealNameVerifyView extends BaseView {


    void setUploadImageSuccess(String imageUrl);

    void setUploadImageFailed();

    void setSelectImageSuccess(View view, String filePath);

    void setNavigateToImageDetail(String url);

    void setRequestVerityUserInfo(User user);

    void setRequestVerityUserFailed();

}
