/*
 * Runs the vehicle and user risk checks, and both calls take a Long billId.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface RiskControlPresenter extends BasePresenter {
    /**
     * 校验车辆风控
     *
     * @param billId
     */
    void checkVehicleRiskStatus(Long billId);

    /**
     * 校验用户风控
     *
     * @param billId
     */
    void checkUserRiskStatus(Long billId);
}
