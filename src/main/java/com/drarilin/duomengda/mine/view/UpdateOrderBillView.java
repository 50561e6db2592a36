/*
 * Waybill image callbacks: select and upload each pass the target View with the file path, and
 * saving the bill images reports a message string.
 */
package com.drarilin.duomengda.mine.view;

import android.view.View;

import com.drarilin.duomengda.base.BaseView;

public interface UpdateOrderBillView extends BaseView {
    //用于上传运单
    void setUploadImageSuccess(View view, String filePath);

    void setUploadImageFailed(String errMsg);

    void setSelectImageSuccess(View view, String filePath);

    void setSelectImageFailed(String errMsg);

//添加订单图片信息
    void setUploadOrderBillSuccess(String msg);

    void setUploadOrderBillFailed(String errMsg);
}
