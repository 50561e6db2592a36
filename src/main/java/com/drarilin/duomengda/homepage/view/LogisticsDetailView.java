/*
 * Callback contract for one carriage order's detail: loading it, favourite updates, bid submission
 * and order verification, plus an onUserActivate notice with no data.
 */
package com.drarilin.duomengda.homepage.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;

public interface LogisticsDetailView extends BaseView{

    void setRequestCarriageSuccess(SearchLoggisticsResult.CarriageOrderEntity data);

    /**
     * Unlike the other failure callbacks here, carries no message.
     */
    void setRequestCarriageFailed();
    void onUserActivate();
    void setUpdateFavoriteListSuccess(Integer code, String msg,int adapterPostion);
    void setUpdateFavoriteListFailed(String msg);
    void setSubmitBidSuccess();
    void setSubmitBidFailed(String msg);

    void setVerifyLogisticsOrderInfoSuccess( CarriageAgentContract data);
    void setVerifyLogisticsOrderInfoFailed(String msg, int code);
}
