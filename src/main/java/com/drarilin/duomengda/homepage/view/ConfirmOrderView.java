/*
 * Callback contract for several request results: adding a waybill, loading vehicles and a carriage
 * order, and signing a payment contract, each reported through success and failed methods.
 */
package com.drarilin.duomengda.homepage.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public interface ConfirmOrderView extends BaseView{

    void setAddWaybillSuccess(String data);
    /**
     * Failure passes a numeric code as well as the text.
     */
    void setAddWaybillFailed(int code,String msg);
    void setRequestVehicleSuccess(List<Vehicle> list);
    void setRequestVehicleFailed(String msg);
    void setRequestGoodsSuccess(SearchLoggisticsResult.CarriageOrderEntity data);
    void setRequestGoodsFailed();

    void setSignAgentPaymentContractSuccess();
    void setSignAgentPaymentContractFailed(String msg);
}
