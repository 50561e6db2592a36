package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.Vehicle;

public interface VehicleDetailedInfoView extends BaseView {
    void setRequestVehicleDetailedInfoSuccess(Vehicle vehicleDetailedInfo);
    void setRequestVehicleDetailedInfoFailed(String errMsg);

//    邀请的司机把绑定的车解绑
    void setUnbindVehicleSuccess(String msg);
    void setUnbindVehicleFailed(String errMsg);
//   车主解绑方法
    void setVehicleOwnerUnbindVehicleSuccess(Long ownerUserId, Long driverAttestationId, String msg);
    /**
     * The success form above passes ownerUserId and driverAttestationId as boxed Longs, so either may be null.
     */
    void setVehicleOwnerUnbindVehicleFailed(String errMsg);
//    车主解绑司机
    void setVehicleOwnerUnbindDriverSuccess(String msg);
    void setVehicleOwnerUnbindDriverFailed(String errMsg);

    void setCancelInviteDriverSuccess(String msg);

    void setCancelInviteDriverFailed(String errMsg);
}
