/*
 * Retrofit declaration of one POST endpoint that sends a WaybillLocation as the request body and
 * emits an ApiResponse wrapping a String.
 */
package com.drarilin.duomengda.waybillLocation.api;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.waybillLocation.bean.WaybillLocation;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WaybillLocationApi {

    @POST("/waybillLocation/add")
    Observable<ApiResponse<String>> add(@Body WaybillLocation waybillLocation);

}
