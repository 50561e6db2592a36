/*
 * Declares the Retrofit endpoints behind the user centre: identity and licence OCR, vehicle and
 * driver binding, contracts, waybill loading and unloading, refunds, messages, evaluations, wallet
 * balance, uploads and device binding. Retrofit builds the implementation, and each method returns
 * an RxJava Observable that performs one HTTP request and emits the decoded body, mostly wrapped
 * in ApiResponse. Requests are encoded in four ways: query parameters on GET, form fields or a
 * field map on form-encoded POST, a converter-serialised object via @Body, or multipart parts.
 * Every path starts with "/", so Retrofit resolves it from the host root of the base URL and
 * ignores any path segment the base URL carries.
 */
package com.drarilin.duomengda.mine.api;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.homepage.bean.MessageItemResult;
import com.drarilin.duomengda.homepage.bean.MessageResult;
import com.drarilin.duomengda.homepage.bean.NearGoodsResult;
import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;
import com.drarilin.duomengda.mine.bean.BindUnbindDeviceRequest;
import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.bean.CreditInfo;
import com.drarilin.duomengda.mine.bean.DiscoverNews;
import com.drarilin.duomengda.mine.bean.DriverInfo;
import com.drarilin.duomengda.mine.bean.DriverVerifyInfo;
import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.EvaluationResult;
import com.drarilin.duomengda.mine.bean.IdCardOCRResult;
import com.drarilin.duomengda.mine.bean.Refund;
import com.drarilin.duomengda.mine.bean.RefundListResponse;
import com.drarilin.duomengda.mine.bean.TransportationOrderResult;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.bean.UserCenterResponse;
import com.drarilin.duomengda.mine.bean.UserDeviceResponse;
import com.drarilin.duomengda.mine.bean.UserOpenAccountResponse;
import com.drarilin.duomengda.mine.bean.UserVerifyResult;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.bean.VehicleOwnerEvidence;
import com.drarilin.duomengda.mine.bean.VehicleResponse;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserCenterApi {

    //1.	查询活体照片接口
    @GET("/vehicleOwnerEvidence/findByVehicleOwnerId")
    Observable<ApiResponse<List<VehicleOwnerEvidence>>> findVehicleOwnerEvidenceByVehicleOwnerId(@Query("vehicleOwnerId") String vehicleOwnerId);

    //2.	用户运单合同签名接口
    @GET("/contract/invokeExtSign")
    Observable<ApiResponse<ContractResult>> driverSignContract(@Query("userId") Long userId, @Query("grabsingleId") Long grabsingleId);

    /**
     * 查看合同 GET /contract/viewContract
     */
    @GET("/contract/viewContract")
    Observable<ApiResponse<ContractResult>> driverCheckContract(@Query("userId") Long userId, @Query("grabsingleId") Long grabsingleId);

    //3.	申请注销账户接口
    @FormUrlEncoded
    @POST("/user/applyLogoutAccount")
    Observable<ApiResponse<String>> applyLogoutAccount(@Field("userId") Long userId);

    /**
     * 查询运力车辆接口
     *
     * @param driverId
     * @return
     */
    @GET("/driverVehicle/findByDriverId")
    Observable<ApiResponse<DriverInfo>> findByDriverId(@Query("driverId") Long driverId);

    /**
     * 车主+司机 查询司机认证信息接口
     *
     * @param id
     * @return
     */
    @GET("/driverVehicle/findById")
    Observable<ApiResponse<DriverVerifyInfo>> getDriverInfo(@Query("id") String id);

    /**
     * 行驶证或营运证提交ORC接口
     */
    @FormUrlEncoded
    @POST("/ocr/identifyDriverAndVehicleLicense")
    Observable<ApiResponse<DrivingVehicleLicenseOCRResult>> identifyDriverAndVehicleLicense(@Field("userId") Long userId,
                                                                                            @Field("imgFile") String imgFile,
                                                                                            @Field("licenseImageType") Integer licenseImageType,
                                                                                            @Field("licenseType") Integer licenseType);


    /**
     * Returns UserVerifyResult, the same type that getUserInfo reads from /bank/findUserName. The
     * two endpoints share a response model but are different server routes.
     */
    @GET("/vehicle/findByUserId")
    Observable<ApiResponse<UserVerifyResult>> findByUserId(@Query("userId") Long userId);

    /**
     * 身份证提交ORC接口
     */
    @FormUrlEncoded
    @POST("/ocr/identifyIDCard")
    Observable<ApiResponse<IdCardOCRResult>> identifyIDCard(@Field("userId") Long userId,
                                                            @Field("imgURL") String imgURL);


    /**
     * 车主+司机 运力认证提交运力车辆接口
     */
    @FormUrlEncoded
    @POST("/vehicle/updateCar")
    Observable<ApiResponse<String>> updateVehicleInfo(@Field("plateNumber") String plateNumber,
                                                      @Field("vehicleTypeId") String vehicleTypeId,
                                                      @Field("plateColor") Integer plateColor,
                                                      @Field("steerPapersBack") String steerPapersBack,
                                                      @Field("steerPapers") String steerPapers,
                                                      @Field("wayCarriage") String wayCarriage,
                                                      @Field("wayCarriageVerso") String wayCarriageVerso,
                                                      @Field("driverAttestationId") Long driverAttestationId,
                                                      @Field("userId") Long userId,
                                                      @Field("vehicleLicenseVerificationVoucher") String driverPhoto);

    /**
     * 新增车辆接口
     */
    @POST("/vehicle/addVehicle")
    Observable<ApiResponse<String>> addVehicle(
            @Body Vehicle vehicle);


    /**
     * 查看认证审核失败内容接口
     */
    @GET("/vehicle/findAuditContent")
    Observable<ApiResponse<User>> requestAuditFailureResult(@Query("userId") Long userId);

    /**
     * 查询运力车辆接口
     */
    @GET("/vehicle/findCarListByUserId")
    Observable<ApiResponse<List<Vehicle>>> requestMyVehicle(@Query("userId") Long userId);

    /**
     * 查询车辆详情接口
     */
    @GET("/vehicle/findCarById")
    Observable<ApiResponse<Vehicle>> requestVehicleInfo(@Query("userId") Long userId,
                                                        @Query("driverAttestationId") Long driverAttestationId);


    /**
     * Hits the same path as requestVehicleInfo but decodes the body as VehicleResponse instead of
     * Vehicle, and takes driverAttestationId before userId, the reverse of requestVehicleInfo.
     * Both parameters are Long, so a caller switching between the two methods must reorder its
     * arguments by hand.
     */
    @GET("/vehicle/findCarById")
    Observable<ApiResponse<VehicleResponse>> findCarById(@Query("driverAttestationId") Long driverAttestationId,
                                                         @Query("userId") Long userId);


    /**
     * 车主运力认证脱钩接口
     */
    @FormUrlEncoded
    @POST("/vehicle/ownerUnbindVehicle")
    Observable<ApiResponse<String>> ownerUnbindVehicle(@Field("userId") Long userId,
                                                       @Field("driverAttestationId") Long driverAttestationId);


    /**
     * Takes driverAttestationId first and userId second, the reverse of ownerUnbindVehicle just
     * above. Because both are Long, swapped arguments compile and send each id under the other's
     * field name.
     */
    @FormUrlEncoded
    @POST("/vehicle/defaultVehicle")
    Observable<ApiResponse<String>> setDefaultVehicle(@Field("driverAttestationId") Long driverAttestationId,
                                                      @Field("userId") Long userId);

    /**
     * A single GET keyed by userId that returns the aggregate UserCenterResponse. A null userId
     * leaves the query string empty rather than failing on the client.
     */
    @GET("/user/findMyInformation")
    Observable<ApiResponse<UserCenterResponse>> getUserCenterInfo(@Query("userId") Long userId);


    /**
     * Takes no parameters, so the request is the same for every user, and it returns the whole
     * vehicle type list in one response with no paging.
     */
    @GET("/vehicleType/findList")
    Observable<ApiResponse<List<VehicleTypeVO>>> findVehicleType();

    //6.	根据ID查询用户接口
    @GET("/user/findByUserId")
    Observable<ApiResponse<User>> findUserById(@Query("userId") Long userId);

    //7.	根据ID查询用户运力接口
    @FormUrlEncoded
    @POST("/driverTrailer/findTrailerQuantity")
    Observable<ApiResponse<Integer>> findTrailerQuantity(@Field("userId") Long userId);


    //8.	查询银行卡接口
    @GET("/bank/findUserName")
    Observable<ApiResponse<UserVerifyResult>> getUserInfo(@Query("userId") Long userId);


    //10. 车主新增司机接口
    @FormUrlEncoded
    @POST("/vehicle/ownerAddDriver")
    Observable<ApiResponse<String>> ownerAddDriver(@Field("userId") Long userId,
                                                   @Field("telephone") String telephone,
                                                   @Field("driverAttestationId") Long driverAttestationId,
                                                   @Field("plateNumber") String plateNumber);

    //14. 检测是否签署合同接口
    @GET("/driverTicketContract/findContract")
    Observable<ApiResponse<Integer>> driverTicketContractFindContract(@Query("userId") Long userId);

    //15. 查询合同接口
    @GET("/driverTicketContract/viewContract")
    Observable<ApiResponse<String>> driverTicketViewContract(@Query("userId") Long userId, @Query("driverTicketType") String driverTicketType);

    //16. 签署合同接口
    @POST("/driverTicketContract/signContract")
    Observable<ApiResponse> driverTicketSignContract(@Query("userId") Long userId);

    /**
     * 车主+司机 运营证提交运营车辆接口
     */
    @FormUrlEncoded
    @POST("/driverVehicle/vehicleOwnerAdd")
    Observable<ApiResponse<String>> vehicleOwnerAdd(
            @FieldMap Map<String, Object> request);

    @FormUrlEncoded
    @POST("/driverVehicle/add")
    Observable<ApiResponse<String>> add(
            @FieldMap Map<String, Object> request);


    /**
     * Uses the same field-map encoding and null rules as add, but posts to the separate
     * /driverVehicle/wx/add route. Choosing between the two methods selects the server route only;
     * the request shape is identical.
     */
    @FormUrlEncoded
    @POST("/driverVehicle/wx/add")
    Observable<ApiResponse<String>> commitDriverVehicle(
            @FieldMap Map<String, Object> request);


    /**
     * 上传图片接口
     */
    @Multipart
    @POST("/vehicleOwnerEvidence/add")
    Observable<ApiResponse<String>> addVehicleOwnerEvidence(@Part MultipartBody.Part file);


    /**
     * 司机同意绑定接口
     */
    @FormUrlEncoded
    @POST("/driverVehicle/driverAgreeBind")
    Observable<ApiResponse<String>> driverAgreeBind(@Field("driverId") Long driverId,
                                                    @Field("vehicleId") Long vehicleId);

    /**
     * 车主+司机 车主确认司机接口
     */
    @FormUrlEncoded
    @POST("/vehicle/ownerConfirmDriver")
    Observable<ApiResponse<String>> ownerConfirmDriver(@Field("id") String id);


    /**
     * 查询车主合同状态接口
     */
    @GET("/fadada/checkStatus")
    Observable<ApiResponse<String>> getContractStatus(@Query("grabsingleId") Long grabsingleId, @Query("userId") Long userId);


    /**
     * 车主+司机 车主拒绝司机接口
     */
    @FormUrlEncoded
    @POST("/vehicle/ownerRefuseDriver")
    Observable<ApiResponse<String>> ownerRefuseDriver(@Field("id") String id);


    /**
     * 司机取消接单、评价等操作页面 获取合同信息
     */
    @GET("/fadada/invokeExtSign")
    Observable<ApiResponse<ContractResult>> signContract(@Query("userId") Long userId,
                                                         @Query("grabsingleId") Long grabsingleId);


    /**
     * 运单排序明细接口
     *
     * @param pageNo
     * @return
     */
    @GET("/waybill/findAllGra")
    Observable<ApiResponse<TransportationOrderResult>> getTransportationOrderData(@Query("userId") Long userId,
                                                                                  @Query("pageNo") Integer pageNo,
                                                                                  @Query("orderType") Integer orderType);

    /**
     * Posts the same driverId and vehicleId pair as driverAgreeBind, in the same order, to the
     * refusal route. Together the two calls are the driver's two possible answers to a binding.
     */
    @FormUrlEncoded
    @POST("/driverVehicle/driverRefuse")
    Observable<ApiResponse<String>> driverRefuse(@Field("driverId") Long driverId,
                                                 @Field("vehicleId") Long vehicleId);
    /**
     * 取消接单、评价等操作页面  申请退款接口
     */
    @GET("/refund/refundPay")
    Observable<ApiResponse<String>> refundPay(@Query("refundId") String refundId);

    /**
     * 取消接单、评价接口
     */
    @FormUrlEncoded
    @POST("/waybill/cancel")
    Observable<ApiResponse<String>> cancelUserOrder(@Field("userId") Long userId, @Field("grabsingleId") Long grabsingleId);

    /**
     * 确认运单接口
     */
    @FormUrlEncoded
    @POST("/waybill/confirm")
    Observable<ApiResponse<String>> confirmOrder(@Field("userId") Long userId, @Field("grabsingleId") Long grabsingleId);

    /**
     * 查询退款中数量接口
     */
    @GET("/refund/findByRefundingCount")
    Observable<ApiResponse<Long>> requestRefundingCount(@Query("userId") Long userId);

    /**
     * 退款查询退款列表接口
     */
    @GET("/refund/findByPayerUserId")
    Observable<ApiResponse<RefundListResponse>> requestRefundList(@Query("userId") Long userId,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("status") Integer status);

    /**
     * 根据退款ID查询退款详情接口
     */
    @GET("/refund/findById")
    Observable<ApiResponse<Refund>> requestRefundDetail(@Query("refundId") String refundId);

    /**
     * Reads the account status for one user as UserOpenAccountResponse through a single GET with
     * userId in the query.
     */
    @GET("/user/findUserAccountStatus")
    Observable<ApiResponse<UserOpenAccountResponse>> requestUserAccountStatus(@Query("userId") Long userId);

    /**
     * Paged by pageNo. Because pageNo is an Integer, a null value drops the parameter from the
     * query, and the server then chooses the page instead of the client.
     */
    @GET("/evaluate/ownerToDriver")
    Observable<ApiResponse<EvaluationResult>> getEvaluations(@Query("userId") Long userId,
                                                             @Query("pageNo") Integer pageNo);


    /**
     * Paged the same way as getEvaluations. userId and pageNo both go in the query string, and a
     * null pageNo is left out of the URL.
     */
    @GET("/message/findAllByUserId")
    Observable<ApiResponse<MessageResult>> getMessageData(@Query("userId") Long userId,
                                                          @Query("pageNo") Integer pageNo);

    /**
     * Issues a GET with userId and messageId in the query and returns one MessageItemResult. The
     * messageId is an Integer while the user id is a Long, so the two cannot be swapped by
     * mistake.
     */
    @GET("/message/findByMessageId")
    Observable<ApiResponse<MessageItemResult>> setMessageReaded(@Query("userId") Long userId,
                                                                @Query("messageId") Integer messageId);


    /**
     * Decodes into ObtainBalanceResponse from the wallet package, while obtainCarrierDriverBalance
     * below returns its balance as a plain String in ApiResponse.
     */
    @GET("/walletBalance/obtainBalance")
    Observable<ApiResponse<ObtainBalanceResponse>> getBalance(@Query("userId") Long userId);

    /**
     * 车主+司机车主查询钱包余额
     */
    @GET("/walletBalance/obtainCarrierDriverBalance")
    Observable<ApiResponse<String>> obtainCarrierDriverBalance(@Query("userId") Long userId,
                                                               @Query("carrierOrgId") String carrierOrgId);


    /**
     * 车主中心 发送二维码确认消息接口
     */
    @FormUrlEncoded
    @POST("/waybill/putMessage")
    Observable<ApiResponse<String>> sendQRCodeMessage(@Field("grabsingleId") Long grabsingleId, @Field("type") Integer type);


    /**
     * 车主中心 查询设备绑定状态接口
     */
    @GET("/userDevice/findByUserId")
    Observable<ApiResponse<UserDeviceResponse>> requestBoundDevice(@Query("userId") Long userId);

    /**
     * 查询可接驳货物接口
     */
    @GET("/carriage/getNearCarriage")
    Observable<ApiResponse<NearGoodsResult>> getNearCarriage(@Query("userLatitude") Double userLatitude,
                                                             @Query("userLongitude") Double userLongitude,
                                                             @Query("userId") Long userId,
                                                             @Query("pageNo") Integer pageNo);

    /**
     * 卸货过磅接口
     */
    @FormUrlEncoded
    @POST("/waybill/order/unload")
    Observable<ApiResponse<String>> uploadUnloadingPound(@Field("grabsingleId") Long grabsingleId,
                                                         @Field("userId") Long userId,
                                                         @Field("carriage") Double carriage,
                                                         @Field("carriageId") Long carriageId,
                                                         @Field("payType") Integer payType,
                                                         @Field("orderType") Integer orderType,
                                                         @Field("actualTonnage") Double actualTonnage,
                                                         @Field("payTonnage") Double payTonnage,
                                                         @Field("departImage") String departImage,
                                                         @Field("unloadImage") String unloadImage,
                                                         @Field("departTime") String departTime,
                                                         @Field("unloadTime") String unloadTime,
                                                         @Field("type") Integer type,
                                                         @Field("weightSysLoadWaybillId") String weightSysLoadWaybillId,
                                                         @Field("weightSysUnloadWaybillId") String weightSysUnloadWaybillId,
                                                         @Field("fuelAccountId") Long fuelAccountId
    );


    /**
     * 装货过磅接口
     */
    @FormUrlEncoded
    @POST("/waybill/order/load")
    Observable<ApiResponse<String>> uploadLoadingPound(@Field("grabsingleId") Long grabsingleId,
                                                       @Field("actualTonnage") Double actualTonnage,
                                                       @Field("departImage") String departImage,
                                                       @Field("departTime") String departTime,
                                                       @Field("weightSysLoadWaybillId") String weightSysLoadWaybillId,
                                                       @Field("weightSysUnloadWaybillId") String weightSysUnloadWaybillId,
                                                       @Field("loginUserId") Long loginUserId);


    /**
     * 发送手机接口
     */
    @FormUrlEncoded
    @POST("/askTelephone/forTelephoneNumber")
    Observable<ApiResponse<String>> obtainVerifyCode(@Field("telephone") String telephone);


    /**
     * 提交手机接口
     */
    @FormUrlEncoded
    @POST("/askTelephone/save")
    Observable<ApiResponse<String>> submitUpdateUserTelphone(
            @Field("telephone") String telephone,
            @Field("nowTelephone") String nowTelephone,
            @Field("userId") Long userId,
            @Field("localNumber") String localNumber);

    /**
     * 登录退出接口
     */
    @FormUrlEncoded
    @POST("/login/logOut")
    Observable<ApiResponse<String>> logOut(@Field("userId") Long userId);

    /**
     * 提交变更身份接口
     */
    @FormUrlEncoded
    @POST("/askIdentity/save")
    Observable<ApiResponse<String>> applyChangeIdentify(@Field("userId") Long userId,
                                                        @Field("askType") Integer askType,
                                                        @Field("content") String content);

    /**
     * 提交用户反馈接口
     */
    @FormUrlEncoded
    @POST("/feedback/addFeedback")
    Observable<ApiResponse<String>> submitSuggestionInfo(@Field("userId") Long userId,
                                                         @Field("feedbackContent") String feedbackContent,
                                                         @Field("feedbackRelation") String feedbackRelation);


    @Multipart
    @POST("/upload/picture")
    Observable<ApiResponse<String>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 车主提交凭证流图片接口
     */
    @Multipart
    @POST("/upload/uploadImage")
    Observable<ApiResponse<String>> uploadImage(@Part MultipartBody.Part file,
                                                @Part("lat") double lat,
                                                @Part("lng") double lng);

    /**
     * 司机评价车主接口
     */
    @FormUrlEncoded
    @POST("/evaluate/driverToOwner")
    Observable<ApiResponse<String>> evaluate(@Field("UserId") Long UserId,
                                             @Field("GrabsingleId") Long GrabsingleId,
                                             @Field("EstimateStarDriver") Integer EstimateStarDriver,
                                             @Field("EvaluateTagDriver") String EvaluateTagDriver,
                                             @Field("EvaluateContentDriver") String EvaluateContentDriver);

    /**
     * 用户绑定设备接口
     */
    @POST("/user/bindDevice")
    Observable<ApiResponse<String>> bindDevice(@Body BindUnbindDeviceRequest request);

    /**
     * 用户解绑绑定设备接口
     */
    @POST("/user/unbindDevice")
    Observable<ApiResponse<String>> unbindDevice(@Body BindUnbindDeviceRequest request);

    /**
     * 活体检测接口
     */
    @FormUrlEncoded
    @POST("/user/lifeCheck")
    Observable<ApiResponse<String>> lifeCheck(@Field("userId") Long userId,
                                              @Field("action") String action,
                                              @Field("url") String url);


    /**
     * Requests the verification code for device binding with the telephone as a query parameter on
     * a GET. The earlier obtainVerifyCode in this interface posts the number as a form field to a
     * different route instead.
     */
    @GET("/user/bindDeviceGetVerifyCode")
    Observable<ApiResponse<String>> getVerifyCode(@Query("telephone") String telephone);


    /**
     * Returns the credit record for one user as CreditInfo, with userId passed as a query
     * parameter.
     */
    @GET("/creditPointsDriver/findByUserId")
    Observable<ApiResponse<CreditInfo>> getCreditInfo(@Query("userId") Long userId);


    /**
     * 发现页查询新闻接口
     */
    @HTTP(method = "GET", path = "/news/findAll/{pageNo}")
    Observable<ApiResponse<DiscoverNews>> getDiscoverNews(@Path("pageNo") int pageNo);

}
