/*
 * Runs the driver login screen with two routes: phone number plus SMS code, and WeChat
 * authorization, whose response is picked up in onResume. Clicks are passed to a LoginPresenter,
 * which reports back through the LoginView callbacks here to show toasts, start the code
 * countdown, open agreement pages, show the activation dialog, save the login result or leave the
 * screen. The login data, last phone and token are kept through DmdPreference. A Handler drives a
 * 60-second countdown on the code button, and the isLogin flag picks the progress message for
 * whichever request is running.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.mine.bean.LoginResult;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.LoginPresenter;
import com.drarilin.duomengda.mine.presenter.impl.LoginPresenterImpl;
import com.drarilin.duomengda.mine.view.LoginView;
import com.drarilin.duomengda.ui.ToastUtil;
import com.drarilin.duomengda.ui.UserActivateDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.drarilin.duomengda.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

public class LoginActivity extends BaseActivity implements LoginView {
  @BindView(R.id.edit_userPhoneNum)
  EditText editUserPhoneNum;
  @BindView(R.id.edit_verifyCode)
  EditText editVerifyCode;
  @BindView(R.id.tv_obtainCode)
  TextView tvObtainCode;
  @BindView(R.id.btn_login)
  Button btnLogin;
  @BindView(R.id.tv_privacy_policy)
  TextView tvPrivacyPolicy;
  @BindView(R.id.tv_user_agreement)
  TextView tvUserAgreement;
  @BindView(R.id.toolbar_login)
  Toolbar toolbarLogin;
  @BindView(R.id.cb_agree_protocol)
  CheckBox cbAgreeProtocol;
  @BindView(R.id.tv_kbb_protocol)
  TextView tvKbbProtocol;
  @BindView(R.id.iv_logo_view)
  ImageView ivLogoView;
  @BindView(R.id.iv_weixin)
  ImageView ivWeiXin;
  @BindView(R.id.lin_new_code)
  LinearLayout lin_new_code;
  private LoginPresenter loginPresenter;
  /**
   * Message code for countdown ticks; the handler ignores any other message.
   */
  private final int SEND_CODE = 10001;
  /**
   * Seconds left in the code-button countdown; it is saved to preferences in onPause.
   */
  private int secondTime = 0;
  private ProgressDialog progressDialog;
  /**
   * True when the last request started was a login, false for a code request; showProgressBar
   * reads it to pick its message.
   */
  private boolean isLogin = false;
  /**
   * Mirrors the agreement checkbox; both login routes refuse to proceed while it is false.
   */
  private boolean isAgreeProtocol = false;
  private DmdPreference dmdPreference;
  private UserActivateDialog userActivateDialog;
  /**
   * Phone supplied by the presenter for WeChat activation; when it is set, the activation dialog
   * uses it and a successful activation only asks the user to log in again.
   */
  private String phone;

  /**
   * Each SEND_CODE tick counts down by one and reschedules itself a second later. When the count
   * is already 0, the tick re-enables the button, restores its label and resets the count to 60.
   * Started from 60, the label shows 59 down to 0 over about a minute, and the button works again
   * one tick later.
   */
  private final Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == SEND_CODE) {
        if (secondTime > 0) {
          secondTime--;
          tvObtainCode.setText(secondTime + "秒");
          handler.sendEmptyMessageDelayed(SEND_CODE, 1000);
        } else {
          tvObtainCode.setClickable(true);
          secondTime = 60;
          tvObtainCode.setText("获取验证码");
        }
      }
    }
  };

  @Override
  public int getPageLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  public void initView() {
    setSupportActionBar(toolbarLogin);
    // The action bar exists because the toolbar was just installed; requireNonNull fails fast if
    // it does not.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    progressDialog = new ProgressDialog(this);
    userActivateDialog = new UserActivateDialog(this);
    dmdPreference = new DmdPreference(this);
    cbAgreeProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> isAgreeProtocol = isChecked);
    // setLogo reads dmdPreference, so it must run after the preference object is created above.
    setLogo();
  }

  @Override
  public void initData() {
    // The presenter is created here; onViewClicked, the dialog listener and onDestroy all rely on
    // it being set.
    loginPresenter = new LoginPresenterImpl(this);
    String userPhone = dmdPreference.getUserPhone();
    // Prefills the last saved phone and puts the cursor at its end.
    if (!TextUtils.isEmpty(userPhone)) {
      editUserPhoneNum.setText(userPhone);
      editUserPhoneNum.setSelection(userPhone.length());
    }
  }

  /**
   * Keeps the layout's default logo when no platform or logo URL is stored; otherwise Glide loads
   * the URL center-cropped and shows an error image if loading fails.
   */
  public void setLogo() {
    Platform platform = dmdPreference.getPlatform();
    if (platform == null) {
      return;
    }

    String driverAppLoginLogoUrl = platform.getDriverAppLoginLogoUrl();
    if (TextUtils.isEmpty(driverAppLoginLogoUrl)) {
      return;
    }
    Glide.with(this).load(driverAppLoginLogoUrl).error(R.mipmap.error_img_icon).centerCrop().into(ivLogoView);
  }

  @Override
  public void addViewListener() {
    super.addViewListener();
    toolbarLogin.setNavigationIcon(R.mipmap.navigation_icon);
    toolbarLogin.setNavigationOnClickListener(view -> finish());

    // The confirm button prefers the phone given for WeChat activation and falls back to the typed
    // number; with neither, it only shows a toast and sends no request.
    userActivateDialog.setOnDialogSureButtonClickListener(() -> {
      String phone = this.phone;
      if (phone == null || TextUtils.isEmpty(phone)) {
        phone = editUserPhoneNum.getText().toString();
      }

      if (!TextUtils.isEmpty(phone)) {
        loginPresenter.userActivate(phone);
        return;
      }

      Toast.makeText(this, "登录手机号为空", Toast.LENGTH_SHORT).show();
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The WeChat callback activity leaves its response in a static field; checking on every resume
    // picks it up when the WeChat app returns to this screen.
    BaseResp baseResp = WXEntryActivity.baseResp;
    if (baseResp == null) {
      return;
    }
    if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
      // 微信授权成功，用返回的code进行登录
      SendAuth.Resp resp = (SendAuth.Resp) baseResp;
      String code = resp.code;
      // Cleared before the request so a later resume does not send the same code again.
      WXEntryActivity.baseResp = null;
      if (!TextUtils.isEmpty(code)) {
        loginPresenter.wxAutoLogin(code);
      }
    }
  }

  @Override
  public void showObtainCodeResult() {
    // The button stays unclickable until the countdown re-enables it; removing pending ticks first
    // stops a repeated success from running two countdowns at double speed.
    tvObtainCode.setClickable(false);
    secondTime = 60;
    handler.removeMessages(SEND_CODE);
    handler.sendEmptyMessage(SEND_CODE);
    Toast.makeText(this, "验证码已经发送到手机！", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void setObtainVerifyCodeFailed() {
    Toast.makeText(this, "获取验证码失败！", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void setNavigateToHomePage() {
    finish();
  }

  @Override
  public void setNavigateToProtocol() {
    Intent intent = new Intent(this, WebViewActivity.class);
    intent.putExtra("web_view_url", "https://driver.logistics.example/#/commonagreement?title=平台协议&isWechat=2");
    intent.putExtra("web_view_title_color", true);
    intent.putExtra("toolbar_title", "协议、政策");
    startActivity(intent);
  }

  @Override
  public void setNavigateToUserAgreement() {
    Intent intent = new Intent(this, WebViewActivity.class);
    intent.putExtra("web_view_url", "https://driver.logistics.example/#/commonagreement?title=用户协议&isWechat=2");
    intent.putExtra("web_view_title_color", true);
    intent.putExtra("toolbar_title", "协议、政策");
    startActivity(intent);
  }

  @Override
  public void setNavigateToPrivacyPolicy() {
    Intent intent = new Intent(this, WebViewActivity.class);
    intent.putExtra("web_view_url", "https://driver.logistics.example/#/commonagreement?title=隐私政策&isWechat=2");
    intent.putExtra("web_view_title_color", true);
    intent.putExtra("toolbar_title", "协议、政策");
    startActivity(intent);
  }

  @Override
  public void setWXAutoLoginFailed(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void navigateToBindPhone(String openId, String accessToken) {
    // Each extra is added only when non-empty; this screen then finishes, so going back skips the
    // login page.
    Intent intent = new Intent(this, BindPhoneActivity.class);
    if (!TextUtils.isEmpty(openId)) {
      intent.putExtra("openId", openId);
    }
    if (!TextUtils.isEmpty(accessToken)) {
      intent.putExtra("accessToken", accessToken);
    }
    startActivity(intent);
    finish();
  }

  @Override
  public void onWXUserActivate(String phone) {
    this.phone = phone;
    // Shows the dialog only if it is not already showing, so repeated callbacks do not stack it.
    if (userActivateDialog != null && !userActivateDialog.isShowing()) {
      userActivateDialog.show();
    }
  }

  @Override
  public void onUserActivate() {
    if (userActivateDialog != null && !userActivateDialog.isShowing()) {
      userActivateDialog.show();
    }
  }

  @Override
  public void onUserActivateSuccess() {
    if (userActivateDialog != null && userActivateDialog.isShowing()) {
      userActivateDialog.dismiss();
    }

    // A WeChat activation, with phone set, ends with a toast asking the user to log in again.
    // Otherwise the typed phone and code go through the same empty checks as the login button and
    // are sent for login at once.
    if (!TextUtils.isEmpty(phone)) {
      Toast.makeText(this, "账户激活成功，请重新登录。", Toast.LENGTH_SHORT).show();
      return;
    }

    isLogin = true;
    String phoneNum = editUserPhoneNum.getText().toString();
    String verifyCode = editVerifyCode.getText().toString();
    if (TextUtils.isEmpty(phoneNum)) {
      Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
      return;
    }
    if (TextUtils.isEmpty(verifyCode)) {
      Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
      return;
    }

    String trimPhoneNum = phoneNum.trim();
    String trimVerifyCode = verifyCode.trim();
    loginPresenter.validateCredential(trimPhoneNum, trimVerifyCode);
  }

  @Override
  public void onUserActivateFailed(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void saveLoginResult(String loginResult) {
    // Zeroing the countdown makes its next tick re-enable the code button and reset its label.
    secondTime = 0;
    dmdPreference.setLoginStatus(true);
  }

  @Override
  public void setLoginFailed(String msg) {
    // Falls back to a generic failure text when the presenter supplies no message.
    Toast.makeText(this, TextUtils.isEmpty(msg) ? "登陆失败" : msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void saveLoginResult(LoginResult loginResult) {
    // A null result is ignored. The login data goes into the stored UserInfo (or a new one), which
    // is saved with the phone and the token.
    if (loginResult != null) {
      UserInfo userInfo = dmdPreference.getUserInfo();
      if (userInfo == null) {
        userInfo = new UserInfo();
      }
      // Values are copied onto the stored object, so any UserInfo values that LoginResult does not
      // carry are kept.
      saveLoginData(loginResult, userInfo);
      dmdPreference.saveUserInfo(userInfo);
      dmdPreference.saveUserPhone(loginResult.getTelephone());
      dmdPreference.saveToken(loginResult.getUserToken());
    }
  }

  /**
   * Copies seven login fields; all other UserInfo fields keep their current values.
   */
  private void saveLoginData(LoginResult loginResult, UserInfo userInfo) {
    userInfo.setVerifyDriver(loginResult.getVerifyDriver());
    userInfo.setUserId(loginResult.getUserId());
    userInfo.setIdCardName(loginResult.getIdCardName());
    userInfo.setTelephone(loginResult.getTelephone());
    userInfo.setUserToken(loginResult.getUserToken());
    userInfo.setHeadImgUrl(loginResult.getHeadImgUrl());
    userInfo.setIdCardCode(loginResult.getIdCardCode());
  }

  @Override
  public void setOnNotLoginError() {
  }

  @Override
  public void setUserPhoneNumberError() {
    Toast.makeText(this, "手机号错误", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void setVerifyCodeError() {
    Toast.makeText(this, "登陆失败，验证码错误", Toast.LENGTH_SHORT).show();
  }

  @OnClick({R.id.tv_kbb_protocol, R.id.tv_obtainCode, R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.iv_weixin,
      R.id.btn_login})
  public void onViewClicked(View view) {
    // When isFastClick returns true, the click is dropped before any branch runs.
    if (isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_kbb_protocol:
        //进入协议、政策h5
        loginPresenter.navigateToDMDProtocol();
        break;
      case R.id.tv_obtainCode:
        // Marks the next progress message as a code request; the phone is sent untrimmed and
        // unchecked, so the presenter does any validation.
        isLogin = false;
        String userPhone = editUserPhoneNum.getText().toString();
        loginPresenter.obtainPhoneVerifyCode(userPhone);
        break;
      case R.id.tv_user_agreement:
        //跳转到用户协议页面
        loginPresenter.navigateToUserAgreement();
        break;
      case R.id.tv_privacy_policy:
        //跳转到隐私政策页面
        loginPresenter.navigateToPrivacyPolicy();
        break;
      case R.id.btn_login:
        // Set before the checks, so even a rejected attempt leaves the progress message on login.
        isLogin = true;
        String phoneNum = editUserPhoneNum.getText().toString();
        String verifyCode = editVerifyCode.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
          Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
          return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
          Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
          return;
        }

        // Agreement is checked after both fields, so an empty field is reported first.
        if (!isAgreeProtocol) {
          Toast.makeText(this, "请勾选同意后再进行登录", Toast.LENGTH_SHORT).show();
          return;
        }

        // Trimmed values are sent, so surrounding spaces do not make the phone or code fail.
        String trimPhoneNum = phoneNum.trim();
        String trimVerifyCode = verifyCode.trim();
        loginPresenter.validateCredential(trimPhoneNum, trimVerifyCode);
        break;

      case R.id.iv_weixin://微信登录
        // WeChat login needs the same agreement but no phone or code.
        if (!isAgreeProtocol) {
          Toast.makeText(this, "请勾选同意后再进行登录", Toast.LENGTH_SHORT).show();
          return;
        }
        wxLogin();
        break;
    }
  }

  /**
   * 向微信注册
   */
  private void regToWx() {
    //通过WXAPIFactory工厂获取IWXAPI的实例
    DriverApplication.setWxapi(WXAPIFactory.createWXAPI(this, Constants.APP_ID, true));
    //将应用的appId注册到微信
    DriverApplication.getWxApi().registerApp(Constants.APP_ID);

    //监听微信启动广播，重新注册到微信
    registerReceiver(new BroadcastReceiver() {
      // Registers the app id again each time the refresh broadcast arrives, on the shared API
      // instance kept in DriverApplication.
      @Override
      public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        DriverApplication.getWxApi().registerApp(Constants.APP_ID);
      }
    }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
  }

  private void wxLogin() {
    // The API instance lives in DriverApplication and is created and registered only on first use.
    if (DriverApplication.getWxApi() == null) {
      regToWx();
    }
    IWXAPI wxApi = DriverApplication.getWxApi();
    if (wxApi == null) {
      return;
    }

    //判断微信是否安装
    if (!wxApi.isWXAppInstalled()) {
      ToastUtil.showToast(this, "请安装微信应用程序", false);
      return;
    }

    //发送授权登录信息
    SendAuth.Req req = new SendAuth.Req();
    // The result is not returned here; it arrives later through the callback activity's static
    // response, which onResume reads.
    req.scope = "snsapi_userinfo";
    req.state = "wechat_sdk_demo_test";
    // 第三方向微信终端发送一个SendAuth.Req消息结构
    DriverApplication.getWxApi().sendReq(req);
  }

  @Override
  public void showProgressBar() {
    if (progressDialog != null && !progressDialog.isShowing()) {
      // An already visible dialog keeps its current message; otherwise isLogin, set by the click
      // handlers before each request, chooses the text.
      if (isLogin) {
        progressDialog.setMessage("正在登录..");
      } else {
        progressDialog.setMessage("正在获取验证码..");
      }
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
  protected void onPause() {
    super.onPause();
    // Stores the remaining countdown seconds each time the screen leaves the foreground.
    dmdPreference.saveSecondTime(secondTime);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    loginPresenter.onDestroy();
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    // Dropping pending ticks stops the countdown from touching views after the activity is
    // destroyed.
    handler.removeCallbacksAndMessages(null);
  }
}
