package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;

public interface TransportOrderQRCodeView extends BaseView {
    void setRequestOrderDataFailed(String errMsg);

    void setRequestOrderDataSuccess(OderDetailedResult orderData);

    /**
     * Success returns a path string, imgPath, rather than a bare status.
     */
    void setSendQRCodeMessageSuccess(String imgPath);

    void setSendQRCodeMessageFailed(String errMsg);
}
