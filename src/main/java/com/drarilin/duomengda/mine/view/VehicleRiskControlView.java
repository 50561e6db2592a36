/*
 * Callback pair that delivers a VehicleRiskControlResponse on success or an error message on
 * failure.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.VehicleRiskControlResponse;

public interface VehicleRiskControlView extends BaseView {

    void setRequestVehicleRiskControlSuccess(VehicleRiskControlResponse data);

    void setRequestVehicleRiskControlFailed(String errMsg);

}
