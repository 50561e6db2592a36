/*
 * Declares Retrofit HTTP GET endpoints for message status, message deletion and new-version
 * lookup. Each one returns an RxJava Observable that emits one ApiResponse wrapper, and callers
 * choose the threads through subscribeOn and observeOn.
 */
package com.drarilin.duomengda.main.api;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.main.bean.AppVersionInfo;
import com.drarilin.duomengda.main.bean.MessageStatus;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * Parameters go out as query strings, so Retrofit leaves out any parameter whose value is null
     * rather than sending it empty.
     */
    @GET("/message/findByStatus")
    Observable<ApiResponse<MessageStatus>> getMessageStatus(@Query("userId") Long userId);

    @GET("/message/deleteMessageAll")
    Observable<ApiResponse<String>> deleteAllMessage(@Query("userId") Long userId);

    @GET("/message/deleteMessage")
    Observable<ApiResponse<String>> deleteMessage(@Query("userId") Long userId, @Query("messageId") Integer messageId);

    /**
     * Takes the same eight values that VersionParam holds, each as its own query parameter; here
     * the two Integer parameters may be null, while VersionParam's matching fields are int.
     */
    @GET("/appVersion/findNewVersion")
    Observable<ApiResponse<AppVersionInfo>> getAppVersionInfo(@Query("versionCode") Integer versionCode,
                                                              @Query("appType") Integer appType,
                                                              @Query("userId") Long userId,
                                                              @Query("userTelephone") String userTelephone,
                                                              @Query("phoneInfoBrand") String phoneInfoBrand,
                                                              @Query("phoneInfoModel") String phoneInfoModel,
                                                              @Query("phoneInfoIp") String phoneInfoIp,
                                                              @Query("phoneInfoVersion") String phoneInfoVersion);


}
