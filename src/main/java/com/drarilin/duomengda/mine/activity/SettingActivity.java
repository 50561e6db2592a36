/*
 * Settings screen that reads login, user and platform data from DmdPreference, shows or hides the
 * logout, exit and bind-device rows to match, and hands network work to a SettingPresenter, which
 * answers through the SettingView callbacks implemented here. initData and addViewListener use the
 * preference store, presenter and dialogs that initView creates, so initView has to run first. A
 * version check starts on its own in initData and again when the check-update row is tapped. The
 * isClickUpdate flag decides whether a result only updates the version label or also shows the
 * update dialog or a no-new-version toast. Confirming the update dialog downloads from the address
 * saved by the latest version result. A successful logout clears the stored login data and returns
 * RESULT_OK to the caller.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.download.DownloadTask;
import com.drarilin.duomengda.main.bean.AppVersionInfo;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.main.bean.VersionParam;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.SettingPresenter;
import com.drarilin.duomengda.mine.presenter.impl.SettingPresenterImpl;
import com.drarilin.duomengda.mine.view.SettingView;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.CommonProgressDialog;
import com.drarilin.duomengda.ui.VersionUpdateDialog;
import com.drarilin.duomengda.util.AndroidUtil;
import com.drarilin.duomengda.util.ApkUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.Objects;

/**
 * 设置页面
 */

public class SettingActivity extends BaseActivity implements SettingView {

    /**
     * SettingActivity_ViewBinding assigns these view fields from the layout and sets them back to
     * null in unbind.
     */
    @BindView(R.id.toolbar_setting)
    Toolbar toolbarSetting;
    @BindView(R.id.btn_exitApp)
    Button btnExitApp;
    @BindView(R.id.tv_versionName)
    TextView tvVersionName;
    @BindView(R.id.iv_newVersion)
    ImageView ivNewVersion;
    @BindView(R.id.rl_logout_account)
    RelativeLayout rlLogoutAccount;
    @BindView(R.id.rl_bind_device)
    RelativeLayout rlBindDevice;
    @BindView(R.id.tv_bind_device_status)
    TextView tvBindDeviceStatus;
    @BindView(R.id.switch_personalized_recommendation)
    SwitchCompat switchPersonalizedRecommendation;

    private SettingPresenter settingPresenter;
    private VersionUpdateDialog versionUpdateDialog;
    private ProgressDialog progressDialog;
    private DmdPreference dmdPreference;
    /**
     * Set to true only when the user taps the check-update row; while it is false, a version
     * result updates the label without a dialog or toast. Nothing in this class sets it back to
     * false, so after the first tap every later result also shows them.
     */
    private boolean isClickUpdate = false;
    /**
     * Download address from the latest non-null version result. While it is null, the update
     * button shows a parameter-error toast instead of downloading.
     */
    private String downloadUrl;

    /**
     * Device and contact details gathered in initData and copied into every VersionParam by
     * getVersionParam.
     */
    private String phoneInfoModel;
    private String phoneInfoBrand;
    private String phoneInfoIp;
    private String userTelephone;

    /**
     * Null when no user info is stored. The bind-device row then stops with a please-login toast,
     * and the null value is passed as-is to the logout screen and the exit request.
     */
    private Long userId;
    /**
     * -1 means the launching intent carried no value, or the user has just logged out.
     */
    private Integer bindDeviceStatus;//绑定信息 0未绑定,1已绑定
    private String bindSource;//设备来源:WxApp(小程序),Android(安卓APP),ios(苹果手机)
    private String token;
    private CommonMsgDialog commonMsgDialog;


    @Override
    public int getPageLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The toolbar becomes the action bar so the up arrow can show. requireNonNull throws at
        // once if no action bar is present, and the second getSupportActionBar call relies on that
        // check.
        setSupportActionBar(toolbarSetting);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarSetting.setNavigationIcon(R.mipmap.navigation_icon);

        progressDialog = new ProgressDialog(this);
        dmdPreference = new DmdPreference(this);
        settingPresenter = new SettingPresenterImpl(this);
        versionUpdateDialog = new VersionUpdateDialog(this);
        commonMsgDialog = new CommonMsgDialog(this);

        //是否开启个性化推荐
        boolean openPersonalizedRecommendation = dmdPreference.isOpenPersonalizedRecommendation();
        // The saved state is applied before the listener is attached, so restoring it does not
        // write back to preferences; each later toggle is saved at once.
        switchPersonalizedRecommendation.setChecked(openPersonalizedRecommendation);
        switchPersonalizedRecommendation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dmdPreference.openPersonalizedRecommendation();
            } else {
                dmdPreference.closePersonalizedRecommendation();
            }
        });
    }

    @Override
    public void initData() {

        //获取用户信息
        UserInfo userInfo = dmdPreference.getUserInfo();
        // With no stored user, userId and token stay null.
        if (userInfo != null) {
            userId = userInfo.getUserId();
            token = userInfo.getUserToken();
        }
        //获取登录状态
        boolean loginStatus = dmdPreference.getLoginStatus();
        // Logout and exit are offered only while logged in.
        if (!loginStatus) {
            btnExitApp.setVisibility(View.GONE);
            rlLogoutAccount.setVisibility(View.GONE);
        } else {
            btnExitApp.setVisibility(View.VISIBLE);
            rlLogoutAccount.setVisibility(View.VISIBLE);
        }

        // These must be read before the version request that follows, because getVersionParam
        // copies them. isClickUpdate is still false at that point, so this automatic check can
        // only refresh the label and badge.
        phoneInfoBrand = AndroidUtil.getPhoneBrand();//手机品牌
        phoneInfoModel = AndroidUtil.getPhoneModel();//手机型号
        phoneInfoIp = AndroidUtil.getIPAddress(this);//获取手机IP地址
        userTelephone = dmdPreference.getUserPhone();//手机号码

        //获取版本更新信息
        settingPresenter.getAppVersionInfo(getVersionParam());
        //获取软件版本号
        PackageInfo packageInfo = ApkUtil.getPackageInfo(this);
        // The label shows the installed version name until a result with a higher version code
        // hides it.
        if (packageInfo != null) {
            tvVersionName.setText("已是最新版本" + packageInfo.versionName);
        }
        //是否显示绑定设备
        Platform platform = dmdPreference.getPlatform();
        // When no platform is stored, the row keeps its layout visibility; otherwise it shows only
        // when isBindWx is exactly 1.
        if (platform != null) {
            int isBindWx = platform.getIsBindWx();
            if (1 == isBindWx) {
                rlBindDevice.setVisibility(View.VISIBLE);
            } else {
                rlBindDevice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //接收绑定信息状态
        bindDeviceStatus = getIntent().getIntExtra("bind_device_status", -1);
        bindSource = getIntent().getStringExtra("bind_source");
        if (bindDeviceStatus == 0) {
            tvBindDeviceStatus.setText("未绑定");
            tvBindDeviceStatus.setTextColor(getColor(R.color.red));
        } else if (1 == bindDeviceStatus) {
            tvBindDeviceStatus.setText("已绑定");
            tvBindDeviceStatus.setTextColor(getColor(R.color.green));
            if (!TextUtils.isEmpty(bindSource)) {
                // A known source replaces the generic bound text and an unknown one keeps it.
                // Unlike setRequestUserBindDeviceSuccess, this only sets the label and never opens
                // dialogs or screens.
                switch (bindSource) {
                    case "ios":
                        tvBindDeviceStatus.setText("苹果App已绑定");
                        break;
                    case "WxApp":
                        tvBindDeviceStatus.setText("小程序已绑定");
                        break;
                    case "Android":
                        tvBindDeviceStatus.setText("安卓App已绑定");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 获取请求版本更新区分值
     */
    private VersionParam getVersionParam() {
        // Builds a new request on every call from the fields stored by initData. The app type is
        // fixed at 1, and versionCode is left unset when package info is not available.
        VersionParam versionParam = new VersionParam();
        versionParam.setAppType(1);
        versionParam.setUserId(userId);//用户id
        versionParam.setPhoneInfoBrand(phoneInfoBrand);
        versionParam.setPhoneInfoIp(phoneInfoIp);
        versionParam.setPhoneInfoModel(phoneInfoModel);
        versionParam.setUserTelephone(userTelephone);
        versionParam.setPhoneInfoVersion(Build.VERSION.RELEASE);
        PackageInfo packageInfo = ApkUtil.getPackageInfo(this);
        if (packageInfo != null) {
            versionParam.setVersionCode(packageInfo.versionCode);
        }
        return versionParam;
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // Toolbar navigation just closes the screen.
        toolbarSetting.setNavigationOnClickListener(view -> finish());

        //升级提示框确定按钮被点击
        versionUpdateDialog.setOnUpdateClickListener(() -> {
            // The dialog is closed first, whether or not a download can start.
            versionUpdateDialog.dismiss();
            // With an address, a DownloadTask is named after the version name that
            // setUpdateRequestVersion saved and is given its own progress dialog.
            if (downloadUrl != null) {
                CommonProgressDialog commonProgressDialog = new CommonProgressDialog(SettingActivity.this);
                String versionName = dmdPreference.getNewVersionName();
                DownloadTask downloadTask = new DownloadTask(SettingActivity.this, versionName, commonProgressDialog);
                downloadTask.execute(downloadUrl);
                // Cancelling the progress dialog calls cancel(true) on the running task.
                commonProgressDialog.setOnCancelListener(dialog -> downloadTask.cancel(true));
            } else {
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One handler serves all eight tappable views and switches on the view id. Each id listed here
     * also needs a matching listener in SettingActivity_ViewBinding.
     */
    @OnClick({R.id.rl_aboutUs, R.id.rl_suggestion, R.id.rl_checkUpdate, R.id.rl_privacy_policy,
            R.id.rl_user_agreement, R.id.btn_exitApp, R.id.rl_logout_account, R.id.rl_bind_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_aboutUs://关于
                settingPresenter.navigateToAboutUs();
                break;
            case R.id.rl_suggestion://建议反馈
                settingPresenter.navigateToSuggestionFeedBack();
                break;
            case R.id.rl_checkUpdate://检查更新
                // The check is marked as user-started before the request, so its result shows the
                // dialog or a toast.
                isClickUpdate = true;
                settingPresenter.getAppVersionInfo(getVersionParam());
                break;
            case R.id.rl_logout_account://退出账号
                // The logout-account screen gets the possibly null user id, and this screen
                // closes.
                Intent intent = new Intent(SettingActivity.this, LogoutAccountActivity.class);
                intent.putExtra("user_id", userId);
                startActivity(intent);
                finish();
                break;
            case R.id.rl_privacy_policy://隐私政策
                // Privacy policy and user agreement both open WebViewActivity with a fixed
                // address, a colored title bar and the shared toolbar title.
                Intent intent2 = new Intent(SettingActivity.this, WebViewActivity.class);
                intent2.putExtra("web_view_title_color", true);
                intent2.putExtra("web_view_url", "https://agreement.example/#/commonagreement?title=隐私政策&isWechat=2");
                intent2.putExtra("toolbar_title", "协议、政策");
                startActivity(intent2);
                break;
            case R.id.rl_user_agreement://用户协议
                Intent intent3 = new Intent(SettingActivity.this, WebViewActivity.class);
                intent3.putExtra("web_view_title_color", true);
                intent3.putExtra("web_view_url", "https://agreement.example/#/commonagreement?title=用户协议&isWechat=2");
                intent3.putExtra("toolbar_title", "协议、政策");
                startActivity(intent3);
                break;
            case R.id.btn_exitApp://登录退出
                // userId and token are null here if no user info was stored.
                settingPresenter.exitAppSubmit(userId, token);
                break;
            case R.id.rl_bind_device://绑定设备
                // Without a stored user there is no id to query, so the request is skipped with a
                // login toast.
                if (userId == null) {
                    Toast.makeText(this, "请登录后操作", Toast.LENGTH_SHORT).show();
                    return;
                }
                settingPresenter.requestUserBindDeviceInfo(userId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void showProgressBar(String msg) {
        // Only one dialog shows at a time; a call made while it is showing keeps the first
        // message. It cannot be cancelled, so the user cannot dismiss it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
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

    @Override
    public void setOnNotLoginError() {
        Toast.makeText(this, R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setNavigateToSuggestionFeedBack() {
        Intent intent = new Intent(SettingActivity.this, SuggestionFeedBackActivity.class);
        startActivity(intent);
    }

    @Override
    public void setNavigateToAboutUs() {
        Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
        intent.putExtra("web_view_title_color", true);
        intent.putExtra("web_view_url", "https://agreement.example/#/commonagreement?title=关于我们&isWechat=2");
        intent.putExtra("toolbar_title", "关于我们");
        startActivity(intent);
    }

    @Override
    public void setLogoutSuccess() {
        //设置登录状态
        dmdPreference.setLoginStatus(false);
        // Besides the login flag, the stored second time and the user info are cleared. The caller
        // then gets extra_exit_logout set to true with RESULT_OK before this screen closes.
        dmdPreference.removeSecondTime();
        dmdPreference.saveUserInfo(null);
        tvBindDeviceStatus.setText("");
        // -1 matches the value onResume uses when no extra is present.
        bindDeviceStatus = -1;
        Toast.makeText(this, "退出成功", Toast.LENGTH_SHORT).show();
        Intent data = new Intent();
        data.putExtra("extra_exit_logout", true);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void setLogoutFailed() {
        Toast.makeText(this, "退出失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestVersionInfoFailed() {

    }

    @Override
    public void setUpdateRequestVersion(AppVersionInfo appVersionInfo) {
        // A null result changes nothing, including downloadUrl.
        if (appVersionInfo == null) {
            return;
        }
        // The address is stored before the version comparison, so it is kept even when no update
        // is needed.
        downloadUrl = appVersionInfo.getAppURL();
        PackageInfo packageInfo = ApkUtil.getPackageInfo(this);
        if (packageInfo == null) {
            return;
        }
        // Example: installed code 5 and server code 6 marks an update. Codes 6 and 6 count as up
        // to date, and so does a lower server code.
        if (packageInfo.versionCode < appVersionInfo.getVersionCode()) {
            String versionName = appVersionInfo.getVersionName();
            // Saved so the update listener can name the download after it.
            dmdPreference.saveNewVersionName(versionName);
            ivNewVersion.setVisibility(View.VISIBLE);
            tvVersionName.setVisibility(View.GONE);

            // Only a user-started check opens the dialog; an automatic check just shows the
            // new-version badge.
            if (isClickUpdate && versionUpdateDialog != null) {
                versionUpdateDialog.show();
                versionUpdateDialog.setVersionInfoData(appVersionInfo);
            }

        } else {
            ivNewVersion.setVisibility(View.GONE);
            tvVersionName.setVisibility(View.VISIBLE);
            tvVersionName.setText("已是最新版本" + packageInfo.versionName);

            if (isClickUpdate) {
                Toast.makeText(SettingActivity.this, "没有新版本", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setRequestUserBindDeviceSuccess(Integer bindDeviceStatus, String bindSource) {
        // The server's state is stored and labelled the same way onResume does. For sources ios
        // and WxApp, a dialog explains where to act and the method returns, staying on this
        // screen. Every other case, including unbound, Android, an unknown source or a status
        // other than 0 and 1, opens BindDeviceActivity and closes this screen.
        this.bindDeviceStatus = bindDeviceStatus;
        this.bindSource = bindSource;
        if (bindDeviceStatus == 0) {
            tvBindDeviceStatus.setText("未绑定");
            tvBindDeviceStatus.setTextColor(getColor(R.color.red));
        } else if (1 == bindDeviceStatus) {
            tvBindDeviceStatus.setText("已绑定");
            tvBindDeviceStatus.setTextColor(getColor(R.color.green));
            if (!TextUtils.isEmpty(bindSource)) {
                switch (bindSource) {
                    case "ios":
                        tvBindDeviceStatus.setText("苹果App已绑定");
                        commonMsgDialog.show();
                        commonMsgDialog.setRemindText("苹果App已绑定，请前往苹果手机操作。");
                        return;
                    case "WxApp":
                        tvBindDeviceStatus.setText("小程序已绑定");
                        commonMsgDialog.show();
                        commonMsgDialog.setRemindText("小程序已绑定，请前往小程序操作。");
                        return;
                    case "Android":
                        tvBindDeviceStatus.setText("安卓App已绑定");
                        break;
                    default:
                        break;
                }
            }
        }
        Intent intent = new Intent(SettingActivity.this, BindDeviceActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void setRequestUserBindDeviceFailed(String msg) {
        // The presenter's message is shown as given.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs that are still showing are dismissed so they do not outlive the activity's
        // window.
        if (versionUpdateDialog != null && versionUpdateDialog.isShowing()) {
            versionUpdateDialog.dismiss();
        }
        if (commonMsgDialog != null && commonMsgDialog.isShowing()) {
            commonMsgDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
