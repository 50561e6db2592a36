/*
 * Callback pair for licence OCR analysis, giving a DrivingVehicleLicenseOCRResult on success or an
 * error message on failure.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;

public interface IdentityDriverLicenseView extends BaseView {

    void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult result);

    void onAnalysisDriverAndVehicleLicenseFailed(String errMsg);

}
