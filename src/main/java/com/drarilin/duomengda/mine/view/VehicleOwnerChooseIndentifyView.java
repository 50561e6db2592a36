/*
 * Success and failure callbacks for the action below; success receives a DriverInfo and failure an
 * error message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.DriverInfo;

public interface VehicleOwnerChooseIndentifyView extends BaseView {

    //车主添加自己为司机
    void setVehicleOwnerAddDriverSelfSuccess(DriverInfo driver);
    void setVehicleOwnerAddDriverSelfFailed(String errMsg);

}
