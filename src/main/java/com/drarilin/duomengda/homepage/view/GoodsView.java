/*
 * Callback contract for a goods list: list results, favourite updates and order verification each
 * report success or failure.
 */
package com.drarilin.duomengda.homepage.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;

public interface GoodsView extends BaseView {

    void updateRecycleViewList(SearchLoggisticsResult datas);

    void setRequestFailed(String msg);
    /**
     * Passes the adapter position of the affected item along with the code and message.
     */
    void setUpdateFavoriteListSuccess(Integer code, String msg,int adapterPostion);
    void setUpdateFavoriteListFailed(String msg);

    void setVerifyLogisticsOrderInfoSuccess(Long carriageId, CarriageAgentContract datas);
    void setVerifyLogisticsOrderInfoFailed(String msg, int code);
}
