/*
 * Sends an owner's request to add a driver through ownerAddDriver, with the driver's phone,
 * attestation id and plate number. It runs on io and reports on the main thread. Besides success
 * and general failure, status 201 has its own listener path with a fixed message.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IInviteDriverIntereator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IInviteDriverIntereatorImpl implements IInviteDriverIntereator {

    private static final String TAG = "IInviteDriverIntereator";

    @Override
    public void inviteDriver(Long userId, String driverPhone, Long driverAttestationId, String plateNumber, OnInvieDriverListener listener) {
        // Only the driver phone is checked. The user id, driverAttestationId and plateNumber are sent as
        // given and may be null.
        if (TextUtils.isEmpty(driverPhone)) {
            listener.setDriverInfoError("请输入司机手机号！");
            return;
        }
        UserCenterService.getUserCenterApi().ownerAddDriver(
                userId, driverPhone, driverAttestationId, plateNumber
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Logger.e(TAG, "ownerAddDriver:" + new Gson().toJson(result));
                    // isSuccess is tested first, so status 201 is checked only when isSuccess is
                    // false. Any other non-success status forwards the server message to
                    // setInviteDriverFailed.
                    if (result.isSuccess()) {
                        listener.setInvieDriverSuccess(result.getData());
                    } else if (result.getStatus() == 201) {
                        // 不能添加自己为司机
                        listener.setAddDriverSelf("添加自己为司机！");
                    } else {
                        listener.setInviteDriverFailed(result.getMsg());
                    }
                }, throwable -> {
                    // Transport and conversion errors are logged, and the listener gets a fixed
                    // failure text rather than the error.
                    Logger.e(TAG, "ownerAddDriver-throwable:" + throwable.getMessage());
                    listener.setInviteDriverFailed("添加司机失败！");
                });
    }
}
