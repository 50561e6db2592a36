/*
 * Declares the Retrofit endpoints behind the home page: searching and favouriting cargo, grabbing
 * or bidding on a load, signing the agent contract, paying for fuel, listing vehicles, submitting
 * waybills and their error logs, and reading platform details. Each method returns an RxJava
 * Observable of ApiResponse, and Retrofit sends the request when that Observable is subscribed.
 * GET methods put their arguments in the query string, and @FormUrlEncoded POSTs send them as form
 * fields. addWaybill and appGenWaybillAddError send a whole object as the body, through the
 * converter the Retrofit instance is built with. Every path starts with a slash, so it resolves
 * against the base URL's host.
 */
package com.drarilin.duomengda.homepage.api;

import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.PetrolStationInfo;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.bean.WaybillRequest;
import com.drarilin.duomengda.homepage.bean.WaybillRequestOnError;
import com.drarilin.duomengda.main.bean.MallLoginResult;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.bean.Vehicle;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit leaves out a query parameter or form field whose argument is null, so callers of
 * getGoodsResource can pass null for any filter they do not use, and the 0/1 flags only narrow the
 * search when given. requestVehicles and requestRefuelVehicleList call the same path, the second
 * adding a plateNumber filter, while requestVehicleList calls a separate path.
 * getTransportOrderDetail sends its argument under the query name grabsingleId, the same name
 * driverOperationQRCodeInfo uses for its form field. putCarriage also sends vehicleTypeId,
 * verifyDriver and ownerEmployeesId along with the carriage and user ids.
 */
public interface HomePageApi {

    /**
     * 获取货源
     *
     * @param userId            用户id
     * @param shipperOrgId      货主公司ID
     * @param startProvince     起始城市-省
     * @param startCity         起始城市-市
     * @param startCounty       起始城市-区
     * @param startAddress      起始城市-详细地址
     * @param endProvince       目的地-省
     * @param endCity           目的地-市
     * @param endCounty         目的地-区
     * @param endAddress        目的地-详细地址
     * @param vehicleTypeId     可接受车型
     * @param goodsDetailName   商品名称
     * @param pageNo            页码
     * @param isFavorite        我的收藏：0否，1是
     * @param isExclusive       专属定向委托：0否，1是
     * @param isJointTransaction 联运交易：0否，1是
     * @param isPriceCompetition 价格抢投：0否，1是
     * @param resourcesType     货源类型：1-货源，2-货单
     */
    @GET("/carriage/findAllByCity")
    Observable<ApiResponse<SearchLoggisticsResult>> getGoodsResource(@Query("userId") Long userId,
                                                                     @Query("shipperOrgId") Long shipperOrgId,
                                                                     @Query("startProvince") String startProvince,
                                                                     @Query("startCity") String startCity,
                                                                     @Query("startCounty") String startCounty,
                                                                     @Query("startAddress") String startAddress,
                                                                     @Query("endProvince") String endProvince,
                                                                     @Query("endCity") String endCity,
                                                                     @Query("endCounty") String endCounty,
                                                                     @Query("endAddress") String endAddress,
                                                                     @Query("vehicleTypeId") String vehicleTypeId,
                                                                     @Query("goodsDetailName") String goodsDetailName,
                                                                     @Query("pageNo") Integer pageNo,
                                                                     @Query("isFavorite") Integer isFavorite,
                                                                     @Query("isExclusive") Integer isExclusive,
                                                                     @Query("isJointTransaction") Integer isJointTransaction,
                                                                     @Query("isPriceCompetition") Integer isPriceCompetition,
                                                                     @Query("resourcesType") Integer resourcesType);

    /**
     * 收藏/取消收藏
     *
     * @param type      类型：1-货源，2-货单
     * @param carriageId 货源id
     * @param driverId    司机id
     */
    @FormUrlEncoded
    @POST("/carriage/addFavorite")
    Observable<ApiResponse<String>> updateFavoriteList(@Field("type") Integer type, @Field("carriageId") String carriageId, @Field("driverId") String driverId);

    /**
     * 查询加油卡余额，关联燃油账户
     * @param userId 用户id
     */
    @GET("/driverAccount/getFuelBalance")
    Observable<ApiResponse<String>> getFuelBalance(@Query("userId") Long userId);

    /**
     * 点击货源，查看货源及货单详情
     * @param carriageId 货源id
     * @param userId 用户id
     */
    @GET("/carriage/findByCarriageId")
    Observable<ApiResponse<SearchLoggisticsResult.CarriageOrderEntity>> findByCarriageId(@Query("carriageId") Long carriageId, @Query("userId") Long userId);

    /**
     * 抢单接口
     * @param carriageId 货源id
     * @param userId 司机id
     */
    @FormUrlEncoded
    @POST("/waybill/putCarriage")
    Observable<ApiResponse<CarriageAgentContract>> putCarriage(@Field("carriageId") Long carriageId, @Field("userId") Long userId, @Field("vehicleTypeId") String vehicleTypeId,
                                                                @Field("verifyDriver") Integer verifyDriver, @Field("ownerEmployeesId") Integer ownerEmployeesId);

    /**
     * 竞价接口
     * @param carriageId 货源id
     * @param price 竞价金额
     * @param driverId 司机id
     */
    @FormUrlEncoded
    @POST("/waybill/offerPrice")
    Observable<ApiResponse<String>> submitBid(@Field("carriageId") Long carriageId,@Field("price") Double price,@Field("driverId") Long driverId);

    /**
     * 外部签署
     * @param userId 用户id
     * @param contractId 合同Id
     */
    @FormUrlEncoded
    @POST("/carriageAgentContract/invokeExtSign")
    Observable<ApiResponse<String>> invokeExtSign(@Field("userId") Long userId, @Field("contractId") String contractId);

    /**
     * app用户跳转商城，查询出该用户的用户信息
     * @param userId 用户id
     */
    @GET("/mall/userQuery")
    Observable<ApiResponse<MallLoginResult>> requestDaShiChainMallOauth(@Query("userId") Long userId);

    /**
     * 司机获取加注点信息
     * @param fuelGunId 油枪号
     */
    @GET("/fuelGun/findById")
    Observable<ApiResponse<PetrolStationInfo>> requestPaymentPetrolStationDetailedInfo(@Query("fuelGunId") String fuelGunId);

    /**
     * 用户在线支付
     * @param fuelGunId 油枪号
     * @param actualAmount 确定支付的金额
     * @param userId 司机id
     * @param loginNo 油站登录批号
     * @param fuelType 加油类型：0自营，1个人加油
     * @param plateNumber 车牌
     * @param isWechat 支付方式：0云闪付在线支付，1微信在线支付
     */
    @FormUrlEncoded
    @POST("/merchOrder/onlinePayment")
    Observable<ApiResponse<String>> addOnLinePayment(@Field("fuelGunId") String fuelGunId,
                                                     @Field("actualAmount") String actualAmount,
                                                     @Field("userId") Long userId,
                                                     @Field("loginNo") String loginNo,
                                                     @Field("fuelType") String fuelType,
                                                     @Field("plateNumber") String plateNumber,
                                                     @Field("isWechat") Integer isWechat);

    /**
     * 司机获取车辆
     * @param userId 司机id
     */
    @GET("/vehicle/merchOrder/getCarList")
    Observable<ApiResponse<List<Vehicle>>> requestVehicles(@Query("userId") Long userId);

    /**
     * 用户自助加油燃油账户加油
     * @param fuelGunId 油枪号
     * @param actualAmount 确定支付的金额
     * @param userId 司机id
     * @param plateNumber 车牌
     */
    @FormUrlEncoded
    @POST("/merchOrder/fuelAccountPayment")
    Observable<ApiResponse<String>> fuelAccountPayment(@Field("fuelGunId") String fuelGunId, @Field("actualAmount") String actualAmount,
                                                     @Field("userId") Long userId, @Field("plateNumber") String plateNumber);

    /**
     * 运单详情
     * @param transportOrderId 抢单订单id
     */
    @GET("/waybill/findByType")
    Observable<ApiResponse<OderDetailedResult>> getTransportOrderDetail(@Query("grabsingleId") Long transportOrderId);

    /**
     * 加油获取车辆
     * @param userId 司机id
     * @param plateNumber 车牌
     */
    @GET("/vehicle/merchOrder/getCarList")
    Observable<ApiResponse<List<Vehicle>>> requestRefuelVehicleList(@Query("userId") Long userId,
                                                                    @Query("plateNumber") String plateNumber);
    /**
     * 添加运单，单条数据结构
     * @param request 运单数据
     */
    @POST("/waybill/addWaybill")
    Observable<ApiResponse<String>> addWaybill(@Body WaybillRequest request);

    /**
     * APP上传错误日志接口
     */
    @POST("/appGenWaybillErrorLog/addError")
    Observable<ApiResponse<String>> appGenWaybillAddError(@Body WaybillRequestOnError request);

    /**
     * 获取车辆列表
     */
    @GET("/vehicle/getCarList")
    Observable<ApiResponse<List<Vehicle>>> requestVehicleList(@Query("userId") Long userId);

    /**
     * 司机操作二维码信息接口
     */
    @FormUrlEncoded
    @POST("/waybill/order/updateIsTrue")
    Observable<ApiResponse<String>> driverOperationQRCodeInfo(@Field("userId") Long userId,
                                                              @Field("grabsingleId") Long grabsingleId,
                                                              @Field("isTrue") Integer isTrue,
                                                              @Field("orderType") Integer orderType);

    /**
     * 获取平台信息
     */
    @GET("/platform/findByPlatformId")
    Observable<ApiResponse<Platform>> findByPlatformId();
}
