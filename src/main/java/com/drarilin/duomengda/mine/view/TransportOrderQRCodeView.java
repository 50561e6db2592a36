package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;

public interface TransportOrderQRCodeView extends BaseView {
    void setRequestOrderDataFailed(String errMsg);

    void setRequestOrderDataSuccess(OderDetailedResult orderData);

    /**
     * Success returns a message string rather than a bare status.
     */
    void setSendQRCodeMessageSuccess(String msg);

    void setSendQRCodeMessageFailed(String errMsg);
}
