/*
 * Shows one freight listing to a driver and lets them act on it: take the order through a
 * verification step, submit a price quote, add or remove it from favorites, dial the sender or
 * receiver, or open the safety agreement page. initData reads the listing id and starting mode
 * from Intent extras, and each onResume asks the presenter to reload the listing.
 * setRequestCarriageSuccess fills the views and stores orderEntity, which the confirm and favorite
 * clicks need before they send anything. The presenter answers through the LogisticsDetailView
 * callbacks, and a failed verification is routed by error code to one of several dialogs.
 */
package com.drarilin.duomengda.homepage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.ForceInsureEnum;
import com.drarilin.duomengda.enums.InsurePayTypeEnum;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.presenter.LogisticsDetailPresenter;
import com.drarilin.duomengda.homepage.presenter.LogisticsDetailPresenterImpl;
import com.drarilin.duomengda.homepage.view.LogisticsDetailView;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.mine.activity.AddDrivingLicenceActivity;
import com.drarilin.duomengda.mine.activity.UserIdentitySelectActivity;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.ui.CheckStatusDialog;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.LoginRemindDialog;
import com.drarilin.duomengda.ui.ToastUtil;
import com.drarilin.duomengda.ui.UploadDriverLicenseDialog;
import com.drarilin.duomengda.ui.UserActivateDialog;
import com.drarilin.duomengda.ui.VerifyRemindDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.Objects;

/**
 * Every view is bound by ButterKnife from activity_logistics_detail. All network work goes through
 * logisticsDetailPresenter, which reports back through the overridden view callbacks below.
 */
public class LogisticsDetailActivity extends BaseActivity implements LogisticsDetailView {

    private static final String TAG = LogisticsDetailActivity.class.getSimpleName();
    @BindView(R.id.toolbar_logistic)
    Toolbar toolbarLogistic;


    @BindView(R.id.tv_producingAddress)
    TextView tvProducingAddress;
    @BindView(R.id.tv_destinationAddress)
    TextView tvDestinationAddress;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.rll_address)
    LinearLayout rllAddress;
    @BindView(R.id.tv_guidePrice)
    TextView tvGuidePrice;
    @BindView(R.id.tv_startingPlace)
    TextView tvStartingPlace;
    @BindView(R.id.tv_takeEffectTime)
    TextView tvTakeEffectTime;
    @BindView(R.id.tv_destinationPlace)
    TextView tvDestinationPlace;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.ll_destination)
    LinearLayout llDestination;
    @BindView(R.id.ll_grabsingle_start_time)
    LinearLayout llGrabsingleStartTime;
    @BindView(R.id.tv_grabsingle_start_time)
    TextView tvGrabsingleStartTime;
    @BindView(R.id.ll_grabsingle_end_time)
    LinearLayout llGrabsingleEndTime;
    @BindView(R.id.tv_grabsingle_end_time)
    TextView tvGrabsingleEndTime;
    @BindView(R.id.tv_releaseTime)
    TextView tvReleaseTime;
    @BindView(R.id.tv_consignor_name)
    TextView tvConsignorName;
    @BindView(R.id.tv_consignor_phone)
    TextView tvConsignorPhone;
    @BindView(R.id.iv_phone1)
    ImageView ivPhone1;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    @BindView(R.id.iv_phone2)
    ImageView ivPhone2;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_goods_id)
    TextView tvGoodsId;
    @BindView(R.id.tv_platform_goods_type_name)
    TextView tvPlatformGoodsTypeName;
    @BindView(R.id.tv_mineralType)
    TextView tvMineralType;
    @BindView(R.id.ll_mineralType)
    LinearLayout llMineralType;
    @BindView(R.id.tv_vehicle_type_name)
    TextView tvVehicleTypeName;
    @BindView(R.id.tv_totalQuantity)
    TextView tvTotalQuantity;
    @BindView(R.id.ll_mineralQuality)
    LinearLayout llMineralQuality;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_require_loading_time)
    TextView tvRequireLoadingTime;
    @BindView(R.id.ll_require_loading_time)
    LinearLayout llRequireLoadingTime;
    @BindView(R.id.tv_packaging_method)
    TextView tvPackagingMethod;
    @BindView(R.id.iv_goods_type)
    ImageView ivGoodsType;
    @BindView(R.id.ll_packaging_method)
    LinearLayout llPackagingMethod;
    @BindView(R.id.ll_transportationFree)
    LinearLayout llTransportationFree;
    @BindView(R.id.ll_changeCarriage)
    LinearLayout llChangeCarriage;
    @BindView(R.id.line_updateCarriage)
    View lineUpdateCarriage;
    @BindView(R.id.tv_changeCarriage)
    TextView tvChangeCarriage;
    @BindView(R.id.ll_insurance_information)
    LinearLayout llInsuranceInformation;
    @BindView(R.id.cb_agree_protocol)
    CheckBox agreeProtocolCheckBox;
    @BindView(R.id.tv_protocol)
    TextView protocolTextView;
    @BindView(R.id.ll_transport_protocol)
    LinearLayout transportProtocolLinearLayout;
    @BindView(R.id.et_freight_quotation)
    EditText freightQuotationEditText;
    @BindView(R.id.ll_freight_quotation)
    LinearLayout freightQuotationLinearLayout;
    private LogisticsDetailPresenter logisticsDetailPresenter;

    /**
     * Stays 0 when the Intent has no "carriage_id" extra. It is passed unchanged to every
     * presenter request and forwarded to ConfirmOrderActivity.
     */
    private long carriageId = 0;//货源Id
    /**
     * Starts as the Intent extra and is replaced on verification success. It is forwarded to both
     * AddDrivingLicenceActivity and ConfirmOrderActivity.
     */
    private CarriageAgentContract carriageAgentContract;
    /**
     * Null until the first successful load. Confirm and favorite clicks show the load-failure
     * toast instead of sending a request while it is null.
     */
    private SearchLoggisticsResult.CarriageOrderEntity orderEntity;
    private CheckStatusDialog checkStatusDialog;
    private ProgressDialog progressDialog;
    /**
     * Only the progress message depends on this. The confirm click sets it to false before a
     * verify or bid request, and each load on resume sets it back to true.
     */
    private boolean isLoading = true; // true 表示正在加载货源，false 表示正在提交订单
    private DmdPreference dmdPreference; //持久化类
    private UserActivateDialog userActivateDialog;
    /**
     * Read from stored user info on each resume and on each confirm click. When no user info is
     * stored it keeps its previous value, which starts as null, and is passed to the presenter as
     * is.
     */
    private Long userId;
    private int verifyDriver;
    private CommonMsgDialog commonMsgDialog;
    /**
     * A value of 3 switches the confirm button to queue mode. It is also passed on to
     * ConfirmOrderActivity.
     */
    private int businessType;
    private UploadDriverLicenseDialog uploadDriverLicenseDialog;
    private boolean isLogin = false;
    private LoginRemindDialog loginRemindDialog;
    private VerifyRemindDialog verifyRemindDialog;
    /**
     * 0 sends confirm through verification and 1 sends it through submitBid. Any other value makes
     * confirm do nothing. The Intent extra sets it first, and each load overwrites it with the
     * listing's own value.
     */
    private int isPriceCompetition;

    /**
     * Holds the last number picked, so the permission callback can dial it again without knowing
     * which icon was tapped.
     */
    private String phoneNumber;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    public void initView() {
        // Creates the presenter and every dialog. addViewListener attaches listeners to these
        // dialogs, so it relies on this method having run first.
        Logger.d(TAG, "initView Function Exec...");
        setSupportActionBar(toolbarLogistic);
        // requireNonNull throws if setSupportActionBar did not produce an action bar. The later
        // unchecked call on the next line relies on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        dmdPreference = new DmdPreference(this);
        loginRemindDialog = new LoginRemindDialog(this);
        toolbarLogistic.setNavigationIcon(R.mipmap.navigation_icon);
        progressDialog = new ProgressDialog(this);
        userActivateDialog = new UserActivateDialog(this);
        verifyRemindDialog = new VerifyRemindDialog(this);
        logisticsDetailPresenter = new LogisticsDetailPresenterImpl(this);
        checkStatusDialog = new CheckStatusDialog(this);
        commonMsgDialog = new CommonMsgDialog(this);
        uploadDriverLicenseDialog = new UploadDriverLicenseDialog(this);
        // Cancelling only closes the dialog and sends no request.
        uploadDriverLicenseDialog.setOnCancelButtonClickListener(() -> {
            //取消上传车辆行驶证
            uploadDriverLicenseDialog.dismiss();
        });
        // Opens the licence upload screen with the current contract and a self-add flag. This
        // listener does not dismiss the dialog.
        uploadDriverLicenseDialog.setOnSureButtonClickListener(() -> {
            Intent intent = new Intent(this, AddDrivingLicenceActivity.class);
            intent.putExtra("carriage_agent_contract", carriageAgentContract);
            intent.putExtra("isAddVehicleSelfFlag", true);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // Each extra falls back to 0 when it is absent.
        carriageId = getIntent().getLongExtra("carriage_id", 0);
        final int isFavorite = getIntent().getIntExtra("is_favorite", 0);
        businessType = getIntent().getIntExtra("business_type", 0);
        isPriceCompetition = getIntent().getIntExtra("price_competition", 0);
        carriageAgentContract = (CarriageAgentContract) getIntent().getSerializableExtra("carriage_agent_contract");

        // Quote mode is applied from the extra before any data loads, so the screen already has
        // the right layout while the first request runs.
        if (isPriceCompetition == 1) {
            showPriceCompetitionView();
        }

        // This runs after the quote check, so if both apply the confirm text ends up as the queue
        // label. A later load that reports quote mode sets the quote label again.
        if (businessType == 3) showQueueButton();

        // A favorite flag of -1 hides the favorite button. Any other value shows it.
        if (isFavorite == -1) {
            tvCollection.setVisibility(View.GONE);
        } else {
            tvCollection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides or shows views and changes text. Nothing in this screen reverses it, so once
     * applied quote mode stays for the life of the activity.
     */
    private void showPriceCompetitionView() {
        tvConfirm.setText("立即报价");
        llTransportationFree.setVisibility(View.GONE);
        llMineralQuality.setVisibility(View.GONE);
        transportProtocolLinearLayout.setVisibility(View.VISIBLE);
        freightQuotationLinearLayout.setVisibility(View.VISIBLE);
        tvCollection.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login state and user info are read again on every resume, so a login or identity change
        // made in another screen takes effect when the user returns.
        isLogin = dmdPreference.getLoginStatus();
        UserInfo userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
            verifyDriver = userInfo.getVerifyDriver();
        }
        // Set before the request so that showProgressBar shows the loading message rather than the
        // submitting one.
        isLoading = true;
        logisticsDetailPresenter.getOneLogisticsOrderData(carriageId, userId);
    }


    @Override
    public void addViewListener() {
        super.addViewListener();

        toolbarLogistic.setNavigationOnClickListener(view -> finish());

        // Opens the identity selection screen as a first-time check and then closes this activity.
        // The user does not come back to this listing by pressing back.
        verifyRemindDialog.setOnButtonClickListener(() -> {/** 提醒用户实名认证 */
            Intent intent = new Intent(this, UserIdentitySelectActivity.class);
            intent.putExtra("is_first_authentication", true);
            startActivity(intent);
            verifyRemindDialog.dismiss();
            finish();
        });

        // Opens the dialer with the platform service number. If no platform or number is stored,
        // the dialog just closes.
        checkStatusDialog.setOnCallServiceClickListener(() -> {/** 拨打客服电话 */
            if (dmdPreference == null) {
                dmdPreference = new DmdPreference(this);
            }
            final Platform platform = dmdPreference.getPlatform();
            if (platform == null) {
                checkStatusDialog.dismiss();
                return;
            }
            final String servicePhone = platform.getServicePhone();
            if (TextUtils.isEmpty(servicePhone)) {
                checkStatusDialog.dismiss();
                return;
            }
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone)));
            checkStatusDialog.dismiss();
        });

        // toLogin is inherited from BaseActivity.
        loginRemindDialog.setOnLoginClickListener(() -> LogisticsDetailActivity.this.toLogin());

        // Confirming the activation dialog has no effect in this screen.
        userActivateDialog.setOnDialogSureButtonClickListener(() -> {

        });
    }


    @OnClick({R.id.tv_confirm, R.id.tv_collection, R.id.tv_protocol, R.id.iv_phone1, R.id.iv_phone2})
    public void onViewClicked(View view) {
        // Confirm checks, in order: login state read fresh from preferences, a loaded listing, and
        // then the mode in isPriceCompetition.
        if (view.getId() == R.id.tv_confirm) {

            /**
             * 未登录时提示用户登录
             */
            isLogin = dmdPreference.getLoginStatus();
            if (!isLogin) {
                if (loginRemindDialog != null && !loginRemindDialog.isShowing())
                    loginRemindDialog.show();
                return;
            }

            // Without a loaded listing there is no vehicle type or owner employee id to verify, so
            // the user gets the failure toast instead.
            if (orderEntity == null) {
                setRequestCarriageFailed();
                return;
            }

            // Any progress dialog the presenter shows from this point uses the submitting message.
            // The next resume switches it back.
            isLoading = false;
            UserInfo userInfo = dmdPreference.getUserInfo();
            if (userInfo != null) {
                userId = userInfo.getUserId();
                verifyDriver = userInfo.getVerifyDriver();
            }
            if (isPriceCompetition == 0) {
                final String vehicleTypeId = orderEntity.getVehicleTypeId();
                // The outcome comes back through setVerifyLogisticsOrderInfoSuccess or
                // setVerifyLogisticsOrderInfoFailed.
                logisticsDetailPresenter.verifyLogisticsOrderInfo(carriageId, userId, vehicleTypeId, verifyDriver, orderEntity.getOwnerEmployeesId());
            } else if (isPriceCompetition == 1) {
                submitBid();
            }
        } else if (view.getId() == R.id.tv_protocol) {
            // Opens the fixed safety agreement page in the in-app web view, with the title colour
            // flag set.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_view_title_color", true);
            intent.putExtra("web_view_url", "https://driver.carrier-portal.example/#/SafetyAgreement?platformId=PLATFORM_ID_PLACEHOLDER&isWechat=2");
            startActivity(intent);
        } else if (view.getId() == R.id.iv_phone1) {
            // The number is read from the displayed text. When the listing had no sender phone the
            // text is never filled in, and callPhone shows the empty-number toast.
            phoneNumber = tvConsignorPhone.getText().toString().trim();
            callPhone();
        } else if (view.getId() == R.id.iv_phone2) {
            phoneNumber = tvConsigneePhone.getText().toString().trim();
            callPhone();
        } else if (view.getId() == R.id.tv_collection) { // 收藏
            // Toggles the favorite state. A null or 0 flag sends opType 1 to add it, a flag of 1
            // sends opType 2 to remove it, and any other flag sends nothing. userId is sent as a
            // string.
            isLogin = dmdPreference.getLoginStatus();
            if (!isLogin) {
                Toast.makeText(this, "请登录后收藏", Toast.LENGTH_SHORT).show();
                return;
            }
            if (orderEntity == null) {
                setRequestCarriageFailed();
                return;
            }
            final Integer isFavorite = orderEntity.getIsFavorite();
            Integer opType = null;
            if (isFavorite == null || isFavorite == 0) {
                opType = 1;
            } else if (isFavorite == 1) {
                opType = 2;
            }
            if (opType != null)
                logisticsDetailPresenter.updateFavoriteList(opType, String.valueOf(carriageId), String.valueOf(userId), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 17 is handled. When permission is granted, the number stored in
        // phoneNumber is dialled again.
        if (requestCode == 17) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.d(TAG, "权限被允许");
                callPhone();
            } else {
                Logger.d(TAG, "权限被拒绝");
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still has to place
     * the call.
     */
    private void callPhone() {
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(LogisticsDetailActivity.this, "电话号码为空", Toast.LENGTH_LONG).show();
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * A blank quote is rejected with a toast. Otherwise the trimmed text is parsed as a double, so
     * for example "120.5" is sent as 120.5.
     */
    private void submitBid() {
        String freight = freightQuotationEditText.getText().toString().trim();
        if (TextUtils.isEmpty(freight)) {
            ToastUtil.showToast(this, "请输入运费", false);
            return;
        }
        logisticsDetailPresenter.submitBid(carriageId, Double.valueOf(freight), userId);
    }

    @Override
    public void showProgressBar() {
        // The message depends only on isLoading: true after a resume, false after a confirm click.
        if (isLoading) progressDialog.setMessage("正在加载...");
        else progressDialog.setMessage("正在提交订单..");
        if (progressDialog != null && !progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void setOnNotLoginError() {
        Toast.makeText(this, R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestCarriageSuccess(SearchLoggisticsResult.CarriageOrderEntity carriageOrderEntity) {
        // A null result is ignored, so the views keep whatever the previous load put in them.
        if (carriageOrderEntity == null) return;
        Logger.e(TAG, "setRequestGoodsSuccess:" + new Gson().toJson(carriageOrderEntity));
        orderEntity = carriageOrderEntity;

        // 0 and 1 set the toggle label, and -1 hides the button. Other values leave the label
        // unchanged.
        final Integer isFavorite = carriageOrderEntity.getIsFavorite();
        if (isFavorite == 0) {
            tvCollection.setText("收藏货源");
        } else if (isFavorite == 1) {
            tvCollection.setText("取消收藏");
        } else if (isFavorite == -1) {
            tvCollection.setVisibility(View.GONE);
        }

        // The listing's own flag overrides the Intent extra. Because showPriceCompetitionView
        // never undoes itself, a listing without quote mode does not bring back views that were
        // hidden earlier.
        isPriceCompetition = carriageOrderEntity.getIsPriceCompetition();
        if (isPriceCompetition == 1) {
            showPriceCompetitionView();
        }

        /** 调价信息 */
        final Integer isShowFreightPrice = carriageOrderEntity.getIsShowFreightPrice();
        // The freight block is shown for any non-null, non-zero flag. The adjusted-price row
        // appears only when there is an adjusted price; for example, a value of 85 shows as ￥85元/吨
        // next to its effective time in brackets.
        if (isShowFreightPrice != null && isShowFreightPrice != 0) {
            llTransportationFree.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(carriageOrderEntity.getCarriageAfter())) {
                llChangeCarriage.setVisibility(View.VISIBLE);
                lineUpdateCarriage.setVisibility(View.VISIBLE);
                tvChangeCarriage.setText("￥" + carriageOrderEntity.getCarriageAfter() + "元/吨");
                tvTakeEffectTime.setText("（" + carriageOrderEntity.getTimeAfter() + "生效）");
            } else {
                llChangeCarriage.setVisibility(View.GONE);
                lineUpdateCarriage.setVisibility(View.GONE);
            }
        } else {
            llTransportationFree.setVisibility(View.GONE);
        }

        final String driverGroupId = carriageOrderEntity.getDriverGroupId();
        // A listing tied to a driver group, meaning a non-empty id other than "0", hides the
        // favorite button.
        if (driverGroupId != null && !driverGroupId.equals("0") && !driverGroupId.equals("")) {
            tvCollection.setVisibility(View.GONE);
        }

        tvGoodsId.setText(String.valueOf(carriageOrderEntity.getCarriageId()));
        tvStartingPlace.setText(carriageOrderEntity.getShortSendName());
        tvDestinationPlace.setText(carriageOrderEntity.getShortReceiveName());
        // The province, city, county and street parts are joined with no separators.
        String producingAddressText = carriageOrderEntity.getStartProvince() + carriageOrderEntity.getStartCity() + carriageOrderEntity.getStartCounty() + carriageOrderEntity.getStartAddress();
        String destinationAddressText = carriageOrderEntity.getEndProvince() + carriageOrderEntity.getEndCity() + carriageOrderEntity.getEndCounty() + carriageOrderEntity.getEndAddress();
        tvProducingAddress.setText(producingAddressText);
        tvDestinationAddress.setText(destinationAddressText);

        tvPlatformGoodsTypeName.setText(carriageOrderEntity.getPlatformGoodsTypeName());
        tvMineralType.setText(carriageOrderEntity.getGoodsDetailName());
        final int unit = carriageOrderEntity.getUnit();
        // Units other than 1 or 2 leave whatever unit text was there before.
        if (unit == 1) tvUnit.setText("吨");
        else if (unit == 2) tvUnit.setText("车");
        final int resourcesType = carriageOrderEntity.getResourcesType();
        // Type 1 hides the loading time and packing rows, and type 2 shows and fills them. Other
        // types leave both rows as they were.
        if (1 == resourcesType) {
            ivGoodsType.setImageResource(R.mipmap.online_source_goods);
            llRequireLoadingTime.setVisibility(View.GONE);
            llPackagingMethod.setVisibility(View.GONE);
        } else if (2 == resourcesType) {
            ivGoodsType.setImageResource(R.mipmap.match_source_goods);
            llRequireLoadingTime.setVisibility(View.VISIBLE);
            llPackagingMethod.setVisibility(View.VISIBLE);
            tvRequireLoadingTime.setText(carriageOrderEntity.getLoadingTimeStart() + "--" + carriageOrderEntity.getLoadingTimeEnd());
            tvPackagingMethod.setText(carriageOrderEntity.getWayPacking());
        }

        /**
         * 根据保险flag来判断是否显示保险条
         */
        int flag = carriageOrderEntity.getForceInsure();
        // The insurance strip is shown only when insurance is forced and the payer code matches
        // the driver. Every other combination hides it.
        if (flag == ForceInsureEnum.yes.getCode()) { //是否强投保
            int insurePayType = carriageOrderEntity.getInsurancePayerType();
            if (insurePayType == InsurePayTypeEnum.driver.getCode()) { // 承运人承担
                llInsuranceInformation.setVisibility(View.VISIBLE);
            } else {
                llInsuranceInformation.setVisibility(View.GONE);
            }
        } else {
            llInsuranceInformation.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(carriageOrderEntity.getVehicleTypeName())) {
            tvVehicleTypeName.setText(carriageOrderEntity.getVehicleTypeName());
        } else {
            tvVehicleTypeName.setText("不限");
        }

        // The total is truncated to a whole number, and the span colours every character except
        // the final unit character. For example, 12.7 becomes "12车" with "12" in red.
        final int totalTons = Double.valueOf(carriageOrderEntity.getTotalTons()).intValue();
        String totalQuantity = totalTons + "车";
        SpannableString spannableString = new SpannableString(totalQuantity);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, totalQuantity.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalQuantity.setText(spannableString);
        tvGuidePrice.setText("￥" + carriageOrderEntity.getCarriage() + "元");

        // These two texts were already set above with the same values.
        tvStartingPlace.setText(carriageOrderEntity.getShortSendName());
        tvDestinationPlace.setText(carriageOrderEntity.getShortReceiveName());
        tvDescription.setText(carriageOrderEntity.getRequireDescribe());
        tvReleaseTime.setText(carriageOrderEntity.getPutTime());

        // 如果发货人姓名不为空, 则显示发货人姓名, 如果为空则不显示
        if (!TextUtils.isEmpty(carriageOrderEntity.getSenderLinkman()))
            tvConsignorName.setText(carriageOrderEntity.getSenderLinkman());

        // 如果发货人电话号码不为空, 则显示发货人电话号码, 否则隐藏拨打电话的小图标
        if (!TextUtils.isEmpty(carriageOrderEntity.getSenderTel())) {
            // When the number is missing, the icon is made INVISIBLE rather than GONE, so the row
            // keeps its layout space.
            tvConsignorPhone.setText(carriageOrderEntity.getSenderTel());
        } else {
            ivPhone1.setVisibility(View.INVISIBLE);
        }

        // 如果收货人姓名不为空, 则显示收货人姓名, 如果为空则不显示
        if (!TextUtils.isEmpty(carriageOrderEntity.getReceiverLinkman()))
            tvConsigneeName.setText(carriageOrderEntity.getReceiverLinkman());

        // 如果收货人电话号码不为空, 则显示收货人电话号码, 否则隐藏拨打电话的小图标
        if (!TextUtils.isEmpty(carriageOrderEntity.getReceiverTel())) {
            // Same rule as the sender row: a missing number hides only the dial icon.
            tvConsigneePhone.setText(carriageOrderEntity.getReceiverTel());
        } else {
            ivPhone2.setVisibility(View.INVISIBLE);
        }


        // A missing start time clears the text and hides the whole row. A present time shows the
        // row again, so reloads can switch it either way.
        final String grabsingleStartTime = carriageOrderEntity.getGrabsingleStartTime();
        if (TextUtils.isEmpty(grabsingleStartTime)) {
            tvGrabsingleStartTime.setText("");
            llGrabsingleStartTime.setVisibility(View.GONE);
        } else {
            llGrabsingleStartTime.setVisibility(View.VISIBLE);
            tvGrabsingleStartTime.setText(grabsingleStartTime);
        }

        // The end time follows the same rule as the start time.
        final String grabsingleEndTime = carriageOrderEntity.getGrabsingleEndTime();
        if (TextUtils.isEmpty(grabsingleEndTime)) {
            tvGrabsingleEndTime.setText("");
            llGrabsingleEndTime.setVisibility(View.GONE);
        } else {
            llGrabsingleEndTime.setVisibility(View.VISIBLE);
            tvGrabsingleEndTime.setText(grabsingleEndTime);
        }
    }

    /**
     * Used only when business_type is 3. It replaces the confirm label and hides the favorite
     * button.
     */
    private void showQueueButton() {
        tvConfirm.setText("参与排队");
        tvCollection.setVisibility(View.GONE);
    }

    @Override
    public void setRequestCarriageFailed() {
        Toast.makeText(this, "获取数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setVerifyLogisticsOrderInfoSuccess(CarriageAgentContract carriageAgentContract) {
        // The contract is kept so that a later licence upload from this screen carries the newest
        // one.
        this.carriageAgentContract = carriageAgentContract;
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        intent.putExtra("carriage_id", carriageId);
        intent.putExtra("business_type", businessType);
        intent.putExtra("carriage_agent_contract", carriageAgentContract);
        startActivity(intent);
    }

    @Override
    public void setVerifyLogisticsOrderInfoFailed(String msg, int errCode) {
        // Routes by error code. -1 and 418 show the message as a toast. 411 and 415 show the
        // status dialog with the service phone. 413 shows the message dialog. 416 and 420 ask for
        // identity verification, and 417 asks for a vehicle licence. Any other code is ignored.
        if (errCode == -1 || errCode == 418) {
            if (!TextUtils.isEmpty(msg)) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else if (errCode == 411 || errCode == 415) {
            // 显示客服电话并提示审核状态
            if (checkStatusDialog != null && !checkStatusDialog.isShowing()) {
                // The status dialog is shown only when a platform service number is stored.
                // Without one this case shows nothing at all.
                if (dmdPreference == null) {
                    dmdPreference = new DmdPreference(this);
                }
                final Platform platform = dmdPreference.getPlatform();
                if (platform == null) return;
                final String servicePhone = platform.getServicePhone();
                if (TextUtils.isEmpty(servicePhone)) return;
                // The phone number and reminder text are set after show(), once the dialog is on
                // screen.
                checkStatusDialog.show();
                checkStatusDialog.setServicePhone(servicePhone);
                checkStatusDialog.setRemindText(msg);
            }
        } else if (errCode == 413) {
            // The message is set only when it is non-empty. Otherwise the dialog keeps its
            // existing text.
            if (commonMsgDialog != null && !commonMsgDialog.isShowing()) {
                commonMsgDialog.show();
                if (!TextUtils.isEmpty(msg)) commonMsgDialog.setRemindText(msg);
            }
        } else if (errCode == 416 || errCode == 420) {
            // 提醒用户实名认证
            if (verifyRemindDialog != null && !verifyRemindDialog.isShowing())
                verifyRemindDialog.show();
        } else if (errCode == 417) {
            // 提醒上传车辆行驶证
            if (uploadDriverLicenseDialog != null && !uploadDriverLicenseDialog.isShowing())
                uploadDriverLicenseDialog.show();
        }
    }

    @Override
    public void setSubmitBidSuccess() {
        // Reuses the message dialog. If it is already showing, the success text is not displayed.
        if (commonMsgDialog != null && !commonMsgDialog.isShowing()) {
            commonMsgDialog.show();
            commonMsgDialog.setRemindText("报价已成功提交！请耐心等待货主审核！");
        }
    }

    @Override
    public void setSubmitBidFailed(String msg) {
        // An empty failure message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(this, msg, true);
        }
    }

    @Override
    public void setUpdateFavoriteListSuccess(Integer opType, String goodsId, int userId) {
        // Updates the cached listing as well as the label, so the next tap toggles the other way
        // without a reload.
        if (opType == 1) {
            tvCollection.setText("取消收藏");
            orderEntity.setIsFavorite(1);
            Toast.makeText(this, "货源收藏成功", Toast.LENGTH_SHORT).show();
        } else if (opType == 2) {
            tvCollection.setText("收藏货源");
            orderEntity.setIsFavorite(0);
            Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUpdateFavoriteListFailed(String msg) {
        // Uses a default failure text when the server message is empty.
        if (TextUtils.isEmpty(msg))
            Toast.makeText(this, "货源收藏失败", Toast.LENGTH_SHORT).show();
        else Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserActivate() {
        // Called by the presenter. The dialog's confirm button does nothing in this screen.
        if (userActivateDialog != null && !userActivateDialog.isShowing()) userActivateDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told before the dialogs are dismissed. Only the progress, status and
        // message dialogs are dismissed here if they are showing.
        logisticsDetailPresenter.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        if (checkStatusDialog != null && checkStatusDialog.isShowing()) checkStatusDialog.dismiss();
        if (commonMsgDialog != null && commonMsgDialog.isShowing()) commonMsgDialog.dismiss();
    }

}
