/*
 * Holds two ApiResponse wrappers with Integer payloads, one for the owner-voucher check and one
 * for scrap information, exposed through plain getters and setters with no logic.
 */
package com.drarilin.duomengda.mine.bean;

import com.drarilin.duomengda.base.ApiResponse;

import java.io.Serializable;

public class VehicleRiskControlResponse implements Serializable {

    /**
     * 车主凭证状态
     */
    private ApiResponse<Integer> vehicleLicenseVoucher;
    //    报废信息
    private ApiResponse<Integer> vehicleLicenseScrap;

    /**
     * Either wrapper is null until set, so check it before reading its payload.
     */
    public ApiResponse<Integer> getVehicleLicenseVoucher() {
        return vehicleLicenseVoucher;
    }

    public void setVehicleLicenseVoucher(ApiResponse<Integer> vehicleLicenseVoucher) {
        this.vehicleLicenseVoucher = vehicleLicenseVoucher;
    }

    public ApiResponse<Integer> getVehicleLicenseScrap() {
        return vehicleLicenseScrap;
    }

    public void setVehicleLicenseScrap(ApiResponse<Integer> vehicleLicenseScrap) {
        this.vehicleLicenseScrap = vehicleLicenseScrap;
    }

}
