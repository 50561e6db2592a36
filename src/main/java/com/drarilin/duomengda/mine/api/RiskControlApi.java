/*
 * Declares two Retrofit GET endpoints that check risk-control status, one for a user and one for a
 * vehicle attestation.
 */
package com.drarilin.duomengda.mine.api;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.mine.bean.UserRiskControlResponse;
import com.drarilin.duomengda.mine.bean.VehicleRiskControlResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each check puts its Long id in the query string, and Retrofit leaves a null id out of the URL
 * rather than sending it.
 */
public interface RiskControlApi {

    /**
     * 检测用户风控状态
     */
    @GET("/riskControl/checkUserRiskStatus")
    Observable<ApiResponse<UserRiskControlResponse>> checkUserRiskStatus(
            @Query("userId") Long userId);

    /**
     * 检测车辆风控状态
     */
    @GET("/riskControl/checkVehicleRiskStatus")
    Observable<ApiResponse<VehicleRiskControlResponse>> checkVehicleRiskStatus(
            @Query("driverAttestationId") Long driverAttestationId);
}
