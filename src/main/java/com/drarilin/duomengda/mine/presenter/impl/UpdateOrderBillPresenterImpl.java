/*
 * Drives an order bill update screen with three requests: selectImage, uploadImage and
 * updateOrderBill. Each request shows the progress bar, then passes its arguments and this
 * presenter, as listener, to an UpdateOrderBillInteratorImpl. Each callback hides the bar and
 * forwards its outcome to the view. onSelectImageSuccess and onUploadSuccess receive a View along
 * with the path or URL and pass both on. After onDestroy drops the view, all callbacks do nothing.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import android.content.Context;
import android.view.View;

import com.drarilin.duomengda.mine.bean.OrderBillParam;
import com.drarilin.duomengda.mine.interator.IUpdateOrderBillInterator;
import com.drarilin.duomengda.mine.presenter.UpdateOrderBillPresenter;
import com.drarilin.duomengda.mine.service.UpdateOrderBillInteratorImpl;
import com.drarilin.duomengda.mine.view.UpdateOrderBillView;

public class UpdateOrderBillPresenterImpl implements UpdateOrderBillPresenter,
        IUpdateOrderBillInterator.OnUpdateOrderBillListener, IUpdateOrderBillInterator.OnFileUploadListener,
        IUpdateOrderBillInterator.OnSelectImageListener {

    private UpdateOrderBillView updateOrderBillView;
    private final IUpdateOrderBillInterator iUpdateOrderBillInterator;
    private Context context;

    public UpdateOrderBillPresenterImpl(UpdateOrderBillView updateOrderBillView) {
        this.updateOrderBillView = updateOrderBillView;
        this.iUpdateOrderBillInterator = new UpdateOrderBillInteratorImpl();
    }

    @Override
    public void onDestroy() {
        if (updateOrderBillView != null) {
            updateOrderBillView = null;
        }
    }

    @Override
    public void updateOrderBill(OrderBillParam orderBillParam) {
        if (updateOrderBillView != null) {
            updateOrderBillView.showProgressBar();
        }
        // The interactor is called even when the view is gone, so a request made after onDestroy
        // still runs.
        iUpdateOrderBillInterator.updateOrderBill(orderBillParam, this);
    }

    @Override
    public void selectImage(View view, String path) {
        if (updateOrderBillView != null) {
            updateOrderBillView.showProgressBar();
        }
        iUpdateOrderBillInterator.selectImage(view, path, this);
    }

    @Override
    public void uploadImage(View view, String path) {
        if (updateOrderBillView != null) {
            updateOrderBillView.showProgressBar();
        }
        iUpdateOrderBillInterator.uploadImage(view, path, this);
    }

    @Override
    public void onUpdateOrderBillParamError(String errorMessage) {
        // A parameter error and a request failure both go to setUploadOrderBillFailed, so the view
        // shows either one as a failed bill update.
        if (updateOrderBillView != null) {
            updateOrderBillView.hideProgressBar();
            updateOrderBillView.setUploadOrderBillFailed(errorMessage);
        }
    }

    @Override
    public void onUpdateOrderBillSuccess(String successMessage) {
        if (updateOrderBillView != null) {
            updateOrderBillView.hideProgressBar();
            updateOrderBillView.setUploadOrderBillSuccess(successMessage);
        }
    }

    @Override
    public void onUpdateOrderBillFailed(String failedMessage) {
        if (updateOrderBillView != null) {
            updateOrderBillView.hideProgressBar();
            updateOrderBillView.setUploadOrderBillFailed(failedMessage);
        }
    }

    @Override
    public void onUploadSuccess(View view, String fileUrl) {
        if (updateOrderBillView != null) {
            updateOrderBillView.hideProgressBar();
            // The View is passed on together with the uploaded file URL, which lets the view apply
            // the URL to that specific widget.
            updateOrderBillView.setUploadImageSuccess(view, fileUrl);
        }
    }

    @Override
    public void onUploadFailed(String errorMessage) {
        if (updateOrderBillView != null) {
            updateOrderBillView.hideProgressBar();
            updateOrderBillView.setUploadImageFailed(errorMessage);
        }
    }

    @Override
    public void onSelectImageSuccess(View view, String filePath) {
        if (updateOrderBillView != null) {
            updateOrderBillView.hideProgressBar();
            // This passes on the local file path, not a URL; uploading the file is a separate call
            // to uploadImage.
            updateOrderBillView.setSelectImageSuccess(view, filePath);
        }
    }

    @Override
    public void onSelectImageFailed(String errorMessage) {
        if (updateOrderBillView != null) {
            updateOrderBillView.hideProgressBar();
            updateOrderBillView.setSelectImageFailed(errorMessage);
        }
    }
}
