/*
 * Links a WeChat login, whose openId and access token arrive as Intent extras, to a phone number.
 * The user requests a verification code, types it, and submits phone, code and WeChat credentials
 * to BindPhonePresenter, which reports back through the BindPhoneView callbacks. A main-thread
 * Handler runs a 60-second countdown on the obtain-code label after a code is sent. On success the
 * token, user info and phone are saved to DmdPreference and MainActivity opens. An activation
 * request instead shows a dialog whose confirm button sends the typed phone to the presenter.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.bean.LoginResult;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.BindPhonePresenter;
import com.drarilin.duomengda.mine.presenter.impl.BindPhonePresenterImpl;
import com.drarilin.duomengda.mine.view.BindPhoneView;
import com.drarilin.duomengda.ui.UserActivateDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;

import java.util.Objects;

public class BindPhoneActivity extends BaseActivity implements BindPhoneView {

	private static final String TAG = BindPhoneActivity.class.getSimpleName();

	@BindView(R.id.toolbar_bind_phone)
	Toolbar toolbarLogin;

	@BindView(R.id.edit_user_phone)
	EditText editUserPhoneNum;//手机输入框

	@BindView(R.id.tv_obtainCode)
	TextView tvObtainCode;//获取验证码

	@BindView(R.id.edit_verifyCode)
	EditText editVerifyCode;//验证码输入框

	@BindView(R.id.btn_bind)
	Button btnBind;//登录


	private BindPhonePresenter bindPhonePresenter;
	private ProgressDialog progressDialog;
	private UserActivateDialog userActivateDialog;

	private DmdPreference dmdPreference;
	/**
	 * Message code used only by the countdown; both the handler's check and removeMessages key on
	 * it.
	 */
	private final int SEND_CODE = 10001;
	/**
	 * Seconds left on the countdown. The handler resets it to 60 when a countdown ends.
	 */
	private int secondTime = 0;

	private String accessToken;//微信登录accessToken
	private String openId;//微信登录openId

	//开启定时器,验证码60秒后可重新发送
	private final Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Each tick decrements the counter and re-posts itself one second later. Starting from
			// 60, the label reads 59秒 at once, then 58秒 through 0秒. The tick after 0秒 re-enables
			// the label, restores its text and sets the counter back to 60, 60 seconds after the
			// first tick.
			if(msg.what==SEND_CODE){
				if(secondTime>0){
					secondTime--;
					tvObtainCode.setText(secondTime+"秒");
					handler.sendEmptyMessageDelayed(SEND_CODE, 1 * 1000);
				}else{
					tvObtainCode.setClickable(true);
					secondTime = 60;
					tvObtainCode.setText("获取验证码");
				}
			}
		}
	};

	@Override
	public void setOnNotLoginError() {

	}

	@Override
	public void initView() {
		setSupportActionBar(toolbarLogin);

		// getSupportActionBar returns the bar only after setSupportActionBar, so this order
		// matters. requireNonNull turns a missing bar into an immediate exception.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		toolbarLogin.setNavigationIcon(R.mipmap.navigation_icon);

		progressDialog = new ProgressDialog(this);

		userActivateDialog = new UserActivateDialog(this);

		// initData reads from dmdPreference, so this must be created before initData runs.
		dmdPreference = new DmdPreference(this);

	}

	@Override
	public void initData() {

		Intent intent = getIntent();
		if (intent != null) {
			// Either extra is null when the Intent lacks it; both are passed unchanged to
			// wxAccessLogin on submit.
			accessToken = intent.getStringExtra("accessToken");
			openId = intent.getStringExtra("openId");
		}

		bindPhonePresenter = new BindPhonePresenterImpl(this);

		String userPhone = dmdPreference.getUserPhone();
		// Prefills the last saved phone and places the cursor after it.
		if(!TextUtils.isEmpty(userPhone)) {
			editUserPhoneNum.setText(userPhone);
			editUserPhoneNum.setSelection(userPhone.length());
		}
	}

	@Override
	public void addViewListener() {
		super.addViewListener();

		toolbarLogin.setNavigationIcon(R.mipmap.navigation_icon);
		toolbarLogin.setNavigationOnClickListener(view -> {
			finish();
		});

		// Activation uses the phone typed in the input box.
		userActivateDialog.setOnDialogSureButtonClickListener(() -> {
			// Read at click time and not trimmed, unlike the bind path, which trims.
			String userPhone = editUserPhoneNum.getText().toString();
			bindPhonePresenter.onUserActivate(userPhone);
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	public void showObtainCodeResult() {
		tvObtainCode.setClickable(false);
		secondTime = 60;
		// Dropping any pending tick first keeps a single chain of messages. Two chains would each
		// decrement secondTime, and the label would fall twice per second.
		handler.removeMessages(SEND_CODE);
		handler.sendEmptyMessage(SEND_CODE);
		Toast.makeText(this, "验证码已经发送到手机！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void setObtainVerifyCodeFailed() {
		Toast.makeText(this, "获取验证码失败！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void setPhoneNumError() {
		Toast.makeText(this, "手机号不正确！", Toast.LENGTH_SHORT).show();
	}


	@Override
	public void setAccessLoginSuccess(LoginResult loginResult) {
		// A null result leaves the screen as it is and shows no message.
		if (loginResult == null) {
			return;
		}

		// Zeroing the counter means the value onPause saves as this screen finishes is 0, not a
		// running count.
		secondTime = 0;
		dmdPreference.setLoginStatus(true);
		if(!TextUtils.isEmpty(loginResult.getUserToken())) {
			dmdPreference.saveToken(loginResult.getUserToken());
		}

		// Stored info is updated in place, so fields saveLoginData does not touch keep their saved
		// values. A fresh UserInfo is used when none is stored.
		UserInfo userInfo = dmdPreference.getUserInfo();
		if (userInfo == null) {
			userInfo = new UserInfo();
		}

		saveLoginData(loginResult, userInfo);
		dmdPreference.saveUserInfo(userInfo);

		//保存手机号
		dmdPreference.saveUserPhone(loginResult.getTelephone());

		navigateToHomePage();
	}

	private void navigateToHomePage() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	/**
	 * Copies seven login fields from the result onto userInfo; the caller then persists it.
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
	public void setAccessLoginFailed(String message) {
		if(!TextUtils.isEmpty(message)) {
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick({R.id.tv_obtainCode, R.id.btn_bind})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_obtainCode:
				// The phone is passed as typed, with no trimming on this path.
				bindPhonePresenter.obtainCode(editUserPhoneNum.getText().toString());
				break;
			case R.id.btn_bind:
				String userPhone = editUserPhoneNum.getText().toString();
				String verifyCode = editVerifyCode.getText().toString();

				// Trims only non-empty input; an empty phone or code reaches the presenter as the
				// empty string.
				if(!TextUtils.isEmpty(userPhone)) {
					userPhone = userPhone.trim();
				}
				if(!TextUtils.isEmpty(verifyCode)) {
					verifyCode = verifyCode.trim();
				}

				bindPhonePresenter.wxAccessLogin(userPhone, openId, accessToken, verifyCode);

				break;
		}
	}

	@Override
	public void showProgressBar() {

	}

	@Override
	public void showProgressBar(String loadingText) {
		// Skips when already visible, so the message of a showing dialog is not replaced.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.setMessage(loadingText);
			progressDialog.show();
		}
	}

	@Override
	public void onUserActivate(int code) {
		// The code argument is not read; any activation callback just opens the dialog if it is
		// not already showing.
		if (userActivateDialog != null && !userActivateDialog.isShowing()) {
			userActivateDialog.show();
		}
	}

	@Override
	public void onUserActivateSuccess() {
		Toast.makeText(this,"激活成功，请前去登录。", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onUserActivateFailed(String errorMsg) {
		if (!TextUtils.isEmpty(errorMsg)) {
			Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void hideProgressBar() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public int getPageLayoutId() {
		return R.layout.activity_bind_phone;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.e(TAG, "main-login-onCreate");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Logger.e(TAG, "main-login-onStart");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.e(TAG, "main-login-onPause");
		// Saves the remaining countdown seconds each time the screen leaves the foreground.
		dmdPreference.saveSecondTime(secondTime);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Logger.e(TAG, "main-login-onStop");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Logger.e(TAG, "main-login-onRestart");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bindPhonePresenter.onDestroy();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

		// Removing all callbacks and messages stops the countdown from touching views after
		// destruction.
		handler.removeCallbacksAndMessages(null);
	}
}
