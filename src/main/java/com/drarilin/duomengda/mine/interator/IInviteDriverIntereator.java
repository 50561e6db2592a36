/*
 * Declares inviting a driver by phone for a user's attested vehicle and plate number, reporting
 * success with the driver's name or one of three message outcomes.
 */
package com.drarilin.duomengda.mine.interator;

public interface IInviteDriverIntereator {

    void inviteDriver(Long userId, String driverPhone, Long driverAttestationId, String plateNumber, OnInvieDriverListener onInvieDriverListener);

    interface OnInvieDriverListener {

        void setInvieDriverSuccess(String driverName);

        void setInviteDriverFailed(String message);

        void setDriverInfoError(String message);

        void setAddDriverSelf(String message);
    }
}
