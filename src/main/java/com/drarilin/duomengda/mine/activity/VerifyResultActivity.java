/*
 * Shows the signed-in user's verified identity: name, ID card number, portrait, and entries that
 * open the ID card and driving license images. initView sets up the toolbar, a progress dialog and
 * the preference store. initData then uses the intent extra to pick which license rows to show,
 * reads the stored user, and asks the presenter for the verified details for that user id. The
 * presenter answers through the VerityResultView callbacks below, which fill the views and record
 * the image URLs that later clicks pass back to it. onDestroy releases the presenter and dismisses
 * any dialog still showing.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.mine.bean.UserCenterResponse;
import com.drarilin.duomengda.mine.bean.UserVerifyResult;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.VerifyResultPresenter;
import com.drarilin.duomengda.mine.presenter.impl.VerifyResultPresenterImpl;
import com.drarilin.duomengda.mine.view.VerityResultView;
import com.drarilin.duomengda.ui.RoundImageView;
import com.drarilin.duomengda.ui.widget.ShadowLayout;
import com.drarilin.duomengda.util.DmdPreference;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class VerifyResultActivity extends BaseActivity implements VerityResultView {
    private static final String TAG = "VerifyResultActivity";
    /**
     * Intent extra key under which callers pass a UserCenterResponse; without that extra, initData
     * leaves the license rows as the layout sets them.
     */
    public static final String VERITY_RESULT_FLAG = "verifyResultFlag";
    @BindView(R.id.toolbar_verifyStatus)
    Toolbar toolbarVerifyStatus;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userIdCardNumber)
    TextView tvUserIdCardNumber;
    @BindView(R.id.iv_verityUserImg)
    RoundImageView ivVerityUserImg;
    @BindView(R.id.tv_idCardRight)
    TextView tvIdCardRight;
    @BindView(R.id.tv_idCardBack)
    TextView tvIdCardBack;
    @BindView(R.id.tv_driver_license_front)
    TextView tvDrivingLicense;
    @BindView(R.id.tv_driver_license_back)
    TextView tvDriverLicenseBack;
    @BindView(R.id.shadow)
    ShadowLayout shadow;
    @BindView(R.id.rl_shadowLayout)
    RelativeLayout rlShadowLayout;
    @BindView(R.id.tv_driverEvaluate)//车主评级
            TextView tvDriverEvaluate;
    @BindView(R.id.ll_driverEvaluate)
    LinearLayout llDriverEvaluate;
    @BindView(R.id.rl_driver_license_front)
    RelativeLayout rlDrivingLicense;
    @BindView(R.id.rl_driver_license_back)
    RelativeLayout rlDriverLicenseBack;
    @BindView(R.id.line_driverLicense)
    View lineDriverLicense;
    @BindView(R.id.tv_driverTelphone)//车主绑定手机号
            TextView tvDriverTelphone;
    @BindView(R.id.rl_driverTelphone)
    RelativeLayout rlDriverTelphone;
    /**
     * Created in initData and used by the click handler and onDestroy.
     */
    private VerifyResultPresenter verifyResultPresenter;
    private String drivingLicenseUrl;//行驶证正面
    private String drivingLicenseBackUrl;//行驶证背面
    private String idCardRightUrl;//身份证正面
    private String idCardBackUrl;//身份证背面
    /**
     * Stays null when no UserInfo is stored, and that null is what initData hands to the
     * presenter.
     */
    private Long userId;
    private UserInfo userInfo;

    private ProgressDialog progressDialog;
    private DmdPreference dmdPreference;


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored user on every resume, but only the field is updated;
        // tvDriverTelphone keeps the text set in initData. dmdPreference is created in initView,
        // so this relies on initView having run first.
        userInfo = dmdPreference.getUserInfo();
    }


    @Override
    public int getPageLayoutId() {
        return R.layout.activity_verity_result;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarVerifyStatus);
        // setSupportActionBar was just called, so getSupportActionBar is expected to return the
        // toolbar; requireNonNull throws rather than continue if it does not.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarVerifyStatus.setNavigationIcon(R.mipmap.navigation_icon);
        progressDialog = new ProgressDialog(this);
        dmdPreference = new DmdPreference(this);
    }


    @Override
    public void initData() {
        // The role from the intent only decides the front license row and its divider: the owner
        // value hides them, the driver value shows them, and any other value leaves them
        // unchanged. setRequestVeritiedUserSuccess later sets the same views again from the URLs
        // it receives.
        UserCenterResponse userCenterResponse = getIntent().getParcelableExtra(VERITY_RESULT_FLAG);
        if (userCenterResponse != null) {
            int verifyDriver = userCenterResponse.getVerifyDriver();
            if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
                rlDrivingLicense.setVisibility(View.GONE);
                lineDriverLicense.setVisibility(View.GONE);
            } else if (verifyDriver == VerifyDriverEnum.driver.getKey()) {
                rlDrivingLicense.setVisibility(View.VISIBLE);
                lineDriverLicense.setVisibility(View.VISIBLE);
            }
        }
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
            String telephone = userInfo.getTelephone();
            // An empty or missing phone number leaves the layout's own text in place.
            if (!TextUtils.isEmpty(telephone)) {
                tvDriverTelphone.setText(telephone);
            }
        }
        // The request is sent last, after userId is read; its answer comes back through
        // setRequestVeritiedUserSuccess or setRequestVeritiedUserFailed.
        verifyResultPresenter = new VerifyResultPresenterImpl(this);
        verifyResultPresenter.getVerityUserInfo(userId);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarVerifyStatus.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Three ids open other screens. The four image entries pass the URL recorded by the last
     * success callback to the presenter, so before that callback arrives they pass null.
     */
    @OnClick({R.id.ll_driverEvaluate, R.id.rl_driverTelphone, R.id.tv_changeIdentify, R.id.tv_driver_license_back, R.id.tv_driver_license_front, R.id.tv_idCardBack, R.id.tv_idCardRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_driverEvaluate:
                startActivity(CreditCenterActivity.class);
                break;
            case R.id.rl_driverTelphone:
                Intent updateUserTelphoneIntent = new Intent();
                updateUserTelphoneIntent.setClass(this, UpdateUserTelphoneActivity.class);
                startActivity(updateUserTelphoneIntent);
                break;
            case R.id.tv_changeIdentify:
                Intent intent = new Intent();
                intent.setClass(this, ChangeIdentifyActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_driver_license_back:
                verifyResultPresenter.NavigateToImageDetail(drivingLicenseBackUrl);
                break;
            case R.id.tv_driver_license_front:
                verifyResultPresenter.NavigateToImageDetail(drivingLicenseUrl);
                break;
            case R.id.tv_idCardBack:
                verifyResultPresenter.NavigateToImageDetail(idCardBackUrl);
                break;
            case R.id.tv_idCardRight:
                verifyResultPresenter.NavigateToImageDetail(idCardRightUrl);
                break;
        }
    }

    @Override
    public void showProgressBar() {
        // Showing only when the dialog is not already shown keeps repeated calls from stacking;
        // the message is set each time before show.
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
    public void setRequestParamError() {
        Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setNavigateToImageDetail(String imageUrl) {
        // Hands the image URL to ImageDetailActivity under its IMAGE_URL key.
        Intent intent = new Intent(this, ImageDetailActivity.class);
        intent.putExtra(ImageDetailActivity.IMAGE_URL, imageUrl);
        startActivity(intent);
    }


    /**
     * 获取用户已认证信息成功
     */
    @Override
    public void setRequestVeritiedUserSuccess(UserVerifyResult userVerificationResultInfo) {
        // A null result is ignored, leaving whatever the views showed before.
        if (userVerificationResultInfo == null) {
            return;
        }
        tvUserName.setText(userVerificationResultInfo.getIdCardName());
        tvUserIdCardNumber.setText(userVerificationResultInfo.getIdCardCode());
        String headPortrait = userVerificationResultInfo.getHeadPortrait();
        // Picasso is called only with a non-empty URL, and the placeholder shows while the image
        // loads.
        if (!TextUtils.isEmpty(headPortrait)) {
            Picasso.with(this).load(headPortrait)
                    .placeholder(R.mipmap.user_touxiang)
                    .into(ivVerityUserImg);
        }
        idCardRightUrl = userVerificationResultInfo.getIdCardFrontUrl();
        idCardBackUrl = userVerificationResultInfo.getIdCardBackUrl();
        drivingLicenseUrl = userVerificationResultInfo.getDrivingLicenseUrl();
        drivingLicenseBackUrl = userVerificationResultInfo.getDrivingLicenseBackUrl();
        // The front check runs before the back check, and both touch the divider, so the back
        // check's choice stands. For example, a non-empty front URL with an empty back URL ends
        // with the divider hidden.
        if (TextUtils.isEmpty(drivingLicenseUrl)) {
            rlDrivingLicense.setVisibility(View.GONE);
            lineDriverLicense.setVisibility(View.GONE);
        } else {
            lineDriverLicense.setVisibility(View.VISIBLE);
            rlDrivingLicense.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(drivingLicenseBackUrl)) {
            rlDriverLicenseBack.setVisibility(View.GONE);
            lineDriverLicense.setVisibility(View.GONE);
        } else {
            rlDriverLicenseBack.setVisibility(View.VISIBLE);
            rlDrivingLicense.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRequestVeritiedUserFailed(String errorMsg) {
        // An empty message shows nothing.
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // verifyResultPresenter is assigned in initData, so this relies on initData having run.
        // Dismissing a dialog that is still showing keeps it from outliving the activity's window.
        verifyResultPresenter.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
