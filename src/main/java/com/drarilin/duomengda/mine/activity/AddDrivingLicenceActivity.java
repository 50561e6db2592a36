/*
 * Lets a driver upload front and back photos of a vehicle driving licence and submit them together
 * with text recognised from the front photo. On start it reads the stored user and asks the
 * presenter for images already on file, which it shows in the two slots. Tapping a slot opens a
 * dialog to pick from the gallery or take a photo. The permission checks run first, then the file
 * is compressed with Luban, handed to the presenter with the tapped view, uploaded, and finally
 * reported back through setUploadImageSuccess. Only a front upload triggers recognition, and its
 * result is required before submit does anything. The clickView field carries the tapped slot
 * through this asynchronous chain.
 */
package com.drarilin.duomengda.mine.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.homepage.activity.ConfirmOrderActivity;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.bean.ChangeIdentifyParam;
import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.AddDrivingLicencePresenter;
import com.drarilin.duomengda.mine.presenter.ChangeIdentifyPresenter;
import com.drarilin.duomengda.mine.presenter.impl.AddDrivingLicencePresenterImpl;
import com.drarilin.duomengda.mine.presenter.impl.ChangeIdentifyPresenterImpl;
import com.drarilin.duomengda.mine.view.AddDrivingLicenceView;
import com.drarilin.duomengda.mine.view.ChangeIdentifyView;
import com.drarilin.duomengda.mine.view.RequestUserInfoView;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.ui.SelectImageDialog;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.util.Logger;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*添加行驶证界面*/
public class AddDrivingLicenceActivity extends BaseActivity implements AddDrivingLicenceView, ChangeIdentifyView, RequestUserInfoView {
    private static final String TAG = AddDrivingLicenceActivity.class.getSimpleName();
    /**
     * Intent extra keys read in initData: whether this screen adds a vehicle for an already
     * registered driver, and the attestation id sent with that request.
     */
    public static final String IS_ADD_VEHICLE_SELF_FLAG = "isAddVehicleSelfFlag";
    public static final String ADD_VEHICLE_SELF_PARAM_FLAG = "addVehicleSelfParamFlag";
    @BindView(R.id.toolbar_add_driver_license)
    Toolbar toolbarAddDriverLicense;
    @BindView(R.id.btn_submit_driver_license)
    Button btnSubmitDriverLicense;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_driver_license_front)
    ImageView ivDriverLicenseFront;
    @BindView(R.id.iv_driver_license_back)
    ImageView ivDriverLicenseBack;
    @BindView(R.id.tv_skip)
    TextView tv_skip;

    private ProgressDialog progressDialog;
    private SetImageDialog setImageDialog;
    private SelectImageDialog selectImageDialog;
    private AddDrivingLicencePresenter addDrivingLicencePresenter;
    /**
     * Set on every click, including submit and skip, and read only when compression finishes, so
     * the latest tapped view decides which slot an image fills.
     */
    private View clickView;
    /**
     * Hold the URL of each uploaded side, or the one loaded from the server, and are submitted as
     * they are. Either can still be null when submit runs.
     */
    private String driverLicenseFrontImg;
    private String driverLicenseBackImg;
    /**
     * Set only by a successful recognition of the front image and replaced on each new
     * recognition. While it is null, submit stops at a toast.
     */
    private DrivingVehicleLicenseOCRResult drivingVehicleLicenseOCRResult;
    private DmdPreference dmdPreference;
    private Long userId;
    /**
     * Compared only against VerifyDriverEnum.unauthenticated to decide whether submit is allowed.
     */
    private int mVerifyDriver;

    private boolean isAddVehicleSelf;
    /**
     * Falls back to 0 when the caller did not pass the extra.
     */
    private Long mDriverAttestationId;
    /**
     * Camera output file. It is kept across instance-state saving because the activity may be
     * recreated while the camera app is in front, and onActivityResult reads it afterwards.
     */
    private File mFile;
    /**
     * Request codes that route callbacks; the gallery pick uses the literal 2000 instead of a
     * constant.
     */
    private final int TAKE_PICTURE_CODE = 1001;
    private final int TAKE_PICTURE_PERMISSION_CODE = 1002;
    private PopupWindow permissionPopupWindow;
    /**
     * Shared by chooseImage and takePicture and cleared at the start of each, so it only ever
     * lists what is missing for the current request.
     */
    private final List<String> cameraOrStoragePermissions = new ArrayList<>();
    private final int CHOOSE_IMAGE_PERMISSION_CODE = 1003;
    private ChangeIdentifyPresenter changeIdentifyPresenter;
    /**
     * Compressed copy awaiting upload, deleted once the upload succeeds.
     */
    private File mCompressedFile;
    /**
     * Passed through unchanged to ConfirmOrderActivity when the flow was started from there.
     */
    private Long carriageId;
    private Vehicle vehicle;
    private User orderUser;
    private CarriageAgentContract carriageAgentContract;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_add_driving_licence;
    }

    @Override
    public void initView() {
        // Registers this screen so that closeVerifyActivity in the success path can close it
        // together with the other verify screens.
        DriverApplication.getInstance().addVerifyActivity(this);

        setSupportActionBar(toolbarAddDriverLicense);
        //去掉标题栏的标题,没有这行，还是有蓝色的应用名称在上面
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Window window = getWindow();
        //由窗口绘制系统栏背景，才能自定义状态栏的颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //实现状态栏颜色同步（让状态栏颜色与主题色一致）
        window.setStatusBarColor(getResources().getColor(R.color.main_color));

        // Created here because addViewListener attaches listeners to setImageDialog, and initData
        // reads dmdPreference.
        progressDialog = new ProgressDialog(this);
        setImageDialog = new SetImageDialog(this);
        selectImageDialog = new SelectImageDialog(this);
        dmdPreference = new DmdPreference(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Every extra has a default or may be null. The vehicle, user and contract extras are only
        // forwarded later, never inspected here.
        isAddVehicleSelf = intent.getBooleanExtra(IS_ADD_VEHICLE_SELF_FLAG, false);
        mDriverAttestationId = intent.getLongExtra(ADD_VEHICLE_SELF_PARAM_FLAG, 0);
        carriageId = intent.getLongExtra("carriage_id", 0);
        vehicle = (Vehicle) intent.getSerializableExtra("vehicle");
        orderUser = intent.getParcelableExtra("user");
        carriageAgentContract = (CarriageAgentContract) intent.getSerializableExtra("carriage_agent_contract");
        Logger.e(TAG, "mDriverAttestationId:" + mDriverAttestationId);

        addDrivingLicencePresenter = new AddDrivingLicencePresenterImpl(this);
        changeIdentifyPresenter = new ChangeIdentifyPresenterImpl(this);

        // If no user info is stored, userId stays null and is still passed to every presenter
        // call.
        UserInfo userInfo = dmdPreference.getUserInfo();
        mVerifyDriver = dmdPreference.getVerifyDriver();
        if (userInfo != null)
            userId = userInfo.getUserId();
        // The answer arrives in setRequestDriverInfoSuccess or setRequestDriverInfoFailed.
        addDrivingLicencePresenter.getDriverVerifyInfo(userId);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarAddDriverLicense.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarAddDriverLicense.setNavigationOnClickListener(view -> finish());
        // Both choices go through a method that checks permissions before launching the gallery or
        // the camera.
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
        // The upload button of selectImageDialog reopens the gallery/camera chooser unless it is
        // already visible.
        selectImageDialog.setOnUploadClickListener(() -> {
            if (setImageDialog != null) {
                if (!setImageDialog.isShowing())
                    setImageDialog.show();
            }
        });
    }


    @OnClick({R.id.btn_submit_driver_license, R.id.iv_driver_license_front, R.id.iv_driver_license_back, R.id.iv_back,R.id.tv_skip})
    public void onViewClicked(final View view) {
        // Stored before the switch so that any later compression result goes to the view tapped
        // last.
        clickView = view;

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit_driver_license:
                // Without a recognition result there is nothing to submit, so the user is told to
                // upload again.
                if (drivingVehicleLicenseOCRResult == null) {
                    Toast.makeText(this, "证件识别有误，请重新上传。", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mVerifyDriver != VerifyDriverEnum.unauthenticated.getKey()) {
                    // The add-for-self variant also sends mDriverAttestationId; otherwise a plain
                    // licence submission is made. Both report back through
                    // setSubmitDrivingLicenceSuccess or setSubmitDrivingLicenceFailed.
                    if (isAddVehicleSelf) {
                        addDrivingLicencePresenter.addVehicleSelfForDriver(
                                userId,
                                mDriverAttestationId,
                                driverLicenseFrontImg,
                                driverLicenseBackImg,
                                drivingVehicleLicenseOCRResult
                        );
                    } else {
                        addDrivingLicencePresenter.addDrivingLicence(
                                userId,
                                driverLicenseFrontImg,
                                driverLicenseBackImg,
                                drivingVehicleLicenseOCRResult);
                    }
                } else {
                    Toast.makeText(this, "您的实名信息未提交，不可提交身份认证", Toast.LENGTH_SHORT).show();

                }
                break;
            // Both slots open the same chooser; clickView tells them apart when the image comes
            // back.
            case R.id.iv_driver_license_front:
            case R.id.iv_driver_license_back:
                if (setImageDialog != null) {
                    if (!setImageDialog.isShowing())
                        setImageDialog.show();
                }
                break;
            case R.id.tv_skip:
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and finishes
                // the screens above it.
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is needed; below that both external storage
     * permissions are checked. If anything is missing, the first attempt shows an explaining popup
     * alongside the system request. Later attempts show a PermissionDialog whose confirm button
     * opens the app settings. With nothing missing, the gallery picker starts with request code
     * 2000.
     */
    private void chooseImage() {
        cameraOrStoragePermissions.clear();
        if (Build.VERSION.SDK_INT >= 33) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                //没有通行证 申请
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            //没有通行证 申请存储卡读写权限
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//没有通行证 申请
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {//没有通行证 申请
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (!cameraOrStoragePermissions.isEmpty()) {
            String title = getResources().getString(R.string.permission_sd_dialog_title);
            String message = "用于通过“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_sd_dialog_message);

            // This flag is shared with the storage-only branch of takePicture, so a request made
            // by either path sends the next one to the settings dialog.
            if (!dmdPreference.hasRequestedSdPermissions()) {
                // 第一次请求权限
                dmdPreference.requestedSdPermissions();
                showPermissionPopupWindow(title, message);
                // The popup stays over the system prompt until onRequestPermissionsResult hides
                // it.
                requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), CHOOSE_IMAGE_PERMISSION_CODE);
            } else {
                PermissionDialog dialog = new PermissionDialog(this);
                dialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(this));
                dialog.show();
                dialog.setTitle(title);
                dialog.setContent(message);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 2000);
        }
    }

    /**
     * Same scheme as chooseImage with CAMERA added. The dialog wording and the first-request flag
     * depend on whether CAMERA is among the missing permissions, so camera and storage-only
     * requests are tracked separately.
     */
    private void takePicture() {
        cameraOrStoragePermissions.clear();
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            cameraOrStoragePermissions.add(Manifest.permission.CAMERA);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                //没有通行证 申请
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            //没有通行证 申请存储卡读写权限
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//没有通行证 申请
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {//没有通行证 申请
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (!cameraOrStoragePermissions.isEmpty()) {
            String title, message;
            // Only storage is missing here, so the storage wording and its shared flag are used.
            if (!cameraOrStoragePermissions.contains(Manifest.permission.CAMERA)) {
                title = getResources().getString(R.string.permission_sd_dialog_title);
                message = "用于通过“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_sd_dialog_message);
                if (!dmdPreference.hasRequestedSdPermissions()) {
                    // 第一次请求权限
                    dmdPreference.requestedSdPermissions();
                    showPermissionPopupWindow(title, message);
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    PermissionDialog dialog = new PermissionDialog(this);
                    dialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(this));
                    dialog.show();
                    dialog.setTitle(title);
                    dialog.setContent(message);
                }
            } else {//包含相机权限,设备文件读写权限
                title = getResources().getString(R.string.permission_camera_sd_dialog_title);
                message = "设备文件读取用于通过“" + getString(R.string.app_name) + "”" +
                        getResources().getString(R.string.permission_camera_sd_dialog_message);
                if (!dmdPreference.hasRequestedCameraSdPermissions()) {
                    // 第一次请求权限
                    dmdPreference.requestedCameraSdPermissions();
                    showPermissionPopupWindow(title, message);
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    PermissionDialog dialog = new PermissionDialog(this);
                    dialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(this));
                    dialog.show();
                    dialog.setTitle(title);
                    dialog.setContent(message);
                }
            }
        } else {
            // The camera writes into a new file in the app's internal files directory, exposed
            // through the FileProvider authority, because another app cannot write there directly.
            // onActivityResult then reads that file through mFile.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mFile = FileUtils.createImageFile(getFilesDir());
            final Uri uri = FileProvider.getUriForFile(AddDrivingLicenceActivity.this,
                    "com.drarilin.duomengda.provider", mFile);
            // Grant temporary read permission to the content URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, TAKE_PICTURE_CODE);
        }
    }

    @Override
    public void showProgressBar() {
        // Shown only if not already visible, so overlapping presenter requests do not stack
        // dialogs.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(getString(R.string.res_is_loading));
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * A not-logged-in error gets no reaction on this screen.
     */
    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void setDrivingLicenceError(String error) {
        // Empty messages are dropped, so the user sees nothing for them.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only when this screen adds a vehicle for the driver; otherwise a successful submission
     * produces no reaction here. A caller identified as ChangeIdentifyActivity triggers a
     * change-identity request and then continues to the MainActivity launch below.
     * ConfirmOrderActivity returns to the order with its original extras. Any other caller goes to
     * MainActivity.
     */
    @Override
    public void setSubmitDrivingLicenceSuccess() {
        if (isAddVehicleSelf) {
            String fromActivity = getIntent().getStringExtra("from_activity");
            if (fromActivity != null && fromActivity.equals("ChangeIdentifyActivity")) {
                // Defaults to -1 when absent and is sent as the ask type without checking.
                int identityType = getIntent().getIntExtra("identity_type", -1);
                String content = getIntent().getStringExtra("change_reason");

                ChangeIdentifyParam param = new ChangeIdentifyParam();
                param.setUserId(userId);
                param.setAskType(identityType);
                param.setContent(content);
                changeIdentifyPresenter.applyChangeIdentify(param);

            } else if (fromActivity != null && fromActivity.equals("ConfirmOrderActivity")) {
                // Closes the registered verify screens, this one included, before the order screen
                // opens.
                DriverApplication.getInstance().closeVerifyActivity();
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("carriage_id", carriageId);
                intent.putExtra("vehicle", vehicle);
                intent.putExtra("user", orderUser);
                intent.putExtra("carriage_agent_contract", carriageAgentContract);
                startActivity(intent);
                return;
            }

            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            //关闭已经打开所有除主页外的所有页面
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void setSubmitDrivingLicenceFailed(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by the presenter after selectImageResult, with the same view, and starts the upload
     * for that slot.
     */
    @Override
    public void setSelectImageSuccess(View view, String filePath) {
        Logger.e(TAG, "setSelectImageSuccess:" + filePath);
        addDrivingLicencePresenter.uploadImage(view, filePath);
    }

    @Override
    public void setSelectImageFailed() {
        Toast.makeText(this, "选择图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setUploadImageFailed() {
        Toast.makeText(this, "上传图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setFilePathError() {
        Toast.makeText(this, "文件路径出错", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setUploadImageSuccess(View view, String filePath) {
        // The compressed copy is no longer needed once uploaded, so it is removed first.
        FileUtils.delete(mCompressedFile);
        Logger.e(TAG, "setUploadImageSuccess-:" + filePath);
        //上传图片成功
        if (view.getId() == R.id.iv_driver_license_front) {
            driverLicenseFrontImg = filePath;
            Glide.with(this)
                    .load(filePath)
                    .error(R.mipmap.error_img_icon)
                    .centerCrop()
                    .into(ivDriverLicenseFront);
            // Recognition runs only for the front side; its result lands in
            // onAnalysisDriverAndVehicleLicenseSuccess, which enables submit.
            addDrivingLicencePresenter.identifyDriverAndVehicleLicense(userId, filePath, 1, 1);
        } else if (view.getId() == R.id.iv_driver_license_back) {
            // The back side is stored and shown but not recognised.
            driverLicenseBackImg = filePath;
            Glide.with(this)
                    .load(filePath)
                    .error(R.mipmap.error_img_icon)
                    .centerCrop()
                    .into(ivDriverLicenseBack);
        }
        // Shown for any view, including one that matched neither slot.
        Toast.makeText(this, "上传一张图片成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * User-info callbacks get no reaction on this screen.
     */
    @Override
    public void onGetUserInfoSuccess(User user) {

    }

    @Override
    public void onGetUserInfoFailed(String error) {

    }

    @Override
    public void setRequestDriverInfoSuccess(User user) {
        // Prefills both slots from the driver record. Both fields are overwritten even with null,
        // so a record without images clears any earlier upload.
        Logger.e(TAG, "setRequestDriverInfoSuccess--:" + new Gson().toJson(user));
        if (user != null) {
            driverLicenseFrontImg = user.getDrivingLicenseUrl();
            driverLicenseBackImg = user.getDrivingLicenseBackUrl();
            // Only non-empty URLs are loaded; otherwise the slot keeps its layout image.
            if (driverLicenseFrontImg != null)
                if (!TextUtils.isEmpty(driverLicenseFrontImg)) {

                    Glide.with(this)
                            .load(driverLicenseFrontImg)
                            .error(R.mipmap.error_img_icon)
                            .centerCrop()
                            .into(ivDriverLicenseFront);
                }
            if (driverLicenseBackImg != null)
                if (!TextUtils.isEmpty(driverLicenseBackImg)) {
                    // Each call builds a new Picasso instance whose listener logs any load failure
                    // for the back image.
                    Picasso with = new Picasso.Builder(this)
                            .listener((picasso, uri, e) -> {
                                e.printStackTrace();
                                Logger.e(TAG, e.getLocalizedMessage());
                            })
                            .build();
                    with.setLoggingEnabled(false);
                    // Toggle the debug visual indicators.
                    with.setIndicatorsEnabled(true);
                    // The placeholder shows until the load finishes; the callback only logs the
                    // outcome.
                    with.load(Uri.parse(driverLicenseBackImg))
                            .placeholder(R.mipmap.error_img_icon)
                            .into(ivDriverLicenseBack, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Logger.i(TAG, "load success.");
                                }

                                @Override
                                public void onError() {
                                    Logger.e(TAG, "load error.");
                                }
                            });

                }
        }
    }

    @Override
    public void setRequestDriverInfoFailed(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult result) {
        Logger.d(TAG, "DrivingVehicleLicenseOCRResult : " + result.toString());
        // A later front upload replaces this value, so the submission always uses the latest
        // recognition.
        drivingVehicleLicenseOCRResult = result;
    }

    @Override
    public void onAnalysisDriverAndVehicleLicenseFailed(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The popup is hidden whatever the answer. Only grantResults[0], the first permission
     * requested, is checked, and on success the original method runs again and rechecks
     * everything. Suppose CAMERA, WRITE and READ were all missing, and the user grants the camera
     * but denies storage. takePicture then sees only storage missing, its storage flag is not yet
     * set, so it asks again through that branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        hidePermissionPopupWindow();
        if (requestCode == CHOOSE_IMAGE_PERMISSION_CODE) {
            // An empty result array, as when the request is cancelled, counts as a denial.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 获得选择照片权限
                chooseImage();
            } else {
                // Permission was denied. Display an error message
                Toast.makeText(this, "应用需要访问相册的权限，请设置授权！", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 获得拍照权限
                takePicture();
            } else {
                // Permission was denied. Display an error message
                Toast.makeText(this, "应用需要拍照权限及存储权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; a File object is rebuilt from it in onRestoreInstanceState.
        if (mFile != null) outState.putString("photo_file_path", mFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoFilePath = savedInstanceState.getString("photo_file_path");
        if (photoFilePath != null) mFile = new File(photoFilePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For a gallery pick, the returned URI is converted to a file. A missing URI or an
        // unresolved file ends the flow silently, with no toast.
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            final Uri result = data.getData();
            if (result == null) {
                return;
            }
            File file = FileUtils.getFileFromUri(this, result);
            if (file == null)
                return;
            compressWithLuban(file.getAbsolutePath());
        } else if (requestCode == TAKE_PICTURE_CODE && resultCode == RESULT_OK) {
            compressWithLuban(mFile.getAbsolutePath());
        }
    }

    /**
     * Compresses into a directory that FileUtils resolves under the app files directory. If
     * resolving it throws, the method returns without any message and no upload starts.
     * ignoreBy(1024) sets Luban's size threshold below which files are not compressed.
     */
    private void compressWithLuban(String path) {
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
                .load(path)
                .ignoreBy(1024)
                .setTargetDir(targetDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The result is kept so that setUploadImageSuccess can delete it, and
                        // clickView routes it to the tapped slot through the presenter.
                        mCompressedFile = file;
                        addDrivingLicencePresenter.selectImageResult(clickView, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is shown to the user; no upload starts.
                        e.printStackTrace();
                        Toast.makeText(AddDrivingLicenceActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the view is going away, then dismisses any open dialog so its window
        // does not outlive the activity.
        addDrivingLicencePresenter.onDestroy();
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
        if (setImageDialog != null) {
            if (setImageDialog.isShowing()) {
                setImageDialog.dismiss();
            }
        }
    }

    /**
     * Builds a new popup on every call and overwrites the field, so hidePermissionPopupWindow only
     * reaches the latest one. The popup spans the full width, sits at the top centre of the decor
     * view, and is offset 10 pixels down.
     */
    public void showPermissionPopupWindow(String title, String message) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.common_permission_dialog, null);

        TextView tv_title = contentView.findViewById(R.id.dialog_permission_title);
        tv_title.setText(title);
        TextView tv_message = contentView.findViewById(R.id.dialog_permission_message);
        tv_message.setText(message);
        // 设置宽度
        permissionPopupWindow = new PopupWindow(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow是否能响应外部点击事件
        permissionPopupWindow.setFocusable(true);
        permissionPopupWindow.setOutsideTouchable(true);
        // 显示PopupWindow，其中：
        // 第一个参数是父视图，第二个参数是对齐方式，第三和第四个参数分别是x、y偏移
        permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);
    }

    /**
     * Safe to call when no popup was ever shown or it is already closed.
     */
    public void hidePermissionPopupWindow() {
        if (permissionPopupWindow != null)
            if (permissionPopupWindow.isShowing())
                permissionPopupWindow.dismiss();
    }

    /**
     * The outcome of the change-identity request started in setSubmitDrivingLicenceSuccess gets no
     * reaction on this screen.
     */
    @Override
    public void setApplyChangeIdentifySuccess(String msg) {

    }

    @Override
    public void setApplyChangeIdentifyFailed(String msg) {

    }
}
