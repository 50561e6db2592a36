/*
 * Declares the Retrofit endpoints for sign-in: reading the client IP, requesting a verification
 * code, phone or WeChat login and registration, WeChat auto-login and account activation. Each
 * method returns an RxJava Observable that emits the decoded response.
 */
package com.drarilin.duomengda.mine.api;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.main.bean.IPAddressResult;
import com.drarilin.duomengda.mine.bean.LoginResult;
import com.drarilin.duomengda.mine.bean.VerifyCodeResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    @GET("/ipAddress/getIP")
    Observable<ApiResponse<IPAddressResult>> getIP();

    //5.	用户登录或注册接口
    @FormUrlEncoded
    @POST("/login/loginin")
    Observable<ApiResponse<LoginResult>> login(
            @Field("telephone") String telephone,
            @Field("localNumber") String localNumber);


    /**
     * Unlike the other calls, the body is decoded straight into VerifyCodeResult with no
     * ApiResponse wrapper, and the telephone travels in the URL query string rather than in a form
     * body.
     */
    @GET("/login/toLogin")
    Observable<VerifyCodeResult> obtainVerifyCode(
            @Query("telephone") String telephone);


    //1.	微信登录或注册接口
    @FormUrlEncoded
    @POST("/login/wxAccessLogin")
    Observable<ApiResponse<LoginResult>> wxAccessLogin(
            @Field("telephone") String telephone,
            @Field("openId") String openId,
            @Field("accessToken") String accessToken,
            @Field("localNumber") String localNumber);

    //2.	微信自动登录接口
    @FormUrlEncoded
    @POST("/login/wxAutoLogin")
    Observable<ApiResponse<LoginResult>> wxAutoLogin(
            @Field("code") String code);

    /**
     * Sends the number under the form key "phone", while the login calls use "telephone".
     */
    @FormUrlEncoded
    @POST("/user/activate")
    Observable<ApiResponse<LoginResult>> userActivate(
            @Field("phone") String phone);

}
