/*
 * Lets the logged-in user bind the current phone to their account or unbind the bound one, each
 * confirmed with an SMS verification code. initData reads the stored user, asks the presenter for
 * the current binding status and, when platform settings are stored, starts DeviceIdManager so
 * onSupport can record the device's OAID. setRequestBoundDeviceSuccess saves the status that then
 * decides whether the commit button binds directly or first opens a confirmation dialog for
 * unbinding; both paths send a request built from the device id, OAID, typed code and user id.
 * After success, onClose either finishes or, when launched with a from_activity extra, goes to
 * ConfirmOrderActivity with the order extras received here.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.homepage.activity.ConfirmOrderActivity;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.mine.bean.BindUnbindDeviceRequest;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.bean.UserDeviceResponse;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.BindDevicePresenter;
import com.drarilin.duomengda.mine.presenter.impl.BindDevicePresenterImpl;
import com.drarilin.duomengda.mine.view.BindDeviceView;
import com.drarilin.duomengda.oaid.DeviceIdManager;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.UserDeviceDialog;
import com.drarilin.duomengda.util.AndroidUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;

import java.util.Objects;

/**
 * 绑定或解绑设备
 */
public class BindDeviceActivity extends BaseActivity implements BindDeviceView, IIdentifierListener {
    private final static String TAG = BindDeviceActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.bt_request_verification_code)
    Button btRequestVerificationCode;
    @BindView(R.id.tv_bind_unbind_tips)
    TextView tvBindUnbindTips;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.tv_bind_device_status)
    TextView tvBindDeviceStatus;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Non-empty only when the launching intent carried from_activity; onClose uses this to choose
     * between finishing and returning to ConfirmOrderActivity.
     */
    private String fromActivity;
    /**
     * This and the three fields below are taken unchanged from the launching intent only so
     * onClose can hand them back to ConfirmOrderActivity.
     */
    private CarriageAgentContract carriageAgentContract;
    private User orderUser;
    private Vehicle vehicle;
    private Long carriageId;
    private Long userId;

    /**
     * Null until setRequestBoundDeviceSuccess runs; 0 shows the unbound page and 1 the bound page,
     * and while it is null the commit button does nothing.
     */
    private Integer bindDeviceStatus;

    private ProgressDialog progressDialog;
    private DmdPreference dmdPreference;
    private BindDevicePresenter bindDevicePresenter;
    private UserDeviceDialog userDeviceDialog;
    private CommonMsgDialog commonMsgDialog;
    private String userPhone;
    private DeviceIdManager deviceIdManager;
    /**
     * Stays null unless onSupport reads a value, so bind or unbind requests sent before that carry
     * a null OAID.
     */
    private String oaid;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_bind_device;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DriverApplication.getInstance().addVerifyActivity(this);
        progressDialog = new ProgressDialog(this);
        userDeviceDialog = new UserDeviceDialog(this);
        commonMsgDialog = new CommonMsgDialog(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        fromActivity = intent.getStringExtra("from_activity");
        // carriage_id falls back to 0 when the extra is absent.
        carriageId = intent.getLongExtra("carriage_id", 0);
        vehicle = (Vehicle) intent.getSerializableExtra("vehicle");
        orderUser = intent.getParcelableExtra("user");
        carriageAgentContract = (CarriageAgentContract) intent.getSerializableExtra("carriage_agent_contract");
        dmdPreference = new DmdPreference(this);
        UserInfo userInfo = dmdPreference.getUserInfo();

        // Without a stored user none of the lookups below start, and the page keeps its layout
        // defaults.
        if (userInfo == null) return;

        userId = userInfo.getUserId();
        userPhone = userInfo.getTelephone();
        tvTelephone.setText(userPhone);
        bindDevicePresenter = new BindDevicePresenterImpl(this);
        //查询用户绑定设备的状态
        bindDevicePresenter.requestBoundDevice(userId);
        //初始化获取设备oaid
        Platform platform = dmdPreference.getPlatform();
        // DeviceIdManager needs the app certificate content from the stored platform settings;
        // without them no OAID lookup starts and deviceIdManager stays null.
        if(platform != null){
            // This activity is passed as the IIdentifierListener, so the lookup result arrives in
            // onSupport.
            deviceIdManager = new DeviceIdManager(this,platform.getAppCertContent(), this);
            deviceIdManager.getDeviceId();
        }

    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        // The back arrow goes through onClose rather than finish, so it also takes the
        // ConfirmOrderActivity path when from_activity is set.
        toolbar.setNavigationOnClickListener(view -> onClose());
        // The dialog's confirm button is the second step of unbinding; the commit click opens this
        // dialog only when the status is not 0, and the check here sends the unbind request only
        // for status 1.
        userDeviceDialog.setOnSureButtonClickListener(() -> {
            //解绑设备
            if (1 == bindDeviceStatus) {
                unbindDevice();
            }
        });
        // Both dialogs route their call-service action to the same onCall.
        userDeviceDialog.setOnCallServiceClickListener(this::onCall);
        commonMsgDialog.setOnCallServiceClickListener(this::onCall);
    }

    /**
     * Opens the dialer prefilled with the platform's service phone (ACTION_DIAL does not place the
     * call) and dismisses userDeviceDialog in every outcome, including when no platform or number
     * is stored.
     */
    private void onCall() {
        Platform platform = dmdPreference.getPlatform();
        if (platform == null) {
            userDeviceDialog.dismiss();
            return;
        }
        String servicePhone = platform.getServicePhone();
        if (TextUtils.isEmpty(servicePhone)) {
            userDeviceDialog.dismiss();
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone)));
        userDeviceDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showProgressBar() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            // Not cancelable, so the user cannot dismiss the dialog by tapping outside it or
            // pressing back while a request runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Seconds left on the code-request countdown. Worked run: the success callback sets 60 and
     * posts at once, the first message shows 59秒, each later one a second apart counts down to 0秒,
     * and the message after that restores the button, so it stays disabled for about 60 seconds.
     */
    private int secondTime = 0;
    private final int SEND_CODE = 10002;
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SEND_CODE) {
                if (secondTime > 0) {
                    secondTime--;
                    btRequestVerificationCode.setText(secondTime + "秒");
                    // Each tick schedules the next one, so the countdown runs as a chain of single
                    // messages one second apart.
                    handler.sendEmptyMessageDelayed(SEND_CODE, 1000);
                } else {
                    // Reached one tick after the display shows 0; the button becomes tappable
                    // again and the counter is reset to 60.
                    btRequestVerificationCode.setClickable(true);
                    secondTime = 60;
                    btRequestVerificationCode.setText("获取验证码");
                }
            }
        }
    };

    @Override
    public void setObtainVerifyCodeSuccess() {
        // Disabling the button keeps taps from requesting new codes while the countdown runs.
        btRequestVerificationCode.setClickable(false);
        secondTime = 60;
        // Dropping any pending tick first keeps a second success callback from starting a parallel
        // chain that would count down twice as fast.
        handler.removeMessages(SEND_CODE);
        handler.sendEmptyMessage(SEND_CODE);
        Toast.makeText(this, "验证码已经发送到手机！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setObtainVerifyCodeFailed(String errMsg) {
        // errMsg is not displayed; the user always sees the same generic failure text.
        Toast.makeText(this, "获取验证码失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setBindDeviceSuccess() {
        Toast.makeText(this, "绑定设备成功！", Toast.LENGTH_SHORT).show();
        onClose();
    }

    @Override
    public void setBindDeviceFailed(int resultCode, String errMsg) {
        // Returns without any feedback when the message is empty or no platform settings are
        // stored, because the dialog needs both the message and the service phone.
        if (TextUtils.isEmpty(errMsg)) return;
        Platform platform = dmdPreference.getPlatform();
        if (platform == null) return;
        String servicePhone = platform.getServicePhone();

        commonMsgDialog.show();
        commonMsgDialog.setRemindText(errMsg);
        commonMsgDialog.showServicePhone();
        commonMsgDialog.setServicePhone(servicePhone);
    }

    @Override
    public void setBindDeviceFailed(String errMsg) {
        // This overload, unlike the one taking a result code, only toasts the message and offers
        // no service phone.
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setUnbindDeviceSuccess() {
        Toast.makeText(this, "解绑设备成功！", Toast.LENGTH_SHORT).show();
        onClose();
    }

    @Override
    public void setUnbindDeviceFailed(String errMsg) {
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setUnbindDeviceFailed(int resultCode, String errMsg) {
        // Same as the bind overload: silent on an empty message or missing platform settings,
        // otherwise a dialog with the error and the service phone.
        if (TextUtils.isEmpty(errMsg)) return;
        Platform platform = dmdPreference.getPlatform();
        if (platform == null) return;
        String servicePhone = platform.getServicePhone();

        commonMsgDialog.show();
        commonMsgDialog.setRemindText(errMsg);
        commonMsgDialog.showServicePhone();
        commonMsgDialog.setServicePhone(servicePhone);
    }

    @Override
    public void setRequestBoundDeviceSuccess(UserDeviceResponse userDeviceResponse) {
        if (userDeviceResponse == null) return;
        // The saved status later decides what the commit button and the unbind dialog do.
        bindDeviceStatus = userDeviceResponse.getBindDeviceStatus();
        if (0 == bindDeviceStatus) {
            //未绑定
            pageTitle.setText("绑定设备");
            tvBindUnbindTips.setText("使用app绑定后，只能用app抢单操作，1个月内不能解绑！");
            tvBindDeviceStatus.setText("未绑定");
            tvBindDeviceStatus.setTextColor(getColor(R.color.red));
            btCommit.setText("立即绑定");
            // For an unbound account the device shown is this phone, read locally, since it is the
            // one that would be bound.
            String phoneModel = AndroidUtil.getPhoneModel();
            String phoneBrand = AndroidUtil.getPhoneBrand();
            tvDevice.setText(phoneBrand + " " + phoneModel);
        } else if (1 == bindDeviceStatus) {
            //已绑定
            pageTitle.setText("解绑设备");
            tvBindUnbindTips.setText("解绑app设备后，司机将无法抢单！");
            tvBindDeviceStatus.setText("已绑定");
            tvBindDeviceStatus.setTextColor(getColor(R.color.green));
            btCommit.setText("立即解绑");
            // For a bound account the device comes from the server, and tvDevice is updated only
            // when both brand and model are present.
            String phoneBrand = userDeviceResponse.getPhoneBrand();
            String phoneModel = userDeviceResponse.getPhoneModel();
            if (!TextUtils.isEmpty(phoneBrand) && !TextUtils.isEmpty(phoneModel)) {
                tvDevice.setText(phoneBrand + " " + phoneModel);
            }
        }
    }

    @Override
    public void setRequestBoundDeviceFailed(String errMsg) {
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.bt_request_verification_code, R.id.bt_commit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_request_verification_code) {
            //获取验证码
            bindDevicePresenter.getVerifyCode(userPhone);
        } else if (view.getId() == R.id.bt_commit) {
            // A code is required for both binding and unbinding, and is checked before the status
            // is read.
            if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                return;
            }
            //绑定或解绑设备
            if (bindDeviceStatus == null) return;
            if (0 == bindDeviceStatus) {
                //绑定设备
                bindDevice();
            } else {
                //解绑设备
                userDeviceDialog.show();
                // Unbinding is not sent from here; the request goes out only when the dialog's
                // confirm button is pressed.
                userDeviceDialog.updateView("限制每月只能绑定/解绑1次手机设备，请根据个人需要进行绑定/解绑手机设备。",
                        null, "取消", "立即解绑", false);
            }
        }
    }

    private void bindDevice() {
        BindUnbindDeviceRequest bindUnbindDeviceRequest = getBindUnbindDeviceRequest();
        bindDevicePresenter.bindDevice(bindUnbindDeviceRequest);
    }

    /**
     * Shared by bind and unbind; the code is read from the input when the request is built, so for
     * unbinding it is the text present when the dialog is confirmed.
     */
    private BindUnbindDeviceRequest getBindUnbindDeviceRequest() {
        BindUnbindDeviceRequest request = new BindUnbindDeviceRequest();
        // The device id comes from AndroidUtil.getDeviceId, which is given the account phone
        // number.
        request.setDeviceId(AndroidUtil.getDeviceId(userPhone));
        request.setOaid(oaid);
        request.setVerifyCode(etVerificationCode.getText().toString());
        request.setUserId(userId);
        return request;
    }

    private void unbindDevice() {
        BindUnbindDeviceRequest bindUnbindDeviceRequest = getBindUnbindDeviceRequest();
        bindDevicePresenter.unbindDevice(bindUnbindDeviceRequest);
    }

    private void onClose() {
        if (TextUtils.isEmpty(fromActivity)) {
            finish();
        } else {
            // Closes the screens registered with addVerifyActivity, this one included, before
            // opening ConfirmOrderActivity with the order extras; this branch does not call finish
            // itself.
            DriverApplication.getInstance().closeVerifyActivity();
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            intent.putExtra("carriage_id", carriageId);
            intent.putExtra("vehicle", vehicle);
            intent.putExtra("user", orderUser);
            intent.putExtra("carriage_agent_contract", carriageAgentContract);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending countdown ticks so the handler does not update the button after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (bindDevicePresenter != null) {
            // The presenter is null when no user was stored, hence the check.
            bindDevicePresenter.onDestroy();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (userDeviceDialog != null && userDeviceDialog.isShowing()) {
            userDeviceDialog.dismiss();
        }
        if (commonMsgDialog != null && commonMsgDialog.isShowing()) {
            commonMsgDialog.dismiss();
        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        // Checks run in order, and oaid is assigned only when the supplier is non-null, supported,
        // not limited and not asking for OAID permission; every earlier exit leaves oaid as it
        // was.
        Logger.d(TAG, "onSupport(IdSupplier idSupplier) exec...");
        if (idSupplier == null) return;
        if (!idSupplier.isSupported()) {
            return;
        }
        if (idSupplier.isLimited()) {
            return;
        }
        if (idSupplier.isSupportRequestOAIDPermission()) {
            // Requests OAID permission and returns without reading an id, so oaid is not set on
            // this call.
            deviceIdManager.requestOAIDPermission();
            return;
        }
        oaid = idSupplier.getOAID();
        if (!TextUtils.isEmpty(oaid)) {
            //有些安卓手机即使支持OAID,但是获取不到,返回全零值
            if ("00000000-0000-0000-0000-000000000000".equals(oaid)) {
                oaid = "";
            }
        }
    }
}
