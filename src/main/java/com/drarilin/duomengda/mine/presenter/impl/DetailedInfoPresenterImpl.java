/*
 * Backs the vehicle detail screen, where a vehicle is acted on in five ways: loading its details,
 * cancelling a driver invitation, a driver's refusal, an owner unbinding the vehicle and an owner
 * refusing a driver. Every action follows the same shape. It shows the progress bar if the view is
 * present and calls the matching method on one IVehicleDetailedInfoInteratorImpl with this
 * presenter as the listener. In the callback it hides the bar and forwards the outcome to a view
 * setter. The presenter implements five listener interfaces so that a single object can receive
 * every result. The view is the only mutable state; onDestroy clears it and later callbacks are
 * ignored.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.interator.IVehicleDetailedInfoInterator;
import com.drarilin.duomengda.mine.presenter.VehicleDetailedInfoPresenter;
import com.drarilin.duomengda.mine.service.IVehicleDetailedInfoInteratorImpl;
import com.drarilin.duomengda.mine.view.VehicleDetailedInfoView;

/**
 * 车辆详情 界面Prsesneter 实现类
 */

public class DetailedInfoPresenterImpl implements VehicleDetailedInfoPresenter,
        IVehicleDetailedInfoInterator.OnRequestVehicleDetailInfoListener,
        IVehicleDetailedInfoInterator.OnCancelInviteDriverListener,
        IVehicleDetailedInfoInterator.OnUnbindVehicleListener,
        IVehicleDetailedInfoInterator.OnOwnerUnbindVehicleListener,
        IVehicleDetailedInfoInterator.OnOwnerRefuseDriverListener {

    /**
     * The only field that changes: it is set in the constructor, cleared in onDestroy and
     * null-checked before each use.
     */
    private VehicleDetailedInfoView vehicleDetailedInfoView;//车辆详情界面
    private final IVehicleDetailedInfoInterator iVehicleDetailedInfoInterator;//车辆详情Interator

    public DetailedInfoPresenterImpl(VehicleDetailedInfoView view) {
        this.vehicleDetailedInfoView = view;
        // Final and created once per presenter, so all five actions go through this one interator.
        iVehicleDetailedInfoInterator = new IVehicleDetailedInfoInteratorImpl();
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Setting the field to null is what turns every later callback into a no-op. The
        // surrounding null check changes nothing.
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView = null;
        }
    }

    /**
     * 车辆所有者拒绝司机加入
     *
     * @param id id
     */
    @Override
    public void ownerRefuseDriver(String id) {
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.showProgressBar();
        }
        // id is a String here, while the other actions take Long IDs. It is forwarded unchanged.
        iVehicleDetailedInfoInterator.ownerRefuseDriver(id, this);
    }

    /**
     * 车辆所有者解绑车辆
     *
     * @param ownerUserId    用户ID
     * @param driverAttestationId 车辆ID
     */
    @Override
    public void ownerUnbindVehicle(Long ownerUserId, Long driverAttestationId) {
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.showProgressBar();
        }
        iVehicleDetailedInfoInterator.ownerUnbindVehicle(ownerUserId, driverAttestationId, this);
    }

    /**
     * 司机拒绝
     *
     * @param driverUserId        司机ID
     * @param driverAttestationId 车辆ID
     */
    @Override
    public void driverRefuse(Long driverUserId, Long driverAttestationId) {
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.showProgressBar();
        }
        // Passes this presenter, which satisfies all five listener interfaces, so the interator's
        // declared listener type decides which callbacks report the outcome.
        iVehicleDetailedInfoInterator.driverRefuse(driverUserId, driverAttestationId, this);
    }

    /**
     * 请求车辆详细信息
     *
     * @param userId  用户ID
     * @param driverAttestationId 车辆ID
     */
    @Override
    public void requestVehicleDetailedInfo(Long userId, Long driverAttestationId) {
        // Showing the bar before the call keeps the order right even if the interator answers
        // synchronously: the callback's hideProgressBar then runs after this show, not before it.
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.showProgressBar();
        }
        iVehicleDetailedInfoInterator.requestVehicleDetailedInfo(userId, driverAttestationId, this);
    }

    /**
     * 取消邀请司机
     *
     * @param id id
     */
    @Override
    public void cancelInviteDriver(String id) {
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.showProgressBar();
        }
        iVehicleDetailedInfoInterator.cancelInviteDriver(id, this);
    }

    /**
     * 请求车辆详细信息成功-回调
     *
     * @param vehicle 车辆实体类对象
     */
    @Override
    public void onRequestVehicleDetailedInfoSuccess(Vehicle vehicle) {
        // The bar is hidden before the vehicle is handed over, so the view reacts to the data with
        // the bar already gone.
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setRequestVehicleDetailedInfoSuccess(vehicle);
        }
    }

    /**
     * 请求车辆详细信息失败-回调
     *
     * @param msg 错误消息
     */
    @Override
    public void onRequestVehicleDetailedInfoFailed(String msg) {
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setRequestVehicleDetailedInfoFailed(msg);
        }
    }

    /**
     * 取消邀请司机成功
     *
     * @param msg 消息
     */
    @Override
    public void onCancelInviteDriverSuccess(String msg) {
        // Success delivers only a message string, not an updated Vehicle.
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setCancelInviteDriverSuccess(msg);
        }
    }

    /**
     * 取消邀请司机失败
     *
     * @param msg 错误消息
     */
    @Override
    public void onCancelInviteDriverFailed(String msg) {
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setCancelInviteDriverFailed(msg);
        }
    }

    /**
     * 解绑车辆成功-回调
     *
     * @param msg 消息
     */
    @Override
    public void onUnbindVehicleSuccess(String msg) {
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setUnbindVehicleSuccess(msg);
        }
    }

    /**
     * 解绑车辆失败-回调
     *
     * @param msg 错误消息
     */
    @Override
    public void onUnbindVehicleFailed(String msg) {
        // Failure messages go straight to the view without being checked or changed here.
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setUnbindVehicleFailed(msg);
        }
    }

    /**
     * 车辆所有者解绑车辆成功-回调
     *
     * @param msg       消息
     * @param ownerUserId  车主用户ID
     * @param driverAttestationId 车辆ID
     */
    @Override
    public void onOwnerUnbindVehicleSuccess(Long ownerUserId, Long driverAttestationId, String msg) {
        // Forwards the owner and vehicle IDs along with the message, unlike the other success
        // callbacks, which pass only a message.
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setVehicleOwnerUnbindVehicleSuccess(ownerUserId, driverAttestationId, msg);
        }
    }

    /**
     * 车辆所有者解绑车辆失败-回调
     *
     * @param msg 错误消息
     */
    @Override
    public void onOwnerUnbindVehicleFailed(String msg) {
        // Owner-unbind failure has a view setter of its own, separate from the
        // setUnbindVehicleFailed used by the other unbind path.
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setVehicleOwnerUnbindVehicleFailed(msg);
        }
    }

    /**
     * 车辆所有者拒绝司机成功-回调
     *
     * @param msg 消息
     */
    @Override
    public void onOwnerRefuseDriverSuccess(String msg) {
        // The owner-refuse outcome is reported through the view's
        // setVehicleOwnerUnbindDriverSuccess and setVehicleOwnerUnbindDriverFailed setters, not
        // through methods named after refusing.
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setVehicleOwnerUnbindDriverSuccess(msg);
        }
    }

    /**
     * 车辆所有者拒绝司机失败
     *
     * @param msg 错误信息
     */
    @Override
    public void onOwnerRefuseDriverFailed(String msg) {
        if (vehicleDetailedInfoView != null) {
            vehicleDetailedInfoView.hideProgressBar();
            vehicleDetailedInfoView.setVehicleOwnerUnbindDriverFailed(msg);
        }
    }
}
