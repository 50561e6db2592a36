/*
 * Uploads a single image by path. uploadImage shows the progress bar and passes the path, with
 * this presenter as listener, to an UploadImageInteratorImpl. The success or failure callback then
 * hides the bar and hands the file URL or error message to the view, unless onDestroy has cleared
 * it.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.interator.UploadImageInterator;
import com.drarilin.duomengda.mine.presenter.UploadImagePresenter;
import com.drarilin.duomengda.mine.service.UploadImageInteratorImpl;
import com.drarilin.duomengda.mine.view.UploadImageView;

public class UploadImagePresenterImpl implements UploadImagePresenter, UploadImageInterator.OnFileUploadListener {

    private UploadImageView uploadImageView;
    private final UploadImageInterator updateImageInterator;

    public UploadImagePresenterImpl(UploadImageView uploadImageView) {
        this.uploadImageView = uploadImageView;
        this.updateImageInterator = new UploadImageInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (uploadImageView != null) {
            uploadImageView = null;
        }
    }

    @Override
    public void uploadImage(String path) {
        if (uploadImageView != null) {
            uploadImageView.showProgressBar();
        }
        // Called even when the view is null, so an upload started after onDestroy still runs with
        // no result shown.
        updateImageInterator.uploadImage(path, this);
    }

    @Override
    public void onUploadSuccess(String fileUrl) {
        if (uploadImageView != null) {
            uploadImageView.hideProgressBar();
            uploadImageView.setUploadImageSuccess(fileUrl);
        }
    }

    @Override
    public void onUploadFailed(String errorMessage) {
        if (uploadImageView != null) {
            uploadImageView.hideProgressBar();
            uploadImageView.setUploadImageFailed(errorMessage);
        }
    }

}
