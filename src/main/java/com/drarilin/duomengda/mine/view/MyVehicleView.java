/*
 * Vehicle list callbacks: loading the Vehicle list, setting a default vehicle, agreeing to a
 * binding, and unbinding, each paired with a failure method that carries a message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public interface MyVehicleView extends BaseView {

    void setRequestMyVehicleSuccess(List<Vehicle> vehicleList);

    void setRequestMyVehicleFailed(String errMsg);

    /**
     * Success hands back a boxed Long, so the value may be null.
     */
    void setDefaultVehicleSuccess(Long data);

    void setDefaultVehicleFailed(String errMsg);

    //司机同意绑定车
    void setDriverAgreeBindSuccess();

    void setDriverAgreeBindFailed(String errMsg);

    void setUnbindVehicleSuccess(String data);

    void setUnbindVehicleFailed(String errMsg);
}
