package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.interator.IInviteDriverIntereator;
import com.drarilin.duomengda.mine.presenter.InviteDriverPresenter;
import com.drarilin.duomengda.mine.service.IInviteDriverIntereatorImpl;
import com.drarilin.duomengda.mine.view.InviteDriverView;

/**
 * 邀请司机 Presenter 实现类
 */

public class InviteDriverPresenterImpl implements InviteDriverPresenter,
        IInviteDriverIntereator.OnInvieDriverListener {

    /**
     * Cleared by onDestroy; all four outcome callbacks check it for null, so results after destroy
     * are dropped.
     */
    private InviteDriverView inviteDriverView;//邀请司机界面
    private final IInviteDriverIntereator iInviteDriverIntereator;//邀请司机Interator

    public InviteDriverPresenterImpl(InviteDriverView inviteDriverView) {
        this.inviteDriverView = inviteDriverView;
        iInviteDriverIntereator = new IInviteDriverIntereatorImpl();
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        if (inviteDriverView != null) {
            inviteDriverView = null;
        }
    }

    /**
     * 邀请司机
     *
     * @param userId    用户ID
     * @param driverPhone  司机手机号
     * @param driverAttestationId 车辆ID
     * @param plateNumber      车牌号
     */
    @Override
    public void inviteDriver(Long userId, String driverPhone, Long driverAttestationId, String plateNumber) {
        // The invitation is sent even with no view attached; only the progress bar is skipped.
        if (inviteDriverView != null) {
            inviteDriverView.showProgressBar();
        }
        // The driver phone is a String here while the user and vehicle IDs are Long; all are
        // forwarded unchanged.
        iInviteDriverIntereator.inviteDriver(userId, driverPhone, driverAttestationId, plateNumber, this);
    }

    /**
     * 司机信息错误
     */
    @Override
    public void setDriverInfoError(String msg) {
        // Each of the four outcomes (driver info error, success, failure, adding oneself) hides
        // the progress bar before reporting.
        if (inviteDriverView != null) {
            inviteDriverView.hideProgressBar();
            inviteDriverView.setDriverInfoError(msg);
        }
    }

    /**
     * 邀请司机成功
     *
     * @param result 结果消息
     */
    @Override
    public void setInvieDriverSuccess(String result) {
        if (inviteDriverView != null) {
            inviteDriverView.hideProgressBar();
            inviteDriverView.setInviteDriverSuccess(result);
        }
    }

    /**
     * 邀请司机失败
     *
     * @param msg 错误消息
     */
    @Override
    public void setInviteDriverFailed(String msg) {
        if (inviteDriverView != null) {
            inviteDriverView.hideProgressBar();
            inviteDriverView.setInviteDriverFailed(msg);
        }
    }

    /**
     * 添加自己为司机
     *
     * @param msg 消息
     */
    @Override
    public void setAddDriverSelf(String msg) {
        if (inviteDriverView != null) {
            inviteDriverView.hideProgressBar();
            inviteDriverView.setAddDriverSelf(msg);
        }
    }
}
