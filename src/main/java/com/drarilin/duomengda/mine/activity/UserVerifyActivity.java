/*
 * Runs the identity-verification form for a driver or vehicle-owner account. It collects ID card,
 * driver licence, qualification, voucher and up to four owner-evidence photos, fills name, ID
 * number and address from OCR or from the last submission, and sends everything in one request.
 * Each photo goes from a slot click through the pick-or-capture dialog, runtime permissions, the
 * gallery or camera result, Luban compression and an upload presenter, whose success callback
 * stores the URL and may start OCR. The slot being filled is kept in currentUploadImageView across
 * those asynchronous steps so the callbacks know where the result belongs. Submission validates
 * the gathered fields before calling the commit presenter.
 */
package com.drarilin.duomengda.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.IdCardOCRResult;
import com.drarilin.duomengda.mine.bean.RealNameVerifyParam;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.bean.UserRiskControlResponse;
import com.drarilin.duomengda.mine.bean.VehicleOwnerEvidence;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.IdentityDriverLicensePresenter;
import com.drarilin.duomengda.mine.presenter.IdentityIdCardPresenter;
import com.drarilin.duomengda.mine.presenter.RealNameCommitPresenter;
import com.drarilin.duomengda.mine.presenter.RealNameVerifyPresenter;
import com.drarilin.duomengda.mine.presenter.UploadImagePresenter;
import com.drarilin.duomengda.mine.presenter.VehicleOwnerEvidencePresenter;
import com.drarilin.duomengda.mine.presenter.impl.IdentityDriverLicensePresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.IdentityIdCardPresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.RealNameCommitPresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.RealNameVerifyPresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.RiskControlPresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.UploadImagePresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.VehicleOwnerEvidencePresenterImpl;
import com.drarilin.duomengda.mine.view.IdentityDriverLicenseView;
import com.drarilin.duomengda.mine.view.IdentityIdCardView;
import com.drarilin.duomengda.mine.view.RealNameCommitView;
import com.drarilin.duomengda.mine.view.RealNameVerifyView;
import com.drarilin.duomengda.mine.view.UploadImageView;
import com.drarilin.duomengda.mine.view.UserRiskControlView;
import com.drarilin.duomengda.mine.view.VehicleOwnerEvidenceView;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.ui.ToastUtil;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for seven presenter view interfaces and as a location listener. Presenter
 * results arrive in the set..., on... and commit... callbacks below, which update the form widgets
 * and the URL and OCR fields that getRealNameVerifyParam later reads.
 */
public class UserVerifyActivity extends BaseActivity implements UploadImageView, IdentityIdCardView, IdentityDriverLicenseView,
        RealNameCommitView, AMapLocationListener, RealNameVerifyView, VehicleOwnerEvidenceView, UserRiskControlView {
    private static final String TAG = UserVerifyActivity.class.getSimpleName();
    @BindView(R.id.toolbar_back)
    Toolbar toolbarBack;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.edit_driverName)
    EditText editDriverName;
    @BindView(R.id.edit_id_card_no)
    EditText editTextIdCardNo;
    @BindView(R.id.edit_id_card_address)
    EditText editIdCardAddress;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.ll_id_card_front)
    LinearLayout llIdCardFront;
    @BindView(R.id.ll_id_card_back)
    LinearLayout llIdCardBack;
    @BindView(R.id.ll_qualification_certificate)
    LinearLayout llQualificationCertificate;
    @BindView(R.id.ib_preview_id_card_front)
    ImageButton ibPreviewIdCardFront;
    @BindView(R.id.ib_preview_id_card_back)
    ImageButton ibPreviewIdCardBack;
    @BindView(R.id.ib_re_upload_id_card_front)
    ImageButton ibReUploadIdCardFront;
    @BindView(R.id.ib_re_upload_id_card_back)
    ImageButton ibReUploadIdCardBack;
    @BindView(R.id.ib_re_upload_qualification_certificate)
    ImageButton ibReUploadQualificationCertificate;
    @BindView(R.id.ib_preview_qualification_certificate)
    ImageButton ibPreviewQualificationCertificate;
    @BindView(R.id.iv_workCertification)
    ImageView ivWorkCertification;
    /**
     * The three warn-message text views are made visible only by setRequestUserRiskControlSuccess,
     * and only when the server returns a message for that section.
     */
    @BindView(R.id.tv_id_card_warn_msg)
    TextView tvIdCardWarnMsg;


    @BindView(R.id.iv_driver_license_front)
    ImageView ivDriverLicenseFront;
    @BindView(R.id.iv_driver_license_back)
    ImageView ivDriverLicenseBack;

    @BindView(R.id.ll_driver_license_front)
    LinearLayout llDriverLicenseFront;
    @BindView(R.id.ll_driver_license_back)
    LinearLayout llDriverLicenseBack;

    @BindView(R.id.ll_owner_certification_tips)
    LinearLayout llOwnerCertificationTips;
    @BindView(R.id.rl_owner_certification_title)
    RelativeLayout rlOwnerCertificationTitle;
    @BindView(R.id.rl_owner_certification_content)
    RelativeLayout rlOwnerCertificationContent;
    @BindView(R.id.driver_license_required)
    TextView driverLicenseRequired;

    @BindView(R.id.ib_preview_driver_license_front)
    ImageButton ibPreviewDriverLicenseFront;
    @BindView(R.id.ib_preview_driver_license_back)
    ImageButton ibPreviewDriverLicenseBack;
    @BindView(R.id.ib_re_upload_driver_license_front)
    ImageButton ibReUploadDriverLicenseFront;
    @BindView(R.id.ib_re_upload_driver_license_back)
    ImageButton ibReUploadDriverLicenseBack;
    @BindView(R.id.tv_driver_license_warn_msg)
    TextView tvDriverLicenseWarnMsg;

    @BindView(R.id.iv_driving_license_verification_voucher)
    ImageView ivDrivingLicenseVerificationVoucher;
    @BindView(R.id.ll_driving_license_verification_voucher)
    LinearLayout llDrivingLicenseVerificationVoucher;
    @BindView(R.id.ib_preview_driving_license_verification_voucher)
    ImageButton ibPreviewDrivingLicenseVerificationVoucher;
    @BindView(R.id.ib_re_upload_driving_license_verification_voucher)
    ImageButton ibReUploadDrivingLicenseVerificationVoucher;
    @BindView(R.id.tv_driving_license_verification_voucher_warn_msg)
    TextView tvDrivingLicenseVerificationVoucherWarnMsg;
    @BindView(R.id.ib_upload_driving_license_verification_voucher_help)
    ImageButton ibUploadDrivingLicenseVerificationVoucherHelp;
    @BindView(R.id.tv_driving_license_verification_voucher_required)
    TextView tvDrivingLicenseVerificationVoucherRequired;
    /**
     * Second row of owner-evidence slots; it is revealed once slot 2 holds an image, either from
     * an upload or from the evidence fetch.
     */
    @BindView(R.id.ll_owner_certification_2)
    LinearLayout llOwnerCertification2;
    @BindView(R.id.iv_owner_certification_1)
    ImageView ivOwnerCertification1;
    @BindView(R.id.ib_preview_owner_certification_1)
    ImageButton ibPreviewOwnerCertification1;
    @BindView(R.id.iv_delete_owner_certification_1)
    ImageView ivDeleteOwnerCertification1;
    @BindView(R.id.iv_owner_certification_2)
    ImageView ivOwnerCertification2;
    @BindView(R.id.ib_preview_owner_certification_2)
    ImageButton ibPreviewOwnerCertification2;
    @BindView(R.id.iv_delete_owner_certification_2)
    ImageView ivDeleteOwnerCertification2;
    @BindView(R.id.iv_owner_certification_3)
    ImageView ivOwnerCertification3;
    @BindView(R.id.ib_preview_owner_certification_3)
    ImageButton ibPreviewOwnerCertification3;
    @BindView(R.id.iv_delete_owner_certification_3)
    ImageView ivDeleteOwnerCertification3;
    @BindView(R.id.rl_owner_certification_1)
    RelativeLayout rlOwnerCertification1;
    @BindView(R.id.rl_owner_certification_2)
    RelativeLayout rlOwnerCertification2;
    @BindView(R.id.iv_owner_certification_4)
    ImageView ivOwnerCertification4;
    @BindView(R.id.ib_preview_owner_certification_4)
    ImageButton ibPreviewOwnerCertification4;
    @BindView(R.id.iv_delete_owner_certification_4)
    ImageView ivDeleteOwnerCertification4;
    @BindView(R.id.rl_owner_certification_4)
    RelativeLayout rlOwnerCertification4;
    @BindView(R.id.rl_owner_certification_3)
    RelativeLayout rlOwnerCertification3;


    private DmdPreference dmdPreference;
    private UserInfo userInfo;
    private UploadImagePresenter uploadImagePresenter;
    private IdentityIdCardPresenter identityIdCardPresenter;
    private IdentityDriverLicensePresenter identityDriverLicensePresenter;
    private RealNameCommitPresenter realNameCommitPresenter;
    private RealNameVerifyPresenter realNameVerifyPresenter;
    private SetImageDialog setImageDialog;

    private boolean isFirstAuthentication;//是否第一次认证，进入页面之前未认证默认为第一次认证，否则为二次认证

    /**
     * Stays 0 when no stored user info exists, and that 0 is still passed to the risk-control,
     * echo and evidence requests.
     */
    private long userId;
    /**
     * Driver or owner key taken from the intent, defaulting to driver. It chooses the title and
     * the visible sections, decides whether the evidence presenter exists, and is sent as
     * verifyDriver, which onSubmit uses to decide whether both licence sides are required.
     */
    private int userAuthenticationType;

    private ProgressDialog progressDialog;
    /**
     * These URL fields hold server addresses of uploaded or echoed images. An empty or null value
     * means the slot has no image, so a tap on that image opens the picker instead of the preview.
     */
    private String qualificationCertificateUrl;
    private String driverLicenseImageUrl;
    private String driverLicenseBackImageUrl;

    /**
     * Verification state read once from preferences in initView; any value other than
     * unauthenticated means an earlier submission exists for onResume to echo back.
     */
    private int mVerifyDriver;
    /**
     * Becomes true after the first upload success or echo response and is never reset in this
     * class, so onResume stops re-requesting the last submission once the form holds data that an
     * echo could overwrite.
     */
    private boolean isUpload;
    private String drivingLicenseVerificationVoucherImageUrl;
    /**
     * Explanation banner shown while the system permission prompt is up; the most recently created
     * one is dismissed in onRequestPermissionsResult.
     */
    private PopupWindow permissionPopupWindow;

    private VehicleOwnerEvidencePresenter vehicleOwnerEvidencePresenter;
    /**
     * Owner-evidence URLs keyed owner_certification_1 to owner_certification_4. Created only for
     * owner accounts in initData, filled by the evidence fetch and by upload success, emptied key
     * by key by the delete buttons, and its values become the evidence list on submit.
     */
    private HashMap<String, String> vehicleOwnerEvidenceMaps;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_user_verify;
    }

    @Override
    public void initView() {
        // The toolbar becomes the action bar only to show the up arrow; the built-in title is
        // turned off because pageTitle carries the text, and the arrow's click is wired in
        // addViewListener.
        setSupportActionBar(toolbarBack);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        dmdPreference = new DmdPreference(this);
        final Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag must be added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.main_color));
        // A missing extra counts as a first authentication. Then the voucher's required marker is
        // hidden; on a repeat authentication it is shown.
        isFirstAuthentication = getIntent().getBooleanExtra("is_first_authentication", true);
        if (isFirstAuthentication) {
            tvDrivingLicenseVerificationVoucherRequired.setVisibility(View.INVISIBLE);
        } else {
            tvDrivingLicenseVerificationVoucherRequired.setVisibility(View.VISIBLE);

        }
        userAuthenticationType = getIntent().getIntExtra("user_authentication_type", VerifyDriverEnum.driver.getKey());//默认为司机
        // Only the driver and owner keys change the layout; any other value leaves the title and
        // sections as the layout defines them.
        if (userAuthenticationType == VerifyDriverEnum.driver.getKey()) {
            pageTitle.setText("司机信息认证");
            driverLicenseRequired.setVisibility(View.VISIBLE);
            rlOwnerCertificationTitle.setVisibility(View.GONE);
            rlOwnerCertificationContent.setVisibility(View.GONE);
            llOwnerCertificationTips.setVisibility(View.GONE);

        } else if (userAuthenticationType == VerifyDriverEnum.owner.getKey()) {
            pageTitle.setText("车主信息认证");
            driverLicenseRequired.setVisibility(View.GONE);
            rlOwnerCertificationTitle.setVisibility(View.VISIBLE);
            rlOwnerCertificationContent.setVisibility(View.VISIBLE);
            llOwnerCertificationTips.setVisibility(View.VISIBLE);
            tvDrivingLicenseVerificationVoucherRequired.setVisibility(View.INVISIBLE);

        }
        // Each presenter receives this activity as its view, so its results come back through the
        // callback methods further down.
        uploadImagePresenter = new UploadImagePresenterImpl(this);
        identityIdCardPresenter = new IdentityIdCardPresenterImpl(this);
        realNameVerifyPresenter = new RealNameVerifyPresenterImpl(this);
        identityDriverLicensePresenter = new IdentityDriverLicensePresenterImpl(this);
        realNameCommitPresenter = new RealNameCommitPresenterImpl(this);
        progressDialog = new ProgressDialog(this);
        setImageDialog = new SetImageDialog(this);
        mVerifyDriver = dmdPreference.getVerifyDriver();
    }


    @Override
    public void initData() {
        // userInfo may be null, and userId then keeps its default of 0.
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        // Risk status is requested on every open; its result only reveals warning lines under the
        // ID card, licence and voucher sections and never blocks submission.
        new RiskControlPresenterImpl(this).checkUserRiskStatus(userId);

        // Only owner accounts get the evidence presenter and map; the fetch result pre-fills the
        // four owner slots through setRequestVehicleOwnerEvidenceSuccess.
        if (userAuthenticationType == VerifyDriverEnum.owner.getKey()) {
            vehicleOwnerEvidencePresenter = new VehicleOwnerEvidencePresenterImpl(this);
            vehicleOwnerEvidencePresenter.findByVehicleOwnerId(String.valueOf(userId));
            vehicleOwnerEvidenceMaps = new HashMap<>();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfo = dmdPreference.getUserInfo();
        //回显用户信息
        if (mVerifyDriver != VerifyDriverEnum.unauthenticated.getKey() && !isUpload) {
            realNameVerifyPresenter.getVerityUserInfo(userId);
        }

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarBack.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbarBack.setNavigationOnClickListener(view -> {
            finish();
        });
        // Both dialog choices go through the permission checks in chooseImage and takePicture
        // before any picker or camera opens.
        setImageDialog.setOnSetImageListener(new SetImageDialog.OnSetImageListener() {
            @Override
            public void onChooseImage() {
                chooseImage();
            }

            @Override
            public void onTakeImage() {
                takePicture();
            }
        });
    }

    @OnClick({R.id.iv_id_card_front, R.id.ib_re_upload_id_card_front,
            R.id.ib_re_upload_id_card_back, R.id.iv_id_card_back, R.id.ib_preview_id_card_front, R.id.iv_workCertification, R.id.ib_re_upload_qualification_certificate,
            R.id.ib_preview_qualification_certificate,R.id.bt_commit, R.id.ib_preview_id_card_back, R.id.iv_driver_license_front, R.id.iv_driver_license_back, R.id.ib_preview_driver_license_front, R.id.ib_preview_driver_license_back, R.id.ib_re_upload_driver_license_front,
            R.id.ib_re_upload_driver_license_back, R.id.iv_driving_license_verification_voucher, R.id.ib_preview_driving_license_verification_voucher,
            R.id.ib_re_upload_driving_license_verification_voucher, R.id.ib_upload_driving_license_verification_voucher_help,
            R.id.iv_owner_certification_1,R.id.iv_owner_certification_2,  R.id.ib_preview_owner_certification_1,R.id.iv_delete_owner_certification_1,
            R.id.ib_preview_owner_certification_2,  R.id.iv_delete_owner_certification_2,R.id.iv_owner_certification_3, R.id.ib_preview_owner_certification_3,
            R.id.iv_delete_owner_certification_3,R.id.iv_owner_certification_4, R.id.ib_preview_owner_certification_4,
            R.id.iv_delete_owner_certification_4})
    public void onViewClicked(View view) {
        // Image taps upload when the slot URL is empty and preview otherwise. Re-upload buttons
        // pass the slot's ImageView rather than the button, because the upload callbacks switch on
        // that view's id to decide where the URL goes.
        switch (view.getId()) {
            case R.id.iv_id_card_front:
                uploadOrPreviewImage((ImageView) view, idCardFrontUrl);
                break;
            case R.id.iv_id_card_back:
                uploadOrPreviewImage((ImageView) view, idCardBankUrl);
                break;
            case R.id.iv_workCertification:
                uploadOrPreviewImage((ImageView) view, qualificationCertificateUrl);
                break;
            case R.id.ib_re_upload_id_card_front:
                uploadImage(ivIdCardFront);
                break;
            case R.id.ib_re_upload_id_card_back:
                uploadImage(ivIdCardBack);
                break;
            case R.id.ib_re_upload_qualification_certificate:
                uploadImage(ivWorkCertification);
                break;
            case R.id.ib_preview_id_card_front:
                setNavigateToImageDetail(idCardFrontUrl);
                break;
            case R.id.ib_preview_id_card_back:
                setNavigateToImageDetail(idCardBankUrl);
                break;
            case R.id.ib_preview_qualification_certificate:
                setNavigateToImageDetail(qualificationCertificateUrl);
                break;
            case R.id.iv_driver_license_front:
                uploadOrPreviewImage((ImageView) view, driverLicenseImageUrl);
                break;
            case R.id.iv_driver_license_back:
                uploadOrPreviewImage((ImageView) view, driverLicenseBackImageUrl);
                break;
            case R.id.ib_preview_driver_license_front:
                setNavigateToImageDetail(driverLicenseImageUrl);
                break;
            case R.id.ib_preview_driver_license_back:
                setNavigateToImageDetail(driverLicenseBackImageUrl);
                break;
            case R.id.ib_re_upload_driver_license_front:
                uploadImage(ivDriverLicenseFront);
                break;
            case R.id.ib_re_upload_driver_license_back:
                uploadImage(ivDriverLicenseBack);
                break;
            case R.id.iv_driving_license_verification_voucher:
                uploadOrPreviewImage((ImageView) view, drivingLicenseVerificationVoucherImageUrl);
                break;
            case R.id.ib_preview_driving_license_verification_voucher:
                setNavigateToImageDetail(drivingLicenseVerificationVoucherImageUrl);
                break;
            case R.id.ib_re_upload_driving_license_verification_voucher:
                uploadImage(ivDrivingLicenseVerificationVoucher);
                break;
            case R.id.ib_upload_driving_license_verification_voucher_help:
                openHelpVideo();
                break;
            // Owner slots read their URL from the map; after a delete the key is gone, get returns
            // null, and the tap reopens the picker instead of the preview.
            case R.id.iv_owner_certification_1:
                uploadOrPreviewImage((ImageView) view, vehicleOwnerEvidenceMaps.get("owner_certification_1"));
                break;
            case R.id.iv_owner_certification_2:
                uploadOrPreviewImage((ImageView) view, vehicleOwnerEvidenceMaps.get("owner_certification_2"));
                break;

            case R.id.iv_owner_certification_3:
                uploadOrPreviewImage((ImageView) view, vehicleOwnerEvidenceMaps.get("owner_certification_3"));
                break;
            case R.id.iv_owner_certification_4:
                uploadOrPreviewImage((ImageView) view, vehicleOwnerEvidenceMaps.get("owner_certification_4"));
                break;
            case R.id.ib_preview_owner_certification_1:
                setNavigateToImageDetail(vehicleOwnerEvidenceMaps.get("owner_certification_1"));
                break;
            case R.id.ib_preview_owner_certification_2:
                setNavigateToImageDetail(vehicleOwnerEvidenceMaps.get("owner_certification_2"));
                break;

            // Deleting only resets the slot to the placeholder image, hides its preview and delete
            // icons and drops its key, so the next submit leaves that URL out. Nothing is sent to
            // the server in this branch, and later slots and rows stay visible.
            case R.id.iv_delete_owner_certification_1:
                ivDeleteOwnerCertification1.setVisibility(View.GONE);
                ivOwnerCertification1.setImageResource(R.mipmap.upload_other_image);
                ibPreviewOwnerCertification1.setVisibility(View.GONE);
                vehicleOwnerEvidenceMaps.remove("owner_certification_1");


                break;
            case R.id.ib_preview_owner_certification_3:
                setNavigateToImageDetail(vehicleOwnerEvidenceMaps.get("owner_certification_3"));

                break;
            case R.id.iv_delete_owner_certification_2:
                ivDeleteOwnerCertification2.setVisibility(View.GONE);
                ivOwnerCertification2.setImageResource(R.mipmap.upload_other_image);
                ibPreviewOwnerCertification2.setVisibility(View.GONE);
                vehicleOwnerEvidenceMaps.remove("owner_certification_2");
                break;

            case R.id.ib_preview_owner_certification_4:
                setNavigateToImageDetail(vehicleOwnerEvidenceMaps.get("owner_certification_4"));

                break;
            case R.id.iv_delete_owner_certification_3:
                ivDeleteOwnerCertification3.setVisibility(View.GONE);
                ivOwnerCertification3.setImageResource(R.mipmap.upload_other_image);
                ibPreviewOwnerCertification3.setVisibility(View.GONE);
                vehicleOwnerEvidenceMaps.remove("owner_certification_3");

                break;

            case R.id.iv_delete_owner_certification_4:
                ivDeleteOwnerCertification4.setVisibility(View.GONE);
                ivOwnerCertification4.setImageResource(R.mipmap.upload_other_image);
                ibPreviewOwnerCertification4.setVisibility(View.GONE);
                vehicleOwnerEvidenceMaps.remove("owner_certification_4");

                break;

            case R.id.bt_commit:
                onSubmit();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a long toast: ID card portrait image,
     * emblem image, name, ID number present, ID number exactly 18 characters, then for drivers
     * both licence sides. Qualification, voucher and owner evidence are never required here.
     */
    private void onSubmit() {

        RealNameVerifyParam realNameVerifyParam = getRealNameVerifyParam();
            Logger.d(TAG, "realNameVerifyParam is " + realNameVerifyParam);
            if (TextUtils.isEmpty(realNameVerifyParam.getIdCardFrontUrl())) {
                Toast.makeText(UserVerifyActivity.this, "请上传身份证人像面照片！", Toast.LENGTH_LONG).show();
                return;
            }

            if (TextUtils.isEmpty(realNameVerifyParam.getIdCardBackUrl())) {
                Toast.makeText(UserVerifyActivity.this, "请上传身份证国徽面照片！", Toast.LENGTH_LONG).show();
                return;
            }

            if (TextUtils.isEmpty(realNameVerifyParam.getIdCardName())) {
                Toast.makeText(UserVerifyActivity.this, "认证失败，请填写真实姓名！", Toast.LENGTH_LONG).show();
                return;
            }

            // The number is the trimmed edit-field text, because getRealNameVerifyParam sets it
            // after the OCR values. Example: a 15-character number passes the empty check but
            // fails the length check; 18 characters with spaces around them pass after trimming.
            String idCardCode = realNameVerifyParam.getIdCardCode();
            if (TextUtils.isEmpty(idCardCode)) {
                Toast.makeText(UserVerifyActivity.this, "认证失败，请填写有效身份证号！", Toast.LENGTH_LONG).show();
                return;
            }

            if (idCardCode.length() != 18) {
                Toast.makeText(UserVerifyActivity.this, "认证失败，身份证号不正确！", Toast.LENGTH_LONG).show();
                return;
            }

            // Licence images are required only when the type is driver, so owners may submit
            // without them.
            if (realNameVerifyParam.getVerifyDriver() == VerifyDriverEnum.driver.getKey()) {
                if (TextUtils.isEmpty(realNameVerifyParam.getDrivingLicenseUrl())) {
                    Toast.makeText(UserVerifyActivity.this, "请上传驾驶证正本照片！", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(realNameVerifyParam.getDrivingLicenseBackUrl())) {
                    Toast.makeText(UserVerifyActivity.this, "请上传驾驶证副本照片！", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The outcome arrives in commitSuccess or commitFailed.
            realNameCommitPresenter.realNameVerify(realNameVerifyParam);


    }

    /**
     * Opens the help video inside WebViewActivity through a fixed page address that carries the
     * video source in its query; the extras pass the toolbar title and a title-color flag for that
     * screen.
     */
    private void openHelpVideo() {
        Intent intent = new Intent(this, WebViewActivity.class);
        String url = "https://driver.example/#/VideoDetail?src=https://media.driver.example/upload_vouchers.mp4&isWechat=2";
        intent.putExtra("web_view_url", url);
        intent.putExtra("web_view_title_color", true);
        intent.putExtra("toolbar_title", getResources().getString(R.string.help_video));
        startActivity(intent);
    }

    /**
     * Slot being filled, set before the picker dialog opens and read after compression and upload
     * to route the result. It is set to null again by the success handlers, the compression error
     * handler, setUploadImageFailed() and setAddVehicleOwnerEvidenceFailed.
     */
    private ImageView currentUploadImageView;

    private void uploadImage(ImageView imageView) {
        // Ignored while the dialog is already showing, so a second tap cannot retarget the choice
        // that is still pending.
        if (setImageDialog != null && !setImageDialog.isShowing()) {
            currentUploadImageView = imageView;
            setImageDialog.show();
        }
    }


    /**
     * Empty or null URL means nothing has been uploaded for the slot yet, so the tap starts an
     * upload; otherwise it opens the full-screen preview.
     */
    private void uploadOrPreviewImage(ImageView imageView, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            uploadImage(imageView);
        } else {
            setNavigateToImageDetail(imageUrl);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation banner is dismissed whatever the user chose.
        hidePermissionPopupWindow();
        // On a grant the same action is retried, which re-runs its permission checks; on a denial
        // a long toast explains which access is needed.
        if (requestCode == CHOOSE_IMAGE_PERMISSION_CODE) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseImage();
            } else {

                Toast.makeText(UserVerifyActivity.this, "应用需要访问相册的权限，请设置授权！", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                Toast.makeText(UserVerifyActivity.this, "应用需要拍照权限及存储权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Request codes matched in onRequestPermissionsResult and onActivityResult; the gallery pick
     * uses the literal 2000 in both places instead of a constant.
     */
    private final int TAKE_PICTURE_PERMISSION_CODE = 1002;
    private final int CHOOSE_IMAGE_PERMISSION_CODE = 1003;
    private final int TAKE_PICTURE_CODE = 1001;

    /**
     * The camera app may cause this activity to be destroyed and recreated while it is open, so
     * the target file path is saved; without it onActivityResult would have no file to compress.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFile != null) outState.putString("photo_file_path", mFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoFilePath = savedInstanceState.getString("photo_file_path");
        // Restores mFile only when a path was saved, that is when a capture had started before the
        // activity was destroyed.
        if (photoFilePath != null) mFile = new File(photoFilePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results arrive as a content Uri that FileUtils turns into a File; a missing Uri
        // or file ends quietly with no toast.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri == null) return;
            File file = FileUtils.getFileFromUri(this, uri);
            if (file == null) return;
            compressWithLuban(file.getAbsolutePath());
        } else if (requestCode == TAKE_PICTURE_CODE && resultCode == Activity.RESULT_OK) {
            compressWithLuban(mFile.getAbsolutePath());
        }
    }

    /**
     * Shared by chooseImage and takePicture and cleared at the start of each, so it only ever
     * lists the permissions missing for the current action.
     */
    private final List<String> cameraOrStoragePermissions = new ArrayList<>();

    /**
     * Opens the system gallery once storage or media access is granted; otherwise it either asks
     * the system for the missing permissions or points the user to the app settings.
     */
    private void chooseImage() {
        String title;
        cameraOrStoragePermissions.clear();
        // From API 33 image reading is covered by READ_MEDIA_IMAGES; older versions need the
        // external storage read and write permissions instead.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!cameraOrStoragePermissions.isEmpty()) {
            title = getResources().getString(R.string.permission_sd_dialog_title);
            String message = "用于通过“" + getString(R.string.app_name) + "”" +
                    getResources().getString(R.string.permission_sd_dialog_message);
            // The preference remembers that the storage prompt was already requested. The first
            // time, the banner explains the request while the system prompt runs; afterwards a
            // dialog offers the app settings screen, since the system may not show its prompt
            // again after a denial.
            if (!dmdPreference.hasRequestedSdPermissions()) {
                dmdPreference.requestedSdPermissions();
                showPermissionPopupWindow(title, message);
                requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), CHOOSE_IMAGE_PERMISSION_CODE);
            } else {
                PermissionDialog permissionDialog = new PermissionDialog(UserVerifyActivity.this);
                permissionDialog.setOnSureClickListener(() -> {
                    CommonUtil.getAppDetailSettingIntent(UserVerifyActivity.this);
                });
                permissionDialog.show();
                permissionDialog.setTitle(title);
                permissionDialog.setContent(message);
            }
        } else {
            // The result comes back to onActivityResult under request code 2000.
            Intent choosePicture = new Intent(Intent.ACTION_PICK, null);
            //打开系统相册
            choosePicture.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(choosePicture, 2000);
        }
    }

    /**
     * Full-size camera output, created just before the capture intent starts and kept across
     * recreation by the saved-state methods.
     */
    private File mFile;
    /**
     * Latest Luban output; the upload success callbacks delete it once the server holds the image.
     */
    private File mCompressedFile;

    /**
     * Same permission flow as chooseImage with the camera permission added; when nothing is
     * missing it starts the camera with a private output file.
     */
    private void takePicture() {
        String title;
        cameraOrStoragePermissions.clear();
        if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraOrStoragePermissions.add(Manifest.permission.CAMERA);
        }

        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!cameraOrStoragePermissions.isEmpty()) {
            // The explanation text depends on what is missing: storage-only wording when the
            // camera is already granted, camera-and-storage wording otherwise.
            if (!cameraOrStoragePermissions.contains(Manifest.permission.CAMERA)) {
                title = getResources().getString(R.string.permission_sd_dialog_title);
                String message = "用于通过“" + getString(R.string.app_name) + "”" +
                        getResources().getString(R.string.permission_sd_dialog_message);
                if (!dmdPreference.hasRequestedSdPermissions()) {
                    dmdPreference.requestedSdPermissions();
                    showPermissionPopupWindow(title, message);
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(UserVerifyActivity.this);
                    permissionDialog.setOnSureClickListener(() -> {
                        CommonUtil.getAppDetailSettingIntent(UserVerifyActivity.this);
                    });
                    permissionDialog.show();
                    permissionDialog.setTitle(title);
                    permissionDialog.setContent(message);
                }

            } else {
                title = getResources().getString(R.string.permission_camera_sd_dialog_title);
                String message = "设备文件读取用于通过“" + getString(R.string.app_name) + "”" +
                        getResources().getString(R.string.permission_camera_sd_dialog_message);
                // Camera-plus-storage requests use their own preference flag, so an earlier
                // storage-only request does not send the user straight to the settings dialog
                // here.
                if (!dmdPreference.hasRequestedCameraSdPermissions()) {
                    dmdPreference.requestedCameraSdPermissions();
                    showPermissionPopupWindow(title, message);
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(UserVerifyActivity.this);
                    permissionDialog.setOnSureClickListener(() -> {
                        CommonUtil.getAppDetailSettingIntent(UserVerifyActivity.this);
                    });
                    permissionDialog.show();
                    permissionDialog.setTitle(title);
                    permissionDialog.setContent(message);
                }

            }
        } else {
            if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                return;
            }

            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    return;
                }
            } else {
                if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                }
                if (ContextCompat.checkSelfPermission(UserVerifyActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    return;
                }
            }

            final Intent takeChooseIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file lives in the app's private files directory and is shared with the camera
            // app through FileProvider; the authority must match the provider declared for the app
            // or getUriForFile throws.
            mFile = FileUtils.createImageFile(getFilesDir());
            Uri uri = FileProvider.getUriForFile(this, "com.drarilin.duomengda.provider", mFile);

            takeChooseIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With EXTRA_OUTPUT the camera writes the full-size image to the Uri; without it only
            // a small thumbnail would come back in the result data.
            takeChooseIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(takeChooseIntent, TAKE_PICTURE_CODE);
        }
    }

    /**
     * Compresses the picked or captured image into FileUtils' target directory and hands the
     * result to one of two upload paths. When the directory cannot be obtained the method returns
     * silently, with no upload and no toast.
     */
    private void compressWithLuban(String path) {
        String targetDir = null;
        try {
            targetDir = FileUtils.getCompressTargetDir(getFilesDir());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (targetDir == null) return;
        Luban.with(this)
                .load(path)
                .setTargetDir(targetDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        if (file == null) return;
                        // Kept so the matching success callback can delete the temporary
                        // compressed file after upload.
                        mCompressedFile = file;
                        // Owner certification images go to the evidence endpoint, all others to the image upload
                        switch (currentUploadImageView.getId()) {
                            case R.id.iv_owner_certification_1:
                            case R.id.iv_owner_certification_2:
                            case R.id.iv_owner_certification_3:
                            case R.id.iv_owner_certification_4:
                                // Owner evidence goes to the evidence presenter with the user id
                                // as a string; its result arrives in
                                // setAddVehicleOwnerEvidenceSuccess or
                                // setAddVehicleOwnerEvidenceFailed.
                                vehicleOwnerEvidencePresenter.add(String.valueOf(userId), file.getAbsolutePath());
                                break;
                            default:
                                // Every other slot uses the general image upload, whose result
                                // arrives in setUploadImageSuccess.
                                uploadImagePresenter.uploadImage(file.getAbsolutePath());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.showToast(UserVerifyActivity.this, getString(R.string.res_upload_img_failed), false);
                        currentUploadImageView = null;
                    }

                    @Override
                    public void onStart() {

                    }
                }).launch();
    }

    /**
     * Shows a toast only; the pending slot is cleared by the no-argument overload below.
     */
    @Override
    public void setUploadImageFailed(String error) {
        ToastUtil.showToast(this, getString(R.string.res_upload_img_failed), false);
    }

    @Override
    public void setUploadImageFailed() {
        currentUploadImageView = null;
    }

    private String idCardFrontUrl;//身份证正面
    /**
     * idCardFrontUrl and idCardBankUrl are checked first in onSubmit, so a submission always needs
     * both ID card images.
     */
    private String idCardBankUrl;//身份证国徽面
    /**
     * Province and city from the location callback; it stays empty when no successful fix has
     * arrived, and that empty value is still sent.
     */
    private String regeditAddress = "";
    /**
     * Accumulated ID card details from OCR and from the echo; getRealNameVerifyParam copies them
     * into the request before the edit fields override name, number and address.
     */
    private IdCardOCRResult.Result idCardOcrResult;
    /**
     * Set only by the licence OCR success callback; while it is null the PERSON_ fields of the
     * request stay unset.
     */
    private DrivingVehicleLicenseOCRResult drivingVehicleLicenseOCRResult;

    /**
     * Deletes the compressed temp file, marks isUpload, stores the URL in the field for the
     * pending slot, shows it with Glide and reveals that slot's preview and re-upload row.
     */
    @Override
    public void setUploadImageSuccess(String imageUrl) {
        FileUtils.delete(mCompressedFile);
        isUpload = true;
        Toast.makeText(UserVerifyActivity.this, R.string.res_upload_image_success, Toast.LENGTH_SHORT).show();
        // 上传 身份证照片，请求身份证识别接口
        switch (currentUploadImageView.getId()) {
            case R.id.iv_driver_license_back:
                driverLicenseBackImageUrl = imageUrl;
                Logger.e(TAG, "setUploadImageSuccess-driverLicenseBackImageUrl:" + driverLicenseBackImageUrl);
                Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                        into(ivDriverLicenseBack);
                llDriverLicenseBack.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_driver_license_front:
                driverLicenseImageUrl = imageUrl;
                Logger.e(TAG, "setUploadImageSuccess-driverLicenseImageUrl:" + driverLicenseImageUrl);
                Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                        into(ivDriverLicenseFront);
                llDriverLicenseFront.setVisibility(View.VISIBLE);
                // Only the front licence image is sent for OCR; the back image is just stored and
                // shown.
                identityDriverLicensePresenter.identifyDriverAndVehicleLicense(userId, imageUrl, 1, 1, false);
                break;
            case R.id.iv_id_card_back:
                idCardBankUrl = imageUrl;
                Logger.e(TAG, "setUploadImageSuccess-idCardBankUrl:" + idCardBankUrl);
                Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                        into(ivIdCardBack);
                llIdCardBack.setVisibility(View.VISIBLE);
                // The side argument is "2" for the emblem image here and "1" for the portrait
                // image below; results come back in setIdentifyIDCardData.
                identityIdCardPresenter.identifyIDCard(userId, imageUrl, "2");
                break;
            case R.id.iv_id_card_front:
                idCardFrontUrl = imageUrl;
                Logger.e(TAG, "setUploadImageSuccess-idCardRightUrl:" + idCardFrontUrl);
                Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                        into(ivIdCardFront);
                llIdCardFront.setVisibility(View.VISIBLE);
                identityIdCardPresenter.identifyIDCard(userId, imageUrl, "1");
                break;
            // Qualification and voucher images are stored and shown without any OCR request.
            case R.id.iv_workCertification:
                qualificationCertificateUrl = imageUrl;
                Logger.e(TAG, "setUploadImageSuccess-qualificationCertificateUrl:" + qualificationCertificateUrl);
                Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                        into(ivWorkCertification);
                llQualificationCertificate.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_driving_license_verification_voucher:
                drivingLicenseVerificationVoucherImageUrl = imageUrl;
                Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                        into(ivDrivingLicenseVerificationVoucher);
                llDrivingLicenseVerificationVoucher.setVisibility(View.VISIBLE);
                break;
        }
        // Clearing here means a late or duplicate callback cannot route a URL into a slot the user
        // did not just pick.
        currentUploadImageView = null;
    }

    /**
     * Echoes the last submission: text fields are set only from non-empty values, image URLs are
     * always replaced, and each image row is shown or hidden depending on whether its URL is
     * present.
     */
    @Override
    public void setRequestVerityUserInfo(User user) {//根据用户上次认证信息回显
        // Setting isUpload stops onResume from requesting the echo again after this response.
        isUpload = true;
        if (user != null) {
            // Skipping empty values keeps whatever OCR or the user has already typed instead of
            // clearing it.
            if (!TextUtils.isEmpty(user.getIdCardName())) {
                editDriverName.setText(user.getIdCardName());
            }

            if (!TextUtils.isEmpty(user.getIdCardCode())) {
                editTextIdCardNo.setText(user.getIdCardCode());
            }

            if (!TextUtils.isEmpty(user.getIdCardAddress())) {
                editIdCardAddress.setText(user.getIdCardAddress());
            }

            // URLs are assigned even when empty, so the rows below hide and a tap on the image
            // starts a fresh upload.
            idCardFrontUrl = user.getIdCardFrontUrl();
            idCardBankUrl = user.getIdCardBackUrl();
            qualificationCertificateUrl = user.getQualificationCertificateUrl();

            driverLicenseImageUrl = user.getDrivingLicenseUrl();
            driverLicenseBackImageUrl = user.getDrivingLicenseBackUrl();

            drivingLicenseVerificationVoucherImageUrl = user.getDrivingLicenseVerificationVoucher();

            if (!TextUtils.isEmpty(idCardFrontUrl)) {
                Picasso.with(this).load(idCardFrontUrl).placeholder(R.mipmap.error_img_icon).into(ivIdCardFront);
                llIdCardFront.setVisibility(View.VISIBLE);
            } else {
                llIdCardFront.setVisibility(View.GONE);

            }

            if (!TextUtils.isEmpty(idCardBankUrl)) {
                Picasso.with(this).load(idCardBankUrl).placeholder(R.mipmap.error_img_icon).into(ivIdCardBack);
                llIdCardBack.setVisibility(View.VISIBLE);
            } else {
                llIdCardBack.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(qualificationCertificateUrl)) {
                Picasso.with(this).load(qualificationCertificateUrl).placeholder(R.mipmap.error_img_icon).into(ivWorkCertification);
                llQualificationCertificate.setVisibility(View.VISIBLE);
            } else {
                llQualificationCertificate.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(driverLicenseImageUrl)) {
                Picasso.with(this).load(driverLicenseImageUrl).placeholder(R.mipmap.error_img_icon).into(ivDriverLicenseFront);
                llDriverLicenseFront.setVisibility(View.VISIBLE);
            } else {
                llDriverLicenseFront.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(driverLicenseBackImageUrl)) {
                Picasso.with(this).load(driverLicenseBackImageUrl).placeholder(R.mipmap.error_img_icon).into(ivDriverLicenseBack);
                llDriverLicenseBack.setVisibility(View.VISIBLE);
            } else {
                llDriverLicenseBack.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(drivingLicenseVerificationVoucherImageUrl)) {
                Picasso.with(this).load(drivingLicenseVerificationVoucherImageUrl).placeholder(R.mipmap.error_img_icon).into(ivDrivingLicenseVerificationVoucher);
                llDrivingLicenseVerificationVoucher.setVisibility(View.VISIBLE);
            } else {
                llDrivingLicenseVerificationVoucher.setVisibility(View.GONE);
            }

            // Seeds idCardOcrResult with the last submission so a resubmit without new scans still
            // sends birthday, validity dates, issuer, sex and nation. Only non-empty values are
            // copied, so fields already filled by OCR survive blank echo values.
            if (idCardOcrResult == null)
                idCardOcrResult = new IdCardOCRResult.Result();

            if (!TextUtils.isEmpty(user.getIdCardAddress())) {
                idCardOcrResult.setAddress(user.getIdCardAddress());
            }

            if (!TextUtils.isEmpty(user.getIdCardBirthday())) {
                idCardOcrResult.setBirthday(user.getIdCardBirthday());
            }

            if (!TextUtils.isEmpty(user.getIdCardCode())) {
                idCardOcrResult.setCode(user.getIdCardCode());
            }

            if (!TextUtils.isEmpty(user.getIdCardName())) {
                idCardOcrResult.setName(user.getIdCardName());
            }

            if (!TextUtils.isEmpty(user.getIdCardEndDate())) {
                idCardOcrResult.setExpiryDate(user.getIdCardEndDate());
            }

            if (!TextUtils.isEmpty(user.getIdCardIssue())) {
                idCardOcrResult.setIssue(user.getIdCardIssue());
            }

            if (!TextUtils.isEmpty(user.getIdCardSex())) {
                idCardOcrResult.setSex(user.getIdCardSex());
            }

            if (!TextUtils.isEmpty(user.getIdCardNation())) {
                idCardOcrResult.setNation(user.getIdCardNation());
            }

            if (!TextUtils.isEmpty(user.getIdCardStartDate())){
                idCardOcrResult.setIssueDate(user.getIdCardStartDate());
            }
        }
    }

    /**
     * Shown when the echo request fails; the form then stays empty and can still be filled by new
     * uploads.
     */
    @Override
    public void setRequestVerityUserFailed() {
        Toast.makeText(this, "获取数据失败,请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the full-screen viewer with the given URL; ImageDetailActivity handles null or empty
     * values itself.
     */
    @Override
    public void setNavigateToImageDetail(String imageUrl) {
        Intent intent = new Intent(this, ImageDetailActivity.class);
        intent.putExtra(ImageDetailActivity.IMAGE_URL, imageUrl);
        startActivity(intent);
    }

    /**
     * Required by the upload view interface; this screen routes uploaded images through
     * setUploadImageSuccess instead.
     */
    @Override
    public void setSelectImageSuccess(View view, String imageUrl) {

    }

    /**
     * Shared by every presenter; the isShowing checks make repeated show or hide calls harmless
     * when requests overlap.
     */
    @Override
    public void showProgressBar() {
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

    /**
     * Fills the edit fields from the recognised values and merges them into the stored result.
     * Only non-empty values are written, so the two side calls combine: if the first gives name
     * "A" and the second gives an empty name and issuer "B", the result holds name "A" and issuer
     * "B".
     */
    @Override
    public void setIdentifyIDCardData(IdCardOCRResult.Result idCardOcrResult, String idCardSide) {
        if (!TextUtils.isEmpty(idCardOcrResult.getName())) {
            editDriverName.setText(idCardOcrResult.getName());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getCode())) {
            editTextIdCardNo.setText(idCardOcrResult.getCode());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getAddress())) {
            editIdCardAddress.setText(idCardOcrResult.getAddress());
        }

        // Created lazily because neither an OCR call nor the echo may have happened yet.
        if (this.idCardOcrResult == null) {
            this.idCardOcrResult = new IdCardOCRResult.Result();
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getAddress())) {
            this.idCardOcrResult.setAddress(idCardOcrResult.getAddress());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getBirthday())) {
            this.idCardOcrResult.setBirthday(idCardOcrResult.getBirthday());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getCode())) {
            this.idCardOcrResult.setCode(idCardOcrResult.getCode());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getName())) {
            this.idCardOcrResult.setName(idCardOcrResult.getName());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getExpiryDate())) {
            this.idCardOcrResult.setExpiryDate(idCardOcrResult.getExpiryDate());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getIssue())) {
            this.idCardOcrResult.setIssue(idCardOcrResult.getIssue());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getSex())) {
            this.idCardOcrResult.setSex(idCardOcrResult.getSex());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getNation())) {
            this.idCardOcrResult.setNation(idCardOcrResult.getNation());
        }

        if (!TextUtils.isEmpty(idCardOcrResult.getIssueDate())){
            this.idCardOcrResult.setIssueDate(idCardOcrResult.getIssueDate());
        }
    }

    /**
     * OCR failure only shows the error; the image stays uploaded and the fields can be typed by
     * hand.
     */
    @Override
    public void setIdentifyIDCardDataFailed(String error) {
        ToastUtil.showToast(this, error, false);
    }

    /**
     * Builds the submit request from the stored URLs, the merged OCR results, the edit fields and
     * the owner-evidence map; fields with no data stay null.
     */
    private RealNameVerifyParam getRealNameVerifyParam() {
        RealNameVerifyParam realNameVerifyParam = new RealNameVerifyParam();
        realNameVerifyParam.setVerifyDriver(userAuthenticationType);
        realNameVerifyParam.setUserId(userId);
        realNameVerifyParam.setHeadPortrait("");
        realNameVerifyParam.setIdCardFrontUrl(idCardFrontUrl);
        realNameVerifyParam.setQualificationCertificateUrl(qualificationCertificateUrl);
        realNameVerifyParam.setIdCardBackUrl(idCardBankUrl);
        realNameVerifyParam.setRegeditAddress(regeditAddress);
        realNameVerifyParam.setDrivingLicenseUrl(driverLicenseImageUrl);
        realNameVerifyParam.setDrivingLicenseBackUrl(driverLicenseBackImageUrl);
        realNameVerifyParam.setDrivingLicenseVerificationVoucher(drivingLicenseVerificationVoucherImageUrl);
        // OCR name, number and address are written first and then overwritten by the edit fields
        // below. Example: OCR name "X" edited by the user to "Y" submits "Y".
        if (idCardOcrResult != null) {
            realNameVerifyParam.setIdCardAddress(idCardOcrResult.getAddress());
            realNameVerifyParam.setIdCardBirthday(idCardOcrResult.getBirthday());
            realNameVerifyParam.setIdCardCode(idCardOcrResult.getCode());
            realNameVerifyParam.setIdCardEndDate(idCardOcrResult.getExpiryDate());
            realNameVerifyParam.setIdCardIssue(idCardOcrResult.getIssue());
            realNameVerifyParam.setIdCardStartDate(idCardOcrResult.getIssueDate());
            realNameVerifyParam.setIdCardName(idCardOcrResult.getName());
            realNameVerifyParam.setIdCardNation(idCardOcrResult.getNation());
            realNameVerifyParam.setIdCardSex(idCardOcrResult.getSex());
        }
        if (drivingVehicleLicenseOCRResult != null) {
            realNameVerifyParam.setPERSON_ADDRESS(drivingVehicleLicenseOCRResult.getPERSON_ADDRESS());
            realNameVerifyParam.setPERSON_BIRTH(drivingVehicleLicenseOCRResult.getPERSON_BIRTH());
            realNameVerifyParam.setPERSON_COUNTRY(drivingVehicleLicenseOCRResult.getPERSON_COUNTRY());
            realNameVerifyParam.setPERSON_DRIVING_LICENSE_FIRST_DATE(drivingVehicleLicenseOCRResult.getPERSON_DRIVING_LICENSE_FIRST_DATE());
            realNameVerifyParam.setPERSON_DRIVING_LICENSE_TYPE(drivingVehicleLicenseOCRResult.getPERSON_DRIVING_LICENSE_TYPE());
            realNameVerifyParam.setPERSON_DRIVING_LICENSE_VALID_DATE(drivingVehicleLicenseOCRResult.getPERSON_DRIVING_LICENSE_VALID_DATE());
            realNameVerifyParam.setPERSON_DRIVING_LICENSE_VALID_DATE_START(drivingVehicleLicenseOCRResult.getPERSON_DRIVING_LICENSE_VALID_DATE_START());
            realNameVerifyParam.setPERSON_ID(drivingVehicleLicenseOCRResult.getPERSON_ID());
            realNameVerifyParam.setPERSON_NAME(drivingVehicleLicenseOCRResult.getPERSON_NAME());
            realNameVerifyParam.setPERSON_SEX(drivingVehicleLicenseOCRResult.getPERSON_SEX());
        }
        // Name and number are trimmed while the address is sent exactly as typed.
        realNameVerifyParam.setIdCardName(editDriverName.getText().toString().trim());
        realNameVerifyParam.setIdCardCode(editTextIdCardNo.getText().toString().trim());
        realNameVerifyParam.setIdCardAddress(editIdCardAddress.getText().toString());

        // Evidence URLs follow HashMap iteration order, not slot number; an empty or missing map
        // yields an empty list rather than null.
        List<String> vehicleOwnerEvidenceImageUrls = new ArrayList<>();
        if (vehicleOwnerEvidenceMaps != null && !vehicleOwnerEvidenceMaps.isEmpty()) {
            vehicleOwnerEvidenceImageUrls.addAll(vehicleOwnerEvidenceMaps.values());
        }
        realNameVerifyParam.setVehicleOwnerEvidenceImageUrls(vehicleOwnerEvidenceImageUrls);
        return realNameVerifyParam;
    }

    @Override
    public void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult drivingVehicleLicenseOCRResult) {
        // Replaces any earlier licence result, so only the most recent front-image scan is
        // submitted.
        this.drivingVehicleLicenseOCRResult = drivingVehicleLicenseOCRResult;
    }

    /**
     * A failed licence scan keeps any previous result, and submission is not blocked by it.
     */
    @Override
    public void onAnalysisDriverAndVehicleLicenseFailed(String errorMessage) {
    }

    /**
     * Opens the result screen and finishes this one, so back navigation does not return to the
     * submitted form.
     */
    @Override
    public void commitSuccess(String message) {
        Intent intent = new Intent(this, UserVerifyResultActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Empty failure messages are swallowed with no feedback; the form stays as it is for another
     * attempt.
     */
    @Override
    public void commitFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 is treated as success; any other code only logs and leaves
            // regeditAddress unchanged.
            if (amapLocation.getErrorCode() == 0) {
                // Province and city are joined with no separator, for example province "P" and
                // city "C" give "PC".
                regeditAddress = amapLocation.getProvince() + amapLocation.getCity();
                Log.e(TAG, TAG + "--------------" + regeditAddress);
            } else {
                //定位失败
                Log.e(TAG, "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Shows the server message or a fixed fallback text, then clears the pending slot.
     */
    @Override
    public void setAddVehicleOwnerEvidenceFailed(String errorMessage) {
        Toast.makeText(this, TextUtils.isEmpty(errorMessage) ? "上传车主证明材料失败"
                : errorMessage, Toast.LENGTH_LONG).show();
        currentUploadImageView = null;
    }

    /**
     * Stores the evidence URL and reveals the next empty slot step by step: slot 1 shows slot 2,
     * slot 2 shows the second row with slot 3, and slot 3 shows slot 4.
     */
    @Override
    public void setAddVehicleOwnerEvidenceSuccess(String imageUrl) {
        FileUtils.delete(mCompressedFile);
        Toast.makeText(UserVerifyActivity.this, R.string.res_upload_image_success, Toast.LENGTH_SHORT).show();
        switch (currentUploadImageView.getId()) {
            case R.id.iv_owner_certification_1:
                Picasso.with(this).load(imageUrl).placeholder(R.mipmap.error_img_icon).into(ivOwnerCertification1);
                ibPreviewOwnerCertification1.setVisibility(View.VISIBLE);
                ivDeleteOwnerCertification1.setVisibility(View.VISIBLE);
                rlOwnerCertification2.setVisibility(View.VISIBLE);
                vehicleOwnerEvidenceMaps.put("owner_certification_1", imageUrl);

                break;
            case R.id.iv_owner_certification_2:
                Picasso.with(this).load(imageUrl).placeholder(R.mipmap.error_img_icon).into(ivOwnerCertification2);
                ibPreviewOwnerCertification2.setVisibility(View.VISIBLE);
                ivDeleteOwnerCertification2.setVisibility(View.VISIBLE);
                llOwnerCertification2.setVisibility(View.VISIBLE);
                rlOwnerCertification3.setVisibility(View.VISIBLE);
                // INVISIBLE keeps slot 4's space in the row without showing it, so slot 3 stays in
                // place; a slot 4 that is already visible is left alone.
                if (rlOwnerCertification4.getVisibility() != View.VISIBLE) {
                    rlOwnerCertification4.setVisibility(View.INVISIBLE);
                }
                vehicleOwnerEvidenceMaps.put("owner_certification_2", imageUrl);
                break;
            case R.id.iv_owner_certification_3:
                Picasso.with(this).load(imageUrl).placeholder(R.mipmap.error_img_icon).into(ivOwnerCertification3);
                ibPreviewOwnerCertification3.setVisibility(View.VISIBLE);
                ivDeleteOwnerCertification3.setVisibility(View.VISIBLE);
                rlOwnerCertification4.setVisibility(View.VISIBLE);
                vehicleOwnerEvidenceMaps.put("owner_certification_3", imageUrl);

                break;
            case R.id.iv_owner_certification_4:
                Picasso.with(this).load(imageUrl).placeholder(R.mipmap.error_img_icon).into(ivOwnerCertification4);
                ibPreviewOwnerCertification4.setVisibility(View.VISIBLE);
                ivDeleteOwnerCertification4.setVisibility(View.VISIBLE);
                vehicleOwnerEvidenceMaps.put("owner_certification_4", imageUrl);

                break;
        }
        currentUploadImageView = null;
    }

    /**
     * Fills slots from list positions 0 to 3; entries past the fourth are ignored. An empty URL
     * skips only its own slot, and later entries still fill their own slots and reveal the same
     * next slot or row as an upload would.
     */
    @Override
    public void setRequestVehicleOwnerEvidenceSuccess(List<VehicleOwnerEvidence> vehicleOwnerEvidenceList) {
        for (int i = 0; i < vehicleOwnerEvidenceList.size(); i++) {
            if (i == 0) {
                String imageUrl = vehicleOwnerEvidenceList.get(i).getImageUrl();

                if (!TextUtils.isEmpty(imageUrl)) {
                    rlOwnerCertification1.setVisibility(View.VISIBLE);
                    ivOwnerCertification1.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                            into(ivOwnerCertification1);
                    ibPreviewOwnerCertification1.setVisibility(View.VISIBLE);
                    ivDeleteOwnerCertification1.setVisibility(View.VISIBLE);
                    vehicleOwnerEvidenceMaps.put("owner_certification_1", imageUrl);
                    rlOwnerCertification2.setVisibility(View.VISIBLE);
                }
            }

            if (i == 1) {
                String imageUrl = vehicleOwnerEvidenceList.get(i).getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    ivOwnerCertification2.setVisibility(View.VISIBLE);
                    ibPreviewOwnerCertification2.setVisibility(View.VISIBLE);
                    ivDeleteOwnerCertification2.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                            into(ivOwnerCertification2);
                    vehicleOwnerEvidenceMaps.put("owner_certification_2", imageUrl);
                    llOwnerCertification2.setVisibility(View.VISIBLE);
                    rlOwnerCertification3.setVisibility(View.VISIBLE);
                    // Hidden but space-keeping, matching the upload path; the third entry, when
                    // present, makes slot 4 visible right after.
                    rlOwnerCertification4.setVisibility(View.INVISIBLE);

                }
            }

            if (i == 2) {
                String imageUrl = vehicleOwnerEvidenceList.get(i).getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    ivOwnerCertification3.setVisibility(View.VISIBLE);
                    ibPreviewOwnerCertification3.setVisibility(View.VISIBLE);
                    ivDeleteOwnerCertification3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                            into(ivOwnerCertification3);
                    vehicleOwnerEvidenceMaps.put("owner_certification_3", imageUrl);
                    rlOwnerCertification4.setVisibility(View.VISIBLE);

                }
            }

            if (i == 3) {
                String imageUrl = vehicleOwnerEvidenceList.get(i).getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    ivOwnerCertification4.setVisibility(View.VISIBLE);
                    ibPreviewOwnerCertification4.setVisibility(View.VISIBLE);
                    ivDeleteOwnerCertification4.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageUrl).error(R.mipmap.error_img_icon).centerCrop().
                            into(ivOwnerCertification4);
                    vehicleOwnerEvidenceMaps.put("owner_certification_4", imageUrl);
                }
            }
        }
    }

    @Override
    public void setRequestVehicleOwnerEvidenceFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For each of the ID card, licence and voucher checks, a non-null data value other than 1 with
     * a non-empty message shows that message under the section. Example: data 0 with message "m"
     * shows "m"; data 1 or null shows nothing.
     */
    @Override
    public void setRequestUserRiskControlSuccess(UserRiskControlResponse userRiskControlResponse) {
        if (userRiskControlResponse == null) return;
        ApiResponse<Integer> idCard = userRiskControlResponse.getIdCard();
        if (idCard != null) {
            Integer idCardNo = idCard.getData();
            if (idCardNo != null && 1 != idCardNo) {
                String idCardresultMsg = idCard.getMsg();
                if (!TextUtils.isEmpty(idCardresultMsg)) {
                    tvIdCardWarnMsg.setVisibility(View.VISIBLE);
                    tvIdCardWarnMsg.setText(idCardresultMsg);
                }

            }
        }

        ApiResponse<Integer> licenseNo = userRiskControlResponse.getDrivingLicenseCard();
        if (licenseNo != null) {
            Integer driverLicenseCard = licenseNo.getData();
            if (driverLicenseCard != null && 1 != driverLicenseCard) {
                String driverLicenseCardmsg = licenseNo.getMsg();
                if (!TextUtils.isEmpty(driverLicenseCardmsg)) {
                    tvDriverLicenseWarnMsg.setVisibility(View.VISIBLE);
                    tvDriverLicenseWarnMsg.setText(driverLicenseCardmsg);
                }
            }
        }
        ApiResponse<Integer> drivingLicenseVoucher = userRiskControlResponse.getDrivingLicenseVoucher();
        if (drivingLicenseVoucher != null) {
            Integer carnum = drivingLicenseVoucher.getData();
            if (carnum != null && 1 != carnum) {
                String carNoMsg = drivingLicenseVoucher.getMsg();
                if (!TextUtils.isEmpty(carNoMsg)) {
                    tvDrivingLicenseVerificationVoucherWarnMsg.setVisibility(View.VISIBLE);
                    tvDrivingLicenseVerificationVoucherWarnMsg.setText(carNoMsg);
                }
            }
        }

    }

    /**
     * A failed risk check is ignored and the warning lines stay hidden.
     */
    @Override
    public void setRequestUserRiskControlFailed(String message) {

    }

    /**
     * Inflates the shared permission layout into a full-width popup pinned to the top centre of
     * the window, 10 pixels down, so it sits above the system prompt while explaining why access
     * is asked.
     */
    public void showPermissionPopupWindow(String title, String message) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.common_permission_dialog, null);
        TextView dialog_permission_title = popupView.findViewById(R.id.dialog_permission_title);
        dialog_permission_title.setText(title);
        TextView dialog_permission_message = popupView.findViewById(R.id.dialog_permission_message);
        dialog_permission_message.setText(message);
        permissionPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionPopupWindow.setFocusable(true);
        permissionPopupWindow.setOutsideTouchable(true);
        permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);
    }

    /**
     * Safe to call when no popup was created or it is already closed, since both cases are
     * checked.
     */
    public void hidePermissionPopupWindow() {
        if (permissionPopupWindow != null && permissionPopupWindow.isShowing()) permissionPopupWindow.dismiss();
    }
}
