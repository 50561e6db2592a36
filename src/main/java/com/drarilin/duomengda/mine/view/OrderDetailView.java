/*
 * Order detail callbacks: separate parameter error signals for loading and for cancelling, the
 * OderDetailedResult data, confirm and cancel outcomes, and opening an image by URL.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;

public interface OrderDetailView extends BaseView {

    void setRequestParamError();
    void setCancelOrderParamError();

    void setOrderDetailData(OderDetailedResult oderDetailList);
    void setRequestDataFailed(String errMsg);

    void setConfirmOrderSuccess();
    void setConfirmOrderFailed(String errMsg);

    void setCancelOrderSuccess();
    void setCancelOrderFailed(String errMsg);

    void setNavigateToImageDetail(String url);

}
