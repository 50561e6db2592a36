/*
 * Evidence callbacks: loading returns a list of VehicleOwnerEvidence, adding one returns a string,
 * and both failures pass a message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.VehicleOwnerEvidence;

import java.util.List;

public interface VehicleOwnerEvidenceView extends BaseView {

    void setRequestVehicleOwnerEvidenceSuccess(List<VehicleOwnerEvidence> data);

    void setRequestVehicleOwnerEvidenceFailed(String errMsg);

    void setAddVehicleOwnerEvidenceSuccess(String access);

    void setAddVehicleOwnerEvidenceFailed(String errMsg);

}
