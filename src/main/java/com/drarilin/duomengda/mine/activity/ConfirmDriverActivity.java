/*
 * Shows a driver's verification details so a vehicle owner can confirm that driver, and lets the
 * owner open the ID card and license images. initData reads the driver-vehicle id from the
 * launching intent, creates the presenter and asks it for the driver's information. The presenter
 * answers through setDriverInfoSuccess or setDriverInfoFailed, and it toggles the progress dialog
 * through showProgressBar and hideProgressBar. The confirm button sends the same id back to the
 * presenter to sign with the driver, and a successful result closes the screen. The info returned
 * by the presenter is cached so that later image taps can look up their URLs.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.bean.DriverVerifyInfo;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.presenter.ConfirmDriverPresenter;
import com.drarilin.duomengda.mine.presenter.impl.ConfirmDriverPresenterImpl;
import com.drarilin.duomengda.mine.view.ConfirmDriverView;
import com.drarilin.duomengda.ui.RoundImageView;
import com.drarilin.duomengda.ui.widget.ShadowLayout;
import com.squareup.picasso.Picasso;

import java.util.Objects;

/**
 * 车主确认：确认其他信息
 * ConfirmDriverActivity: <br>
 */

public class ConfirmDriverActivity extends BaseActivity implements ConfirmDriverView {
    private static final String TAG = "ConfirmDriverActivity";

    /**
     * Intent extra key under which callers pass the driver-vehicle id; the same id is used both to
     * fetch the driver info and to sign the contract.
     */
    public static final String CHAUFFEUR_ID_FLAG = "chauffeurIdFlag";
    @BindView(R.id.toolbar_confirm)
    Toolbar toolbarConfirm;

    @BindView(R.id.iv_driveingImg)
    RoundImageView ivDriveingImg;

    @BindView(R.id.tv_driverStatus)
    TextView tvDriverStatus;

    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userIdCardNumber)
    TextView tvUserIdCardNumber;

    @BindView(R.id.tv_driverEvaluate)
    TextView tvDriverEvaluate;

    @BindView(R.id.btn_confirmDriver)
    Button btnConfirmDriver;


    @BindView(R.id.tv_idCardRight)
    TextView tvIdCardRight;

    @BindView(R.id.tv_idCardBack)
    TextView tvIdCardBack;

    @BindView(R.id.tv_drivingLicense)
    TextView tvDrivingLicense;

    @BindView(R.id.ll_driverEvaluate)
    LinearLayout llDriverEvaluate;

    @BindView(R.id.shadow)
    ShadowLayout shadow;

    @BindView(R.id.rl_shadowLayout)
    RelativeLayout rlShadowLayout;

    private ConfirmDriverPresenter confirmDriverPresenter;
    /**
     * Null when the intent carries no such extra; the null is then passed to the presenter
     * unchanged.
     */
    private String mDriverVehicleId;
    /**
     * Stays null until the presenter reports success, so the image taps below do nothing before
     * the data arrives.
     */
    private DriverVerifyInfo mDriverInfo;

    private ProgressDialog progressDialog;


    @Override
    public int getPageLayoutId() {

        return R.layout.activity_confirm_driver;
    }

    @Override
    public void initView() {

        setSupportActionBar(toolbarConfirm);
        //不显示mToolbar上自带的Title
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created here so the progress callbacks have a dialog to show; they skip their call while
        // the field is still null.
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        mDriverVehicleId = intent.getStringExtra(CHAUFFEUR_ID_FLAG);
        confirmDriverPresenter = new ConfirmDriverPresenterImpl(this);
        confirmDriverPresenter.requestDriverInfo(mDriverVehicleId);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();

        toolbarConfirm.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarConfirm.setNavigationOnClickListener(view -> finish());
    }

    /**
     * 确认司机按钮及证件图片点击
     *
     * @param view view
     */
    @OnClick({R.id.btn_confirmDriver, R.id.tv_idCardRight, R.id.tv_idCardBack,
            R.id.tv_drivingLicense})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_confirmDriver:
                // The result arrives later through setSignContractSuccess or
                // setSignContractFailed.
                confirmDriverPresenter.vehicleSignContractWithDriver(mDriverVehicleId);
                break;

            case R.id.tv_idCardRight:

                // Both ID card images come from the nested user, so the tap is ignored when either
                // the info or its user is missing.
                if (mDriverInfo != null && mDriverInfo.getUser() != null) {

                    setNavigateToImageDetail(mDriverInfo.getUser().getIdCardFrontUrl());
                }
                break;
            case R.id.tv_idCardBack:
                if (mDriverInfo != null && mDriverInfo.getUser() != null) {

                    setNavigateToImageDetail(mDriverInfo.getUser().getIdCardBackUrl());
                }
                break;

            case R.id.tv_drivingLicense:
                if (mDriverInfo != null) {

                    // The license image comes from the driver-vehicle part of the info rather than
                    // from the user.
                    setNavigateToImageDetail(mDriverInfo.getDriverVehicle().getDrivingLicenseUrl());

                }
                break;
            default:
                break;
        }
    }


    /**
     * 跳转到图片详情中
     * @param imageUrl imageUrl
     */
    @Override
    public void setNavigateToImageDetail(String imageUrl) {

        Intent intent = new Intent(this, ImageDetailActivity.class);
        intent.putExtra(ImageDetailActivity.IMAGE_URL, imageUrl);
        startActivity(intent);
    }


    @Override
    public void setOnNotLoginError() {

    }

    /**
     * 显示进度框
     */
    @Override
    public void showProgressBar() {

        // The dialog is shown only when it is not already visible, so repeated requests do not
        // stack show calls; the loading message is set again each time.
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


    /**
     * 身份证号加密
     *
     * @param idCodeNumber idCodeNumber
     * @return string
     */
    private String transferCryptographicNum(String idCodeNumber) {

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(idCodeNumber)) {

            for (int i = 0; i < idCodeNumber.length(); i++) {
                char charAt = idCodeNumber.charAt(i);
                // Characters at indexes 6 through 11 become asterisks and all others are kept, so
                // "ABCDEFGHIJKLMNOPQR" becomes "ABCDEF******MNOPQR" and the 8-character "ABCDEFGH"
                // becomes "ABCDEF**"; a null or empty input yields an empty string.
                if (i > 5 && i < 12) {
                    stringBuilder.append('*');
                } else {
                    stringBuilder.append(charAt);
                }
            }

        }

        return stringBuilder.toString();
    }


    @Override
    public void setDriverInfoSuccess(DriverVerifyInfo driverVerifyInfo) {

        if (driverVerifyInfo == null) {
            return;
        }
        // The info is stored before the user check so the license image can still be opened when
        // the user part is missing.
        mDriverInfo = driverVerifyInfo;
        User user = driverVerifyInfo.getUser();
        if (user == null) {
            return;
        }
        tvUserName.setText(user.getIdCardName());
        tvUserIdCardNumber.setText(transferCryptographicNum(user.getIdCardCode()));
        //load touxiangImg;
        String headPortraitUrl = user.getHeadPortrait();
        if (!TextUtils.isEmpty(headPortraitUrl)) {
            // Picasso shows the default avatar placeholder while the image loads; with no URL the
            // view keeps whatever image the layout gives it.
            Picasso.with(this).load(headPortraitUrl).placeholder(R.mipmap.user_touxiang).into(ivDriveingImg);
        }

    }

    @Override
    public void setDriverInfoFailed(String error) {

        // A null or empty error shows no toast.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 确认司机成功
     *
     * @param message message
     */
    @Override
    public void setSignContractSuccess(String message) {

        // The system displays toasts, so this confirmation still appears after the screen has
        // closed.
        finish();
        Toast.makeText(this, "司机已确认", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSignContractFailed(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }

    }
}
