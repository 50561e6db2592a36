/*
 * Runs the account ("mine") tab: it shows the avatar, login state, verification status, freight
 * and fuel balances, vehicle and trailer counts, per-stage order counts, the unread-message badge
 * and the refund count, and sends each tap to the right screen. A confirmed onJustDoIt clears the
 * page, rereads the login state and user stored in DmdPreference, and starts presenter requests;
 * the presenters answer through the view callbacks below, which fill the views and keep the last
 * user-center response. The click handler gates navigation on that cached response together with a
 * fresh read of the login flag and stored user. Shared state (login flag, role, audit status,
 * cached response, bind data) is reset by clearUserInfo on logout, on failed or empty loads and
 * before each reload. initView must run before addViewListener, because the listeners are set on
 * dialogs that initView creates.
 */
package com.drarilin.duomengda.main.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.enums.BlackListStatusEnum;
import com.drarilin.duomengda.enums.UserStatusEnum;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.homepage.activity.MessageActivity;
import com.drarilin.duomengda.main.bean.MessageStatus;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.main.presenter.UserPagePresenter;
import com.drarilin.duomengda.main.presenter.impl.UserPagePresenterImpl;
import com.drarilin.duomengda.main.view.UserCenterView;
import com.drarilin.duomengda.mine.activity.AuditFailureActivity;
import com.drarilin.duomengda.mine.activity.CreditCenterActivity;
import com.drarilin.duomengda.mine.activity.HelpVideoListActivity;
import com.drarilin.duomengda.mine.activity.MyVehicleActivity;
import com.drarilin.duomengda.mine.activity.OrderActivity;
import com.drarilin.duomengda.mine.activity.SettingActivity;
import com.drarilin.duomengda.mine.activity.UserIdentitySelectActivity;
import com.drarilin.duomengda.mine.activity.UserVerifyActivity;
import com.drarilin.duomengda.mine.activity.VerifyResultActivity;
import com.drarilin.duomengda.mine.activity.news.NewsActivity;
import com.drarilin.duomengda.mine.activity.refund.RefundListActivity;
import com.drarilin.duomengda.mine.bean.UserCenterResponse;
import com.drarilin.duomengda.mine.bean.UserRiskControlResponse;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.RiskControlPresenter;
import com.drarilin.duomengda.mine.presenter.impl.RiskControlPresenterImpl;
import com.drarilin.duomengda.mine.view.UserRiskControlView;
import com.drarilin.duomengda.ui.ExpirationReminderDialog;
import com.drarilin.duomengda.ui.RoundImageView;
import com.drarilin.duomengda.ui.ServiceDialog;
import com.drarilin.duomengda.ui.UserActivateDialog;
import com.drarilin.duomengda.ui.UserCommonRemindDialog;
import com.drarilin.duomengda.ui.badgeview.QBadgeView;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.activity.SelectWalletActivity;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.squareup.picasso.Picasso;

import java.util.Objects;

/**
 * 我的界面
 */
public class UserCenterFragment extends BaseFragment implements UserCenterView, UserRiskControlView {

    private static final String TAG = UserCenterFragment.class.getSimpleName();

    @BindView(R.id.iv_goLogin)
    ImageView ivGoLogin;
    @BindView(R.id.iv_userImage)
    RoundImageView ivUserImage;

    @BindView(R.id.iv_my_wallet)
    ImageView ivMyWallet;
    @BindView(R.id.tv_freight_balance)
    TextView freightBalanceTextView;//用户运费余额
    @BindView(R.id.tv_fuel_balance)
    TextView fuelBalanceTextView;//用户油气余额
    @BindView(R.id.ll_fuel_balance)
    LinearLayout fuelBalanceLinearLayout;
    @BindView(R.id.ll_freight_balance)
    LinearLayout freightBalanceLinearLayout;
    @BindView(R.id.rl_myWallet)
    RelativeLayout rlMyWallet;

    @BindView(R.id.rl_customerService)
    RelativeLayout rlCustomerService;
    @BindView(R.id.rl_message_mine)
    RelativeLayout rlMessage_mine;
    @BindView(R.id.tv_messageContent)
    TextView tvMessageContent;

    @BindView(R.id.tv_vehicleNumber)
    TextView tvVehicleNumber;//车辆数量
    @BindView(R.id.rl_myVehicle)
    RelativeLayout rlMyVehicle;
    @BindView(R.id.tv_wait_confirm_count)
    TextView tvWaitConfirmCount;//待确认
    @BindView(R.id.rl_wait_confirm)
    RelativeLayout rlWaitConfirm;
    @BindView(R.id.tv_waitPickUpAccount)
    TextView tvWaitPickUpAccount;//待提货
    @BindView(R.id.rl_waitPickUp)
    RelativeLayout rlWaitPickUp;
    @BindView(R.id.tv_appAffirmLoadAccount)
    TextView tvAppAffirmLoadAccount;//app待确认装货
    @BindView(R.id.rl_appAffirmLoad)
    RelativeLayout rlAppAffirmLoad;
    @BindView(R.id.tv_inTransportationAccount)
    TextView tvInTransportationAccount;//运输中
    @BindView(R.id.rl_inTransportation)
    RelativeLayout rlInTransportation;
    @BindView(R.id.tv_forCompletedAccount)
    TextView tvForCompletedAccount;//待完成
    @BindView(R.id.rl_completed)
    RelativeLayout rlCompleted;
    @BindView(R.id.iv_forSettleAccount)
    TextView ivForSettleAccount;//待结算
    @BindView(R.id.rl_settleAccount)
    RelativeLayout rlSettleAccount;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;//司机姓名或联系电话
    @BindView(R.id.rl_myDriver)
    RelativeLayout myDriverLinearLayout;


    @BindView(R.id.rl_news_information)
    RelativeLayout rlNewsInformation;

    @BindView(R.id.tv_validate_real_name)
    TextView tvValidateRealName;
    @BindView(R.id.ll_login_status)
    LinearLayout llLoginStatus;
    @BindView(R.id.rl_userInfo)
    RelativeLayout rlUserInfo;
    @BindView(R.id.ll_user_info_layout)
    LinearLayout llUserInfoLayout;
    @BindView(R.id.iv_verify_status)
    ImageView ivVerifyStatus;

    @BindView(R.id.iv_customerService)
    ImageView ivCustomerService;
    @BindView(R.id.iv_walletImg)
    ImageView ivWalletImg;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_myTransportationOrder)
    LinearLayout llMyTransportationOrder;
    @BindView(R.id.tv_my_transportOrder)
    TextView tvMyTransportOrder;
    @BindView(R.id.tv_wait_confirm)
    TextView tvWaitConfirm;
    @BindView(R.id.tv_waitPickUp)
    TextView tvWaitPickUp;
    @BindView(R.id.tv_inTransportation)
    TextView tvInTransportation;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.tv_settleAccount)
    TextView tvSettleAccount;
    @BindView(R.id.rl_creditCenter)
    RelativeLayout rlCreditCenter;
    @BindView(R.id.iv_creditCenterPoint)
    ImageView ivCreditCenterPoint;
    @BindView(R.id.iv_creditCenter)
    ImageView ivCreditCenter;
    @BindView(R.id.iv_myVehicle)
    ImageView ivMyVehicle;
    @BindView(R.id.iv_settingPoint)
    ImageView ivSettingPoint;
    @BindView(R.id.rl_my_trailer)
    RelativeLayout rlMyTrailer;
    @BindView(R.id.rl_help_video)
    RelativeLayout rlHelpVideo;
    @BindView(R.id.tv_trailer_quantity)
    TextView tvTrailerQuantity;
    @BindView(R.id.rl_my_refund)
    RelativeLayout rlMyRefund;
    @BindView(R.id.tv_refunding_count)
    TextView tvRefundingCount;

    /**
     * Source of the login flag, the stored UserInfo and the Platform record; the code also writes
     * the role and an updated UserInfo back to it when a user-center response arrives. onCall and
     * the click paths recreate it if it is still null.
     */
    private DmdPreference dmdPreference;
    private UserInfo userInfo;
    /**
     * Cached copy of the stored login flag. It is read again at each decision point (clicks,
     * reloads, responses), so a logout made elsewhere is noticed at the next use.
     */
    private boolean isLogin = false;
    /**
     * Audit status from the last user-center response. It stays at -1 until the first response
     * arrives, so no status branch in onUpdateUserStatus or onValidateRealNameViewClick matches
     * before then.
     */
    private int driverStatus = -1;
    private Long userId;
    private ProgressDialog progressDialog;
    /**
     * Role code compared against VerifyDriverEnum keys. It is taken from the stored UserInfo on
     * each click and from the server response on load; 0 is treated as "not loaded yet" when the
     * vehicle row is tapped.
     */
    private int mVerifyDriver;
    private UserPagePresenter userPagePresenter;
    private RiskControlPresenter riskControlPresenter;
    /**
     * Device-binding status and source sent to the settings screen. navigateToSetting refreshes
     * them from the cached response; clearUserInfo resets them to -1 and an empty string.
     */
    private int bindDeviceStatus = -1;
    private String bindSource;
    /**
     * Last user-center response that passed the checks in setRequestUserCenterSuccess. It is null
     * after clearUserInfo, and in that state the wallet tap shows an error and the real-name tap
     * past the role checks does nothing.
     */
    private UserCenterResponse userCenterResponse;
    private ServiceDialog serviceDialog;
    private UserCommonRemindDialog userCommonRemindDialog;
    private UserActivateDialog userActivateDialog;
    private ExpirationReminderDialog expirationReminderDialog;
    /**
     * Phone number kept from the latest onUserActivate call that had a non-empty number; the
     * activate dialog's button sends it to userActivate.
     */
    private String phone;
    /**
     * Badge view attached to the message row in initView; setBadge shows or hides it.
     */
    private QBadgeView qBadgeView;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void initView() {
        Logger.d(TAG, "initView()");
        // Builds the badge and all dialogs against the host activity. requireActivity throws if
        // the fragment is not attached, so this must run while attached. addViewListener
        // dereferences these dialogs without null checks, so initView must come first.
        qBadgeView = new QBadgeView(getActivity());
        qBadgeView.bindTarget(rlMessage_mine);
        serviceDialog = new ServiceDialog(requireActivity());
        progressDialog = new ProgressDialog(getActivity());
        userCommonRemindDialog = new UserCommonRemindDialog(requireActivity());
        userActivateDialog = new UserActivateDialog(requireActivity());
        expirationReminderDialog = new ExpirationReminderDialog(requireActivity());
        dmdPreference = new DmdPreference(getActivity());
    }

    @Override
    public void initData() {
        Logger.d(TAG, "initData()");
        // Both presenters receive this fragment as their view, so every request made through them
        // reports back through the callback methods in this class.
        userPagePresenter = new UserPagePresenterImpl(this);
        riskControlPresenter = new RiskControlPresenterImpl(this);
    }

    /**
     * Refreshes only the header: it loads the stored user and userId, switches between the user
     * info block and the login button according to the stored flag, and when logged out hides the
     * badge and shows the default avatar. Balances and counts are left to the request callbacks.
     */
    private void setUserData() {
        Logger.d(TAG, "setUserData()");
        //用户数据
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        //是否登录过
        if (dmdPreference.getLoginStatus()) {
            llUserInfoLayout.setVisibility(View.VISIBLE);
            ivGoLogin.setVisibility(View.GONE);
        } else {
            llUserInfoLayout.setVisibility(View.GONE);
            ivGoLogin.setVisibility(View.VISIBLE);
        }
        // The flag is read a second time here because the check above did not store it; the two
        // reads return the same value unless the preference changes in between.
        isLogin = dmdPreference.getLoginStatus();
        if (!isLogin) {
            // A logged-out page must not keep a badge from an earlier session, so the badge is
            // hidden explicitly here.
            setBadge(false);
        }
        if (!isLogin) {
            //没有登录
            Picasso.with(getActivity()).load(R.mipmap.user_touxiang)
                    .error(R.mipmap.user_touxiang)
                    .placeholder(R.mipmap.user_touxiang)
                    .into(ivUserImage);
        }
    }

    /**
     * 刷新用户认证状态ui
     */
    private void onUpdateUserStatus(Integer riskControlStatus) {
        // Chooses the status label and the background of the status pill. Unauthenticated users
        // get the call-to-action text with no background change; otherwise the first matching
        // branch wins, in this order: unaudited, rejected, in audit, document risk
        // (riskControlStatus 1), passed. For example, with driverStatus set to the in-audit key
        // and riskControlStatus 1, the label reads "待审核 >" and the warning icon is not set.
        if (VerifyDriverEnum.unauthenticated.getKey() == mVerifyDriver) {//未认证
            //未认证
            tvValidateRealName.setText("马上认证 >");
        } else {
            // driverStatus is -1 until a response arrives, so none of these branches match before
            // the first load and the label keeps whatever clearUserInfo left (an empty string).
            if (UserStatusEnum.unaudited.getKey() == driverStatus) {
                llLoginStatus.setBackgroundResource(R.drawable.bg_yellow_big_rounded_rectangle);
                tvValidateRealName.setText("未认证 >");
            } else if (UserStatusEnum.unapproved.getKey() == driverStatus) {
                llLoginStatus.setBackgroundResource(R.drawable.bg_red_big_rounded_rectangle);
                tvValidateRealName.setText("认证失败 >");
            } else if (UserStatusEnum.in_audit.getKey() == driverStatus) {
                llLoginStatus.setBackgroundResource(R.drawable.bg_yellow_big_rounded_rectangle);
                tvValidateRealName.setText("待审核 >");
            } else if (riskControlStatus != null && 1 == riskControlStatus) {
                //证件异常
                llLoginStatus.setBackgroundResource(R.drawable.bg_yellow_big_rounded_rectangle);
                tvValidateRealName.setText("证件异常 >");
                ivVerifyStatus.setImageResource(R.mipmap.warn);
            } else if (UserStatusEnum.pass_the_audit.getKey() == driverStatus) {//用户已经认证
                //用户已经认证
                llLoginStatus.setBackgroundResource(R.drawable.bg_yellow_big_rounded_rectangle);
                // Label is the role name looked up from mVerifyDriver followed by "身份 >", so an
                // owner sees the owner value from VerifyDriverEnum plus that suffix.
                tvValidateRealName.setText(VerifyDriverEnum.getValueByKey(mVerifyDriver) + "身份" + " >");
            }
        }
    }

    @Override
    public void onJustDoIt(boolean result) {
        super.onJustDoIt(result);
        // Only a confirmed result reloads the page. Data is cleared first so nothing from the
        // previous account stays visible while the requests run.
        if (result) {//确定
            //清空界面Ui相关数据
            clearUserInfo();
            userInfo = dmdPreference.getUserInfo();
            isLogin = dmdPreference.getLoginStatus();
            if (userInfo != null) {
                userId = userInfo.getUserId();
                // Requests are sent only when a stored user exists and the login flag is set. The
                // five calls are independent and each one answers through its own callback (user
                // page, message status, refund count, trailer count, risk status), so their
                // results can arrive in any order.
                if (isLogin) {
                    //登陆状态
                    //用户详情
                    userPagePresenter.requestUserPageData(userId);
                    //请求待读消息
                    userPagePresenter.requestMessageStatus(userId);
                    //请求退款中的消息
                    userPagePresenter.requestRefundingCount(userId);
                    //请求拖车数量
                    userPagePresenter.findTrailerQuantity(userId);
                    //证件风控状态
                    riskControlPresenter.checkUserRiskStatus(userId);
                }
            }
            // Runs after the requests are started; it only changes the header from stored data, so
            // it does not need to wait for any response.
            setUserData();
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // Both the service dialog and the expiration dialog dial through onCall, so the check for
        // a missing platform or phone is kept in one place.
        serviceDialog.setOnCallServiceClickListener(this::onCall);
        // The remind dialog's confirm button starts real-name verification through the presenter;
        // the presenter decides the next step, which may end in navigateToRealNameAuthentication.
        userCommonRemindDialog.setOnButtonClickListener(() -> {
            //点击马上认证后
            userPagePresenter.validateRealNameAuthentication();
            userCommonRemindDialog.dismiss();
        });
        // Sends the number saved by onUserActivate; if no non-empty number has been saved yet, the
        // phone field is still null here.
        userActivateDialog.setOnDialogSureButtonClickListener(() -> {
            //点击激活按钮
            userPagePresenter.userActivate(phone);
        });

        // Opens verification again with the current role and is_first_authentication false, the
        // same extras the real-name tap uses when documents are flagged.
        expirationReminderDialog.setOnSureButtonClickListener(() -> {
            Intent intent = new Intent(getActivity(), UserVerifyActivity.class);
            intent.putExtra("user_authentication_type", mVerifyDriver);
            intent.putExtra("is_first_authentication", false);
            startActivity(intent);
        });

        expirationReminderDialog.setOnCallServiceClickListener(this::onCall);
    }

    /**
     * Opens the system dialer with the platform's service number filled in; ACTION_DIAL lets the
     * user confirm before anything is dialed. If there is no stored platform or the number is
     * empty, it closes the service dialog and returns without starting anything.
     */
    private void onCall() {
        if (null == dmdPreference) {
            dmdPreference = new DmdPreference(getContext());
        }
        Platform platform = dmdPreference.getPlatform();
        if (null == platform) {
            serviceDialog.dismiss();
            return;
        }
        String phoneText = platform.getServicePhone();
        if (TextUtils.isEmpty(phoneText)) {
            serviceDialog.dismiss();
            return;
        }
        // The "tel:" scheme is what makes the dialer treat the string as a phone number.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneText)));
    }

    /**
     * Shows the badge on the message row when unread messages exist, else hides it.
     */
    private void setBadge(boolean isExistMessage) {
        Log.e(TAG, "setBadge1");
        // false hides the badge and true shows it; both branches skip quietly if the badge has not
        // been created yet, for example when a callback arrives before initView.
        if (!isExistMessage) {
            if (qBadgeView != null) {
                Log.e(TAG, "setBadge2-hide");
                qBadgeView.hide(false);
            }
        } else if (qBadgeView != null) {
            // -1 is passed in place of an actual message count; the exact number is shown
            // separately in tvMessageContent.
            qBadgeView.setBadgeNumber(-1);
        }
    }

    /**
     * 清空页面数据和初始化数据
     */
    private void clearUserInfo() {
        // Returns every data-driven view to its empty state: balances to "0.00", vehicle and
        // trailer counts to "0辆", all count badges hidden, and the contact and status labels
        // blank. The cached response and bind data are also reset, so taps that need user data
        // stop until the next successful load.
        freightBalanceTextView.setText("0.00");
        fuelBalanceTextView.setText("0.00");
        tvMessageContent.setVisibility(View.GONE);
        tvRefundingCount.setVisibility(View.GONE);
        tvVehicleNumber.setText("0辆");
        tvTrailerQuantity.setText("0辆");
        tvWaitConfirmCount.setVisibility(View.GONE);
        tvWaitPickUpAccount.setVisibility(View.GONE);
        tvAppAffirmLoadAccount.setVisibility(View.GONE);
        tvInTransportationAccount.setVisibility(View.GONE);
        tvForCompletedAccount.setVisibility(View.GONE);
        ivForSettleAccount.setVisibility(View.GONE);
        tvContactPhone.setText("");
        tvValidateRealName.setText("");

        // Dropping the cached response is what makes the wallet and real-name paths refuse to act
        // after a logout or a failed load.
        userCenterResponse = null;
        bindDeviceStatus = -1;
        bindSource = "";
    }

    @OnClick({R.id.iv_goLogin,
            R.id.rl_myWallet,
            R.id.ll_freight_balance,
            R.id.ll_fuel_balance,
            R.id.iv_setting,
            2131296750,
            R.id.rl_wait_confirm,
            R.id.rl_waitPickUp,
            R.id.rl_customerService,
            R.id.rl_message_mine,
            R.id.tv_validate_real_name,
            R.id.rl_appAffirmLoad,
            R.id.rl_inTransportation,
            R.id.rl_completed,
            R.id.rl_settleAccount,
            R.id.rl_myVehicle,
            R.id.rl_creditCenter,
            R.id.rl_myDriver,
            R.id.rl_news_information,
            R.id.rl_my_trailer,
            R.id.rl_help_video,
            R.id.rl_my_refund
    })
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one, as judged by isFastClick, are dropped
        // before any state is read.
        if (isFastClick()) return;

        if (null == dmdPreference) {
            dmdPreference = new DmdPreference(getActivity());
        }
        // Login flag and role are read fresh from the preference on every tap, because login,
        // logout or verification may have changed them since the page was last filled. If no user
        // is stored, mVerifyDriver keeps its previous value.
        isLogin = dmdPreference.getLoginStatus();
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            mVerifyDriver = userInfo.getVerifyDriver();
        } else {
            Logger.e(TAG, "userInfo is null");
        }
        switch (view.getId()) {
            case R.id.iv_goLogin:
                userPagePresenter.navigateToLogin();
                break;
            case R.id.iv_setting:
                //设置界面
                userPagePresenter.validateSetting();
                break;
            // The freight balance row shares the wallet checks. They run in this order: logged in,
            // response loaded, verified role, audit status present, audit passed, not blacklisted;
            // the first check that fails shows its toast and ends the tap.
            case R.id.ll_freight_balance:
            case R.id.rl_myWallet:
                //我的钱包
                if (!isLogin) {
                    setOnNotLoginError();
                } else {
                    //查询用户信息状态
                    if (userCenterResponse == null) {
                        // A missing response means the page has not loaded user data since the
                        // last clear, so the wallet cannot be gated on audit status.
                        Toast.makeText(getActivity(), "用户信息不存在，请重新登录！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mVerifyDriver == VerifyDriverEnum.unauthenticated.getKey()) {
                        Toast.makeText(getActivity(), "您还没有认证,请前去认证！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // This local driverStatus, taken straight from the cached response, hides the
                    // field of the same name for the rest of this case.
                    Integer driverStatus = userCenterResponse.getDriverStatus();
                    if (driverStatus == null) {
                        Toast.makeText(getActivity(), "审核状态异常！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (driverStatus != UserStatusEnum.pass_the_audit.getKey()) {
                        Toast.makeText(getActivity(), "审核通过的用户方可打开钱包", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Objects.equals handles a null blacklist value without an exception; null is
                    // simply treated as not equal to the IN code.
                    if (Objects.equals(userCenterResponse.getIsBlacklist(), BlackListStatusEnum.IN.getCode())){
                        Toast.makeText(getActivity(), "已进黑名单，不可打开钱包", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent walletIntent = new Intent(getActivity(), SelectWalletActivity.class);
                    walletIntent.putExtra("user_id", userId);
                    startActivity(walletIntent);
                }
                break;
            // Fuel balance opens a web page built from userId, so it only needs the login check
            // and none of the wallet checks.
            case R.id.ll_fuel_balance:
                //我的油气
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("web_view_url", "https://driver.example/#/OilGasAccount?userId=" + userId + "&isWechat=2");
                    intent.putExtra("web_view_title_color",true);
                    intent.putExtra("toolbar_title", String.valueOf("油气账单"));
                    startActivity(intent);
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.rl_wait_confirm:
                //待处理：待确认
                if (isLogin) {
                    // Each order row passes its own page flag (1 to 6) to the presenter, which
                    // calls navigateToOrderOfTransportation with that flag if it allows the
                    // navigation.
                    userPagePresenter.validateOrderOfTransportation(1);
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.rl_waitPickUp:
                //待取货
                if (isLogin) {
                    userPagePresenter.validateOrderOfTransportation(2);
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.rl_appAffirmLoad:
                //待确认装货
                if (isLogin) {
                    userPagePresenter.validateOrderOfTransportation(3);
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.rl_inTransportation:
                //运输中
                if (isLogin) {
                    userPagePresenter.validateOrderOfTransportation(4);
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.rl_completed:
                //待完成
                if (isLogin) {
                    userPagePresenter.validateOrderOfTransportation(5);
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.rl_settleAccount:
                //待结算
                if (isLogin) {
                    userPagePresenter.validateOrderOfTransportation(6);
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.tv_validate_real_name:
                onValidateRealNameViewClick();
                break;
            case R.id.rl_myVehicle:
                //我的车辆
                if (!isLogin) {
                    setOnNotLoginError();
                } else {
                    // 0 is read as "role not loaded yet" and shows a retry message; any role below
                    // the owner key is read as unverified. With mVerifyDriver at the owner key,
                    // MyVehicleActivity opens.
                    if (mVerifyDriver == 0) {
                        Toast.makeText(getActivity(), "用户信息加载中，请稍后重试！", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (mVerifyDriver < VerifyDriverEnum.owner.getKey()) {
                        Toast.makeText(getActivity(), "您还没有认证,请前去认证！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent1 = new Intent(getActivity(), MyVehicleActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.rl_creditCenter:
                //点击信用中心
                if (!isLogin) {
                    // Roles below 3 get the "not verified" message. The same threshold of 3 gates
                    // the balance requests in setRequestUserCenterSuccess.
                    setOnNotLoginError();
                } else if (mVerifyDriver < 3) {
                    //未认证
                    Toast.makeText(getActivity(), "你还没有认证，请前去认证", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent1 = new Intent(getActivity(), CreditCenterActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.rl_customerService:
                //客服窗口
                if (serviceDialog != null) {
                    // The dialog is shown only when a service number exists, so a tap with no
                    // stored platform or an empty number does nothing visible.
                    if (null == dmdPreference) {
                        dmdPreference = new DmdPreference(getContext());
                    }
                    Platform platform = dmdPreference.getPlatform();
                    if (null == platform) {
                        return;
                    }
                    String phoneText = platform.getServicePhone();
                    if (TextUtils.isEmpty(phoneText)) {
                        return;
                    }
                    // The name and number are set after show(), and the dialog displays them from
                    // that call.
                    serviceDialog.show();
                    serviceDialog.setServicePhone(platform.getName(), phoneText);
                }
                break;
            case R.id.rl_message_mine:
                //消息
                if (isLogin) {
                    userPagePresenter.validateSystemMessage();
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.rl_myDriver:
                //我的司机
                if (isLogin) {
                    // The page address carries userId as a query parameter and the toolbar title
                    // comes from a string resource; the trailer row below uses the same pattern
                    // but hides the action bar instead.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("web_view_url", "https://driver.example/#/MyDriver?userId=" + userId + "&isWechat=2");
                    intent.putExtra("web_view_title_color",true);
                    intent.putExtra("toolbar_title", getResources().getString(R.string.my_driver));
                    startActivity(intent);
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.rl_news_information:
                //新闻资讯
                userPagePresenter.navigateToNewsInformation();
                break;
            case R.id.rl_my_trailer:
                //我的拖车
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("web_view_url", "https://driver.example/#/myTrailer?userId=" + userId + "&isWechat=2");
                    intent.putExtra("is_show_action_bar", false);
                    startActivity(intent);
                } else {
                    setOnNotLoginError();
                }
                break;
            case R.id.rl_help_video:
                //帮助视频
                userPagePresenter.navigateToHelpVideo();
                break;
            case R.id.rl_my_refund:
                //退款记录
                if (!isLogin) {
                    setOnNotLoginError();
                } else {
                    // Refund records need only the login check, with no role or audit condition.
                    startActivity(new Intent(getActivity(), RefundListActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles a tap on the status label. Unauthenticated users start verification. Only driver and
     * owner roles go further; any other role does nothing. Within those roles the checks run in
     * this order: unaudited, rejected, document risk, audit passed.
     */
    private void onValidateRealNameViewClick() {
        if (VerifyDriverEnum.unauthenticated.getKey() == mVerifyDriver) {
            //未认证
            userPagePresenter.validateRealNameAuthentication();
        } else if (VerifyDriverEnum.driver.getKey() == mVerifyDriver
                || VerifyDriverEnum.owner.getKey() == mVerifyDriver) {
            // Unaudited users start verification again, and rejected users see the failure screen.
            // Both return before the cached response is needed, so these two cases work even when
            // the response is null.
            if (UserStatusEnum.unaudited.getKey() == driverStatus) {
                //未审核者
                userPagePresenter.validateRealNameAuthentication();
                return;
            } else if (UserStatusEnum.unapproved.getKey() == driverStatus) {
                //未审核通过
                Intent intent = new Intent(getActivity(), AuditFailureActivity.class);
                startActivity(intent);
                return;
            }
            //查询当前证件风控状态：1 证件异常
            if (userCenterResponse == null) {
                return;
            }
            // A risk status of 1 sends the user back to verification with is_first_authentication
            // false. This check comes before the passed check, so a passed user with flagged
            // documents re-verifies instead of seeing the result page.
            Integer driverCheckStatus = userCenterResponse.getRiskControlCheckStatus();
            if (driverCheckStatus != null && 1 == driverCheckStatus) {
                //跳转认证界面
                Intent intent1 = new Intent(getActivity(), UserVerifyActivity.class);
                intent1.putExtra("user_authentication_type", mVerifyDriver);
                intent1.putExtra("is_first_authentication", false);
                startActivity(intent1);
                return;
            }

            // Passed users get the result page, which receives the whole cached response as the
            // verifyResultFlag extra.
            if (UserStatusEnum.pass_the_audit.getKey() == driverStatus) {
                //已经认证
                Intent intent = new Intent(getActivity(), VerifyResultActivity.class);
                //跳转认证结果页面
                intent.putExtra("verifyResultFlag", userCenterResponse);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showProgressBar() {
        // The isShowing guard keeps repeated show calls from stacking, since several requests may
        // start the progress bar at once.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // Dismiss only when showing, so a hide call with no matching show does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setOnNotLoginError() {
        Toast.makeText(getActivity(), R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToMessage() {
        startActivity(new Intent(getActivity(), MessageActivity.class));
    }

    @Override
    public void navigateToSetting() {
        // Bind values come from the cached response when there is one; otherwise the -1 and empty
        // values left by clearUserInfo are sent.
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        if (userCenterResponse != null) {
            bindDeviceStatus = userCenterResponse.getBindDeviceStatus();
            bindSource = userCenterResponse.getBindSource();
        }
        intent.putExtra("bind_device_status", bindDeviceStatus);
        intent.putExtra("bind_source", bindSource);
        // Request code 2 must match the check in onActivityResult, which is how a logout in
        // settings clears this page.
        startActivityForResult(intent, 2);//设置界面
    }

    @Override
    public void navigateToOrderOfTransportation(int pageFlag) {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        intent.putExtra("page_flag_value", pageFlag);
        startActivity(intent);
    }

    @Override
    public void navigateToRealNameAuthentication() {
        Intent intent = new Intent(getActivity(), UserIdentitySelectActivity.class);
        intent.putExtra("is_first_authentication",true);
        startActivity(intent);
    }

    @Override
    public void setNavigateToLogin() {
        clearUserInfo();
        toLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the settings request is handled; any other request code or
        // result is passed only to the superclass.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The settings screen reports logout through this boolean extra, which defaults to
            // false when missing.
            boolean result = data.getBooleanExtra("extra_exit_logout", false);
            if (result) {
                //清空界面Ui相关数据
                clearUserInfo();
            }
        }
    }

    @Override
    public void setRequestUserCenterSuccess(UserCenterResponse userCenterResponse) {
        Logger.d(TAG, "setRequestUserCenterSuccess()");
        // A null response or a logged-out state clears the page instead of filling it, so data
        // from one user never appears while the app is logged out.
        if (userCenterResponse == null) {
            clearUserInfo();
            return;
        }
        isLogin = dmdPreference.getLoginStatus();
        if (!isLogin) {
            clearUserInfo();
            return;
        }

        // Status and role are stored before any view is changed, because onUpdateUserStatus and
        // later taps read these fields.
        driverStatus = userCenterResponse.getDriverStatus();
        mVerifyDriver = userCenterResponse.getVerifyDriver();
        this.userCenterResponse = userCenterResponse;

        // The role is written back to the preference, and the stored UserInfo gets the new role
        // and status, so the next tap (which rereads the preference) sees current values.
        dmdPreference.saveVerifyDriver(mVerifyDriver);

        UserInfo userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userInfo.setVerifyDriver(userCenterResponse.getVerifyDriver());
            userInfo.setDriverStatus(userCenterResponse.getDriverStatus());
            dmdPreference.saveUserInfo(userInfo);
        }

        // Owners see a driver-aware vehicle label and the "my driver" row; other roles see a plain
        // count and no driver row.
        if (mVerifyDriver == VerifyDriverEnum.owner.getKey()) {
            // Examples: 1 car and 0 drivers shows "暂无司机"; 2 cars and 0 drivers shows "2辆"; 0 cars
            // matches neither branch, so the label keeps its previous text.
            if (userCenterResponse.getCarCount() == 1
                    && userCenterResponse.getDriverCount() == 0) {
                //有车无司机
                tvVehicleNumber.setText("暂无司机");
            } else if (userCenterResponse.getCarCount() >= 1
                    && userCenterResponse.getDriverCount() >= 0) {
                //有车有司机
                tvVehicleNumber.setText(userCenterResponse.getCarCount() + "辆");
            }
            myDriverLinearLayout.setVisibility(View.VISIBLE);
        } else {
            tvVehicleNumber.setText(userCenterResponse.getCarCount() + "辆");
            myDriverLinearLayout.setVisibility(View.GONE);
        }
        // Message count badge: 0 or less hides it, 1 to 99 shows the number, and more than 99
        // shows "99+". For example, 150 shows "99+" and 7 shows "7".
        if (userCenterResponse.getMessageCount() <= 0) {
            //没有消息
            tvMessageContent.setVisibility(View.GONE);
        } else if (userCenterResponse.getMessageCount() > 99) {
            //大于99条消息
            tvMessageContent.setVisibility(View.VISIBLE);
            tvMessageContent.setText("99+");
        } else {
            //存在消息
            tvMessageContent.setVisibility(View.VISIBLE);
            tvMessageContent.setText(String.valueOf(userCenterResponse.getMessageCount()));
        }
        //订单数量
        if (userCenterResponse.getOrderType0() != null) {
            //待确认订单
            if (userCenterResponse.getOrderType0() <= 0) {
                tvWaitConfirmCount.setVisibility(View.GONE);
            } else if (userCenterResponse.getOrderType0() > 99) {
                tvWaitConfirmCount.setText("99+");
                tvWaitConfirmCount.setVisibility(View.VISIBLE);
            } else {
                tvWaitConfirmCount.setVisibility(View.VISIBLE);
                tvWaitConfirmCount.setText(String.valueOf(userCenterResponse.getOrderType0()));
            }
        }
        // The order badges all follow that rule, mapped as: type 0 to waiting for confirmation, 5
        // to waiting for pickup, 1 to in transit, 2 to waiting for completion, 3 to waiting for
        // settlement, 4 to app load confirmation. A null type leaves its badge as it was.
        if (userCenterResponse.getOrderType5() != null) {
            //待取货订单
            if (userCenterResponse.getOrderType5() <= 0) {
                tvWaitPickUpAccount.setVisibility(View.GONE);
            } else if (userCenterResponse.getOrderType5() > 99) {
                tvWaitPickUpAccount.setText("99+");
                tvWaitPickUpAccount.setVisibility(View.VISIBLE);
            } else {
                tvWaitPickUpAccount.setText(String.valueOf(userCenterResponse.getOrderType5()));
                tvWaitPickUpAccount.setVisibility(View.VISIBLE);
            }
        }
        if (userCenterResponse.getOrderType1() != null) {
            //运输中订单
            if (userCenterResponse.getOrderType1() <= 0) {
                tvInTransportationAccount.setVisibility(View.GONE);
            } else if (userCenterResponse.getOrderType1() > 99) {
                tvInTransportationAccount.setText("99+");
                tvInTransportationAccount.setVisibility(View.VISIBLE);
            } else {
                tvInTransportationAccount.setText(String.valueOf(userCenterResponse.getOrderType1()));
                tvInTransportationAccount.setVisibility(View.VISIBLE);
            }
        }
        if (userCenterResponse.getOrderType2() != null) {
            //待完成订单
            if (userCenterResponse.getOrderType2() <= 0) {
                tvForCompletedAccount.setVisibility(View.GONE);
            } else if (userCenterResponse.getOrderType2() > 99) {
                tvForCompletedAccount.setText("99+");
                tvForCompletedAccount.setVisibility(View.VISIBLE);
            } else {
                tvForCompletedAccount.setText(String.valueOf(userCenterResponse.getOrderType2()));
                tvForCompletedAccount.setVisibility(View.VISIBLE);
            }
        }
        if (userCenterResponse.getOrderType3() != null) {
            //待结算订单
            if (userCenterResponse.getOrderType3() <= 0) {
                ivForSettleAccount.setVisibility(View.GONE);
            } else if (userCenterResponse.getOrderType3() > 99) {
                ivForSettleAccount.setText("99+");
                ivForSettleAccount.setVisibility(View.VISIBLE);
            } else {
                ivForSettleAccount.setVisibility(View.VISIBLE);
                ivForSettleAccount.setText(String.valueOf(userCenterResponse.getOrderType3()));
            }
        }
        if (userCenterResponse.getOrderType4() != null) {
            //App待确认装货订单
            if (userCenterResponse.getOrderType4() <= 0) {
                tvAppAffirmLoadAccount.setVisibility(View.GONE);
            } else if (userCenterResponse.getOrderType4() > 99) {
                tvAppAffirmLoadAccount.setText("99+");
                tvAppAffirmLoadAccount.setVisibility(View.VISIBLE);
            } else {
                tvAppAffirmLoadAccount.setVisibility(View.VISIBLE);
                tvAppAffirmLoadAccount.setText(String.valueOf(userCenterResponse.getOrderType4()));
            }
        }
        //司机姓名或者联系电话
        String driverName = userCenterResponse.getDriverName();
        // The driver name is preferred; the telephone is shown only when the name is null or
        // empty.
        if (!TextUtils.isEmpty(driverName)) {
            tvContactPhone.setText(driverName);
        } else {
            String telePhone = userCenterResponse.getTelephone();
            tvContactPhone.setText(telePhone);
        }
        //用户信息状态样式
        onUpdateUserStatus(userCenterResponse.getRiskControlCheckStatus());
        // The login flag is read again before the balance requests and the avatar load, because it
        // may have changed while this response was on its way.
        isLogin = dmdPreference.getLoginStatus();
        if (isLogin) {
            //用户已经登录
            String userHeadPhoto = userCenterResponse.getHeadPortrait();
            String imageUrl = null;
            // userId and the role for the balance gate come from the userInfo field, which is
            // loaded from the preference only if it is still null.
            if (this.userInfo == null) {
                if (dmdPreference != null) {
                    this.userInfo = dmdPreference.getUserInfo();
                }
            }
            if (this.userInfo != null) {
                userId = this.userInfo.getUserId();
                mVerifyDriver = this.userInfo.getVerifyDriver();
                // Freight, fuel and trailer requests go out only for a non-zero userId and a role
                // of 3 or higher; otherwise the balances keep the "0.00" set by clearUserInfo.
                if (userId != null && 0 != userId && mVerifyDriver >= 3) {
                    //获取运费余额
                    userPagePresenter.getFreightBalance(userId);
                    //获取油气余额
                    userPagePresenter.getFuelBalance(userId);
                    //获取拖车数量
                    userPagePresenter.findTrailerQuantity(userId);
                }
                imageUrl = this.userInfo.getHeadImgUrl();
            }
            // Avatar source, in order of priority: the head portrait in the server response, then
            // the stored head image address, then the bundled default. Each load uses the default
            // as placeholder and as error image.
            if (!TextUtils.isEmpty(userHeadPhoto)) {
                //通过网络请求数据
                Picasso.with(getActivity())
                        .load(userHeadPhoto)
                        .error(R.mipmap.user_touxiang)
                        .placeholder(R.mipmap.user_touxiang)
                        .into(ivUserImage);
            } else if (!TextUtils.isEmpty(imageUrl)) {
                //通过本地存储数据
                Picasso.with(getActivity()).load(imageUrl)
                        .error(R.mipmap.user_touxiang)
                        .placeholder(R.mipmap.user_touxiang)
                        .into(ivUserImage);
            } else {
                //默认加载R.mipmap.user_touxiang
                Picasso.with(getActivity())
                        .load(R.mipmap.user_touxiang)
                        .error(R.mipmap.user_touxiang)
                        .placeholder(R.mipmap.user_touxiang)
                        .into(ivUserImage);
            }
        }
        //车辆证件异常提示
        Integer vehicleCheckStatus = userCenterResponse.getVehicleRiskControlStatus();
        // A vehicle risk status of 1 adds " 证件异常" after the current vehicle label, in red, while
        // the label itself stays black.
        if (vehicleCheckStatus != null && 1 == vehicleCheckStatus) {
            String tvStr = tvVehicleNumber.getText() + " 证件异常";
            SpannableString spannableString = new SpannableString(tvStr);
            // The first space is the one just added, because none of the vehicle labels set above
            // contain a space. For "2辆", the combined text is "2辆 证件异常" and mIndex is 2.
            int mIndex = tvStr.indexOf(" ");
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
                    tvVehicleNumber.getText().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The red span covers five characters: the space and the four warning characters. In
            // the example above it runs from index 2 to index 7, and the black span covers 0 to 2.
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), mIndex,
                    mIndex + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvVehicleNumber.setText(spannableString);
        }
    }

    @Override
    public void setRequestParamError() {
        // The page is always cleared, but the toast appears only when the cached login flag is
        // set, so logged-out users are not shown request errors.
        clearUserInfo();
        if (isLogin) {
            Toast.makeText(getActivity(), "参数错误！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRequestUserCenterFailed(String message) {
        // A logged-in user sees the server message, or a generic message when it is empty; a
        // logged-out user gets a cleared page and no toast.
        if (isLogin) {
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "加载用户数据失败！", Toast.LENGTH_SHORT).show();
            }
        } else {
            clearUserInfo();
        }
    }

    @Override
    public void setUpdateMessageStatus(MessageStatus messageStatus) {
        // A missing status is treated as "no unread messages".
        if (messageStatus == null) {
            //消息为空
            setBadge(false);
            return;
        } else {
            // Status 0 means unread messages exist and shows the badge; any other status hides it.
            setBadge(messageStatus.getMessageStatus() == 0);
        }
    }

    @Override
    public void setRequestFreightBalanceSuccess(ObtainBalanceResponse obtainBalanceResponse) {
        // A null response leaves the freight balance at its current value, which is "0.00" after a
        // clear.
        if (obtainBalanceResponse == null) {
            return;
        }
        freightBalanceTextView.setText(obtainBalanceResponse.getAllBalance());
    }

    @Override
    public void setRequestFreightBalanceFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRequestFuelBalanceSuccess(String fuelBalance) {
        // An empty fuel balance is shown as "0.00", which keeps the same format as the freight
        // balance.
        if (!TextUtils.isEmpty(fuelBalance)) {
            fuelBalanceTextView.setText(fuelBalance);
        } else {
            fuelBalanceTextView.setText("0.00");
        }
    }

    @Override
    public void setRequestFuelBalanceFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void navigateToHelpVideo() {
        startActivity(new Intent(getActivity(), HelpVideoListActivity.class));
    }

    @Override
    public void navigateToNewsInformation() {
        startActivity(new Intent(getActivity(), NewsActivity.class));
    }

    @Override
    public void setRequestRefundingCountSuccess(Long refundingCount) {
        // Zero or null hides the refund count with INVISIBLE, which keeps its space in the layout,
        // while clearUserInfo uses GONE for the same view.
        if (refundingCount == null || refundingCount == 0) {
            tvRefundingCount.setText("");
            tvRefundingCount.setVisibility(View.INVISIBLE);
        } else {
            tvRefundingCount.setVisibility(View.VISIBLE);
            tvRefundingCount.setText(String.valueOf(refundingCount));
        }
    }

    @Override
    public void setRequestRefundingCountFailed() {
        // A failed request hides the count the same way as a zero result.
        tvRefundingCount.setText("");
        tvRefundingCount.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUserActivate(String phone) {
        // An empty number does not overwrite one saved earlier, so the activate button keeps the
        // last valid number.
        if (!TextUtils.isEmpty(phone)) {
            this.phone = phone;
        }
        // The isShowing check keeps a second activation prompt from being opened over the first.
        if (null != userActivateDialog && !userActivateDialog.isShowing()) {
            userActivateDialog.show();
        }
    }

    @Override
    public void setRequestUserActivateSuccess() {
        // The dialog is closed before the toast that asks the user to log in again.
        if (null != userActivateDialog && userActivateDialog.isShowing()) {
            userActivateDialog.dismiss();
        }
        Toast.makeText(getActivity(), "账户激活成功，请再次登录", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestUserActivateFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRequestTrailerQuantitySuccess(Integer trailerQuantity) {
        String typeText;
        // A null quantity gives the text "辆" with no number; 3 gives "3辆".
        if (trailerQuantity != null) {
            typeText = trailerQuantity.toString();
        } else {
            typeText = "";
        }
        tvTrailerQuantity.setText(typeText + "辆");
    }

    @Override
    public void setRequestTrailerQuantityFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e(TAG, "fragment-onDestroy");
        // Both presenters are released so they stop calling back into this fragment after it is
        // destroyed.
        if (userPagePresenter != null) {
            userPagePresenter.onDestroy();
        }
        if (riskControlPresenter != null) {
            riskControlPresenter.onDestroy();
        }
        // Open dialogs are dismissed so they do not outlive the fragment that created them.
        if (serviceDialog != null && serviceDialog.isShowing()) {
            serviceDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (userCommonRemindDialog != null && userCommonRemindDialog.isShowing()) {
            userCommonRemindDialog.dismiss();
        }
    }

    @Override
    public void setRequestUserRiskControlSuccess(UserRiskControlResponse result) {
        // Documents are checked in this order: ID card, driving licence card, driving licence
        // voucher. The first one whose data is non-null and not 1, and whose message is non-empty,
        // fills the expiration dialog and ends the method. For example, ID card data 1 and licence
        // card data 2 with a message shows the licence card message.
        if (result == null) {
            return;
        }
        ApiResponse<Integer> idCard = result.getIdCard();
        if (idCard != null) {
            Integer data = idCard.getData();
            // A data value of 1 skips the reminder for this document, as does a null value or an
            // empty message; the check then moves on to the next document.
            if (data != null && 1 != data) {
                String msg = idCard.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    expirationReminderDialog.show();
                    expirationReminderDialog.setContent(msg);
                    Platform platform = dmdPreference.getPlatform();
                    expirationReminderDialog.setServicePhone(platform.getServicePhone());
                    return;
                }
            }
        }
        // Reached only when the ID card did not trigger the reminder.
        ApiResponse<Integer> drivingLicenseCard = result.getDrivingLicenseCard();
        if (drivingLicenseCard != null) {
            Integer data = drivingLicenseCard.getData();
            if (data != null && 1 != data) {
                String msg = drivingLicenseCard.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    expirationReminderDialog.show();
                    expirationReminderDialog.setContent(msg);
                    Platform platform = dmdPreference.getPlatform();
                    expirationReminderDialog.setServicePhone(platform.getServicePhone());
                    return;
                }
            }
        }
        // Last document in the sequence. It has no return after showing the dialog because nothing
        // follows it.
        ApiResponse<Integer> drivingLicenseVoucher = result.getDrivingLicenseVoucher();
        if (drivingLicenseVoucher != null) {
            Integer data = drivingLicenseVoucher.getData();
            if (data != null && 1 != data) {
                String msg = drivingLicenseVoucher.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    expirationReminderDialog.show();
                    expirationReminderDialog.setContent(msg);
                    Platform platform = dmdPreference.getPlatform();
                    expirationReminderDialog.setServicePhone(platform.getServicePhone());
                }
            }
        }
    }

    @Override
    public void setRequestUserRiskControlFailed(String message) {

    }
}
