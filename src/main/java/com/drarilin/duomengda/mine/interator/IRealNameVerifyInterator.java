/*
 * Declares fetching a user's info for real-name verification by uid, delivering a User, a failure
 * with no message, or a not-login error. It also declares image-selection and upload listeners
 * that hand back the View with a path.
 */
package com.drarilin.duomengda.mine.interator;

import android.view.View;

import com.drarilin.duomengda.mine.bean.User;

public interface IRealNameVerifyInterator {

    void getVerityUserInfo(Long uid, OnRequestVerityUserInfoListener requestVerityUserInfoListener);

    interface OnRequestVerityUserInfoListener extends OnNotLoginListener {

        void onRequestVerityUserSuccess(User user);

        void onRequestVerityUserFailed();
    }

    interface OnNotLoginListener {
        void onNotLoginError();
    }

    interface OnFileUploadListener {

        void onUploadSuccess(View view, String imagePath);

        void onUploadFailed();
    }

    interface OnSelectImageListener {

        void onSelectImageSuccess(View view, String imagePath);

        void onSelectImageFailed();
    }
}
