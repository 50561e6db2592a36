package com.drarilin.duomengda.provinceLocation.api;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.mine.bean.PoundIdentifyResponse;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 货单接口
 */
public interface WaybillApi {

    /**
     * 过磅单ocr识别接口
     *
     * @param imgURL
     * @param userId
     */
    @FormUrlEncoded
    @POST("/ocr/weightPoundIdentify")
    Observable<ApiResponse<PoundIdentifyResponse>> weightPoundIdentify(@Field("imgURL") String imgURL, @Field("userId") Long userId);

    /**
     * 查询收款人
     *
     * @param id
     * @param payeeType
     */
    @GET("/waybill/findPayees")
    Observable<ApiResponse<List<User>>> findPayees(@Query("grabsingleId") Long id, @Query("payeeType") Integer payeeType);

    /**
     * 新增省际运单上报
     *
     * @param provinceLocationEntity
     */
    @POST("/provinceLocationLog/add")
    Observable<ApiResponse<String>> addProvinceLocationLog(@Body ProvinceLocationEntity provinceLocationEntity);
}
