/*
 * Runs the order-grabbing screen for one cargo source. It reads the carriage id, an optional
 * vehicle, owner user and agent-payment contract from the launching intent. It asks
 * ConfirmOrderPresenter for the cargo details and, when no vehicle was passed in, for the user's
 * vehicles, then fills the views from the setRequest* callbacks. A grab tap runs a chain of gates
 * in onViewClicked (agreement checkbox, agent-payment signing, forced insurance, vehicle,
 * trailer), and dialogs that clear a gate call onViewClicked again to continue. With a fence
 * restriction the waybill is sent from onLocationChanged after a fresh AMap fix; otherwise
 * createOrder runs at once.
 */
package com.drarilin.duomengda.homepage.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationQualityReport;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.ForceInsureEnum;
import com.drarilin.duomengda.enums.InsurePayTypeEnum;
import com.drarilin.duomengda.enums.OilTypeEnum;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;
import com.drarilin.duomengda.homepage.bean.WaybillRequest;
import com.drarilin.duomengda.homepage.presenter.ConfirmOrderPresenter;
import com.drarilin.duomengda.homepage.presenter.ConfirmOrderPresenterImpl;
import com.drarilin.duomengda.homepage.view.ConfirmOrderView;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.mine.activity.AddDrivingLicenceActivity;
import com.drarilin.duomengda.mine.activity.BindDeviceActivity;
import com.drarilin.duomengda.mine.activity.OrderActivity;
import com.drarilin.duomengda.mine.bean.DriverVehicle;
import com.drarilin.duomengda.mine.bean.Trailer;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.oaid.DeviceIdManager;
import com.drarilin.duomengda.ui.BindTrailerTipsDialog;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.CreateOrderRemindDialog;
import com.drarilin.duomengda.ui.InsureTipsDialog;
import com.drarilin.duomengda.ui.PaymentBehalfDialog;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.ui.UploadDriverLicenseDialog;
import com.drarilin.duomengda.ui.UserDeviceDialog;
import com.drarilin.duomengda.util.AndroidUtil;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DateUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 抢单页面
 */
public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderView, CompoundButton.OnCheckedChangeListener, AMapLocationListener, IIdentifierListener {

    /**
     * Log tag for every Logger call in this activity.
     */
    private static final String TAG = "ConfirmOrderActivity";

    @BindView(R.id.toolbar_confirm)
    Toolbar toolbarConfirm;

    @BindView(R.id.tv_driver_info_tips)
    TextView tvDriverInfoTips;

    @BindView(R.id.ll_driver_info)
    LinearLayout llDriverInfo;

    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;

    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;

    @BindView(R.id.ll_choose_vehicle)
    LinearLayout llChooseVehicle;

    @BindView(R.id.tv_vehicle_no)
    TextView tvVehicleNo;

    @BindView(R.id.tv_trailer_no)
    TextView tvTrailerNo;

    @BindView(R.id.iv_bind_trailer_tips)
    ImageView ivBindTrailerTips;

    @BindView(R.id.tv_bind_trailer)
    TextView tvBindTrailer;

    @BindView(R.id.iv_fuel_type)
    ImageView ivFuelType;

    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;

    @BindView(R.id.tv_confirmOrder)
    Button tvConfirmOrder;

    // 货源基本信息
    @BindView(R.id.tv_goods_id)
    TextView tvGoodsId;

    @BindView(R.id.tv_short_send_name)
    TextView tvShortSendName;

    @BindView(R.id.tv_consignor_name)
    TextView tvConsignorName;

    @BindView(R.id.tv_consignor_phone)
    TextView tvConsignorPhone;


    @BindView(R.id.tv_short_receive_name)
    TextView tvShortReceiveName;

    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;

    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;

    @BindView(R.id.tv_startAddress)
    TextView tvStartAddress;

    @BindView(R.id.tv_endAddress)
    TextView tvEndAddress;

    @BindView(R.id.ll_platform_goods_type_name)
    LinearLayout llPlatformGoodsTypeName;

    @BindView(R.id.tv_platform_goods_type_name)
    TextView tvPlatformGoodsTypeName;

    @BindView(R.id.ll_goods_detail_name)
    LinearLayout llGoodsDetailName;

    @BindView(R.id.tv_goods_detail_name)
    TextView tvGoodsDetailName;

    @BindView(R.id.ll_releaseTime)
    LinearLayout llReleaseTime;

    @BindView(R.id.line_releaseTime)
    View lineReleaseTime;

    @BindView(R.id.tv_releaseTime)
    TextView tvReleaseTime;

    @BindView(R.id.ll_guidePrice)
    LinearLayout llGuidePrice;

    @BindView(R.id.line_guidePrice)
    View lineGuidePrice;

    @BindView(R.id.tv_guideCarriage)
    TextView tvGuideCarriage;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Row shown only when the cargo's resourcesType is 1 and hidden when it is 2. The checkbox
     * inside it is still tested on every grab attempt, whatever the row's visibility.
     */
    @BindView(R.id.ll_agency_agreement)
    LinearLayout llAgencyAgreement;

    @BindView(R.id.cb_agency_agreement)
    CheckBox cbAgencyAgreement;

    @BindView(R.id.tv_agency_agreement)
    TextView tvAgencyAgreement;

    @BindView(R.id.ll_grabsingle_start_time)
    LinearLayout llGrabsingleStartTime;

    @BindView(R.id.tv_grabsingle_start_time)
    TextView tvGrabsingleStartTime;

    @BindView(R.id.ll_grabsingle_end_time)
    LinearLayout llGrabsingleEndTime;

    @BindView(R.id.tv_grabsingle_end_time)
    TextView tvGrabsingleEndTime;

    @BindView(R.id.ll_description_tip)
    LinearLayout llDescriptionTip;

    /**
     * Visible only when insurance is forced and the driver pays, which is the same condition that
     * makes onViewClicked show insureTipsDialog.
     */
    @BindView(R.id.ll_insurance_information)
    LinearLayout llInsuranceInformation;

    /**
     * Read from the intent with a default of 0 when the extra is missing. onRestart reuses it to
     * reload the cargo.
     */
    private Long carriageId;
    /**
     * Stays null when no login user is stored. It is passed as-is to the presenter and
     * concatenated into the selection page URLs.
     */
    private Long userId;
    private UserInfo loginUserInfo;
    /**
     * Stays 0 when no login user is stored. It is compared against VerifyDriverEnum keys to choose
     * between the owner layout and the driver layout.
     */
    private int verifyDriver;
    /**
     * Current selection, assigned only in onUpdateVehicleView and setRequestVehicleSuccess. A
     * waybill cannot be built without it, and toSelectTrailerPage dereferences it directly.
     */
    private Vehicle vehicle;
    /**
     * Person the waybill is created for. It comes from the intent, from the driver-selection page,
     * or from setRequestVehicleSuccess (login info for a driver, the vehicle's first DriverVehicle
     * for an owner). buildWaybillRequest refuses to build while it is null.
     */
    private User orderUser;
    /**
     * Taken only from the intent. It supplies the contract id, contract URL and captain name for
     * the payment dialog, and is forwarded to the licence and device pages so they can send it
     * back when they relaunch this screen.
     */
    private CarriageAgentContract carriageAgentContract;
    /**
     * Null until setRequestGoodsSuccess runs. Until then the grab branch of onViewClicked returns
     * without doing anything.
     */
    private SearchLoggisticsResult.CarriageOrderEntity carriageOrderEntity; // 货源详细信息

    private ProgressDialog progressDialog; // 加载界面
    private CreateOrderRemindDialog createOrderRemindDialog; // 抢单成功提示弹窗
    private UploadDriverLicenseDialog uploadDriverLicenseDialog;
    private UserDeviceDialog userDeviceDialog; // 用户设备弹窗
    private CommonMsgDialog commonMsgDialog; // 公共提示框
    private PaymentBehalfDialog paymentBehalfDialog; // 代付协议弹窗
    private InsureTipsDialog insureTipsDialog; // 购险提示弹窗
    private BindTrailerTipsDialog bindTrailerTipsDialog; // 绑定挂车提示弹窗
    private ConfirmOrderPresenter confirmOrderPresenter; // 抢单页面业务P层处理类

    private DmdPreference dmdPreference;

    // 获取权限弹窗
    private PopupWindow permissionPopupWindow;
    // 获取所需的权限列表
    private List<String> locationPermissions = new ArrayList<>();
    /**
     * Request code for the runtime location request; onRequestPermissionsResult acts only on
     * results carrying this code.
     */
    private final int LOCATION_PERMISSION_CODE = 0x1001;

    // gps定位
    private AMapLocationClient aMapLocationClient;
    /**
     * Both coordinates stay null until a successful fix that is not flagged as mock.
     * buildWaybillRequest sends whatever they hold, so orders without a fence carry null, or
     * coordinates from an earlier fix on this screen.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Assigned only in onSupport after every supplier check passes; otherwise it stays null and is
     * sent that way.
     */
    private String oaid; // oaid, 移动安全联盟对设备的唯一标识ID

    /**
     * Created only when a Platform is stored. onSupport calls requestOAIDPermission on it.
     */
    private DeviceIdManager deviceIdManager;
    /**
     * Each cargo load with a non-zero interval assigns a newly started timer here. onPause cancels
     * the one currently held.
     */
    private CountDownTimer countDownTimer; // 抢单倒计时
    /**
     * Milliseconds until grabbing opens, as given by the cargo details; 0 means the button is
     * enabled at once.
     */
    private long grabsingleStartTimeInterval = 0L;

    /**
     * Set by startLocation and cleared by the first fix that sends an order, or by stopLocation.
     * This makes one tap produce at most one order, even though the client keeps reporting every
     * two seconds.
     */
    private boolean isLocationCreateOrder; // 定位后抢单
    /**
     * Once true it stays true for the life of this activity, so the payment gate is skipped on
     * later taps. A failed signing sets it back to false.
     */
    private boolean signAgentPaymentContractSuccess; // 代付协议签署成功
    /**
     * True only during the nested onViewClicked call made by the insurance dialog's confirm
     * listener.
     */
    private boolean insureConfirmed; // 购险提示已确认

    /**
     * Creates the presenter and every dialog that the listeners in addViewListener and the view
     * callbacks use directly.
     */
    @Override
    public void initView() {
        setSupportActionBar(toolbarConfirm);
        // 显示返回按钮
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        progressDialog = new ProgressDialog(this);
        // The progress dialog cannot be dismissed by the user, so it stays up until
        // hideProgressBar or onDestroy closes it.
        progressDialog.setCancelable(false); // 不可以用 "返回键" 取消
        progressDialog.setCanceledOnTouchOutside(false); // 不可以点击外部取消

        createOrderRemindDialog = new CreateOrderRemindDialog(this);
        uploadDriverLicenseDialog = new UploadDriverLicenseDialog(this);
        userDeviceDialog = new UserDeviceDialog(this);

        confirmOrderPresenter = new ConfirmOrderPresenterImpl(this);
        insureTipsDialog = new InsureTipsDialog(this);
        commonMsgDialog = new CommonMsgDialog(this);
        paymentBehalfDialog = new PaymentBehalfDialog(this);
        bindTrailerTipsDialog = new BindTrailerTipsDialog(this);
        dmdPreference = new DmdPreference(this);

        // Makes this activity the checkbox listener; the grab gate reads isChecked() directly
        // rather than relying on the callback.
        cbAgencyAgreement.setOnCheckedChangeListener(this);

    }

    /**
     * Reads the stored login user, starts the OAID lookup, sets up the owner-only views and then
     * reads the intent extras. The vehicle fetch is skipped when a vehicle came with the intent,
     * while the cargo details are always requested.
     */
    @Override
    public void initData() {

        loginUserInfo = dmdPreference.getUserInfo();
        // Without stored user info, userId stays null and verifyDriver stays 0, so the owner-only
        // rows are hidden below.
        if (null != loginUserInfo) {
            userId = loginUserInfo.getUserId();
            verifyDriver = loginUserInfo.getVerifyDriver();
        }

        Platform platform = dmdPreference.getPlatform();
        // The OAID lookup needs the platform's certificate content; its answer arrives
        // asynchronously in onSupport.
        if (null != platform) {
            // 初始化 设备信息管理器
            deviceIdManager = new DeviceIdManager(this, platform.getAppCertContent(), this);
            deviceIdManager.getDeviceId(); // 调用 SDK 获取设备和服务相关的信息
        }

        // Only the owner role sees the driver row, because only an owner chooses which driver the
        // order is for.
        if (verifyDriver == VerifyDriverEnum.owner.getKey()) { // 车主
            tvDriverInfoTips.setVisibility(View.VISIBLE);
            llDriverInfo.setVisibility(View.VISIBLE);
        } else {
            tvDriverInfoTips.setVisibility(View.GONE);
            llDriverInfo.setVisibility(View.GONE);
        }

        // 货源ID
        carriageId = getIntent().getLongExtra("carriage_id", 0L);
        // 代付协议
        carriageAgentContract = (CarriageAgentContract) getIntent().getSerializableExtra("carriage_agent_contract");

        // 车辆信息
        Vehicle tempVehicle = (Vehicle) getIntent().getSerializableExtra("vehicle");
        // A vehicle passed back from the licence or device pages is shown directly. Without one,
        // setRequestVehicleSuccess picks a vehicle and may also derive orderUser.
        if (null != tempVehicle) { // 选择车辆后回填的车辆信息
            // 刷新车辆信息
            onUpdateVehicleView(tempVehicle);
        } else { // 请求车辆信息
            confirmOrderPresenter.requestVehicles(userId);
        }

        // 车主身份-用户信息
        User tempUser = (User) getIntent().getParcelableExtra("user");
        // orderUser is otherwise filled only by setRequestVehicleSuccess, and that runs only when
        // vehicles were requested. So with an intent vehicle and no intent user, it stays null
        // until a driver is chosen.
        if (null != tempUser) { // 选择车辆后回填的用户信息
            // 刷新车主信息
            onUpdateUserView(tempUser);
        }

        // 请求货源信息
        confirmOrderPresenter.findByCarriageId(carriageId, userId);

        // Builds the span from the text already set in the layout, so the layout text must be in
        // place before this call.
        tvAgencyAgreement.setText(getClickableSpan());
        // 如果要实现TextView点击事件，必须设置此方法
        tvAgencyAgreement.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Reached after onPause, which has cancelled the countdown and stopped location. Reloading the
     * cargo restarts the countdown from the fresh interval and refreshes the views that depend on
     * the cargo.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 重新进入该页面时, 重新请求货源信息
        confirmOrderPresenter.findByCarriageId(carriageId, userId);
    }

    /**
     * Attaches the toolbar, dialog and URL-launching listeners. Several of them forward the
     * current vehicle, user and contract so that the target pages can reopen this screen in the
     * same state.
     */
    @Override
    public void addViewListener() {
        super.addViewListener();

        toolbarConfirm.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarConfirm.setNavigationOnClickListener(view -> finish());

        // Opening the order list does not finish this screen, so back navigation returns to it.
        createOrderRemindDialog.setOnButtonClickListener(() -> {
            // 跳转订单页
            Intent intent = new Intent(ConfirmOrderActivity.this, OrderActivity.class);
            startActivity(intent);
        });

        uploadDriverLicenseDialog.setOnCancelButtonClickListener(() -> uploadDriverLicenseDialog.dismiss());

        // The extras let AddDrivingLicenceActivity relaunch this screen with the same carriage,
        // vehicle, user and contract. carriageOrderEntity is set here, because this dialog only
        // follows a failed addWaybill, which needs the cargo.
        uploadDriverLicenseDialog.setOnSureButtonClickListener(() -> {
            // 跳转到上传行驶证
            Intent newIntent = new Intent(ConfirmOrderActivity.this, AddDrivingLicenceActivity.class);
            newIntent.putExtra("isAddVehicleSelfFlag", true);
            newIntent.putExtra("carriage_id", carriageOrderEntity.getCarriageId());
            newIntent.putExtra("vehicle", vehicle);
            newIntent.putExtra("user", orderUser);
            newIntent.putExtra("carriage_agent_contract", carriageAgentContract);
            newIntent.putExtra("from_activity", "ConfirmOrderActivity");
            startActivity(newIntent);
        });

        // Reached after the insurance check has returned from onViewClicked. It resumes the click
        // flow past the insurance check, so the vehicle and trailer checks still run.
        insureTipsDialog.setOnSureClickListener(() -> {
            insureConfirmed = true;
            onViewClicked(tvConfirmOrder);
            // Cleared straight after the nested call, so the next tap shows the insurance tip
            // again.
            insureConfirmed = false;
        });

        paymentBehalfDialog.setCancelClickListener(() -> paymentBehalfDialog.dismiss());

        // The dialog's own agreement box must be ticked before signing. The signing result comes
        // back through setSignAgentPaymentContractSuccess or setSignAgentPaymentContractFailed.
        paymentBehalfDialog.setConfirmClickListener(isCheckAgent -> {
            if (!isCheckAgent) {
                Toast.makeText(ConfirmOrderActivity.this, "请您勾选代付协议", Toast.LENGTH_LONG).show();
                return;
            }
            confirmOrderPresenter.invokeExtSign(userId, carriageAgentContract.getContractId());
        });

        paymentBehalfDialog.setAgentAgreementClickListener(() -> {
            Intent intent = new Intent(ConfirmOrderActivity.this, WebViewActivity.class);
            intent.putExtra("web_view_url", carriageAgentContract.getContractUrl()); // 代付协议
            intent.putExtra("web_view_title_color", true);
            intent.putExtra("toolbar_title", "代付协议");
            startActivity(intent);
        });

        // Opens the same trailer page as tvBindTrailer. The dialog is shown only after the grab
        // flow has checked the vehicle, so toSelectTrailerPage finds it set.
        bindTrailerTipsDialog.setOnSureClickListener(() -> {
            toSelectTrailerPage();
            bindTrailerTipsDialog.dismiss();
        });

        // ACTION_DIAL only fills the dialer with the service number and does not place the call.
        // The dialog is dismissed on every path, including when no platform or phone number is
        // stored.
        userDeviceDialog.setOnCallServiceClickListener(() -> {
            Platform myPlatform = dmdPreference.getPlatform();
            if (myPlatform == null) {
                userDeviceDialog.dismiss();
                return;
            }
            String mobile = myPlatform.getServicePhone();
            if (TextUtils.isEmpty(mobile)) {
                userDeviceDialog.dismiss();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
            startActivity(intent);
            userDeviceDialog.dismiss();
        });

        // Carries the same extras as the licence flow, so BindDeviceActivity can reopen this
        // screen with the current choices.
        userDeviceDialog.setOnSureButtonClickListener(() -> {
            // 跳转到绑定设备
            Intent newIntent = new Intent(ConfirmOrderActivity.this, BindDeviceActivity.class);
            newIntent.putExtra("isAddVehicleSelfFlag", true);
            newIntent.putExtra("carriage_id", carriageOrderEntity.getCarriageId());
            newIntent.putExtra("vehicle", vehicle);
            newIntent.putExtra("user", orderUser);
            newIntent.putExtra("carriage_agent_contract", carriageAgentContract);
            newIntent.putExtra("from_activity", "ConfirmOrderActivity");
            startActivity(newIntent);
            userDeviceDialog.dismiss();
        });

    }

    /**
     * Each grab gate returns early, and any dialog that clears a gate calls back into this method.
     * Example with split account 1 and insurance forced on the driver: the first tap shows the
     * payment dialog; signing sets the flag and re-enters, which shows the insurance tip;
     * confirming it re-enters with insureConfirmed true, and the flow reaches the vehicle and
     * trailer checks and then location or createOrder.
     */
    @OnClick({R.id.ll_choose_vehicle, R.id.ll_driver_info, R.id.tv_bind_trailer, R.id.tv_confirmOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_vehicle: // 选择车辆
                toSelectVehiclePage();
                break;
            case R.id.ll_driver_info: // 选择车主
                toSelectDriverPage();
                break;
            case R.id.tv_bind_trailer: // 绑定挂车
                toSelectTrailerPage();
                break;
            case R.id.tv_confirmOrder: // 立即抢单
                // Checked first, so the nested calls made from dialogs also stop here if the box
                // has been unticked in the meantime.
                if(!cbAgencyAgreement.isChecked()){
                    Toast.makeText(this, "请您勾选代开协议", Toast.LENGTH_LONG).show();
                    return;
                }
                // No cargo details yet, so no gate can be evaluated.
                if (carriageOrderEntity == null) {
                    return;
                }
                // 1:启用代付
                if (carriageOrderEntity.getIsSplitAccount().intValue() == 1 && !signAgentPaymentContractSuccess) { // 启用代付
                    // After signing, setSignAgentPaymentContractSuccess resumes the checks below.
                    paymentBehalfDialog.show();
                    paymentBehalfDialog.setName(carriageAgentContract.getVehicleCaptainName());
                    return;
                }

                // 是否为强制购险，并且购险人为司机
                if (!insureConfirmed && carriageOrderEntity.getForceInsure() == ForceInsureEnum.yes.getCode() && carriageOrderEntity.getInsurancePayerType() == InsurePayTypeEnum.driver.getCode()) {
                    // 显示提示弹框
                    insureTipsDialog.show();
                    return;
                }

                // Returns without a message; buildWaybillRequest would also reject a missing
                // vehicle, but it is never reached in that case.
                if (null == vehicle) {
                    return;
                }

                // 绑定挂车需求：1 单有需求
                Integer isNeedTrailerPlate = carriageOrderEntity.getIsNeedTrailerPlate();
                VehicleTypeVO vehicleTypeVO = vehicle.getVehicleTypeVO();
                Integer vehicleTrailerPlateFlag = null;
                if (vehicleTypeVO != null) {
                    //绑定挂车标识，0：不需要，1：需要',
                    vehicleTrailerPlateFlag = vehicleTypeVO.getIsNeedTrailerPlate();
                }

                // 货源需求=1，挂车标识=1，并且挂车为空，才需要提示绑定挂车
                if (isNeedTrailerPlate != null && isNeedTrailerPlate.equals(1) &&
                        vehicleTrailerPlateFlag != null && vehicleTrailerPlateFlag.equals(1)) {
                    // Example: cargo needs a trailer (1) and the vehicle type needs one (1), but
                    // the trailer is missing or has an empty number, so the bind dialog is shown
                    // instead of ordering.
                    Trailer trailer = vehicle.getTrailer();
                    if (trailer == null || TextUtils.isEmpty(trailer.getNo())) {
                        // 显示绑定提示框
                        bindTrailerTipsDialog.show();
                        return;
                    }
                }

                // 是否定位
                if ("YES".equals(carriageOrderEntity.getIsGrabOrderFenceRestrictions())) {
                    // With a fence, the order is not sent here. startLocation arms
                    // isLocationCreateOrder and onLocationChanged sends it on the first trusted
                    // fix.
                    getCurrentLocation();
                } else {
                    // Without a fence, the order is sent at once with whatever coordinates are
                    // currently held, possibly null.
                    createOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requires the system location service first. It then either asks for the missing permissions
     * or starts the location client. The system request is made only on the first attempt; later
     * attempts show a dialog that leads to the app settings.
     */
    private void getCurrentLocation() {
        if (!AndroidUtil.isOpenLocationService(ConfirmOrderActivity.this)) {
            Logger.d(TAG, "请确认是否打开了定位服务");
            Toast.makeText(this, "请确认是否打开了定位服务", Toast.LENGTH_LONG).show();
            return;
        }
        // 获取权限列表
        locationPermissions = checkHasLocationPermission();
        if (!locationPermissions.isEmpty()) {
            // 请求同意授权
            final String title = "“" + getString(R.string.app_name) +
                    "”" + getResources().getString(R.string.permission_location_dialog_title);
            final String message = getResources().getString(R.string.permission_location_dialog_message);
            // The flag is stored through DmdPreference and set before the request, so every later
            // attempt goes to the settings dialog instead.
            if (!dmdPreference.hasRequestedLocationPermissions()) {
                // 只弹一次（解决授权时，多次请求的问题）
                dmdPreference.requestedLocationPermissions();
                // 弹出授权弹窗
                showPermissionPopupWindow(title, message);
                // 请求授权
                requestPermissions(locationPermissions.toArray(new String[0]), LOCATION_PERMISSION_CODE);
            } else {
                PermissionDialog permissionDialog = new PermissionDialog(this);
                // 跳转应用设置界面
                permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(this));
                permissionDialog.show();
                permissionDialog.setTitle(title);
                permissionDialog.setContent(message);
            }

        } else { // 不需要授权
            startLocation();
        }
    }

    /**
     * 检测定位所需要的权限
     *
     * @return 需要授权的权限列表
     */
    private List<String> checkHasLocationPermission() {
        // Clears and refills the shared field and returns that same list. Example: fine denied and
        // coarse granted gives [ACCESS_FINE_LOCATION].
        locationPermissions.clear();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        return locationPermissions;
    }

    /**
     * The explanation popup is hidden before the result is examined. Only the first entry of
     * grantResults is inspected, which is FINE when both permissions were requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        hidePermissionPopupWindow();
        // 地理位置，取消授权后，不再弹出请求授权，需要手动授权
        if (requestCode == LOCATION_PERMISSION_CODE) {
            // 如果请求被拒绝， grantResults 数组为空。
            //  如果 grantResults.length > 0 并且第一个元素为 PackageManager.PERMISSION_GRANTED ，你的应用就获得了该权限；
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                PermissionDialog permissionDialog = new PermissionDialog(this);
                // 跳转应用设置界面
                permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(this));
                permissionDialog.show();
                permissionDialog.setContent(getString(R.string.dialog_permission_3));
            } else { // 已允许权限
                // After a grant, both permissions and the location service are checked again.
                // startLocation then arms the order flag, so the user does not need to tap grab
                // again.
                List<String> mPermissionList = checkHasLocationPermission();
                if (mPermissionList.isEmpty()) {
                    boolean GPSEnabled = AndroidUtil.isOpenLocationService(ConfirmOrderActivity.this);
                    if (GPSEnabled) {
                        startLocation();
                    }
                }
            }
        }
    }


    /**
     * 去代开协议页面
     */
    @Deprecated
    private void toAgencyAgreementPage(){
        String url = "https://portal.example/#/agencyAgreement?" +
                "userId=" + (orderUser != null ? String.valueOf(orderUser.getUserId()) : "") +
                "&carriageId=" + carriageOrderEntity.getCarriageId() +
                "&platformId=YOUR_PLATFORM_ID" +
                "&isWechat=2";
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * 去选择车辆界面
     */
    private void toSelectVehiclePage() {
        // Sends the current selection so the page can mark it, defaulting to id 0 and an empty
        // plate. The chosen vehicle returns under request code 10001.
        long currentVehicleId = 0L;
        String currentVehicleNo = "";
        if (vehicle != null) {
            currentVehicleId = vehicle.getDriverAttestationId();
            currentVehicleNo = vehicle.getPlateNumber();
        }
        String url = "https://portal.example/#/selectCar?" +
                "userId=" + userId +
                "&vehicleId=" + currentVehicleId +
                "&vehicleNo=" + currentVehicleNo +
                "&verifyDriver=" + verifyDriver +
                "&platformId=YOUR_PLATFORM_ID" +
                "&isWechat=2";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_view_url", url);
        intent.putExtra("is_show_action_bar", false);
        startActivityForResult(intent, 10001);
    }

    /**
     * 去选择车主界面
     */
    private void toSelectDriverPage() {
        // The chosen driver returns under request code 10002 as a Parcelable User extra.
        String vehicleNo = vehicle != null ? vehicle.getPlateNumber() : "";
        String url = "https://portal.example/#/selectDriver?" +
                "userId=" + userId +
                "&vehicleNo=" + vehicleNo +
                "&driverId=" + (orderUser != null ? String.valueOf(orderUser.getUserId()) : "") +
                "&verifyDriver=" + verifyDriver +
                "&platformId=YOUR_PLATFORM_ID" +
                "&isWechat=2";
        Logger.d(TAG, "URL is " + url);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_view_url", url);
        intent.putExtra("is_show_action_bar", false);
        startActivityForResult(intent, 10002);
    }

    /**
     * 前往绑定挂车
     */
    private void toSelectTrailerPage() {
        // Dereferences vehicle without a check, so it must be called only while a vehicle is
        // selected. Code 10003 makes onActivityResult reload the vehicles afterwards.
        String currentUrl = "https://portal.example/#/SelectTrailer?userId=" + userId +
                "&vehicleId=" + vehicle.getDriverAttestationId() + "&plateNumber=" + vehicle.getPlateNumber() + "&type=add" + "&isWechat=2";
        Intent intent = new Intent(ConfirmOrderActivity.this, WebViewActivity.class);
        intent.putExtra("web_view_url", currentUrl);
        intent.putExtra("is_show_action_bar", false);
        intent.putExtra("is_show_loading_dialog", false);
        intent.putExtra("toolbar_title", "绑定挂车");
        startActivityForResult(intent, 10003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 10001 and 10002 are acted on only with RESULT_OK and data. A result without the
        // expected extra is ignored and leaves the current choice unchanged.
        if (requestCode == 10001 && resultCode == RESULT_OK && data != null) {
            // 车辆信息
            Vehicle tempVehicle = (Vehicle) data.getSerializableExtra("vehicle");
            // 刷新车辆信息
            if (tempVehicle == null) {
                return;
            }
            Logger.d(TAG, "vehicle info is " + tempVehicle);
            onUpdateVehicleView(tempVehicle);
        } else if (requestCode == 10002 && resultCode == RESULT_OK && data != null) {
            // 车主信息
            User tempUser = data.getParcelableExtra("user");
            // 刷新车主信息
            if (tempUser == null) {
                return;
            }
            onUpdateUserView(tempUser);
        } else if (requestCode == 10003) {
            // Runs for any result, so a trailer bound on the web page appears.
            // setRequestVehicleSuccess keeps the current selection by matching the plate number.
            confirmOrderPresenter.requestVehicles(userId);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    /**
     * 刷新车辆信息
     *
     * @param tempVehicle 车辆信息
     */
    private void onUpdateVehicleView(Vehicle tempVehicle) {
        // Shows a toast and keeps the previous vehicle when handed null.
        if (null == tempVehicle) {
            Toast.makeText(ConfirmOrderActivity.this, "无抢单车辆信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // Stored before onUpdateBindTrailerTips runs, because that method reads the field rather
        // than the parameter.
        this.vehicle = tempVehicle;

        VehicleTypeVO vehicleTypeVO = vehicle.getVehicleTypeVO();

        onUpdateBindTrailerTips();

        Trailer trailer = vehicle.getTrailer(); // 挂车

        // 车型是否需要挂车
        if (vehicleTypeVO != null && vehicleTypeVO.getIsNeedTrailerPlate() != null && vehicleTypeVO.getIsNeedTrailerPlate() == 1) {
            //绑定挂车标识，0：不需要，1：需要',

            // 已绑定挂车
            if (trailer != null && !TextUtils.isEmpty(trailer.getNo())) {
                // A bound trailer shows its number. The bind link becomes INVISIBLE, so it keeps
                // its space in the row.
                tvTrailerNo.setVisibility(View.VISIBLE);
                tvTrailerNo.setText(trailer.getNo());
                tvBindTrailer.setVisibility(View.INVISIBLE);
            } else { // 未绑定挂车
                tvTrailerNo.setText("");
                tvTrailerNo.setVisibility(View.GONE);

                tvBindTrailer.setVisibility(View.VISIBLE);
            }

        } else {
            // 0：不需要绑定挂车
            if (trailer != null && !TextUtils.isEmpty(trailer.getNo())) {
                // For a vehicle type that does not need a trailer, an existing trailer number is
                // still shown, but the bind link is never offered.
                tvTrailerNo.setVisibility(View.VISIBLE);
                tvTrailerNo.setText(trailer.getNo());
            } else {
                tvTrailerNo.setText("");
                tvTrailerNo.setVisibility(View.GONE);
            }
            tvBindTrailer.setVisibility(View.INVISIBLE);
        }

        // 设置油类型
        Integer oilType = vehicle.getOilType();
        if (oilType != null) {
            // Diesel and gasoline share the oil icon.
            if (oilType.equals(OilTypeEnum.diesel.getCode()) || oilType.equals(OilTypeEnum.gasoline.getCode())) { // 柴油、汽油
                ivFuelType.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_oil));
            } else if (oilType.equals(OilTypeEnum.natural.getCode())) { // 天然气
                ivFuelType.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_gas));
            } else { // 其他
                // Unknown or missing oil types get a white background and an error log instead of
                // an icon.
                ivFuelType.setBackground(ContextCompat.getDrawable(this, R.color.white));
                Logger.e(TAG, "vehicle oil type error, type is " + oilType);
            }
        } else {
            ivFuelType.setBackground(ContextCompat.getDrawable(this, R.color.white));
            Logger.e(TAG, "vehicle oil type error, type is null");
        }

        // 车型名称
        String vehicleTypeName = tempVehicle.getVehicleTypeName();
        // The type label collapses when the type name is empty.
        if (!TextUtils.isEmpty(vehicleTypeName)) {
            tvVehicleType.setVisibility(View.VISIBLE);
            tvVehicleType.setText(vehicleTypeName);
        } else {
            tvVehicleType.setText("");
            tvVehicleType.setVisibility(View.GONE);
        }

        // 设置车辆信息
        tvVehicleNo.setText(tempVehicle.getPlateNumber());
        tvVehicleType.setText(tempVehicle.getVehicleTypeName());
    }

    /**
     * 绑定提示框是否显示
     *
     */
    private void onUpdateBindTrailerTips() {

        boolean isNeedTrailer = false;

        // Needs both the cargo and the vehicle, which may arrive in either order, so it is called
        // from both onUpdateVehicleView and setRequestGoodsSuccess. Example: cargo 1 with vehicle
        // type 0 hides the tip.
        if (carriageOrderEntity != null && vehicle != null) {
            Integer isNeedTrailerPlate = carriageOrderEntity.getIsNeedTrailerPlate();
            VehicleTypeVO vehicleTypeVO = vehicle.getVehicleTypeVO();
            Integer vehicleNeedTrailerPlate = null;
            if (vehicleTypeVO != null) {
                vehicleNeedTrailerPlate = vehicleTypeVO.getIsNeedTrailerPlate();
            }
            // 货源和车型都需要挂车时，显示
            if (isNeedTrailerPlate != null && vehicleNeedTrailerPlate != null) {
                // Both values are non-null here, so unboxing them for the comparison cannot throw.
                isNeedTrailer = (isNeedTrailerPlate == 1 && vehicleNeedTrailerPlate == 1);
            }
        }

        if (isNeedTrailer) {
            ivBindTrailerTips.setVisibility(View.VISIBLE);
        } else {
            ivBindTrailerTips.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 刷新车主信息
     *
     * @param tempUser 车主信息
     */
    private void onUpdateUserView(User tempUser) {
        // Shows a toast and keeps the previous user when handed null.
        if (null == tempUser) {
            Toast.makeText(ConfirmOrderActivity.this, "无抢单人信息", Toast.LENGTH_SHORT).show();
            return;
        }

        this.orderUser = tempUser;

        if (verifyDriver == VerifyDriverEnum.owner.getKey()) { // 车主
            // Re-shows the driver row in case it was hidden before the owner's user arrived.
            if (llDriverInfo.getVisibility() == View.INVISIBLE || llDriverInfo.getVisibility() == View.GONE) {
                llDriverInfo.setVisibility(View.VISIBLE);
            }
            tvDriverName.setText(tempUser.getIdCardName());
            tvDriverPhone.setText(tempUser.getTelephone());
        } else {
            // For non-owners, the row is cleared and hidden, but orderUser is still stored and
            // used for the waybill.
            tvDriverName.setText("");
            tvDriverPhone.setText("");
            tvDriverInfoTips.setVisibility(View.GONE);
            llDriverInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressBar() {
        // Guarded so that overlapping presenter calls do not show the dialog twice.
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void setAddWaybillSuccess(String message) {
        // 抢单成功
        if (null != createOrderRemindDialog && !createOrderRemindDialog.isShowing()) {
            createOrderRemindDialog.show();
            createOrderRemindDialog.setRemindText("抢单成功");
        }
    }

    @Override
    public void setAddWaybillFailed(int errorCode, String message) {
        // Routes failures by error code to the licence-upload dialog, the device-binding dialog,
        // or a message dialog. Any other code shows a toast, and only when a message is present.
        if (errorCode == 505) { // 需上传证件
            // 显示上传弹窗
            if (null != uploadDriverLicenseDialog && !uploadDriverLicenseDialog.isShowing()) {
                uploadDriverLicenseDialog.show();
            }
        } else if (errorCode == 501) { // 未绑定设备
            userDeviceDialog.show();
            userDeviceDialog.updateView(message, null, "取消", "前往绑定", false);
        } else if (errorCode == 413) {
            // 显示提示弹窗
            if (null != commonMsgDialog && !commonMsgDialog.isShowing()) {
                // With an empty message the dialog shows whatever text it already held.
                commonMsgDialog.show();
                if (!TextUtils.isEmpty(message)) {
                    commonMsgDialog.setRemindText(message);
                }
            }
        } else {
            // 提示抢单失败
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setRequestVehicleSuccess(List<Vehicle> vehicleList) {
        // A null or empty list keeps the current vehicle and user unchanged.
        if (vehicleList == null) {
            return;
        }
        if (vehicleList.isEmpty()) {
            return;
        }

        // 已选车辆时按车牌号刷新，否则默认选择第一个车辆信息
        if (this.vehicle != null) {
            // If no vehicle in the list matches the current plate, the previous object is kept as
            // it was.
            for (Vehicle v : vehicleList) {
                if (v.getPlateNumber().equals(this.vehicle.getPlateNumber())) {
                    this.vehicle = v;
                    break;
                }
            }
        } else {
            // Without an earlier choice, the first vehicle in the list becomes the default.
            this.vehicle = vehicleList.get(0);
        }
        // 刷新车辆信息
        onUpdateVehicleView(vehicle);

        // 设置车主信息
        if (null == orderUser) {
            // A default user is derived only when none has been chosen or passed in, so a driver
            // picked on the web page survives vehicle reloads.
            User driver;
            if (verifyDriver == VerifyDriverEnum.owner.getKey()) { // 车主
                // 司机信息(车主), 此时 vehicle 一定不为空
                List<DriverVehicle> driverList = vehicle.getList();
                // An owner whose vehicle has no attached drivers gets no default user; the grab is
                // then refused until one is chosen.
                if (driverList == null || driverList.isEmpty()) {
                    return;
                }
                DriverVehicle dv = driverList.get(0);
                if (dv == null) {
                    return;
                }
                driver = new User(dv);
            } else if (verifyDriver == VerifyDriverEnum.driver.getKey()) { // 司机
                // A driver orders for themselves, using the login user's name and telephone.
                driver = new User(userId, loginUserInfo.getIdCardName(), loginUserInfo.getTelephone());
            } else {
                driver = null;
            }
            if (null != driver) {
                // 刷新车主信息
                onUpdateUserView(driver);
            }
        }

    }

    @Override
    public void setRequestVehicleFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(ConfirmOrderActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRequestGoodsSuccess(SearchLoggisticsResult.CarriageOrderEntity data) {
        // A null result keeps the previously loaded cargo and the views as they were.
        if (null == data) {
            return;
        }

        // 赋值
        this.carriageOrderEntity = data;

        // 货源基本信息
        tvGoodsId.setText(String.valueOf(data.getCarriageId()));
        tvShortSendName.setText(data.getShortSendName());
        tvConsignorName.setText(data.getSenderLinkman());
        tvConsignorPhone.setText(data.getSenderTel());

        tvShortReceiveName.setText(data.getShortReceiveName());
        tvConsigneeName.setText(data.getReceiverLinkman());
        tvConsigneePhone.setText(data.getReceiverTel());

        // Joined with no separators; a null part appears as the literal text null.
        String startAddress = data.getStartProvince() + data.getStartCity() + data.getStartCounty() + data.getStartAddress();
        String endAddress = data.getEndProvince() + data.getEndCity() + data.getEndCounty() + data.getEndAddress();

        tvStartAddress.setText(startAddress);
        tvEndAddress.setText(endAddress);

        tvPlatformGoodsTypeName.setText(data.getPlatformGoodsTypeName());

        tvGoodsDetailName.setText(data.getGoodsDetailName());

        // 是否展示运价：0:否
        Integer isShowFreightPrice = data.getIsShowFreightPrice();
        // A null flag or a value of 0 hides the freight price row.
        if (null != isShowFreightPrice && isShowFreightPrice.intValue() != 0) {
            llGuidePrice.setVisibility(View.VISIBLE);
            tvGuideCarriage.setText("￥" + data.getCarriage() + "元");
        } else {
            llGuidePrice.setVisibility(View.GONE);
        }

        tvReleaseTime.setText(data.getPutTime());

        // 货物情况
        tvDescription.setText(data.getRequireDescribe());

        int unit = data.getUnit(); // 计量单位，1：吨; 2: 车
        // Units other than 1 or 2 leave the unit label unchanged.
        if (unit == 1) {
            tvUnit.setText("吨");
        } else if (unit == 2) {
            tvUnit.setText("车");
        }

        // 资源类型
        int resourcesType = data.getResourcesType();
        // Any other resources type leaves the agreement row's visibility as it was.
        if (1 == resourcesType) {
            llAgencyAgreement.setVisibility(View.VISIBLE);
        } else if (2 == resourcesType) {
            llAgencyAgreement.setVisibility(View.GONE);
        }

        // 是否强制购险
        if (data.getForceInsure() == ForceInsureEnum.yes.getCode()) { // 是
            // 显示购险、司机
            if (data.getInsurancePayerType() == InsurePayTypeEnum.driver.getCode()) {
                // Mirrors the insurance gate in onViewClicked: the row is visible only for forced
                // insurance paid by the driver.
                llInsuranceInformation.setVisibility(View.VISIBLE);
            } else {
                llInsuranceInformation.setVisibility(View.GONE);
            }
        } else { // 否
            // 隐藏购险
            llInsuranceInformation.setVisibility(View.GONE);
        }

        // Recomputed now that the cargo's trailer requirement is known.
        onUpdateBindTrailerTips();

        //绑定挂车需求：1 单有需求
        Integer isNeedTrailerPlate = data.getIsNeedTrailerPlate();
        // Here the bind link depends only on the cargo flag and on whether a trailer object
        // exists. onUpdateVehicleView uses the vehicle type and the trailer number instead, so
        // whichever of the two runs last decides the link's visibility.
        if (isNeedTrailerPlate != null && isNeedTrailerPlate == 1) {
            if (vehicle != null) {
                Trailer trailer = vehicle.getTrailer();
                if (trailer == null) { // 需要绑定挂车
                    tvBindTrailer.setVisibility(View.VISIBLE);
                } else {
                    tvBindTrailer.setVisibility(View.GONE);
                }
            } else {
                tvBindTrailer.setVisibility(View.GONE);
            }
        } else {
            tvBindTrailer.setVisibility(View.GONE);
        }

        // 抢单开始时间
        String grabsingleStartTime = data.getGrabsingleStartTime();
        // Empty start or end times collapse their rows.
        if (TextUtils.isEmpty(grabsingleStartTime)) {
            tvGrabsingleStartTime.setText("");
            llGrabsingleStartTime.setVisibility(View.GONE);
        } else {
            llGrabsingleStartTime.setVisibility(View.VISIBLE);
            tvGrabsingleStartTime.setText(grabsingleStartTime);
        }

        // 抢单结束时间
        String grabsingleEndTime = data.getGrabsingleEndTime();
        if (TextUtils.isEmpty(grabsingleEndTime)) {
            tvGrabsingleEndTime.setText("");
            llGrabsingleEndTime.setVisibility(View.GONE);
        } else {
            llGrabsingleEndTime.setVisibility(View.VISIBLE);
            tvGrabsingleEndTime.setText(grabsingleEndTime);
        }

        // Read before onUpdateConfirmOrderView, which uses it as the countdown length in
        // milliseconds.
        grabsingleStartTimeInterval = data.getGrabsingleStartTimeInterval();

        onUpdateConfirmOrderView();
    }

    /**
     * Sets the grab button's state from grabsingleStartTimeInterval. Example: 5000 disables the
     * button, updates its text about once a second with DateUtil.format of the remaining time, and
     * onFinish then enables it with the grab label.
     */
    private void onUpdateConfirmOrderView() {
        if (0L == grabsingleStartTimeInterval) {
            tvConfirmOrder.setEnabled(true);
            tvConfirmOrder.setClickable(true);
            tvConfirmOrder.setText("立即抢单");
        } else {
            tvConfirmOrder.setEnabled(false);
            tvConfirmOrder.setClickable(false);
            // 开启倒计时
            countDownTimer = new CountDownTimer(grabsingleStartTimeInterval, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabled again on every tick, so nothing re-enables the button before the
                    // countdown ends.
                    tvConfirmOrder.setEnabled(false);
                    tvConfirmOrder.setClickable(false);
                    tvConfirmOrder.setText("抢单倒计时：" + DateUtil.format(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    tvConfirmOrder.setEnabled(true);
                    tvConfirmOrder.setClickable(true);
                    tvConfirmOrder.setText("立即抢单");
                }
            }.start();
        }
    }

    @Override
    public void setRequestGoodsFailed() {
        Toast.makeText(this, "获取货源信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSignAgentPaymentContractSuccess() {
        // The dialog is closed before the gates run again, so the next gate can show its own
        // dialog.
        paymentBehalfDialog.dismiss();
        // Set before resuming the checks so later clicks on this screen no longer show the payment dialog.
        signAgentPaymentContractSuccess = true;
        onViewClicked(tvConfirmOrder);
    }

    @Override
    public void setSignAgentPaymentContractFailed(String errorMsg) {
        // Left false, so the next grab tap shows the payment dialog again.
        signAgentPaymentContractSuccess = false;
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the request only when buildWaybillRequest returns one. The outcome arrives in
     * setAddWaybillSuccess or setAddWaybillFailed.
     */
    private void createOrder() {
        // 抢单
        WaybillRequest request = buildWaybillRequest();
        if (request == null) {
            return;
        }
        confirmOrderPresenter.addWaybill(request);
    }

    /**
     * 构建抢单网络请求
     *
     * @return WaybillRequest
     */
    private WaybillRequest buildWaybillRequest() {
        WaybillRequest waybillRequest = new WaybillRequest();

        // Both checks show a toast and return null, which makes createOrder stop without
        // contacting the presenter.
        if (null == vehicle) {
            Toast.makeText(this, "抢单车辆信息不存在", Toast.LENGTH_SHORT).show();
            return null;
        }

        if (null == orderUser) {
            Toast.makeText(this, "抢单司机信息不存在", Toast.LENGTH_SHORT).show();
            return null;
        }

        waybillRequest.setUserId(orderUser.getUserId());
        waybillRequest.setLoginUserId(userId);
        // carriageOrderEntity is set here, because every path to createOrder starts from
        // onViewClicked, and that method has already checked it.
        waybillRequest.setCarriageId(carriageOrderEntity.getCarriageId());
        waybillRequest.setOwnerEmployeesId(carriageOrderEntity.getOwnerEmployeesId());
        waybillRequest.setDriverAttestationId(vehicle.getDriverAttestationId());
        // Null unless a trusted fix has been received on this screen.
        waybillRequest.setStartLat(latitude);
        waybillRequest.setStartLng(longitude);
        waybillRequest.setPhoneBrand(AndroidUtil.getPhoneBrand());
        waybillRequest.setPhoneModel(AndroidUtil.getPhoneModel());
        // The device id is derived by AndroidUtil from the login user's telephone.
        waybillRequest.setDeviceId(AndroidUtil.getDeviceId(loginUserInfo.getTelephone())); // 登录用户手机号
        // Null or empty when onSupport has not answered yet or returned early.
        waybillRequest.setOaid(oaid);
        Logger.d(TAG, "WaybillRequest is " + waybillRequest);
        return waybillRequest;
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onPause() {
        // Stopping location also clears isLocationCreateOrder, so a fix arriving after the user
        // leaves the screen does not send an order.
        super.onPause();
        stopLocation();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any dialogs that are still showing and then releases the presenter.
        super.onDestroy();
        // 防止关闭页面，弹框未消失，导致的内存泄漏
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // 防止关闭页面，弹框未消失，导致的内存泄漏
        if (null != createOrderRemindDialog && createOrderRemindDialog.isShowing()) {
            createOrderRemindDialog.dismiss();
        }
        if (null != userDeviceDialog && userDeviceDialog.isShowing()) {
            userDeviceDialog.dismiss();
        }
        if (commonMsgDialog != null && commonMsgDialog.isShowing()) {
            commonMsgDialog.dismiss();
        }
        confirmOrderPresenter.onDestroy();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 确认是否打开标准定位
        if (!AndroidUtil.isOpenLocationService(ConfirmOrderActivity.this)) {
            return;
        }

        // 更新用户更新隐私政策是否展示状态
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // 更新用户同意隐私政策更新状态
        AMapLocationClient.updatePrivacyAgree(this, true);

        // The privacy calls above must run before construction. The constructor declares
        // Exception, and a failure leaves the field null.
        if (null != aMapLocationClient) {
            // Any earlier client is stopped and destroyed before a new one is built, so only one
            // client reports to this listener.
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
        }
        try {
            // If construction throws, the error is logged and the field stays null, which the next
            // check handles.
            aMapLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }

        // aMapLocationClient 初始化有可能为 null
        if (aMapLocationClient == null) {
            Logger.e(TAG, "aMapLocationClient is null");
            return;
        }
        //声明AMapLocationClientOption对象
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        aMapLocationClientOption.setNeedAddress(true);
        // Wi-Fi scanning is enabled alongside GPS-first, high-accuracy mode.
        aMapLocationClientOption.setWifiScan(true);

        // wifi定位和基站定位抖动较大(只适合在三环内粗粒度的使用)，GPS定位可靠度高，摇摆幅度小，
        // 对于人群集中的地方（如二环内）的定位可以通过需要通过wifi定位优先的做法来优化定位效果。wifi定位优先可以通过setGpsFirst接口来实现。
        aMapLocationClientOption.setGpsFirst(true);

        // 设置定位间隔,单位毫秒,默认为2000ms，最低1000ms。
        // 在连续定位(默认2s一次定位)的情况下该接口没有效果。因为连续定位为了保证每两次定位返回之间的最小时间间隔，会强制相同的时间间隔覆盖算法中定义的时间参数，如此便会导致在连续定位的情况下，设置该接口没有意义。
        aMapLocationClientOption.setInterval(2 * 1000);

        // 设置是否开启传感器，此传感器用于提升GPS定位卫星数、位置准确性，在路上行驶的时候开启，徒步不开启
        aMapLocationClientOption.setSensorEnable(true);

        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        aMapLocationClientOption.setMockEnable(false);

        // 设置网络请求超时时间，默认 30秒,最小 5秒
        aMapLocationClientOption.setHttpTimeOut(60 * 1000);

        //给定位客户端对象设置定位参数
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        //设置定位监听
        aMapLocationClient.setLocationListener(this);

        aMapLocationClient.stopLocation(); // 在继续连续定位或逆地址之前，需要先调用 stopLocation()
        //启动定位
        aMapLocationClient.startLocation();

        // Armed after the start call; the first trusted success in onLocationChanged consumes it.
        isLocationCreateOrder = true; // 重新定位才抢单
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // The flag is reset on every call, but the client is destroyed only if it reports itself
        // as started.
        isLocationCreateOrder = false; // 重置
        if (null != aMapLocationClient && aMapLocationClient.isStarted()) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Checked in this order: high-risk mock app installed, mock provider, success with a bad
        // trust level, error 15; each of these shows a toast and stops location. Any other error
        // only shows a toast and leaves the client running, so a later update can still succeed.
        int errorCode = amapLocation.getErrorCode();
        String errInfo = amapLocation.getErrorInfo();
        Logger.d(TAG, "errorCode is : " + errorCode + "; errorInfo is : " + errInfo);

        AMapLocationQualityReport qualityReport = amapLocation.getLocationQualityReport();
        if (qualityReport != null && qualityReport.isInstalledHighDangerMockApp()) { // 系统检测到你使用了高危软件，请卸载重试
            Toast.makeText(ConfirmOrderActivity.this, "系统检测到你使用了高危软件，请卸载重试", Toast.LENGTH_SHORT).show();
            stopLocation();
        } else if (amapLocation.isFromMockProvider()) { // 当前定位结果来源于模拟定位，是不可信的
            Toast.makeText(ConfirmOrderActivity.this, "不允许使用虚拟定位抢单，请关闭虚拟定位，重新抢单", Toast.LENGTH_SHORT).show();
            stopLocation();
        } else if (errorCode == AMapLocation.LOCATION_SUCCESS) {
            //定位成功
            if (AMapLocation.TRUSTED_LEVEL_BAD == amapLocation.getTrustedLevel()) {
                Toast.makeText(ConfirmOrderActivity.this, "不允许使用虚拟定位抢单，请关闭虚拟定位，重新抢单", Toast.LENGTH_SHORT).show();
                stopLocation();
                return;
            }
            // Coordinates are refreshed by every trusted update, including those after the order
            // has been sent.
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            if (isLocationCreateOrder) {
                // Cleared before createOrder, so the next two-second update does not send a second
                // order.
                isLocationCreateOrder = false;
                createOrder();
            }
        } else if (15 == errorCode) { // 模拟定位
            Toast.makeText(ConfirmOrderActivity.this, "不允许使用虚拟定位抢单，请关闭虚拟定位，重新抢单", Toast.LENGTH_SHORT).show();
            stopLocation();
        } else {
            Toast.makeText(this, "请确认打开系统GPS和精确定位", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        Logger.d(TAG, "onSupport(IdSupplier idSupplier) exec...");
        if (null == idSupplier) {
            return;
        }
        if (!idSupplier.isSupported()) {
            return;
        }
        // 判断 oaid 是否被限制
        if (idSupplier.isLimited()) {
            return;
        }

        // 判断是否支持申请动态OAID权限接口
        if (idSupplier.isSupportRequestOAIDPermission()) {
            deviceIdManager.requestOAIDPermission();
            return;
        }

        // 获取 oaid
        oaid = idSupplier.getOAID();
        // 判断 oaid 是否有效
        if (!TextUtils.isEmpty(oaid) && "00000000-0000-0000-0000-000000000000".equals(oaid)) {
            oaid = "";
        }
    }

    /**
     * 获取权限: 显示顶部权限说明弹窗
     *
     * @param title   标题
     * @param content 描述性文字
     */
    public void showPermissionPopupWindow(String title, String content) {
        // Inflated without a parent and shown at the top centre, 10 px down from the top.
        // onRequestPermissionsResult hides it; because it accepts outside touches, a tap elsewhere
        // can also close it.
        View view = LayoutInflater.from(this).inflate(R.layout.common_permission_dialog, null);

        TextView tvTitle = view.findViewById(R.id.dialog_permission_title);
        tvTitle.setText(title);

        TextView tvContent = view.findViewById(R.id.dialog_permission_message);
        tvContent.setText(content);

        permissionPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置为可获得焦点
        permissionPopupWindow.setFocusable(true);
        // 设置点击自身以外的区域时关闭
        permissionPopupWindow.setOutsideTouchable(true);

        // 显示在顶部居中位置
        permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);

    }

    /**
     * 隐藏弹窗
     */
    public void hidePermissionPopupWindow() {
        if (null != permissionPopupWindow && permissionPopupWindow.isShowing()) {
            permissionPopupWindow.dismiss();
        }
    }

    /**
     * Adapts a View.OnClickListener to ClickableSpan, whose onClick(View) has the same signature,
     * so the lambda in getClickableSpan can drive a span.
     */
    private static class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }
    }

    private SpannableString getClickableSpan() {

        //设置文本的点击事件
        View.OnClickListener listener = view -> {
            // The URL is built at tap time, so it uses the current orderUser (empty when null).
            // carriageOrderEntity must already be loaded by the time of the tap.
            String url = "https://portal.example/#/agencyAgreement?" +
                    "userId=" + (orderUser != null ? String.valueOf(orderUser.getUserId()) : "") +
                    "&carriageId=" + carriageOrderEntity.getCarriageId() +
                    "&platformId=YOUR_PLATFORM_ID" +
                    "&isWechat=2";
            Intent intent = new Intent(ConfirmOrderActivity.this, WebViewActivity.class);
            intent.putExtra("web_view_url", url);
            intent.putExtra("web_view_title_color", true);
            intent.putExtra("toolbar_title", "代开协议");
            startActivity(intent);
        };
        //创建文本
        SpannableString spanText = new SpannableString(tvAgencyAgreement.getText());
        //设置前 15 个字符可点击
        spanText.setSpan(new Clickable(listener), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span covers characters 0 to 14 of the layout text. The text must therefore be at
        // least 15 characters long, because setSpan rejects an end index past the text length.
        return spanText;

    }
}
