/*
 * Actions the confirm-order screen asks of its presenter: add a waybill, load vehicles, load one
 * carriage order and sign a contract.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.homepage.bean.WaybillRequest;

public interface ConfirmOrderPresenter extends BasePresenter {
    void addWaybill(WaybillRequest waybillRequest);

    void requestVehicles(Long userId);

    void findByCarriageId(Long carriageId, Long userId);

    void invokeExtSign(Long userId,String contractId);
}
