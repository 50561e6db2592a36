package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface InviteDriverPresenter extends BasePresenter{
    /**
     * The driver is given by phone number, and the vehicle by its driverAttestationId and plate number.
     */
    void inviteDriver( Long userId, String driverPhone, Long driverAttestationId, String plateNumber);
}
