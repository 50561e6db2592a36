/*
 * Groups three ApiResponse results, each carrying an Integer, into one Serializable object with
 * plain getters and setters.
 */
package com.drarilin.duomengda.mine.bean;

import com.drarilin.duomengda.base.ApiResponse;

import java.io.Serializable;

/**
 * Java serialization writes every non-null, non-transient field, so any ApiResponse stored here
 * must itself be serializable, or writing throws NotSerializableException.
 */
public class UserRiskControlResponse implements Serializable {

   private ApiResponse<Integer> idCard;

   private ApiResponse<Integer> drivingLicenseCard;

   private ApiResponse<Integer> drivingLicenseVoucher;

    public ApiResponse<Integer> getIdCard() {
        return idCard;
    }

    public void setIdCard(ApiResponse<Integer> idCard) {
        this.idCard = idCard;
    }

    public ApiResponse<Integer> getDrivingLicenseCard() {
        return drivingLicenseCard;
    }

    public void setDrivingLicenseCard(ApiResponse<Integer> drivingLicenseCard) {
        this.drivingLicenseCard = drivingLicenseCard;
    }

    public ApiResponse<Integer> getDrivingLicenseVoucher() {
        return drivingLicenseVoucher;
    }

    public void setDrivingLicenseVoucher(ApiResponse<Integer> drivingLicenseVoucher) {
        this.drivingLicenseVoucher = drivingLicenseVoucher;
    }
}
