/*
 * Lets a user ask to switch between the car-owner and driver roles. initData reads the stored user
 * info to learn the current role and sets type to the requested one: 2 for an owner asking to
 * drive, 1 for a driver asking to become an owner. For an owner it also requests the full user
 * record to check whether a driving licence is on file. On submit, a non-empty reason goes
 * straight to ChangeIdentifyPresenter, or, for an owner without a licence, is carried with the
 * requested role to AddDrivingLicenceActivity.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.mine.bean.ChangeIdentifyParam;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.ChangeIdentifyPresenter;
import com.drarilin.duomengda.mine.presenter.RequestUserInfoPresenter;
import com.drarilin.duomengda.mine.presenter.impl.ChangeIdentifyPresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.RequestUserInfoPresenterImpl;
import com.drarilin.duomengda.mine.view.ChangeIdentifyView;
import com.drarilin.duomengda.mine.view.RequestUserInfoView;
import com.drarilin.duomengda.util.DmdPreference;

import java.util.Objects;

public class ChangeIdentifyActivity extends BaseActivity implements ChangeIdentifyView, RequestUserInfoView {

	@BindView(R.id.toolbar_changeIdentify)
	Toolbar toolbarChangeIdentify;

	@BindView(R.id.tv_applyIdentify)
	TextView tvApplyIdentify;

	@BindView(R.id.iv_identifyImg)
	ImageView ivIdentifyImg;

	@BindView(R.id.tv_applyReason)
	TextView tvApplyReason;

	@BindView(R.id.edit_changeReason)
	EditText editChangeReason;

	@BindView(R.id.btn_applyChange)
	Button btnApplyChange;

	@BindView(R.id.tv_changeIdentifyTitle)
	TextView tvChangeIdentifyTitle;

	private ProgressDialog progressDialog;
	private ChangeIdentifyPresenter changeIdentifyPresenter;
	private RequestUserInfoPresenter requestUserInfoPresenter;

	private DmdPreference dmdPreference;
	/**
	 * Null when no user info is stored, and then passed on as null.
	 */
	private Long userId;
	private UserInfo userInfo;
	/**
	 * The current role key from stored info; it stays 0 when none is stored.
	 */
	private int mVerifyId;
	/**
	 * Stays -1 when the stored role matches neither owner nor driver. In that case submit does
	 * nothing after the reason check, because neither branch is taken.
	 */
	private int type = -1;//1车主，2司机

	/**
	 * Set only in onGetUserInfoSuccess, which is requested only for owners. Until that response
	 * arrives it is false, so an owner who submits earlier is sent to the licence screen.
	 */
	private boolean hasDrivingLicense = false;

	@Override
	public void initView() {

		setSupportActionBar(toolbarChangeIdentify);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		progressDialog = new ProgressDialog(this);

		dmdPreference = new DmdPreference(this);
	}

	@Override
	public void initData() {
		userInfo = dmdPreference.getUserInfo();
		if (userInfo != null) {
			userId = userInfo.getUserId();
			mVerifyId = userInfo.getVerifyDriver();
		}
		changeIdentifyPresenter = new ChangeIdentifyPresenterImpl(this);
		requestUserInfoPresenter = new RequestUserInfoPresenterImpl(this);

		// Only the owner branch fetches the user record; drivers always go straight to
		// applyChangeIdentify on submit.
		if (mVerifyId == VerifyDriverEnum.owner.getKey()) {//申请司机身份
			type = 2;
			ivIdentifyImg.setImageResource(R.mipmap.dmd_siji);
			tvApplyIdentify.setText("申请成为司机");

			requestUserInfoPresenter.getUserById(userId);
		} else if (mVerifyId == VerifyDriverEnum.driver.getKey()) {//申请车主身份
			type = 1;
			tvApplyIdentify.setText("申请成为车主");
			ivIdentifyImg.setImageResource(R.mipmap.dmd_chezhu);
		}

	}

	@Override
	public void setOnNotLoginError() {

	}

	@Override
	public void addViewListener() {
		super.addViewListener();
		toolbarChangeIdentify.setNavigationIcon(R.mipmap.navigation_icon);
		toolbarChangeIdentify.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ChangeIdentifyActivity.this.finish();
			}
		});
	}


	@OnClick({R.id.btn_applyChange})
	public void onViewClicked(View view) {

		switch (view.getId()) {
			case R.id.btn_applyChange://申请身份认证
				String changeReason = editChangeReason.getText().toString();
				// An empty reason stops here with a long toast and sends nothing.
				if (TextUtils.isEmpty(changeReason)) {
					Toast.makeText(this, "请输入更换身份的理由！", Toast.LENGTH_LONG).show();
					return;
				}

				//如果有行驶证
				if (hasDrivingLicense || mVerifyId == VerifyDriverEnum.driver.getKey()) {//有行驶证，再次提交申请；或者没有行驶证
					ChangeIdentifyParam changeIdentifyParam = new ChangeIdentifyParam();
					changeIdentifyParam.setUserId(userId);
					changeIdentifyParam.setAskType(type);
					changeIdentifyParam.setContent(changeReason.trim());

					changeIdentifyPresenter.applyChangeIdentify(changeIdentifyParam);
				} else if (mVerifyId == VerifyDriverEnum.owner.getKey()) {//车主没有行驶证，跳转到添加行驶证界面
					// The extras hand the requested role and the trimmed reason to
					// AddDrivingLicenceActivity. This screen stays open underneath.
					Intent intent = new Intent(ChangeIdentifyActivity.this, AddDrivingLicenceActivity.class);
					intent.putExtra("isAddVehicleSelfFlag", true);
					intent.putExtra("from_activity", "ChangeIdentifyActivity");
					intent.putExtra("identity_type", type);
					intent.putExtra("change_reason", changeReason.trim());
					startActivity(intent);
				}
				break;
		}
	}

	@Override
	public void showProgressBar() {
		// Shows the shared loading string; does nothing while the dialog is already showing.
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
	public void setApplyChangeIdentifySuccess(String result) {
		Toast.makeText(this, "提交申请成功", Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	public void setApplyChangeIdentifyFailed(String errorMsg) {
		if (!TextUtils.isEmpty(errorMsg)) {
			Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A failed lookup is silent and leaves hasDrivingLicense false, so an owner is routed to add a
	 * licence.
	 */
	@Override
	public void onGetUserInfoFailed(String errorMsg) {

	}

	@Override
	public void onGetUserInfoSuccess(User user) {

		if (user == null) {
			return;
		}
		//检测是否有行驶证
		if (!TextUtils.isEmpty(user.getDrivingLicenseUrl())) {
			// The flag only ever turns on; a later response without a URL does not clear it.
			hasDrivingLicense = true;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		changeIdentifyPresenter.onDestroy();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public int getPageLayoutId() {
		// Layout that must hold every @BindView id declared above.
		return R.layout.activity_change_identify;
	}
}
