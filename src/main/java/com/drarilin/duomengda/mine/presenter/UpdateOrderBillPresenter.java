/*
 * Completes a waybill from an OrderBillParam, and picks and uploads its images for each view.
 */
package com.drarilin.duomengda.mine.presenter;

import android.view.View;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.mine.bean.OrderBillParam;

public interface UpdateOrderBillPresenter extends BasePresenter {

    /**
     * 运单补全
     */
    public void updateOrderBill(OrderBillParam orderBillParam);

    public void selectImage(View v, String mImageType);

    /**
     * Takes a local image file path for the given view.
     */
    public void uploadImage(View view, String mImageFilePath);

}
