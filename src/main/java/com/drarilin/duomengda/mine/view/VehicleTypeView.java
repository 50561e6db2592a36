/*
 * Callback pair that delivers a list of VehicleTypeVO from the homepage bean package, or an error
 * message on failure.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;

import java.util.List;

public interface VehicleTypeView extends BaseView {
    void setRequestVehicleTypeSuccess(List<VehicleTypeVO> vehicleTypeList);
    void setRequestVehicleTypeFailed(String errMsg);
}
