/*
 * Callback contract for a message's detail: order status data on success, a message on failure.
 */
package com.drarilin.duomengda.homepage.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;

public interface MessageDetailView extends BaseView{
    void setRequesetOrderStatusSuccess(OderDetailedResult data);
    void setReqeustOrderStatusFailed(String msg);
}
