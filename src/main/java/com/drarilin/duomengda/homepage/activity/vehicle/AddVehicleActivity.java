/*
 * Screen where a driver adds a new vehicle or edits an existing one. Each document image is picked
 * from the gallery or shot with the camera, compressed with Luban, uploaded, and its returned URL
 * is kept in a field; the front licence image also triggers OCR that fills the plate and vehicle
 * type. initView creates the presenters and the plate keyboard, and initData chooses add or edit
 * mode from the intent, loading the stored vehicle, its risk status and the vehicle type list.
 * Presenter callbacks then fill the fields that submit reads, and the type list and the stored
 * vehicle may arrive in either order.
 */
package com.drarilin.duomengda.homepage.activity.vehicle;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;
import com.drarilin.duomengda.mine.activity.AddVehicleResultActivity;
import com.drarilin.duomengda.mine.activity.MyVehicleActivity;
import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.bean.VehicleResponse;
import com.drarilin.duomengda.mine.bean.VehicleRiskControlResponse;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.IdentityDriverLicensePresenter;
import com.drarilin.duomengda.mine.presenter.TruckInfoPresenter;
import com.drarilin.duomengda.mine.presenter.UploadImagePresenter;
import com.drarilin.duomengda.mine.presenter.VehicleTypePresenter;
import com.drarilin.duomengda.mine.presenter.impl.IdentityDriverLicensePresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.RiskControlPresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.TruckInfoPresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.UploadImagePresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.VehicleTypePresenterImpl;
import com.drarilin.duomengda.mine.view.IdentityDriverLicenseView;
import com.drarilin.duomengda.mine.view.TruckInfoVerifyView;
import com.drarilin.duomengda.mine.view.UploadImageView;
import com.drarilin.duomengda.mine.view.VehicleRiskControlView;
import com.drarilin.duomengda.mine.view.VehicleTypeView;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Each implemented view interface is the callback channel for one presenter created in initView,
 * so every server result re-enters the screen through one of the methods below.
 */
public class AddVehicleActivity extends BaseActivity implements UploadImageView, IdentityDriverLicenseView, TruckInfoVerifyView, VehicleTypeView, VehicleRiskControlView {
    private static final String TAG = AddVehicleActivity.class.getSimpleName();

    @BindView(R.id.iv_driving_license_front)
    ImageView ivDrivingLicenseFront;
    @BindView(R.id.btn_submit_vehicle_info)
    Button btnSubmitVehicleInfo;
    @BindView(R.id.iv_driving_license_back)
    ImageView ivDrivingLicenseBack;
    @BindView(R.id.toolbar_back)
    Toolbar toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.btn_lock_type)
    Button btnLockType;
    @BindView(R.id.input_view)
    InputView inputView;
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    @BindView(R.id.iv_way_carriage)
    ImageView ivWayCarriage;
    @BindView(R.id.iv_way_carriage_verso)
    ImageView ivWayCarriageVerso;
    @BindView(R.id.tv_vehicle_license_warn_msg)
    TextView tvVehicleLicenseWarnMsg;
    @BindView(R.id.tv_vehicle_license_verification_voucher_required)
    TextView tvVehicleLicenseVerificationVoucherRequired;
    @BindView(R.id.ll_vehicle_license_verification_voucher)
    LinearLayout llVehicleLicenseVerificationVoucher;
    @BindView(R.id.iv_vehicle_license_verification_voucher)
    ImageView ivVehicleLicenseVerificationVoucher;
    @BindView(R.id.ib_upload_vehicle_license_verification_voucher_help)
    ImageButton ibUploadVehicleLicenseVerificationVoucherHelp;
    @BindView(R.id.tv_vehicle_license_verification_voucher_warn_msg)
    TextView tvVehicleLicenseVerificationVoucherWarnMsg;


    private UserInfo userInfo;
    private Long userId;

    /**
     * Remote URLs of the five document images, filled either from the stored vehicle in
     * setRequestVehicleSuccess or from setUploadImageSuccess, and copied into the Vehicle by
     * getVehicleInfo; any of them stays null if nothing was loaded or uploaded for it.
     */
    private String drivingLicenseFrontUrl;
    private String drivingLicenseBackUrl;
    private String vehicleLicenseVerificationVoucherUrl;
    private String wayCarriageUrl;
    private String wayCarriageVersoUrl;

    /**
     * Image view tapped last, set in onViewClicked before the source dialog opens and read in
     * setUploadImageSuccess to decide which URL field and view receive the upload; only one
     * pending upload target is tracked at a time.
     */
    private ImageView currentUploadImageView;

    /**
     * Output file for the camera app, created in takePicture and kept across activity recreation
     * through onSaveInstanceState so onActivityResult can still find the photo.
     */
    private File mFile;
    /**
     * Luban output for the current upload, deleted once the upload succeeds.
     */
    private File mCompressedFile;
    private ProgressDialog progressDialog;
    private UploadImagePresenter uploadImagePresenter;
    private IdentityDriverLicensePresenter identityDriverLicensePresenter;
    private TruckInfoPresenter truckInfoPresenter;
    private DmdPreference dmdPreference;

    private OptionsPickerView optionsPickerView;
    private VehicleTypeVO vehicleTypeVO;
    private VehicleTypePresenter vehicleTypePresenter;

    /**
     * Verification state read once in initView; submit is refused while it equals the
     * unauthenticated key.
     */
    private int mVerifyDriver;
    private PopupWindow permissionPopupWindow;
    private SetImageDialog setImageDialog;

    /**
     * Request codes for the camera intent and the two permission requests; the gallery pick uses
     * the literal 2000 instead.
     */
    private final int TAKE_PICTURE_CODE = 1001;
    private final int TAKE_PICTURE_PERMISSION_CODE = 1002;
    private final int CHOOSE_IMAGE_PERMISSION_CODE = 1003;
    /**
     * A plate of exactly this many characters is treated as a new-energy plate, which shows the
     * eighth input cell and switches the lock-type button image.
     */
    private final int ENERGY_VEHICLE_NO_LENGTH = 8;
    private PopupKeyboard popupKeyboard;
    /**
     * False until setRequestVehicleSuccess receives a vehicle; submit then calls updateVehicleInfo
     * instead of addVehicle.
     */
    private boolean isUpdateVehicleInfo;
    /**
     * Zero means no existing vehicle; getVehicleInfo sends it only when it is non-zero.
     */
    private Long driverAttestationId = 0L;
    /**
     * Final list reused as the picker's data, so it is cleared and refilled in place instead of
     * being replaced.
     */
    private final List<VehicleTypeVO> vehicleTypeVOList = new ArrayList<>();
    /**
     * Type id of the loaded vehicle, used to pick vehicleTypeVO once the type list arrives.
     */
    private String loadedVehicleTypeId;
    /**
     * Set after any successful upload; when it is already true, initData skips reloading the
     * stored vehicle, whose handler would otherwise overwrite the uploaded URLs with the server's
     * values.
     */
    private boolean isUpload;
    /**
     * Chooses the progress message; it starts true and submit sets it false, and nothing sets it
     * back.
     */
    private boolean isLoading = true;

    /**
     * Last OCR result from the front licence; when present, getVehicleInfo copies its licence
     * details into the Vehicle.
     */
    private DrivingVehicleLicenseOCRResult drivingVehicleLicenseOCRResult;

    /**
     * Permissions still missing, rebuilt from scratch at the start of chooseImage and takePicture
     * and passed to requestPermissions.
     */
    private final List<String> cameraOrStoragePermissions = new ArrayList<>();

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_add_vehicle;
    }

    @Override
    public void initView() {
        // Registers this screen with the application's verify-activity group, which
        // setUpdateVehicleSuccess later closes through closeVerifyActivity.
        DriverApplication.getInstance().addVerifyActivity(this);
        setSupportActionBar(toolbarBack);
        // requireNonNull turns a missing action bar into an immediate exception instead of a later
        // null dereference.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        dmdPreference = new DmdPreference(this);

        Window window = getWindow();
        // 允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.main_color));

        uploadImagePresenter = new UploadImagePresenterImpl(this);
        // Read once here, so a change to the stored verification state is not seen until the
        // screen is recreated.
        mVerifyDriver = dmdPreference.getVerifyDriver();
        truckInfoPresenter = new TruckInfoPresenterImpl(this);
        vehicleTypePresenter = new VehicleTypePresenterImpl(this);
        identityDriverLicensePresenter = new IdentityDriverLicensePresenterImpl(this);
        progressDialog = new ProgressDialog(this);
        setImageDialog = new SetImageDialog(this);

        // Attaches the plate keyboard to inputView, so the bound view must already exist when this
        // runs.
        popupKeyboardSettings();
    }

    /**
     * Builds the vehicle type picker from vehicleTypeVOList and preselects the current type;
     * setRequestVehicleTypeSuccess calls it each time a non-empty list arrives.
     */
    private void initOptionPicker() {
        int position = 0;
        // If the stored vehicle arrived before the type list, setRequestVehicleSuccess could only
        // keep its id, so it is resolved to a list item here; for a stored id of "5" and a list
        // whose item 2 has id "5", vehicleTypeVO becomes that item and position becomes 2. The
        // loop does not stop early, so with duplicate ids the last match wins.
        if (vehicleTypeVO == null && loadedVehicleTypeId != null) {
            for (VehicleTypeVO item : vehicleTypeVOList) {
                if (loadedVehicleTypeId.equals(item.getId())) {
                    vehicleTypeVO = item;
                }
            }
        }
        // position stays 0 when no type is chosen or no id matches, so the picker then opens on
        // the first entry.
        if (vehicleTypeVO != null) {
            String id = vehicleTypeVO.getId();
            if (!vehicleTypeVOList.isEmpty() && id != null) {
                for (int i = 0; i < vehicleTypeVOList.size(); i++) {
                    if (vehicleTypeVOList.get(i).getId().equals(id)) {
                        position = i;
                    }
                }
            }
        }
        // On confirm, options1 indexes vehicleTypeVOList directly because the picker is given that
        // same list; the chosen item becomes vehicleTypeVO, which submit reads.
        optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String tx = vehicleTypeVOList.get(options1).getPickerViewText();
            tvVehicleType.setText(tx);
            vehicleTypeVO = vehicleTypeVOList.get(options1);
        })
                .setTitleText("车辆类型选择")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(position)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setTitleSize(16)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0xFFFFFF)
                .setOptionsSelectChangeListener((options1, options2, options3) -> {

                }).build();
        optionsPickerView.setPicker(vehicleTypeVOList);
    }

    private void popupKeyboardSettings() {

        // The keyboard is created per screen and shown when inputView is tapped, replacing the
        // system keyboard for plate entry.
        popupKeyboard = new PopupKeyboard(this);
        // 附着到输入框
        popupKeyboard.attach(inputView, this);
        //隐藏车牌键盘右下角的完成键
        popupKeyboard.getKeyboardEngine().setHideOKKey(true);
        // 设置本地省份
        popupKeyboard.getKeyboardEngine().setLocalProvinceName("陕西省");
        popupKeyboard.getController().setSwitchVerify(false);
        popupKeyboard.getKeyboardView().dispatchWindowSystemUiVisiblityChanged(View.SYSTEM_UI_FLAG_VISIBLE);

        // Dismisses the keyboard as soon as the plate is complete, whether it was typed to the end
        // or auto-completed.
        popupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                if (isCompleted){
                    popupKeyboard.dismiss(AddVehicleActivity.this);
                }

            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                popupKeyboard.dismiss(AddVehicleActivity.this);
            }
        });

        // The lock-type button toggles between normal and new-energy input. In new-energy mode
        // (isNumberType true) it shows the normal-vehicle image and text, offering the switch
        // back; the OCR and stored-plate handlers set the same images by plate length.
        popupKeyboard.getController().bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(btnLockType) {
            @Override
            public void onNumberTypeChanged(boolean isNumberType) {
                super.onNumberTypeChanged(isNumberType);
                if (isNumberType) {
                    btnLockType.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.normal_vehicle, null));
                    btnLockType.setText(R.string.pwk_change_to_normal);
                } else {
                    btnLockType.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.energy_vehicle, null));
                    btnLockType.setText(R.string.pwk_change_to_energy);
                }
            }
        });

    }

    @Override
    public void initData() {
        userInfo = dmdPreference.getUserInfo();
        // userId stays null when no user info is stored, and the presenter calls below receive
        // that null.
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        // A missing extra defaults to edit mode, which then reads vehicle_id.
        boolean isNewVehicle = getIntent().getBooleanExtra("is_add_new_vehicle", false);
        if (isNewVehicle) {
            tvToolbarTitle.setText("新增车辆");
            // The voucher-required marker is hidden when adding a vehicle and shown when editing
            // one.
            tvVehicleLicenseVerificationVoucherRequired.setVisibility(View.INVISIBLE);
        } else {
            tvToolbarTitle.setText("修改车辆");
            tvVehicleLicenseVerificationVoucherRequired.setVisibility(View.VISIBLE);
            // A missing vehicle_id gives 0, which getVehicleInfo treats as no existing vehicle.
            driverAttestationId = getIntent().getLongExtra("vehicle_id", 0);
            // 加载车辆信息
            if (!isUpload) {
                // The vehicle and its risk status are requested together; their results arrive
                // independently in setRequestVehicleSuccess and
                // setRequestVehicleRiskControlSuccess.
                truckInfoPresenter.findVehicleById(driverAttestationId, userId);
                new RiskControlPresenterImpl(this).checkVehicleRiskStatus(driverAttestationId);

            }
        }

        // Types are fetched only while the list is empty; until setRequestVehicleTypeSuccess
        // builds the picker, tapping the type field does nothing because optionsPickerView is
        // null.
        if (vehicleTypeVOList.isEmpty()) {
            vehicleTypePresenter.findAll();
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarBack.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbarBack.setNavigationOnClickListener(v -> finish());
        // Both choices in the image source dialog check permissions first and only then launch the
        // gallery or camera.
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

    /**
     * Collects the missing gallery permissions, READ_MEDIA_IMAGES on Android 13 and later or the
     * two storage permissions before it, then either opens the gallery or asks for them.
     */
    private void chooseImage() {
        cameraOrStoragePermissions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }


        // With nothing missing, the gallery pick starts with request code 2000, which
        // onActivityResult handles.
        if (cameraOrStoragePermissions.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 2000);
        } else {
            String title = getResources().getString(R.string.permission_sd_dialog_title);
            String content = "用于通过“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_sd_dialog_message);
            // The first time, a stored flag is set, an explanation popup is shown and the system
            // request is made, with the result going to onRequestPermissionsResult. After that
            // flag is set, a dialog whose confirm button opens the app settings screen is shown
            // instead.
            if (!dmdPreference.hasRequestedSdPermissions()) {
                dmdPreference.requestedSdPermissions();
                showPermissionPopupWindow(title, content);
                requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), CHOOSE_IMAGE_PERMISSION_CODE);
            } else {
                PermissionDialog permissionDialog = new PermissionDialog(this);
                permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(AddVehicleActivity.this));
                permissionDialog.show();
                permissionDialog.setTitle(title);
                permissionDialog.setContent(content);
            }
        }
    }

    @OnClick({R.id.iv_driving_license_front, R.id.iv_driving_license_back,
            R.id.btn_submit_vehicle_info, R.id.tv_vehicle_type, R.id.iv_way_carriage, R.id.iv_way_carriage_verso,
            R.id.iv_vehicle_license_verification_voucher, R.id.ib_upload_vehicle_license_verification_voucher_help})
    public void onViewClicked(View view) {
        // isFastClick drops taps that come too soon after the previous one, so a double tap cannot
        // open two dialogs or submit twice.
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_driving_license_back:
            case R.id.iv_driving_license_front:
            case R.id.iv_vehicle_license_verification_voucher:
            case R.id.iv_way_carriage:
            case R.id.iv_way_carriage_verso:
                // All five image views share one path; the tapped view is remembered so the later
                // upload result can be routed to it.
                if (setImageDialog != null && !setImageDialog.isShowing()) {
                    currentUploadImageView = (ImageView) view;
                    setImageDialog.show();
                }
                break;
            case R.id.tv_vehicle_type:
                // optionsPickerView is null until the vehicle type list has loaded.
                if (optionsPickerView != null && !optionsPickerView.isShowing()) {
                    optionsPickerView.show();
                }
                break;
            case R.id.btn_submit_vehicle_info:
                // Switches the progress message to the submitting text for this and every later
                // showProgressBar call.
                isLoading = false;
                showProgressBar();
                // Blocks submission while the driver's real-name verification is unauthenticated.
                if (mVerifyDriver == VerifyDriverEnum.unauthenticated.getKey()) {
                    hideProgressBar();
                    Toast.makeText(this, "您的实名信息未提交，不可提交身份认证", Toast.LENGTH_SHORT).show();
                    return;
                }

                // getVehicleInfo returns null only when no vehicle type is chosen, and it shows
                // its own toast before returning.
                Vehicle vehicle = getVehicleInfo();
                if (vehicle == null) {
                    hideProgressBar();
                    Toast.makeText(this, "车辆信息为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both the type id and the type name must be non-empty; a chosen type missing
                // either still blocks submission.
                if (TextUtils.isEmpty(vehicle.getVehicleTypeId())
                        || TextUtils.isEmpty(vehicle.getVehicleTypeName())) {
                    hideProgressBar();
                    Toast.makeText(this, "请选择车辆类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Updates when a stored vehicle was loaded, otherwise adds a new one; the
                // presenter reports through onAddVehicle* or setUpdateVehicle* callbacks.
                if (isUpdateVehicleInfo) {
                    truckInfoPresenter.updateVehicleInfo(userId, vehicle);
                } else {
                    truckInfoPresenter.addVehicle(vehicle);
                }
                break;
            case R.id.ib_upload_vehicle_license_verification_voucher_help:
                this.openHelpVideo();
                break;
        }
    }

    /**
     * Opens the voucher upload help video in the in-app web view, with a localized toolbar title.
     */
    private void openHelpVideo() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_view_url", "https://driver.example/#/VideoDetail?src=https://video.example/upload_vouchers.mp4&isWechat=2");
        intent.putExtra("web_view_title_color", true);
        intent.putExtra("toolbar_title", getResources().getString(R.string.help_video));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is hidden for every request code, before the results are examined.
        hidePermissionPopupWindow();
        if (requestCode == CHOOSE_IMAGE_PERMISSION_CODE) {
            // Only the first result is checked, which is the first missing permission in the list.
            // If it was granted, chooseImage or takePicture runs again and recomputes what is
            // still missing; since the prompt flag is already set, anything still missing leads to
            // the settings dialog instead of another request.
            if ((grantResults.length == 0
                    || grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                Toast.makeText(this, "应用需要访问相册的权限，请设置授权！", Toast.LENGTH_LONG).show();
            } else {
                chooseImage();
            }
        } else if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
            if (grantResults.length == 0
                    || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "应用需要拍照权限及存储权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
            } else {
                takePicture();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the camera output path lets the photo be found if the activity is recreated while
        // the camera app is open.
        if (mFile != null) outState.putString("photo_file_path", mFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoFilePath = savedInstanceState.getString("photo_file_path");
        if (photoFilePath != null) mFile = new File(photoFilePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the returned Uri is resolved to a local file, and a null Uri or file
        // ends the flow silently. Cancelled results are ignored.
        if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 获取图片
                Uri uri = data.getData();
                if (uri == null) return;
                File file = FileUtils.getFileFromUri(this, uri);
                if (file == null) return;
                compressWithLuban(file.getAbsolutePath());
            }
        } else if (requestCode == TAKE_PICTURE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                compressWithLuban(mFile.getAbsolutePath());
            }
        }
    }

    /**
     * Builds the Vehicle to submit from the chosen type, the plate in inputView, the five image
     * URLs and, when present, the OCR licence fields. It returns null only when no type is chosen.
     */
    private Vehicle getVehicleInfo() {
        if (vehicleTypeVO == null){
            Toast.makeText(this, "车辆类型为空", Toast.LENGTH_SHORT).show();
            return null;
        }
        Vehicle vehicle = new Vehicle();

        String plateNumber = inputView.getNumber();

        vehicle.setUserId(userInfo.getUserId());
        // An id of 0 or null is left off, so add requests carry no existing vehicle id.
        if (this.driverAttestationId != null && this.driverAttestationId != 0L) {
            vehicle.setDriverAttestationId(this.driverAttestationId);
        }

        vehicle.setPlateNumber(plateNumber);
        // Plate colour is always sent as 1.
        vehicle.setPlateColor(1);
        if (vehicleTypeVO != null) {
            vehicle.setVehicleTypeId(vehicleTypeVO.getId());
            vehicle.setVehicleTypeName(vehicleTypeVO.getName());
        }
        // Image URLs are copied as they are; any that were never loaded or uploaded go out as
        // null.
        vehicle.setSteerPapers(drivingLicenseFrontUrl);
        vehicle.setSteerPapersBack(drivingLicenseBackUrl);
        vehicle.setVehicleLicenseVerificationVoucher(vehicleLicenseVerificationVoucherUrl);
        vehicle.setWayCarriage(wayCarriageUrl);
        vehicle.setWayCarriageVerso(wayCarriageVersoUrl);

        // Without an OCR result, the licence detail fields are left unset and the vehicle is
        // returned as it stands.
        if (drivingVehicleLicenseOCRResult == null) {
            return vehicle;
        }

        vehicle.setVehicleBrandType(drivingVehicleLicenseOCRResult.getVEHICLE_BRAND_TYPE());
        String vehicleLicenseDateStart = drivingVehicleLicenseOCRResult.getVEHICLE_LICENSE_DATE_START();
        vehicle.setVehicleLicenseDateStart(vehicleLicenseDateStart);
        vehicle.setVehicleUse(drivingVehicleLicenseOCRResult.getVEHICLE_USE());
        vehicle.setVehicleEngineId(drivingVehicleLicenseOCRResult.getVEHICLE_ENGINE_ID());
        vehicle.setVehicleLicenseOwner(drivingVehicleLicenseOCRResult.getVEHICLE_LICENSE_OWNER());
        vehicle.setVehicleLicenseAddress(drivingVehicleLicenseOCRResult.getVEHICLE_LICENSE_ADDRESS());
        vehicle.setVehicleLicenseFirstDate(drivingVehicleLicenseOCRResult.getVEHICLE_LICENSE_FIRST_DATE());
        vehicle.setVehicleIdentificationCode(drivingVehicleLicenseOCRResult.getVEHICLE_IDENTIFICATION_CODE());
        vehicle.setVehicleType(drivingVehicleLicenseOCRResult.getVEHICLE_TYPE());
        vehicle.setVehicleLicenseId(drivingVehicleLicenseOCRResult.getVEHICLE_LICENSE_ID());

        return vehicle;
    }


    /**
     * Like chooseImage, but CAMERA is checked first, so it comes first in the request and is the
     * only result that onRequestPermissionsResult examines.
     */
    private void takePicture() {
        cameraOrStoragePermissions.clear();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraOrStoragePermissions.add(Manifest.permission.CAMERA);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // The photo goes to a new file in the app's private files directory, exposed to the camera
        // app through this FileProvider authority with read permission granted on the intent.
        if (cameraOrStoragePermissions.isEmpty()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mFile = FileUtils.createImageFile(getFilesDir());
            Uri imageUrl = FileProvider.getUriForFile(this, "com.drarilin.duomengda.provider", mFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUrl);
            startActivityForResult(intent, TAKE_PICTURE_CODE);
        } else {
            // When the camera is already granted and only storage or media access is missing, the
            // storage wording and storage flag are used. When the camera is missing, the
            // camera-and-storage wording and a separate flag are used, so each kind of prompt is
            // shown once.
            if (!cameraOrStoragePermissions.contains(Manifest.permission.CAMERA)) {

                String title = getResources().getString(R.string.permission_sd_dialog_title);
                String content = "用于通过“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_sd_dialog_message);
                if (!dmdPreference.hasRequestedSdPermissions()) {
                    dmdPreference.requestedSdPermissions();
                    showPermissionPopupWindow(title, content);
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(this);
                    permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(AddVehicleActivity.this));
                    permissionDialog.show();
                    permissionDialog.setTitle(title);
                    permissionDialog.setContent(content);
                }
            } else {
                String title = getResources().getString(R.string.permission_camera_sd_dialog_title);
                String content = "设备文件读取用于通过“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_camera_sd_dialog_message);
                if (!dmdPreference.hasRequestedCameraSdPermissions()) {
                    dmdPreference.requestedCameraSdPermissions();
                    showPermissionPopupWindow(title, content);
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(this);
                    permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(AddVehicleActivity.this));
                    permissionDialog.show();
                    permissionDialog.setTitle(title);
                    permissionDialog.setContent(content);
                }
            }
        }
    }


    @Override
    public void setUploadImageFailed(String msg) {
        // An empty message from the presenter is replaced with a generic retry text.
        if (TextUtils.isEmpty(msg)) {
            msg = "上传图片失败，请重试。";
        }
        Toast.makeText(AddVehicleActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setUploadImageFailed() {
        // Forgets the upload target, so a stale result cannot land on the wrong view.
        currentUploadImageView = null;
    }

    @Override
    public void setUploadImageSuccess(String imageUrl) {
        // An empty URL is ignored and the target view is kept.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // The compressed copy is no longer needed once the server holds the image.
        FileUtils.delete(mCompressedFile);
        isUpload = true;
        Toast.makeText(this, "上传一张图片成功", Toast.LENGTH_SHORT).show();
        // The tapped view's id decides which URL field and which preview receive the result.
        switch (currentUploadImageView.getId()) {
            case R.id.iv_driving_license_back:
                this.drivingLicenseBackUrl = imageUrl;
                Picasso.with(this).load(imageUrl).placeholder(R.mipmap.error_img_icon).into(ivDrivingLicenseBack);
                Logger.d(TAG, "imageUrl is " + imageUrl);

                break;
            case R.id.iv_driving_license_front:
                this.drivingLicenseFrontUrl = imageUrl;
                Picasso.with(this).load(imageUrl).placeholder(R.mipmap.error_img_icon).into(ivDrivingLicenseFront);
                Logger.d(TAG, "imageUrl is " + imageUrl);
                // Clears the plate before OCR starts, so an old plate does not remain if the OCR
                // result has no licence id.
                inputView.updateNumber("");
                // OCR runs on the uploaded front licence URL, and its result arrives in
                // onAnalysisDriverAndVehicleLicenseSuccess.
                identityDriverLicensePresenter.identifyDriverAndVehicleLicense(userId, imageUrl, 1, 0, false);

                break;
            case R.id.iv_vehicle_license_verification_voucher:
                this.vehicleLicenseVerificationVoucherUrl = imageUrl;
                Picasso.with(this).load(imageUrl).placeholder(R.mipmap.error_img_icon).into(ivVehicleLicenseVerificationVoucher);
                break;

            case R.id.iv_way_carriage:
                this.wayCarriageUrl = imageUrl;
                Picasso.with(this).load(imageUrl).placeholder(R.mipmap.error_img_icon).into(ivWayCarriage);

                break;
            case R.id.iv_way_carriage_verso:
                this.wayCarriageVersoUrl = imageUrl;
                Picasso.with(this).load(imageUrl).placeholder(R.mipmap.error_img_icon).into(ivWayCarriageVerso);

                break;
        }
        currentUploadImageView = null;
    }

    @Override
    public void setSelectImageSuccess(View view, String originalUrl) {

    }

    @Override
    public void showProgressBar() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            // isLoading picks the loading text before submit and the submitting text after it; an
            // already visible dialog keeps its message.
            if (isLoading) {
                progressDialog.setMessage("正在加载...");
            } else {
                progressDialog.setMessage("正在提交..");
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
    public void setOnNotLoginError() {
        Toast.makeText(this, R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    /**
     * Compresses the chosen image into a directory under the app's files directory, then uploads
     * the result. If that directory cannot be obtained, nothing happens. On a compression error
     * the user is asked to choose again, and no upload starts.
     */
    private void compressWithLuban(String filePath) {
        String targetDir = null;
        try {
            targetDir = FileUtils.getCompressTargetDir(getFilesDir());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (targetDir == null) {
            return;
        }

        Luban.with(this)
                .load(filePath)
                .setTargetDir(targetDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Kept so setUploadImageSuccess can delete it after the upload succeeds.
                        mCompressedFile = file;
                        uploadImagePresenter.uploadImage(mCompressedFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(AddVehicleActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    @Override
    public void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult drivingVehicleLicenseOCRResult) {
        // The result is stored even when it has no licence id, so getVehicleInfo still copies its
        // other fields.
        this.drivingVehicleLicenseOCRResult = drivingVehicleLicenseOCRResult;

        String vehicleLicenseId = drivingVehicleLicenseOCRResult.getVEHICLE_LICENSE_ID();
        if (TextUtils.isEmpty(vehicleLicenseId)) {
            return;
        }
        String vehicleType = drivingVehicleLicenseOCRResult.getVEHICLE_TYPE();
        int length = vehicleLicenseId.length();
        // An 8-character licence id shows the eighth plate cell and the normal-vehicle button
        // image; any other length hides that cell, for example a 7-character id.
        if (length == ENERGY_VEHICLE_NO_LENGTH) {

            inputView.set8thVisibility(true);
            btnLockType.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.normal_vehicle, null));
        } else {
            inputView.set8thVisibility(false);
            btnLockType.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.energy_vehicle, null));
        }
        inputView.updateNumber(vehicleLicenseId);
        // Matches the OCR vehicle type to a type name in the list, and the last match wins. The
        // picker is not null here because the list is only filled in setRequestVehicleTypeSuccess,
        // right before initOptionPicker builds the picker. With an empty list the type is left
        // unchanged.
        if (!TextUtils.isEmpty(vehicleType)) {
            if (vehicleTypeVOList.isEmpty()) {
                return;
            }
            for (int i = 0; i < vehicleTypeVOList.size(); i++) {
                VehicleTypeVO vehicleTypeVO = vehicleTypeVOList.get(i);
                if (vehicleTypeVO != null && vehicleTypeVO.getName().equals(vehicleType)) {
                    optionsPickerView.setSelectOptions(i);
                    tvVehicleType.setText(vehicleTypeVO.getPickerViewText());
                    this.vehicleTypeVO = vehicleTypeVO;
                }
            }
        }

    }

    @Override
    public void onAnalysisDriverAndVehicleLicenseFailed(String msg) {

    }

    @Override
    public void onAddVehicleSuccess() {
        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
        // After an add succeeds, the result screen opens and this screen finishes.
        startActivity(new Intent(this, AddVehicleResultActivity.class));
        AddVehicleActivity.this.finish();

    }

    @Override
    public void onAddVehicleFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setRequestVehicleSuccess(VehicleResponse vehicleResponse) {
        // Fills the form from the stored vehicle and turns later submits into updates.
        if (vehicleResponse == null) {
            Logger.e(TAG, "setUpdateVerifiedTruckInfo null");
            return;
        }
        if (!isUpdateVehicleInfo) {
            isUpdateVehicleInfo = true;
        }

        String plateNumber = vehicleResponse.getPlateNumber();
        boolean isEnergyVehicle = false;
        // The same 8-character rule as OCR decides the new-energy layout before the plate is
        // written into inputView.
        if (!TextUtils.isEmpty(plateNumber)) {
            // 是否为新能源车判断
            if (plateNumber.length() == ENERGY_VEHICLE_NO_LENGTH) {
                isEnergyVehicle = true;
            }
            inputView.set8thVisibility(isEnergyVehicle);
            if (isEnergyVehicle) {
                btnLockType.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.normal_vehicle, null));
            } else {
                btnLockType.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.energy_vehicle, null));
            }
            inputView.updateNumber(vehicleResponse.getPlateNumber());
        }

        tvVehicleType.setText(vehicleResponse.getVehicleTypeName());
        String vehicleTypeId = vehicleResponse.getVehicleTypeId();
        // Stored so initOptionPicker can still pick the type if the type list arrives after this
        // vehicle. The label text comes straight from the server name either way.
        loadedVehicleTypeId = vehicleTypeId;
        // If the list is already loaded, the matching item is chosen now and the picker, if built,
        // is moved to it; the last matching index wins.
        if (!vehicleTypeVOList.isEmpty() && vehicleTypeId != null) {
            for (int i = 0; i < vehicleTypeVOList.size(); i++) {
                VehicleTypeVO vehicleTypeVO = vehicleTypeVOList.get(i);
                if (vehicleTypeVO.getId().equals(vehicleTypeId)) {
                    this.vehicleTypeVO = vehicleTypeVO;
                    if (optionsPickerView != null) {
                        optionsPickerView.setSelectOptions(i);
                    }

                }
            }
        }

        // Each URL field is overwritten with the server value, even an empty one, while the
        // preview is only loaded for non-empty URLs.
        wayCarriageUrl = vehicleResponse.getWayCarriage();
        if (!TextUtils.isEmpty(wayCarriageUrl)) {
            Picasso.with(this).load(wayCarriageUrl).placeholder(R.mipmap.error_img_icon).into(ivWayCarriage);
        }

        wayCarriageVersoUrl = vehicleResponse.getWayCarriageVerso();
        if (!TextUtils.isEmpty(wayCarriageVersoUrl)) {
            Picasso.with(this).load(wayCarriageVersoUrl).placeholder(R.mipmap.error_img_icon).into(ivWayCarriageVerso);
        }

        drivingLicenseFrontUrl = vehicleResponse.getSteerPapers();
        if (!TextUtils.isEmpty(drivingLicenseFrontUrl)) {
            Picasso.with(this).load(drivingLicenseFrontUrl).placeholder(R.mipmap.error_img_icon).into(ivDrivingLicenseFront);
        }

        drivingLicenseBackUrl = vehicleResponse.getSteerPapersBack();
        if (!TextUtils.isEmpty(drivingLicenseBackUrl)) {
            Picasso.with(this).load(drivingLicenseBackUrl).placeholder(R.mipmap.error_img_icon).into(ivDrivingLicenseBack);

        }

        vehicleLicenseVerificationVoucherUrl = vehicleResponse.getVehicleLicenseVerificationVoucher();
        if (!TextUtils.isEmpty(vehicleLicenseVerificationVoucherUrl)) {
            Picasso.with(this).load(vehicleLicenseVerificationVoucherUrl).placeholder(R.mipmap.error_img_icon).into(ivVehicleLicenseVerificationVoucher);

        }

    }

    @Override
    public void setRequestVehicleFailed() {
        Toast.makeText(this, "获取车辆信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setUpdateVehicleFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setUpdateVehicleSuccess(String message) {
        Toast.makeText(this, "修改车辆信息成功！", Toast.LENGTH_SHORT).show();
        // Opens the vehicle list and closes every activity registered through addVerifyActivity,
        // including this one.
        startActivity(new Intent(this, MyVehicleActivity.class));
        DriverApplication.getInstance().closeVerifyActivity();
    }


    @Override
    public void setRequestVehicleTypeSuccess(List<VehicleTypeVO> vehicleTypeVOList) {
        // A null or empty response keeps the previous list and picker unchanged.
        if (vehicleTypeVOList == null || vehicleTypeVOList.isEmpty()) {
            Toast.makeText(this, "请求车辆类型数据为空", Toast.LENGTH_LONG).show();
            return;
        }
        // Refilling in place keeps the picker callback, which reads this same list, in step with
        // the new contents.
        this.vehicleTypeVOList.clear();
        this.vehicleTypeVOList.addAll(vehicleTypeVOList);
        initOptionPicker();
    }

    @Override
    public void setRequestVehicleTypeFailed(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "请求车辆类型数据失败";
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setRequestVehicleRiskControlSuccess(VehicleRiskControlResponse vehicleRiskControlResponse) {
        if (vehicleRiskControlResponse == null) {
            return;
        }
        // For each risk check, a data value other than 1 with a non-empty message makes the
        // matching warning visible with that message; for example, data 0 with a message shows it.
        // A null response, a null value or 1 leaves the warning as it was.
        ApiResponse<Integer> vehicleLicenseScrap = vehicleRiskControlResponse.getVehicleLicenseScrap();
        if (vehicleLicenseScrap != null) {
            Integer data = vehicleLicenseScrap.getData();
            if (data != null) {
                if (1 != data) {
                    String msg = vehicleLicenseScrap.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        tvVehicleLicenseWarnMsg.setVisibility(View.VISIBLE);
                        tvVehicleLicenseWarnMsg.setText(msg);
                    }
                }
            }
        }

        ApiResponse<Integer> vehicleLicenseVoucher = vehicleRiskControlResponse.getVehicleLicenseVoucher();
        if (vehicleLicenseVoucher != null) {
            Integer data = vehicleLicenseVoucher.getData();
            if (data != null) {
                if (1 != data) {
                    String msg = vehicleLicenseVoucher.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        tvVehicleLicenseVerificationVoucherWarnMsg.setVisibility(View.VISIBLE);
                        tvVehicleLicenseVerificationVoucherWarnMsg.setText(msg);
                    }
                }
            }
        }
    }

    @Override
    public void setRequestVehicleRiskControlFailed(String s) {

    }

    /**
     * Shows the permission explanation as a full-width popup near the top of the window, 10 pixels
     * down. Each call creates a new window and replaces the stored reference that
     * hidePermissionPopupWindow dismisses.
     */
    public void showPermissionPopupWindow(String title, String content) {
        View selectPhotoPopupView = LayoutInflater.from(this).inflate(R.layout.common_permission_dialog, null);

        TextView dialogTitle = selectPhotoPopupView.findViewById(R.id.dialog_permission_title);
        dialogTitle.setText(title);
        TextView dialogContent = selectPhotoPopupView.findViewById(R.id.dialog_permission_message);
        dialogContent.setText(content);
        this.permissionPopupWindow = new PopupWindow(selectPhotoPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.permissionPopupWindow.setFocusable(true);
        this.permissionPopupWindow.setOutsideTouchable(true);
        this.permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);

    }

    /**
     * Dismisses only the most recently shown popup, and does nothing if none is showing.
     */
    public void hidePermissionPopupWindow() {
        if (this.permissionPopupWindow != null && this.permissionPopupWindow.isShowing()) {
            this.permissionPopupWindow.dismiss();
        }
    }
}
