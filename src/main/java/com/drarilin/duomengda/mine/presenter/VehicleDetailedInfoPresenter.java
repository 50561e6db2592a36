/*
 * Declares the vehicle detail screen's calls: load details by user and driverAttestationId, unbind
 * or refuse a binding, and refuse or cancel a driver invitation.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Load, unbind and driver refusal take Long ids, while owner refusal and invite cancellation take
 * a String id.
 */
public interface VehicleDetailedInfoPresenter extends BasePresenter{

        void requestVehicleDetailedInfo(Long userId, Long driverAttestationId);

        //解绑接口
        void ownerUnbindVehicle(Long ownerUserId, Long driverAttestationId);

        //司机拒绝绑定
        void driverRefuse(Long driverUserId, Long driverAttestationId);

        /**
        * 车主拒绝司机
        *
        * @param id
        */
        void ownerRefuseDriver(String id);

        /**
        * 取消邀请
        *
        * @param id
        */
        void cancelInviteDriver(String id);

}
