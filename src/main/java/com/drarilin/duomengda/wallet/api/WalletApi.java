/*
 * Declares the Retrofit endpoints of the wallet service, each returning an RxJava Observable of
 * ApiResponse. Most calls carry a wallet accessToken, which getAccessToken obtains from a userId.
 * GET calls send it as a query parameter, and FormUrlEncoded POST calls send it as a form field.
 * obtainBalance and getAccessToken take a userId instead of a token. getVerifyCode, openAccount
 * and bindBankCard share the card number and reserved mobile fields, and the latter two add the
 * verify code. confirm repeats apply's amount and bindCardId and adds a code and withdrawId.
 */
package com.drarilin.duomengda.wallet.api;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.response.IdentifyBankCardResponse;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;
import com.drarilin.duomengda.wallet.response.TransactionDetailResponse;
import com.drarilin.duomengda.wallet.response.WithdrawCashApplyResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletApi {

    /**
     * 银行卡四要素预留手机接口
     */
    @GET("/wallet/bind/getVerifyCode")
    Observable<ApiResponse<String>> getVerifyCode(
            @Query("accessToken") String accessToken,
            @Query("bankCardNo") String bankCardNo,
            @Query("principalMobile") String principalMobile
    );

    /**
     * 银行卡四要素校验，绑卡接口
     */
    @FormUrlEncoded
    @POST("/wallet/openAccount")
    Observable<ApiResponse<String>> openAccount(
            @Field("accessToken") String accessToken,
            @Field("bankCardNo") String bankCardNo,
            @Field("principalMobile") String principalMobile,
            @Field("verifyCode") String verifyCode
    );

    /**
     * Sends the card image by URL in the imgURL field, not as an upload, and the parsed result
     * arrives as an IdentifyBankCardResponse.
     */
    @FormUrlEncoded
    @POST("/ocr/identifyBankCard")
    Observable<ApiResponse<IdentifyBankCardResponse>> identifyBankCard(@Field("imgURL") String imgURL, @Field("accessToken") String accessToken);


    /**
     * Takes the same four fields as openAccount but posts them to a different path under
     * userBankCard.
     */
    @FormUrlEncoded
    @POST("/userBankCard/userBindBankCard")
    Observable<ApiResponse<String>> bindBankCard(
            @Field("accessToken") String accessToken,
            @Field("bankCardNo") String bankCardNo,
            @Field("principalMobile") String principalMobile,
            @Field("verifyCode") String verifyCode
    );

    /**
     * The withdrawable amount comes back as a String, so callers parse it themselves.
     */
    @GET("/wallet/withdraw/queryAvailableWithdrawAmount")
    Observable<ApiResponse<String>> queryAvailableWithdrawAmount(@Query("accessToken") String accessToken);

    /**
     * 提现申请
     * @param accessToken 访问令牌
     * @param amount 金额
     * @param bindCardId 绑定的银行卡号
     * @return 附加成功、失败对象
     */
    @FormUrlEncoded
    @POST("/wallet/withdraw/apply")
    Observable<ApiResponse<WithdrawCashApplyResponse>> apply(
            @Field("accessToken") String accessToken,
            @Field("amount") double amount,
            @Field("bindCardId") String bindCardId
    );

    /**
     * Returns all cards wrapped in a single BankCardResponse object.
     */
    @GET("/paymentVendorUserBankCardLog/bankCardList")
    Observable<ApiResponse<BankCardResponse>> bankCardList(@Query("accessToken") String accessToken);


    /**
     * amount is a double, which Retrofit writes with its toString, so an amount of 100 is sent as
     * 100.0.
     */
    @FormUrlEncoded
    @POST("/wallet/withdraw/confirm")
    Observable<ApiResponse<WithdrawCashApplyResponse>> confirm(
            @Field("accessToken") String accessToken,
            @Field("code") String code,
            @Field("withdrawId") String withdrawId,
            @Field("amount") double amount,
            @Field("bindCardId") String bindCardId
    );

    /**
     * Identifies the card by its record id, not by its card number.
     */
    @FormUrlEncoded
    @POST("/userBankCard/userUnbundlingBankCard")
    Observable<ApiResponse<String>> unbindBankCard(@Field("accessToken") String accessToken, @Field("id") String id);

    /**
     * pageNo and pageSize go into the query unchanged, with no range check here.
     */
    @GET("/walletBalance/list")
    Observable<ApiResponse<TransactionDetailResponse>> transactionDetails(@Query("accessToken") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 查询余额
     */
    @GET("/walletBalance/obtainBalance")
    Observable<ApiResponse<ObtainBalanceResponse>>obtainBalance(@Query("userId") Long userId);

    /**
     * 请求钱包的获取访问令牌的接口
     * @param userId 用户ID
     */
    @GET("/wallet/accessToken")
    Observable<ApiResponse<String>> getAccessToken(@Query("userId") Long userId);
}
