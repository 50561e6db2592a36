/*
 * Order list callbacks: updateOrder receives a TransportationOrderResult, while confirm and cancel
 * each report success without data or failure with a message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.TransportationOrderResult;

public interface OrderView extends BaseView {


    void updateOrder(TransportationOrderResult transportationOrderList);
    void setRequestDataFailed(String errMsg);
    void setConfirmOrderSuccess();
    void setConfirmOrderFailed(String errMsg);

    void setCancelOrderSuccess();
    void setCancelOrderFailed(String errMsg);

}
