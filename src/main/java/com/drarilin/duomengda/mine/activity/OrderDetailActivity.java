/*
 * Shows one transport order to the signed-in user and leads them to the screens and server actions
 * that fit the order's current state. initData reads the user id from DmdPreference and the order
 * id from the launching Intent. Every onResume asks the presenter to validate and reload that
 * order. The presenter answers through the OrderDetailView callbacks: setOrderDetailData keeps the
 * result, the image paths and orderType in fields, then setData fills the texts and shows or hides
 * each section by orderType. Clicks read those same fields to open other screens or the confirm
 * and cancel dialogs, whose buttons call back into the presenter with userId and grabsingleId.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.DriverOfChauffeurEnum;
import com.drarilin.duomengda.enums.ForceInsureEnum;
import com.drarilin.duomengda.enums.InsurePayTypeEnum;
import com.drarilin.duomengda.enums.OilTypeEnum;
import com.drarilin.duomengda.enums.OrderTypeEnum;
import com.drarilin.duomengda.enums.PayTypeEnum;
import com.drarilin.duomengda.enums.PaymentChannelEnum;
import com.drarilin.duomengda.enums.UnDriverOfChauffeurEnum;
import com.drarilin.duomengda.mine.bean.CodeInfoResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.TransportationOrderDetailPresenter;
import com.drarilin.duomengda.mine.presenter.impl.TransportationOrderDetailPresenterImpl;
import com.drarilin.duomengda.mine.view.OrderDetailView;
import com.drarilin.duomengda.ui.CancelOrderDialog;
import com.drarilin.duomengda.ui.ConfirmOrderDialog;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * Description: 运单详情
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailView {
    /**
     * Intent extra key under which the caller must put the order id as a long; initData reads it
     * with a default of -1 when it is absent.
     */
    public static final String TRANSPORT_ORDER_GRABSINGLEID = "transportOrdergrabsingleId";
    private static final String TAG = OrderDetailActivity.class.getSimpleName();
    @BindView(R.id.iv_sendCall)
    ImageView ivSendCall;
    @BindView(R.id.iv_receiveCall)
    ImageView ivReceiveCall;
    @BindView(R.id.toolbar_orderDetail)
    Toolbar toolbarOrderDetail;
    @BindView(R.id.rl_orderStatusBg)
    RelativeLayout rlOrderStatusBg;
    @BindView(R.id.btn_billDetail)
    Button btnBillDetail;
    @BindView(R.id.btn_cancalOrder)
    Button btnCancalOrder;
    @BindView(R.id.line_quality)
    View lineQuality;
    /**
     * Order id used by every presenter call and every screen launched from here; it starts as the
     * Intent extra and is then overwritten by the id in each loaded detail.
     */
    public long grabsingleId;
    @BindView(R.id.tv_transportationOrderId)
    TextView tvTransportationOrderId;
    @BindView(R.id.im_oiltype)
    ImageView im_oiltype;
    @BindView(R.id.tv_trailer_no)
    TextView tvTrailerNo;
    @BindView(R.id.tv_licensePlate)
    TextView tvLicensePlate;
    @BindView(R.id.tv_transportationVehicle)
    TextView tvTransportationVehicle;
    @BindView(R.id.tv_vehicleType)
    TextView tvVehicleType;
    @BindView(R.id.tv_startCity)
    TextView tvStartCity;
    @BindView(R.id.tv_endCity)
    TextView tvEndCity;
    @BindView(R.id.ll_bottomBar)
    LinearLayout llBottomBar;
    @BindView(R.id.line_unloadTime)
    View lineUnloadTime;
    @BindView(R.id.tv_driverInfo)
    TextView tvDriverInfo;
    @BindView(R.id.tv_unloadTime)
    TextView tvUnloadTime;
    @BindView(R.id.btn_orderOperation)
    Button btnOrderOperation;
    @BindView(R.id.tv_unloadQuality)
    TextView tvUnloadQuality;
    @BindView(R.id.ll_unloadTime)
    LinearLayout llUnloadTime;
    @BindView(R.id.tv_orderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tv_loadTime)
    TextView tvLoadTime;
    @BindView(R.id.tv_truckLoadingQuality)
    TextView tvTruckLoadingQuality;
    @BindView(R.id.ll_loadTime)
    LinearLayout llLoadTime;
    @BindView(R.id.line_loadTime)
    View lineLoadTime;
    @BindView(R.id.tv_unloadQualityTip)
    TextView tvUnloadQualityTip;
    @BindView(R.id.line_load_unload)
    View lineLoadunload;
    @BindView(R.id.ll_contractContent)
    LinearLayout llContractContent;
    @BindView(R.id.tv_contractContent)
    TextView tvContractContent;
    @BindView(R.id.rl_loadQuality)
    RelativeLayout rlLoadQuality;
    @BindView(R.id.tv_checkLoadQuality)
    TextView tvCheckLoadQuality;
    @BindView(R.id.rl_unloadQuality)
    RelativeLayout rlUnloadQuality;
    @BindView(R.id.tv_checkUnloadQuality)
    TextView tvCheckUnloadQuality;
    @BindView(R.id.tv_applyUpdateLoadBill)
    TextView tvApplyUpdateLoadBill;
    @BindView(R.id.tv_applyUpdateUnloadBill)
    TextView tvApplyUpdateUnloadBill;
    @BindView(R.id.tv_primage)
    TextView tvPrimage;
    @BindView(R.id.tv_goods_type)
    ImageView tvGoodsType;
    @BindView(R.id.tv_platform_goods_type_name)
    TextView tvPlatformGoodsTypeName;
    @BindView(R.id.tv_goods_detail_name)
    TextView tvGoodsDetailName;
    @BindView(R.id.ll_require_loading_time)
    LinearLayout llRequireLoadingTime;
    @BindView(R.id.tv_require_loading_time)
    TextView tvRequireLoadingTime;
    @BindView(R.id.ll_way_method)
    LinearLayout llWayMethod;
    @BindView(R.id.tv_way_method)
    TextView tvWayMethod;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll_payment_channel)
    LinearLayout llPaymentChannel;
    @BindView(R.id.tv_payment_channel)
    TextView tvPaymentChannel;
    @BindView(R.id.ll_insurance_information)
    LinearLayout llInsuranceInformation;
    @BindView(R.id.tv_insured_amount)
    TextView tvInsuredAmount;
    @BindView(R.id.tv_premium)
    TextView tvPremium;
    @BindView(R.id.tv_insurance_time)
    TextView tvInsuranceTime;
    @BindView(R.id.ll_settleAccountsLayout)
    LinearLayout llSettleAccountsLayout;
    @BindView(R.id.tv_guidePrice)
    TextView tvGuidePrice;
    @BindView(R.id.tv_moLingJinE)
    TextView tvMoLingJinE;
    @BindView(R.id.tv_prepayServiceCharge)
    TextView tvPrepayServiceCharge;
    @BindView(R.id.tv_transportExpense)
    TextView tvTransportExpense;
    @BindView(R.id.tv_amountPayable)
    TextView tvAmountPayable;
    @BindView(R.id.tv_oilCost)
    TextView tvOilCost;
    @BindView(R.id.tv_finalPayout)
    TextView tvFinalPayout;
    @BindView(R.id.tv_actualcast)
    TextView tvActualcast;
    @BindView(R.id.tv_prepayCharge)
    TextView tvPrepayCharge;
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;
    @BindView(R.id.tv_truckDescription)
    TextView tvTruckDescription;
    @BindView(R.id.tv_departAddress)
    TextView tvDepartAddress;
    @BindView(R.id.tv_destinationAddress)
    TextView tvDestinationAddress;
    @BindView(R.id.tv_sendConstractTel)
    TextView tvSendConstractTel;
    @BindView(R.id.tv_receiveConstractTel)
    TextView tvReceiveConstractTel;
    @BindView(R.id.tv_freightPayStatus)
    TextView tvFreightPayStatus;
    @BindView(R.id.tv_releaseTime)
    TextView tvReleaseTime;
    @BindView(R.id.tv_billOfLoadingID)
    TextView tvBillOfLoadingID;//纸质派车单ID
    @BindView(R.id.tv_weight_qr_code)
    TextView tvWeightQrCode; //运单二维码
    @BindView(R.id.btn_confirm)
    Button btnConfirm; //确认按钮
    @BindView(R.id.tv_tv_truckLoadingQualityTip)
    TextView tvTvTruckLoadingQualityTip;

    @BindView(R.id.tv_weightSysLoadWaybillId)
    TextView tvWeightSysLoadWaybillId;//装车单号
    @BindView(R.id.tv_weightSysUnloadWaybillId)
    TextView tvWeightSysUnloadWaybillId;//卸车单号

    @BindView(R.id.tv_unit)
    TextView tvUnit; //吨/车

    @BindView(R.id.lay_huoyunbaozhang)
    LinearLayout lay_huoyunbaozhang;
    @BindView(R.id.tv_huoyunbaozhang)
    TextView tv_huoyunbaozhang;
    @BindView(R.id.lay_huoyunbz)
    RelativeLayout lay_huoyunbz;
    @BindView(R.id.tv_huoyunbz)
    TextView tv_huoyunbz;
    @BindView(R.id.tv_yunfeiyhq)
    TextView tv_yunfeiyhq;
    @BindView(R.id.tv_ykprimage)
    TextView tv_ykprimage;

    /**
     * Image paths kept from the last detail so the load and unload photo links can open them
     * later; both stay null until a detail with a non-null order part arrives.
     */
    private String mDepartImage;
    private String mUnloadImage;
    /**
     * Created in initData, so the dialog listeners and onResume need initData to have run before
     * they use it.
     */
    private TransportationOrderDetailPresenter transportationOrderDetailPresenter;
    private DmdPreference dmdPreference;
    private ProgressDialog progressDialog;
    /**
     * Last full detail received; the call icons read phone numbers from it and the QR screens
     * receive it as an extra.
     */
    private OderDetailedResult mTransportationOrderResult;
    private ConfirmOrderDialog confirmOrderDialog;
    private CancelOrderDialog cancelOrderDialog;
    private UserInfo userInfo;
    /**
     * Boxed so it can stay null when no user is stored; it is passed as is to cancelOrder and
     * confirmOrder.
     */
    private Long userId;
    /**
     * Status code of the loaded order; setData compares it with OrderTypeEnum codes and
     * onViewClicked compares it with raw numbers. As an int field it reads 0 until the first
     * detail is loaded.
     */
    private int orderType;

    @Override
    public int getPageLayoutId() {
        // Every id bound above is looked up in this layout.
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it; requireNonNull turns a missing action bar into an immediate NullPointerException
        // here rather than a later one.
        setSupportActionBar(toolbarOrderDetail);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarOrderDetail.setNavigationIcon(R.mipmap.navigation_icon);
        // The preference helper built here is what initData and onResume read the user from, so it
        // must exist before either of them runs.
        dmdPreference = new DmdPreference(this);
        progressDialog = new ProgressDialog(this);
        //取消运单
        cancelOrderDialog = new CancelOrderDialog(this);
        // The dialogs are created once and reused; their confirm actions read userId and
        // grabsingleId only when pressed, so they send whatever values those fields hold at that
        // moment, not the ones present here.
        cancelOrderDialog.setOnSureClickListener(() -> {
            transportationOrderDetailPresenter.cancelOrder(userId, grabsingleId);
        });
        confirmOrderDialog = new ConfirmOrderDialog(this);
        //确认运单
        confirmOrderDialog.setOnSureClickListener(() -> {
            transportationOrderDetailPresenter.confirmOrder(userId, grabsingleId);
        });
        // Setting the flags replaces the paint's existing flags with only the underline, and the
        // next line adds anti-aliasing back on top.
        tvContractContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvContractContent.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void initData() {
        // The user may be missing; userId then stays null and the presenter gets a null user id.
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        // Logs the user id, which prints as null when no user is stored.
        Logger.e("TAG", "transportationOrderDetailPresenter-userid:" + userId);
        transportationOrderDetailPresenter = new TransportationOrderDetailPresenterImpl(this);
        // With no extra, grabsingleId is -1 and that value is what onResume sends to the presenter
        // until a loaded detail replaces it.
        grabsingleId = getIntent().getLongExtra(TRANSPORT_ORDER_GRABSINGLEID, -1);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // The toolbar back arrow closes this screen without returning a result.
        toolbarOrderDetail.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so after uploads, edits or evaluations started from
        // here the detail is fetched again and setData redraws it.
        transportationOrderDetailPresenter.valiteTransportationOrderDetail(grabsingleId); //校验运单状态
        // userInfo and userId are read again here, so a sign-in made on another screen is used.
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
    }


    @Override
    public void showProgressBar() {
        // The isShowing checks make repeated show or hide calls harmless, so overlapping requests
        // reuse one dialog rather than stacking several.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setOnNotLoginError() {
        Toast.makeText(this, R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOrderDetailData(OderDetailedResult transportationOrderResult) {
        if (transportationOrderResult == null) {
            return;
        }
        // Stored before the order part is checked, so a result whose order part is null still
        // replaces the one the call icons and QR screens read.
        mTransportationOrderResult = transportationOrderResult;
        OderDetailedResult.GrabSingleOrderVOBean grabSingleOrderVO = transportationOrderResult.getGrabSingleOrderVO();
        if (grabSingleOrderVO == null) {
            return;
        }
        // These fields are refreshed before setData runs, so click handlers act on the order just
        // drawn.
        grabsingleId = grabSingleOrderVO.getGrabsingleId();
        mDepartImage = grabSingleOrderVO.getDepartImage();
        mUnloadImage = grabSingleOrderVO.getUnloadImage();
        orderType = grabSingleOrderVO.getOrderType();

        //隐藏货运保障金
        lay_huoyunbaozhang.setVisibility(View.GONE);
        // Both parts of this section are hidden for every order before the rest is filled.
        lay_huoyunbz.setVisibility(View.GONE);
        // setData reads the order part again from the same result, so it repeats the null check.
        setData(transportationOrderResult);
    }

    /**
     * Fills every view from one detail. Shared fields such as ids, plate, cities, addresses,
     * quantities and fees are set first; then one branch per orderType decides which buttons,
     * status text, background image and load or unload sections are visible. A branch sets only
     * some views, so any view it leaves alone keeps its state from the layout or from the previous
     * call.
     */
    private void setData(OderDetailedResult transportationOrderResult) {
        OderDetailedResult.GrabSingleOrderVOBean grabSingleOrderVO = transportationOrderResult.getGrabSingleOrderVO();
        if (grabSingleOrderVO == null) return;
        // Hidden first for every status; no branch below leaves it visible.
        btnBillDetail.setVisibility(View.GONE);
        tvTransportationOrderId.setText("托运单号：" + grabSingleOrderVO.getGrabsingleId());

        // Each optional waybill number line is shown only when non-empty and hidden otherwise, so
        // a reload without a number clears one shown before.
        String weightSysLoadWaybillId = transportationOrderResult.getGrabSingleOrderVO().getWeightSysLoadWaybillId(); //获取装车单号
        if (!TextUtils.isEmpty(weightSysLoadWaybillId)) {
            tvWeightSysLoadWaybillId.setVisibility(View.VISIBLE);
            tvWeightSysLoadWaybillId.setText("装车单号：" + weightSysLoadWaybillId);
        } else {
            tvWeightSysLoadWaybillId.setVisibility(View.GONE);
        }

        String weightSysUnloadWaybillId = transportationOrderResult.getGrabSingleOrderVO().getWeightSysUnloadWaybillId(); //获取卸车单号
        if (!TextUtils.isEmpty(weightSysUnloadWaybillId)) {
            tvWeightSysUnloadWaybillId.setVisibility(View.VISIBLE);
            tvWeightSysUnloadWaybillId.setText("卸车单号：" + weightSysUnloadWaybillId);
        } else {
            tvWeightSysUnloadWaybillId.setVisibility(View.GONE);
        }

        // Only the natural gas code picks the gas icon; every other oil type value, including
        // unknown ones, shows the oil icon.
        if (OilTypeEnum.natural.getCode() == grabSingleOrderVO.getOilType()) {
            im_oiltype.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gas));
        } else {
            im_oiltype.setImageDrawable(getResources().getDrawable(R.mipmap.icon_oil));
        }
        // The text is also cleared when hidden, so an old trailer number cannot reappear if only
        // the visibility changes later.
        String trailerNo = grabSingleOrderVO.getTrailerNo();//挂车号
        if (!TextUtils.isEmpty(trailerNo)) {
            tvTrailerNo.setVisibility(View.VISIBLE);
            tvTrailerNo.setText(trailerNo);
        } else {
            tvTrailerNo.setText("");
            tvTrailerNo.setVisibility(View.GONE);
        }

        tvLicensePlate.setText(grabSingleOrderVO.getPlateNumber());
        // Same value already stored by setOrderDetailData, written again here.
        grabsingleId = grabSingleOrderVO.getGrabsingleId();
        //设置发货地
        if (grabSingleOrderVO.getShortSendName() != null) {
            // A short name wins whenever it is non-null, even when empty; only a null short name
            // falls back to the city.
            tvStartCity.setText(grabSingleOrderVO.getShortSendName());
        } else {
            tvStartCity.setText(grabSingleOrderVO.getStartCity());
        }
        //设置目的地
        if (grabSingleOrderVO.getShortReceiveName() != null) {
            tvEndCity.setText(grabSingleOrderVO.getShortReceiveName());
        } else {
            tvEndCity.setText(grabSingleOrderVO.getEndCity());
        }

        // String concatenation writes a null name or phone as the text "null".
        tvDriverInfo.setText(grabSingleOrderVO.getDriverName() + " " + grabSingleOrderVO.getDriverPhone()); //驾驶员姓名+电话
        // Always shows the fixed text 0.0, whatever the order data holds.
        tv_yunfeiyhq.setText("0.0");//运费优惠券
        tvPlatformGoodsTypeName.setText(grabSingleOrderVO.getPlatformGoodsTypeName());
        tvGoodsDetailName.setText(grabSingleOrderVO.getGoodsDetailName());


        String startProvince = grabSingleOrderVO.getStartProvince();
        String startCity = grabSingleOrderVO.getStartCity();
        String startCounty = grabSingleOrderVO.getStartCounty();
        String startAddress = grabSingleOrderVO.getStartAddress();

        String endProvince = grabSingleOrderVO.getEndProvince();
        String endCity = grabSingleOrderVO.getEndCity();
        String endCounty = grabSingleOrderVO.getEndCounty();
        String endAddress = grabSingleOrderVO.getEndAddress();

        // Parts are joined with no separator, and as in any Java string concatenation a null part
        // appears as the text "null"; province A, city B, county C and address D give "ABCD".
        String departAddress = startProvince + startCity + startCounty + startAddress;
        String demandAddress = endProvince + endCity + endCounty + endAddress;

        tvDepartAddress.setText(departAddress);
        tvDestinationAddress.setText(demandAddress);


        // Times are shown as the server strings, with no parsing or formatting.
        tvLoadTime.setText(grabSingleOrderVO.getDepartTime());
        tvUnloadTime.setText(grabSingleOrderVO.getUnloadTime());

        //计量单位
        int unit = grabSingleOrderVO.getUnit();
        // Unit 1 shows the load and pay tonnages; unit 2 shows a count of one truck for both; any
        // other value leaves the unit and both quantity texts unchanged.
        if (unit == 1) {
            //吨
            tvUnit.setText("吨");
            tvTruckLoadingQuality.setText(CommonUtil.decimalFormat(grabSingleOrderVO.getActualTonnage())); //装车量
            tvUnloadQuality.setText(CommonUtil.decimalFormat(grabSingleOrderVO.getPayTonnage())); //卸车量
        } else if (unit == 2) {
            tvUnit.setText("车"); //车
            tvTruckLoadingQuality.setText("1"); //装车量
            tvUnloadQuality.setText("1"); //卸车量
        }

        //下面需要根据资源类型进行判断，显示那些控件
        int resourcesType = grabSingleOrderVO.getResourcesType();
        // Resource type 1 hides the loading window, packing, pay type and channel rows. Type 2
        // shows them, filled from the order, with the pay codes turned into names by their enums.
        // Other values leave these rows as they were.
        if (1 == resourcesType) {
            tvGoodsType.setImageResource(R.mipmap.online_source_goods);
            llRequireLoadingTime.setVisibility(View.GONE);
            llWayMethod.setVisibility(View.GONE);
            llPayType.setVisibility(View.GONE);
            llPaymentChannel.setVisibility(View.GONE);
        } else if (2 == resourcesType) {
            tvGoodsType.setImageResource(R.mipmap.match_source_goods);

            llRequireLoadingTime.setVisibility(View.VISIBLE);
            tvRequireLoadingTime.setText(grabSingleOrderVO.getLoadingTimeStart() + "--" + grabSingleOrderVO.getLoadingTimeEnd());
            llWayMethod.setVisibility(View.VISIBLE);
            tvWayMethod.setText(grabSingleOrderVO.getWayPacking());
            llPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(PayTypeEnum.getName(grabSingleOrderVO.getPayType()));
            llPaymentChannel.setVisibility(View.VISIBLE);
            tvPaymentChannel.setText(PaymentChannelEnum.getName(grabSingleOrderVO.getPaymentChannel()));
        }

        int graForceInsure = grabSingleOrderVO.getGraForceInsure();
        int insureStatus = grabSingleOrderVO.getInsureStatus();
        // Insurance details appear only when insurance is forced, insureStatus is 2 and the driver
        // is the payer; every other combination hides the block.
        if (graForceInsure == ForceInsureEnum.yes.getCode() && insureStatus == 2) {
            if (grabSingleOrderVO.getInsurancePayerType() == InsurePayTypeEnum.driver.getCode()) {
                llInsuranceInformation.setVisibility(View.VISIBLE);
                double insuredAmount = grabSingleOrderVO.getInsuredAmount();
                double insurancePaymentAmount = grabSingleOrderVO.getInsurancePaymentAmount();
                String insureTime = grabSingleOrderVO.getInsureTime();
                // String.valueOf on a double prints at least one decimal, so 500 shows as 500.0.
                tvInsuredAmount.setText(String.valueOf(insuredAmount));
                tvPremium.setText(String.valueOf(insurancePaymentAmount));
                tvInsuranceTime.setText(insureTime);
            } else {
                llInsuranceInformation.setVisibility(View.GONE);
            }
        } else {
            llInsuranceInformation.setVisibility(View.GONE);
        }

        orderType = grabSingleOrderVO.getOrderType();
        // The settlement fee block is shown for exactly the two codes that the evaluation branch
        // further down also handles, and hidden for every other status.
        if (orderType == OrderTypeEnum.isPayment.getCode() || orderType == OrderTypeEnum.shipperEstimate.getCode()) { //显示结算相关费用
            llSettleAccountsLayout.setVisibility(View.VISIBLE);
        } else {
            llSettleAccountsLayout.setVisibility(View.GONE);
        }

        // Same show-when-non-empty rule as the waybill numbers above.
        if (!TextUtils.isEmpty(transportationOrderResult.getGrabSingleOrderVO().getLiftingCoalId())) { //纸质派车单ID
            tvBillOfLoadingID.setVisibility(View.VISIBLE);
            tvBillOfLoadingID.setText("纸质派车单ID：" + transportationOrderResult.getGrabSingleOrderVO().getLiftingCoalId());
        } else {
            tvBillOfLoadingID.setVisibility(View.GONE);
        }

        // Only the value 1 shows the QR link; any other value hides it.
        if (grabSingleOrderVO.getIsShowOrderQrCode() == 1) { //是否显示运单二维码
            tvWeightQrCode.setVisibility(View.VISIBLE);
        } else {
            tvWeightQrCode.setVisibility(View.GONE);
        }


        Integer isShowFreightPrice = grabSingleOrderVO.getIsShowFreightPrice(); //是否显示参考运费
        // A null flag is treated the same as 0, so the boxed Integer is never unboxed while null.
        if (isShowFreightPrice == null || isShowFreightPrice == 0) { //0：不显示
            llFreight.setVisibility(View.GONE);
        } else {
            llFreight.setVisibility(View.VISIBLE);
            // Shown as the raw carriage value between the currency sign and the unit, without
            // rounding.
            tvGuidePrice.setText("￥" + grabSingleOrderVO.getCarriage() + "元");//参考运费
        }

        tvTruckDescription.setText(grabSingleOrderVO.getRequireDescribe()); //货物描述

        double wipeZero = grabSingleOrderVO.getWipeZero();
        // Positive values get an explicit plus sign; zero and negative ones print as they are, so
        // 2.5 shows "+2.5", 0 shows "0.0" and -1.5 shows "-1.5".
        if (wipeZero > 0) {
            tvMoLingJinE.setText("+" + wipeZero);
        } else {
            tvMoLingJinE.setText("" + wipeZero);
        }

        // The call icon is shown only when both name and phone are non-empty. When it is hidden
        // the text is left as it was, and INVISIBLE keeps the icon's space so the row does not
        // shift.
        if (!TextUtils.isEmpty(grabSingleOrderVO.getSenderLinkman()) && !TextUtils.isEmpty(grabSingleOrderVO.getSenderTel())) {
            tvSendConstractTel.setText(grabSingleOrderVO.getSenderLinkman() + "  " + grabSingleOrderVO.getSenderTel());
            ivSendCall.setVisibility(View.VISIBLE);
        } else {
            ivSendCall.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(grabSingleOrderVO.getReceiverLinkman()) && !TextUtils.isEmpty(grabSingleOrderVO.getReceiverTel())) {
            tvReceiveConstractTel.setText(grabSingleOrderVO.getReceiverLinkman() + "  " + grabSingleOrderVO.getReceiverTel());
            ivReceiveCall.setVisibility(View.VISIBLE);
        } else {
            ivReceiveCall.setVisibility(View.INVISIBLE);
        }

        //设置各种运费数据
        tvPrepayServiceCharge.setText("- " + grabSingleOrderVO.getPrepaidCommission()); //垫付服务费
        // The sign in each of these texts is fixed text placed before the raw value, which is
        // printed unrounded in Java's default double format.
        tvTransportExpense.setText("- " + grabSingleOrderVO.getLosses()); //运输亏吨费用
        tvPrimage.setText("+" + grabSingleOrderVO.getTrafficSubsidy());//交通补贴
        tvAmountPayable.setText("+" + grabSingleOrderVO.getShouldFee()); //应付金额
        tvOilCost.setText("-" + grabSingleOrderVO.getOilCardFee()); //油卡费用
        tv_ykprimage.setText("+" + grabSingleOrderVO.getGraOilCardSubsidy());//油卡补贴

        // Shown unrounded, while the total below is rounded to two places, so the two texts can
        // differ in form.
        tvFinalPayout.setText("" + grabSingleOrderVO.getActualFreight());//最终结算运费

        // BigDecimal.valueOf goes through the double's decimal string, so the sum is exact in
        // decimal: 1234.5 plus a subsidy of 10.125 gives 1244.625, which HALF_UP at scale 2 shows
        // as 1244.63.
        BigDecimal actualFreight = BigDecimal.valueOf(grabSingleOrderVO.getActualFreight());

        BigDecimal graOilCardSubsidy = BigDecimal.valueOf(grabSingleOrderVO.getGraOilCardSubsidy());

        actualFreight = actualFreight.add(graOilCardSubsidy);

        // setScale always yields two decimals, so a total of 1200 shows as 1200.00.
        tvActualcast.setText(actualFreight.setScale(2, RoundingMode.HALF_UP).toString());

        tvPrepayCharge.setText("+ " + grabSingleOrderVO.getPrepaymentAmount());//预付款金额

        int driverOfChauffeur = grabSingleOrderVO.getDriverOfChauffeur();
        int unDriverOfChauffeur = grabSingleOrderVO.getUnDriverOfChauffeur();
        // These two statuses come from the top-level result, not the order part.
        int applyOrderStartStatus = transportationOrderResult.getApplyOrderStartStatus();
        int applyOrderEndStatus = transportationOrderResult.getApplyOrderEndStatus();
        // Hidden for every status and shown again only by the waiting-for-confirmation branch, so
        // the confirm button cannot stay visible after the status changes.
        btnConfirm.setVisibility(View.GONE);
        // Each branch below matches one status code in turn and the first match wins; a code
        // matching none of them leaves all status-specific views as the last draw left them. This
        // branch shows cancel and confirm but does not touch btnOrderOperation.
        if (orderType == OrderTypeEnum.waitLoad.getCode()) {//运单等待确认
            btnCancalOrder.setVisibility(View.VISIBLE);
            tvOrderStatus.setText("运单等待确认");
            btnConfirm.setVisibility(View.VISIBLE);
            rlOrderStatusBg.setBackgroundResource(R.mipmap.daitihuo_xiangqing);
            llContractContent.setVisibility(View.GONE);
            lineQuality.setVisibility(View.GONE);
            tvCheckLoadQuality.setVisibility(View.GONE);
            rlLoadQuality.setVisibility(View.GONE);//确认提货单
            llLoadTime.setVisibility(View.GONE); //提货时间
            lineLoadTime.setVisibility(View.GONE);
            lineLoadunload.setVisibility(View.GONE); //提卸货分割线
            rlUnloadQuality.setVisibility(View.GONE);
            llUnloadTime.setVisibility(View.GONE); //卸货时间
            lineUnloadTime.setVisibility(View.GONE);
            tvCheckUnloadQuality.setVisibility(View.GONE);
            tvApplyUpdateLoadBill.setVisibility(View.GONE); //申请修改提货单
            tvApplyUpdateUnloadBill.setVisibility(View.GONE);//申请修改卸车单

        } else if (orderType == OrderTypeEnum.waitUnload.getCode()) {//待卸货
            btnCancalOrder.setVisibility(View.GONE);
            // The upload button is shown only when the unload role is driver or driver-or-shipper;
            // its label is set either way.
            if (unDriverOfChauffeur == UnDriverOfChauffeurEnum.driver.getKey() ||
                    unDriverOfChauffeur == UnDriverOfChauffeurEnum.driver_or_shipper.getKey()) {
                btnOrderOperation.setVisibility(View.VISIBLE);
            } else {
                btnOrderOperation.setVisibility(View.GONE);
            }
            btnOrderOperation.setText("上传卸车单");
            if (applyOrderStartStatus == 1) {
                tvApplyUpdateLoadBill.setVisibility(View.GONE);//修改提货单
            } else {
                tvApplyUpdateLoadBill.setVisibility(View.GONE);
            }
            tvApplyUpdateUnloadBill.setVisibility(View.GONE);
            tvOrderStatus.setText("运单正在运输中");
            rlOrderStatusBg.setBackgroundResource(R.mipmap.yunshuzhong_xiangqing);
            // In every branch that can show the contract link, it appears only when contractType
            // is 1.
            if (transportationOrderResult.getGrabSingleOrderVO().getContractType() == 1) {
                llContractContent.setVisibility(View.VISIBLE);
            } else {
                llContractContent.setVisibility(View.GONE);
            }
            lineQuality.setVisibility(View.VISIBLE);
            tvCheckLoadQuality.setVisibility(View.VISIBLE);
            rlLoadQuality.setVisibility(View.VISIBLE);//确认提货单
            llLoadTime.setVisibility(View.VISIBLE); //提货时间
            lineLoadTime.setVisibility(View.VISIBLE);
            lineLoadunload.setVisibility(View.GONE);//提卸货分割线
            rlUnloadQuality.setVisibility(View.GONE); //卸货单
            lineUnloadTime.setVisibility(View.GONE);
            llUnloadTime.setVisibility(View.GONE); //卸货时间
            tvCheckUnloadQuality.setVisibility(View.GONE);

        } else if (orderType == OrderTypeEnum.finish.getCode()) {//运单待结算


            // Load and unload sections are all shown here, and btnOrderOperation is hidden.
            tvOrderStatus.setText("运单待结算");
            btnCancalOrder.setVisibility(View.GONE);
            rlOrderStatusBg.setBackgroundResource(R.mipmap.daijiesuan_xiangqing);
            if (transportationOrderResult.getGrabSingleOrderVO().getContractType() == 1) {
                llContractContent.setVisibility(View.VISIBLE);
            } else {
                llContractContent.setVisibility(View.GONE);
            }
            btnOrderOperation.setVisibility(View.GONE);
            lineQuality.setVisibility(View.VISIBLE);
            tvCheckLoadQuality.setVisibility(View.VISIBLE);
            rlLoadQuality.setVisibility(View.VISIBLE);//确认提货单
            llLoadTime.setVisibility(View.VISIBLE); //提货时间
            lineLoadTime.setVisibility(View.VISIBLE);
            lineLoadunload.setVisibility(View.VISIBLE); //提卸货分割线
            rlUnloadQuality.setVisibility(View.VISIBLE);
            llUnloadTime.setVisibility(View.VISIBLE); //卸货时间
            lineUnloadTime.setVisibility(View.VISIBLE);
            tvCheckUnloadQuality.setVisibility(View.VISIBLE);
            if (applyOrderStartStatus == 1) {
                tvApplyUpdateLoadBill.setVisibility(View.GONE);//修改提货单
            } else {
                tvApplyUpdateLoadBill.setVisibility(View.GONE);
            }

            if (applyOrderEndStatus == 1) {
                tvApplyUpdateUnloadBill.setVisibility(View.GONE); //修改卸货单
            } else {
                tvApplyUpdateUnloadBill.setVisibility(View.GONE);
            }
        } else if (orderType == OrderTypeEnum.cancel.getCode()) {//取消
            // Only the status text and three buttons change here; the background and the load or
            // unload sections keep what the layout or an earlier draw set.
            tvOrderStatus.setText("运单已取消");
            btnCancalOrder.setVisibility(View.GONE);
            tvApplyUpdateLoadBill.setVisibility(View.GONE); //申请修改提货单
            tvApplyUpdateUnloadBill.setVisibility(View.GONE);//申请修改卸车单
            btnOrderOperation.setVisibility(View.GONE);
        } else if (orderType == OrderTypeEnum.waitFetch.getCode()) {//电子派车单
            //当运单状态为电子派车单状态 对应以下数据是否显示
            tvOrderStatus.setText("电子派车单");
            // Same visibility set as the waiting-for-confirmation branch, but without the confirm
            // button and with the cancel label set explicitly; btnOrderOperation is left
            // unchanged.
            rlOrderStatusBg.setBackgroundResource(R.mipmap.daitihuo_xiangqing);
            btnCancalOrder.setVisibility(View.VISIBLE); //取消运单
            btnCancalOrder.setText("取消运单");
            llContractContent.setVisibility(View.GONE);
            lineQuality.setVisibility(View.GONE);
            tvCheckLoadQuality.setVisibility(View.GONE);
            rlLoadQuality.setVisibility(View.GONE);//确认提货单
            llLoadTime.setVisibility(View.GONE); //提货时间
            lineLoadTime.setVisibility(View.GONE);
            lineLoadunload.setVisibility(View.GONE);//提卸货分割线
            rlUnloadQuality.setVisibility(View.GONE); //卸货单
            lineUnloadTime.setVisibility(View.GONE);
            llUnloadTime.setVisibility(View.GONE); //卸货时间
            tvCheckUnloadQuality.setVisibility(View.GONE);
            tvApplyUpdateLoadBill.setVisibility(View.GONE); //申请修改提货单
            tvApplyUpdateUnloadBill.setVisibility(View.GONE);//申请修改卸车单

        } else if (orderType == OrderTypeEnum.driverEstimate.getCode()) {
            // Full load and unload details with no action buttons.
            tvOrderStatus.setText("运单已结算");
            btnCancalOrder.setVisibility(View.GONE);
            rlOrderStatusBg.setBackgroundResource(R.mipmap.complate_xiangqing);
            if (transportationOrderResult.getGrabSingleOrderVO().getContractType() == 1) {
                llContractContent.setVisibility(View.VISIBLE);
            } else {
                llContractContent.setVisibility(View.GONE);
            }

            btnOrderOperation.setVisibility(View.GONE);
            lineQuality.setVisibility(View.VISIBLE);
            tvCheckLoadQuality.setVisibility(View.VISIBLE);
            rlLoadQuality.setVisibility(View.VISIBLE);//确认提货单
            llLoadTime.setVisibility(View.VISIBLE); //提货时间
            lineLoadTime.setVisibility(View.VISIBLE);
            lineLoadunload.setVisibility(View.VISIBLE); //提卸货分割线
            rlUnloadQuality.setVisibility(View.VISIBLE);
            llUnloadTime.setVisibility(View.VISIBLE); //卸货时间
            lineUnloadTime.setVisibility(View.VISIBLE);
            tvCheckUnloadQuality.setVisibility(View.VISIBLE);
            tvApplyUpdateLoadBill.setVisibility(View.GONE); //修改提货单
            tvApplyUpdateUnloadBill.setVisibility(View.GONE); //修改卸货单
        } else if (orderType == OrderTypeEnum.shipperEstimate.getCode() || orderType == OrderTypeEnum.isPayment.getCode()) {//评价货主
            tvUnloadQuality.setVisibility(View.VISIBLE);
            tvOrderStatus.setText("评价货主");
            btnCancalOrder.setText("评价货主");
            btnCancalOrder.setVisibility(View.VISIBLE);
            btnOrderOperation.setVisibility(View.GONE);
            rlOrderStatusBg.setBackgroundResource(R.mipmap.complate_xiangqing);
            if (transportationOrderResult.getGrabSingleOrderVO().getContractType() == 1) {
                llContractContent.setVisibility(View.VISIBLE);
            } else {
                llContractContent.setVisibility(View.GONE);
            }
            lineQuality.setVisibility(View.VISIBLE);
            tvCheckLoadQuality.setVisibility(View.VISIBLE);
            rlLoadQuality.setVisibility(View.VISIBLE); //确认提货单 代表有多少吨
            llLoadTime.setVisibility(View.VISIBLE); //提货时间
            lineLoadTime.setVisibility(View.VISIBLE);
            lineLoadunload.setVisibility(View.VISIBLE); //提卸货分割线
            rlUnloadQuality.setVisibility(View.VISIBLE); //卸货单
            llUnloadTime.setVisibility(View.VISIBLE); //卸货时间
            lineUnloadTime.setVisibility(View.VISIBLE);
            tvCheckUnloadQuality.setVisibility(View.VISIBLE);
            tvApplyUpdateLoadBill.setVisibility(View.GONE); //修改提货单
            tvApplyUpdateUnloadBill.setVisibility(View.GONE); //修改卸货单
        } else if (orderType == OrderTypeEnum.transportFinish.getCode()) {
            tvOrderStatus.setText("运单已结算");
            btnOrderOperation.setVisibility(View.GONE); //上传
            btnCancalOrder.setVisibility(View.GONE);
            rlOrderStatusBg.setBackgroundResource(R.mipmap.complate_xiangqing);
            if (transportationOrderResult.getGrabSingleOrderVO().getContractType() == 1) {
                llContractContent.setVisibility(View.VISIBLE);
            } else {
                llContractContent.setVisibility(View.GONE);
            }
            lineQuality.setVisibility(View.VISIBLE);
            tvCheckLoadQuality.setVisibility(View.VISIBLE);
            rlLoadQuality.setVisibility(View.VISIBLE); //确认提货单 代表有多少吨
            llLoadTime.setVisibility(View.VISIBLE); //提货时间
            lineLoadTime.setVisibility(View.VISIBLE);
            lineLoadunload.setVisibility(View.VISIBLE); //提卸货分割线
            rlUnloadQuality.setVisibility(View.VISIBLE); //卸货单
            llUnloadTime.setVisibility(View.VISIBLE); //卸货时间
            lineUnloadTime.setVisibility(View.VISIBLE);
            tvCheckUnloadQuality.setVisibility(View.VISIBLE);
            tvApplyUpdateLoadBill.setVisibility(View.GONE); //修改提货单
            tvApplyUpdateUnloadBill.setVisibility(View.GONE); //修改卸货单
        } else if (orderType == OrderTypeEnum.appAffirmLoad.getCode()) {//运单等待提货
            tvOrderStatus.setText("运单等待提货");
            // The load upload button is shown only when the driver-side role is driver or
            // driver-or-shipper, the same rule as the unload case but read through
            // DriverOfChauffeurEnum.
            if (driverOfChauffeur == DriverOfChauffeurEnum.driver.getKey() ||
                    driverOfChauffeur == DriverOfChauffeurEnum.driver_or_shipper.getKey()) { //司机负责
                btnOrderOperation.setVisibility(View.VISIBLE); //上传
            } else {
                btnOrderOperation.setVisibility(View.GONE);
            }
            btnOrderOperation.setText("上传装车单");
            btnCancalOrder.setVisibility(View.VISIBLE);
            btnCancalOrder.setText("取消运单");
            rlOrderStatusBg.setBackgroundResource(R.mipmap.daitihuo_xiangqing);
            llContractContent.setVisibility(View.GONE);
            lineQuality.setVisibility(View.GONE);
            tvCheckLoadQuality.setVisibility(View.GONE);
            rlLoadQuality.setVisibility(View.GONE);//确认提货单
            llLoadTime.setVisibility(View.GONE); //提货时间
            lineLoadTime.setVisibility(View.GONE);
            lineLoadunload.setVisibility(View.GONE);//提卸货分割线
            rlUnloadQuality.setVisibility(View.GONE); //卸货单
            lineUnloadTime.setVisibility(View.GONE);
            llUnloadTime.setVisibility(View.GONE); //卸货时间
            tvCheckUnloadQuality.setVisibility(View.GONE);
            tvApplyUpdateLoadBill.setVisibility(View.GONE); //申请修改提货单
            tvApplyUpdateUnloadBill.setVisibility(View.GONE);//申请修改卸车单
        } else if (orderType == OrderTypeEnum.loadWaitAffirm.getCode()) {//运单等待车辆提货
            tvOrderStatus.setText("运单等待车辆提货");
            btnOrderOperation.setText("查看装车信息");
            btnOrderOperation.setVisibility(View.VISIBLE);
            btnBillDetail.setVisibility(View.GONE); //装车单信息
            btnCancalOrder.setVisibility(View.GONE);
            rlOrderStatusBg.setBackgroundResource(R.mipmap.daitihuo_xiangqing);
            llContractContent.setVisibility(View.GONE);
            lineQuality.setVisibility(View.GONE);
            tvCheckLoadQuality.setVisibility(View.GONE);
            rlLoadQuality.setVisibility(View.GONE);//确认提货单
            llLoadTime.setVisibility(View.GONE); //提货时间
            lineLoadTime.setVisibility(View.GONE);
            lineLoadunload.setVisibility(View.GONE);//提卸货分割线
            rlUnloadQuality.setVisibility(View.GONE); //卸货单
            lineUnloadTime.setVisibility(View.GONE);
            llUnloadTime.setVisibility(View.GONE); //卸货时间
            tvCheckUnloadQuality.setVisibility(View.GONE);
            tvApplyUpdateLoadBill.setVisibility(View.GONE); //申请修改提货单
            tvApplyUpdateUnloadBill.setVisibility(View.GONE);//申请修改卸车单
        } else if (orderType == OrderTypeEnum.unloadWaitAffirm.getCode()) {
            // Load details are shown but the unload section stays hidden, and the operation button
            // opens the unload information screen.
            btnBillDetail.setVisibility(View.VISIBLE);
            btnCancalOrder.setVisibility(View.GONE);
            btnOrderOperation.setVisibility(View.VISIBLE); //查看卸车信息
            btnBillDetail.setVisibility(View.GONE);
            btnOrderOperation.setText("查看卸车信息");
            tvOrderStatus.setText("运单正在运输中");
            rlOrderStatusBg.setBackgroundResource(R.mipmap.yunshuzhong_xiangqing);
            llContractContent.setVisibility(View.GONE);
            lineQuality.setVisibility(View.GONE);
            tvCheckLoadQuality.setVisibility(View.VISIBLE);
            rlLoadQuality.setVisibility(View.VISIBLE);//确认提货单
            llLoadTime.setVisibility(View.VISIBLE); //提货时间
            lineLoadTime.setVisibility(View.VISIBLE);
            lineLoadunload.setVisibility(View.GONE);//提卸货分割线
            rlUnloadQuality.setVisibility(View.GONE); //卸货单
            lineUnloadTime.setVisibility(View.GONE);
            llUnloadTime.setVisibility(View.GONE); //卸货时间
            tvCheckUnloadQuality.setVisibility(View.GONE);
            tvApplyUpdateLoadBill.setVisibility(View.GONE); //申请修改提货单
            tvApplyUpdateUnloadBill.setVisibility(View.GONE);//申请修改卸车单
        }
    }

    @Override
    public void setRequestParamError() {
        // Shown for parameter errors on the detail request; the screen stays open.
        Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestDataFailed(String errorMsg) {
        // Falls back to a fixed message when the presenter gives no text.
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCancelOrderSuccess() {
        Toast.makeText(this, "取消运单成功", Toast.LENGTH_SHORT).show();
        // Closing the screen after success means the next view of this order starts from a fresh
        // load.
        finish();
    }

    @Override
    public void setCancelOrderFailed(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "取消失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCancelOrderParamError() {
        // Unlike a successful cancel, this and the failure callback keep the screen open so the
        // user can try again.
        Toast.makeText(this, "取消运单参数错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setNavigateToImageDetail(String imgUrl) {
        // Opens the full-screen image for the given path; the path may be null when no detail has
        // loaded yet, and it is passed on as is.
        Logger.e(TAG, "setNavigateToImageDetail:" + imgUrl);
        Intent intent = new Intent(OrderDetailActivity.this, ImageDetailActivity.class);
        intent.putExtra(ImageDetailActivity.IMAGE_URL, imgUrl);
        startActivity(intent);
    }

    @Override
    public void setConfirmOrderSuccess() {
        Toast.makeText(this, "确认运单成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void setConfirmOrderFailed(String errorMsg) {
        // Same fallback rule as the other failure callbacks, written as one expression.
        Toast.makeText(this, TextUtils.isEmpty(errorMsg) ? "确认运单失败" : errorMsg, Toast.LENGTH_SHORT).show();
    }


    /**
     * One handler serves every listed view; the cases that depend on orderType compare raw
     * numbers, so a status whose code is not listed does nothing on click.
     */
    @OnClick({R.id.btn_billDetail, R.id.tv_checkLoadQuality, R.id.tv_checkUnloadQuality, R.id.tv_contractContent,
            R.id.btn_cancalOrder, R.id.btn_orderOperation, R.id.tv_applyUpdateLoadBill, R.id.tv_applyUpdateUnloadBill,
            R.id.iv_sendCall, R.id.iv_receiveCall, R.id.tv_evaluateReceiver, R.id.btn_confirm, R.id.tv_weight_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_billDetail: //查看装车单信息
                // The bill detail screen gets a new CodeInfoResult carrying only the order id.
                Intent loadInfoIntent = new Intent(this, LoadDetailedInfoActivity.class);
                CodeInfoResult codeInfoResult = new CodeInfoResult();
                codeInfoResult.setGrabsingleId(grabsingleId);
                loadInfoIntent.putExtra("loadDetailedInfoFlag", codeInfoResult);
                startActivity(loadInfoIntent);
                break;
            case R.id.tv_checkLoadQuality: //查看装车照片
                // mDepartImage and mUnloadImage come from the last setOrderDetailData call.
                setNavigateToImageDetail(mDepartImage);
                break;
            case R.id.tv_checkUnloadQuality: //查看卸车照片
                setNavigateToImageDetail(mUnloadImage);
                break;
            case R.id.tv_contractContent: //合同内容
                goContractDetail();
                break;
            case R.id.btn_cancalOrder: //取消运单 / 评价货主
                // Raw codes 0, 5 and 9 open the cancel dialog, 3 and 7 open the evaluation screen,
                // and any other value ignores the click. Because orderType is 0 before any detail
                // loads, an early tap opens the cancel dialog with the current grabsingleId.
                if (orderType == 0 || orderType == 5 || orderType == 9) {
                    if (null != cancelOrderDialog && !cancelOrderDialog.isShowing()) {
                        cancelOrderDialog.show();
                    }
                } else if (orderType == 3 || orderType == 7) {
                    // Passes the order id and the current raw status as extras.
                    Intent intent = new Intent(this, EvaluateActivity.class);
                    intent.putExtra("mgrabsingleIdFlag", grabsingleId);
                    intent.putExtra("orderTyopFlag", orderType);
                    startActivity(intent);
                }
                break;
            case R.id.btn_orderOperation: //运单操作（上传装车单，上传卸车单，查看装卸车信息）
                // Raw code 9 uploads a load bill and 1 an unload bill; 11 and 12 open the QR
                // screen for load or unload with the full detail; other codes do nothing.
                if (orderType == 9) { //上传装车单
                    Intent intent = new Intent(this, UploadOrderBillActivity.class);
                    intent.putExtra("grabsingle_id", grabsingleId);
                    intent.putExtra("orderBillTypeFalg", UploadOrderBillActivity.LOAD_BILL_TYPE); //装车单
                    startActivity(intent);
                } else if (orderType == 1) {  //上传卸车单
                    // Same screen and extras as the load case; only the bill type differs.
                    Intent intent = new Intent(this, UploadOrderBillActivity.class);
                    intent.putExtra("orderBillTypeFalg", UploadOrderBillActivity.UNLOAD_BILL_TYPE); //卸车单
                    intent.putExtra("grabsingle_id", grabsingleId);
                    startActivity(intent);
                } else if (orderType == 11) { //查看装车信息
                    Intent intent = new Intent(this, TransportOrderQRCodeActivity.class);
                    intent.putExtra("grabsingle_id", grabsingleId);  //主键
                    // The whole detail object is passed as an extra, so it must be Serializable or
                    // Parcelable; it is null if no detail has loaded.
                    intent.putExtra("qrCodeTransportResultFlag", mTransportationOrderResult); //运单详情
                    intent.putExtra("transportOrderBillTypeFlag", TransportOrderQRCodeActivity.LOAD_TYPE);
                    startActivity(intent);
                } else if (orderType == 12) {//查看卸车信息
                    Intent intent = new Intent(this, TransportOrderQRCodeActivity.class);
                    // Same extras as the load information case except the UNLOAD_TYPE flag.
                    intent.putExtra("grabsingle_id", grabsingleId);
                    intent.putExtra("qrCodeTransportResultFlag", mTransportationOrderResult);
                    intent.putExtra("transportOrderBillTypeFlag", TransportOrderQRCodeActivity.UNLOAD_TYPE);
                    startActivity(intent);
                }
                break;
            case R.id.tv_applyUpdateLoadBill: //申请修改装车单
                // Both edit cases open the same screen and differ only in the bill type extra.
                Intent intent = new Intent(this, UpdateOrderBillActivity.class);
                intent.putExtra("orderBillTypeFalg", UpdateOrderBillActivity.LOAD_BILL_TYPE); //申请修改装车单
                intent.putExtra("grabsingle_id", grabsingleId);
                startActivity(intent);
                break;
            case R.id.tv_applyUpdateUnloadBill: //申请修改卸车单
                Intent intent1 = new Intent(this, UpdateOrderBillActivity.class);
                intent1.putExtra("orderBillTypeFalg", UpdateOrderBillActivity.UNLOAD_BILL_TYPE);
                intent1.putExtra("grabsingle_id", grabsingleId);
                startActivity(intent1);
                break;
            case R.id.iv_sendCall: //发货人电话
                // The dialer opens only when a loaded detail has a non-empty sender phone;
                // ACTION_DIAL fills in the number without placing the call.
                if (mTransportationOrderResult != null && mTransportationOrderResult.getGrabSingleOrderVO() != null &&
                        !TextUtils.isEmpty(mTransportationOrderResult.getGrabSingleOrderVO().getSenderTel())) {
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mTransportationOrderResult.getGrabSingleOrderVO().getSenderTel())));
                }
                break;
            case R.id.iv_receiveCall: //收货人电话
                // Same rule as the sender icon, using the receiver phone.
                if (mTransportationOrderResult != null && mTransportationOrderResult.getGrabSingleOrderVO() != null &&
                        !TextUtils.isEmpty(mTransportationOrderResult.getGrabSingleOrderVO().getReceiverTel())) {
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mTransportationOrderResult.getGrabSingleOrderVO().getReceiverTel())));
                }
                break;

            case R.id.tv_evaluateReceiver: //跳转到评价页面
                // Same extras as the evaluation path of the cancel button, but with no orderType
                // check.
                Intent evaluateIntent = new Intent(this, EvaluateActivity.class);
                evaluateIntent.putExtra("mgrabsingleIdFlag", grabsingleId);
                evaluateIntent.putExtra("orderTyopFlag", orderType);
                startActivity(evaluateIntent);
                break;

            case R.id.btn_confirm: //确认托运单
                // The dialog is shown only if it is not already showing, so double taps do not
                // stack it.
                if (null != confirmOrderDialog && !confirmOrderDialog.isShowing()) {
                    confirmOrderDialog.show();
                }
                break;
            case R.id.tv_weight_qr_code:  //运单二维码
                Intent intentWeb = new Intent(this, WebViewActivity.class);
                // The page gets the order id in its query string, so it reflects whatever
                // grabsingleId holds at tap time, including -1 if the launching Intent carried
                // none.
                intentWeb.putExtra("web_view_url", "https://driver.app.example/#/WaybillCode?grabsingleId=" + grabsingleId + "&isWechat=2" );
                // These extras set the title color flag, the toolbar title and the brightness flag
                // that WebViewActivity reads.
                intentWeb.putExtra("web_view_title_color", true);
                intentWeb.putExtra("toolbar_title", "运单二维码");
                intentWeb.putExtra("is_set_brightness", true);
                startActivity(intentWeb);

                break;
        }
    }

    /**
     * Opens the contract screen with the current status and order id; the two log calls only
     * record those values.
     */
    private void goContractDetail() {
        Intent intent = new Intent(this, ContractActivity.class);
        Logger.e(TAG, "grabsingleId:" + grabsingleId);
        Logger.e(TAG, "orderType:" + orderType);
        intent.putExtra("orderTypeFlag", orderType);
        intent.putExtra("grabsingIdFlag", grabsingleId);
        // Started without expecting a result; on return onResume reloads the detail, as it does
        // after every screen launched here.
        startActivity(intent);
    }

}
