/*
 * Callback contract for a vehicle-list request: a list of Vehicle on success, a message on
 * failure.
 */
package com.drarilin.duomengda.homepage.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

public interface ChooseVehicleView extends BaseView{

    void setRequestVehicleSuccess(List<Vehicle> list);
    void setRequestVehicleFailed(String msg);
}
