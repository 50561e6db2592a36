/*
 * Shows a form for either the load bill or the unload bill of one waybill, chosen by the int extra
 * orderBillTypeFalg, and submits it through UploadOrderBillPresenter, which answers through the
 * UploadOrderBillView callbacks in this class. initData reads the waybill id and requests the
 * waybill details; setRequestWaybillSuccess caches them in oderDetailedResult and prefills the
 * form from them. A bill photo is picked or taken, compressed with Luban, handed to the presenter
 * and uploaded, and its returned URL is sent for pound-slip recognition, whose answer fills the
 * time, quantity and slip number. When the waybill must report to the provincial platform,
 * submitting first checks location service and location permissions; load or unload then builds an
 * OrderBillParam, and on success location reporting is started or stopped and the screen closes.
 */
package com.drarilin.duomengda.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.OilPayGraEnum;
import com.drarilin.duomengda.enums.OilStatusEnum;
import com.drarilin.duomengda.enums.OrderTypeEnum;
import com.drarilin.duomengda.enums.PayeeTypeEnum;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.mine.bean.Account;
import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.bean.OrderBillParam;
import com.drarilin.duomengda.mine.bean.PoundIdentifyRequest;
import com.drarilin.duomengda.mine.bean.PoundIdentifyResponse;
import com.drarilin.duomengda.mine.bean.ProvincialRegulatoryPlatform;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.UploadOrderBillPresenter;
import com.drarilin.duomengda.mine.presenter.impl.LoadBillPresenterImpl;
import com.drarilin.duomengda.mine.view.UploadOrderBillView;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationEntity;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationInvoker;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationPreference;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationStatus;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.ui.timepicker.SlideDateTimeListener;
import com.drarilin.duomengda.ui.timepicker.SlideDateTimePicker;
import com.drarilin.duomengda.util.AndroidUtil;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 上传装/卸货单界面
 */
public class UploadOrderBillActivity extends BaseActivity implements UploadOrderBillView, InputFilter {

    private static final String TAG = UploadOrderBillActivity.class.getSimpleName();
    /**
     * Request code for the camera capture; onActivityResult matches it and compresses the file in
     * mFile, which the camera wrote through EXTRA_OUTPUT.
     */
    private final int TAKE_PICTURE_CODE = 1001;
    /**
     * Permission request codes for the photo flows; onRequestPermissionsResult re-runs takePicture
     * or chooseImage when the first result is a grant, so the capture or pick continues without
     * another tap.
     */
    private final int TAKE_PICTURE_PERMISSION_CODE = 1002;
    private final int CHOOSE_IMAGE_PERMISSION_CODE = 1003;
    /**
     * 装货
     */
    public static final int LOAD_BILL_TYPE = 1000;

    /**
     * 卸货
     */
    public static final int UNLOAD_BILL_TYPE = 2000;

    /**
     * Times chosen here are formatted with this pattern, and onViewClicked parses mSelectTime back
     * with it, so the picker opens on the previously chosen time.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);


    /**
     * Holds the saved user info and the flags that record whether each permission group was
     * already requested; a flag not yet set leads to the explanation popup plus the system prompt,
     * a set flag leads to the settings dialog instead.
     */
    private DmdPreference dmdPreference;
    /**
     * 货单类型 装货：1000 卸货：2000
     */
    private int orderBillType = 1000;

    @BindView(R.id.toolbar_uploadBill)
    Toolbar toolbarUploadBill;

    @BindView(R.id.tv_uploadBillTitle)
    TextView tvUploadBillTitle;

    @BindView(R.id.tv_vehicle_no)
    TextView tvVehicleNo;

    @BindView(R.id.tv_loadTime)
    TextView tvLoadTime;

    @BindView(R.id.tv_loadVehicleTime)
    TextView tvLoadVehicleTime;

    @BindView(R.id.tv_waybill_id)
    TextView tvWaybillId;

    @BindView(R.id.tv_loadTun)
    TextView tvLoadTun;

    /**
     * Quantity input, limited by this activity's own filter method; in weight mode load parses it
     * as a double, while unload sends the text as typed.
     */
    @BindView(R.id.edit_loadQuality)
    EditText editLoadQuality;

    /**
     * Slip number input; load sends it as the load waybill id and unload as the unload waybill id.
     */
    @BindView(R.id.edit_weightSysWaybillId)
    EditText editWeightSysLoadWaybillId;

    @BindView(R.id.tv_transportContract)
    TextView tvTransportContract;

    @BindView(R.id.tv_weightSysWaybillId)
    TextView tvWeightSysLoadWaybillId;

    @BindView(R.id.btn_submitBillInfo)
    Button btnSubmitBillInfo;

    @BindView(R.id.iv_uploadBill)
    ImageView ivUploadBill;

    /**
     * Time selection row; setRequestWaybillSuccess makes it unclickable when the server forbids
     * the driver to change the time.
     */
    @BindView(R.id.rl_chooseLoadTime)
    RelativeLayout rlChooseLoadTime;

    /**
     * Quantity row, hidden in setRequestWaybillSuccess for trip-based orders, where the quantity
     * is fixed at one.
     */
    @BindView(R.id.rl_load_tun)
    RelativeLayout rlLoadTun;

    /**
     * Shown after an image upload succeeds; tapping it reopens the image source dialog so the bill
     * photo can be replaced.
     */
    @BindView(R.id.iv_deleteOrderBill)
    ImageView ivDeleteOrderBill;

    @BindView(R.id.iv_loadTip)
    ImageView ivLoadTip;

    /**
     * Message shown instead of the payee radio group when the payee lookup returns nothing.
     */
    @BindView(R.id.tv_fuel_payee_msg)
    TextView tvFuelPayeeMsg;

    @BindView(R.id.ll_fuel_payee_type)
    LinearLayout llFuelPayeeType;

    @BindView(R.id.rg_fuel_payee_type)
    RadioGroup rgFuelPayeeType;

    @BindView(R.id.radio_fuel_payee_type_driver)
    RadioButton radioFuelPayeeTypeDriver;

    @BindView(R.id.radio_fuel_payee_type_owner)
    RadioButton radioFuelPayeeTypeOwner;

    @BindView(R.id.ll_fuel_payee_name)
    LinearLayout llFuelPayeeName;

    /**
     * Filled at run time by setFindPayeeSuccess with one radio button per payee, each button id
     * being the payee's user id.
     */
    @BindView(R.id.rg_fuel_payee_name)
    RadioGroup rgFuelPayeeName;

    /**
     * Created in initData; the radio group listeners set in initView use it, which works because
     * they only act on user taps made after initData has run.
     */
    private UploadOrderBillPresenter uploadOrderBillPresenter;

    /**
     * 从服务器返回的照片URL
     */
    private String mOrderBillUrl;

    /**
     * 拍照保存的图片文件及压缩后的图片文件
     */
    private File mFile;
    /**
     * Compressed copy produced by Luban, deleted once its upload succeeds.
     */
    private File mCompressedFile;

    /**
     * The view last handled by onViewClicked; it drives the fast-click check and is passed to the
     * presenter with the compressed image path.
     */
    private View clickView;
    private SetImageDialog setImageDialog;
    private ProgressDialog progressDialog;

    /**
     * 是否已经上传了图片
     */
    private boolean isUploaded;

    /**
     * 装货的时间或卸货的时间
     */
    private String mSelectTime;

    /**
     * Button caption saved by load and unload before submitting replaces it, and put back by
     * submitted.
     */
    String btnSubmitBillInfoText;

    /**
     * Stays null when no user info is stored.
     */
    private Long userId;

    /**
     * 装/卸货单需要的运单ID
     */
    private long grabsingleId;
    /**
     * Null until the waybill request succeeds; until then load and unload send no carriage fields,
     * no quantity is derived in load, and isRequireUploadLocation reports false.
     */
    private OderDetailedResult oderDetailedResult;

    /**
     * Id of the chosen fuel payee, set by the payee radio group or by the first listed payee,
     * cleared when the lookup finds nobody; only unload sends it.
     */
    private Long fuelAccountId;

    /**
     * Picasso instance built lazily on the first successful upload and shut down in onDestroy.
     */
    private Picasso mPicasso;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_upload_order_bill;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarUploadBill);
        // requireNonNull throws at once if the layout's toolbar did not become the action bar,
        // rather than failing later on a null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        progressDialog = new ProgressDialog(this);
        setImageDialog = new SetImageDialog(this);
        // The activity is its own InputFilter, so its filter method limits the quantity to three
        // decimal places.
        editLoadQuality.setFilters(new InputFilter[]{this});
        dmdPreference = new DmdPreference(this);
        rgFuelPayeeType.setOnCheckedChangeListener((group, checkedId) -> {
            // Only a checked button that is currently pressed counts, so the setChecked calls in
            // showFuelPayeeType and hideFuelPayeeType do not start another payee lookup.
            if (!group.findViewById(checkedId).isPressed()) {
                return;
            }
            switch (checkedId) {
                case R.id.radio_fuel_payee_type_driver:
                    // The lookup result comes back in setFindPayeeSuccess, which rebuilds the list
                    // of payee names.
                    uploadOrderBillPresenter.findPayees(grabsingleId, PayeeTypeEnum.driver.getCode());
                    break;
                case R.id.radio_fuel_payee_type_owner:
                    uploadOrderBillPresenter.findPayees(grabsingleId, PayeeTypeEnum.owner.getCode());
                    break;
                default:
                    break;
            }
        });

        rgFuelPayeeName.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked id is a payee's user id narrowed to int when the button was made,
            // widened back to long here; for example a button made for user 42 yields
            // fuelAccountId 42.
            fuelAccountId = (long) checkedId;
        });

    }

    @Override
    public void initData() {
        // With no stored user info userId stays null and is sent that way in every request that
        // uses it.
        UserInfo userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }

        Intent intent = getIntent();
        if (intent != null) {
            // A missing type extra means a load bill; a missing waybill id leaves 0, which skips
            // the details request below.
            orderBillType = intent.getIntExtra("orderBillTypeFalg", LOAD_BILL_TYPE);
            grabsingleId = intent.getLongExtra("grabsingle_id", 0L);
        }
        tvWaybillId.setText(String.valueOf(grabsingleId));

        uploadOrderBillPresenter = new LoadBillPresenterImpl(this);
        if (grabsingleId != 0L) {
            uploadOrderBillPresenter.requestWaybill(grabsingleId);
        }
        // Sets the labels, placeholder image and title for the chosen bill type;
        // setRequestWaybillSuccess may later change the button caption again.
        if (orderBillType == LOAD_BILL_TYPE) {
            tvLoadTun.setText("装车数量");
            tvLoadTime.setText("装车时间");
            tvWeightSysLoadWaybillId.setText("装车单号");
            // Fuel payee choice belongs to unloading only, so both sections are hidden for a load
            // bill.
            hideFuelPayeeType();
            hideFuelPayeeName();
            ivUploadBill.setImageResource(R.mipmap.zhuang);
            tvUploadBillTitle.setText("上传装车单");
        } else if (orderBillType == UNLOAD_BILL_TYPE) {
            tvLoadTun.setText("卸车数量");
            tvLoadTime.setText("卸车时间");
            tvWeightSysLoadWaybillId.setText("卸车单号");
            btnSubmitBillInfo.setText("确认卸车");
            ivUploadBill.setImageResource(R.mipmap.xie);
            tvUploadBillTitle.setText("上传卸车单");
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarUploadBill.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarUploadBill.setNavigationOnClickListener(view -> finish());
        // Routes the two choices of the image source dialog to the gallery flow and the camera
        // flow.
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
     * Reused by chooseImage and takePicture; each call clears it and collects only the permissions
     * not yet granted.
     */
    private final List<String> cameraOrStoragePermissions = new ArrayList<>();
    /**
     * Location request codes, written in hex: 0x1001 is 4097 and 0x1002 is 4098, so they differ
     * from the decimal photo codes 1001 and 1002.
     */
    private final int LOCATION_PERMISSION_CODE = 0x1001;
    private final int BACKGROUND_LOCATION_PERMISSION_CODE = 0x1002;
    /**
     * Replaced by the results of the two check methods, which return these same list objects.
     */
    private List<String> locationPermissions = new ArrayList<>();
    private List<String> backgroundLocationPermissions = new ArrayList<>();
    private PopupWindow permissionPopupWindow;
    /**
     * 默认经纬度
     */
    private String lat = "34.22";
    private String lng = "108.95";

    /**
     * 选择本地图片
     */
    private void chooseImage() {
        // Starts empty so permissions collected by an earlier call are not asked again.
        cameraOrStoragePermissions.clear();
        //--高版本照片读取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            //--低版本读写权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // Any missing permission stops the pick; the first time the explanation popup and system
        // prompt appear, later times a dialog leads to the app settings page.
        if (!cameraOrStoragePermissions.isEmpty()) {
            //--当权限判断为false
            String title = getResources().getString(R.string.permission_sd_dialog_title);
            String message = "用于通过“" + getString(R.string.app_name) + "”" +
                    getResources().getString(R.string.permission_sd_dialog_message);
            // The flag is set before asking, so a denial sends every later attempt to the settings
            // dialog instead of the system prompt.
            if (!dmdPreference.hasRequestedSdPermissions()) {
                dmdPreference.requestedSdPermissions();
                showPermissionPopupWindow(title, message);
                //--弹窗提示权限
                requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), CHOOSE_IMAGE_PERMISSION_CODE);
                return;
            }
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(UploadOrderBillActivity.this));
            permissionDialog.show();
            permissionDialog.setTitle(title);
            permissionDialog.setContent(message);
            return;
        }
        // Opens the gallery for images; the result arrives under request code UNLOAD_BILL_TYPE,
        // 2000, which onActivityResult uses to tell a pick from a camera capture.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, UNLOAD_BILL_TYPE);
    }

    /**
     * 调用系统摄像头
     */
    private void takePicture() {
        // The camera flow needs the camera permission plus the storage or media permission for
        // this Android version.
        cameraOrStoragePermissions.clear();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraOrStoragePermissions.add(Manifest.permission.CAMERA);
        }
        //--高版本读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            //--低版本读写权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!cameraOrStoragePermissions.isEmpty()) {
            //--当权限判断为false
            if (cameraOrStoragePermissions.contains(Manifest.permission.CAMERA)) {
                String title = getResources().getString(R.string.permission_camera_sd_dialog_title);
                String message = "设备文件读取用于通过“" + getString(R.string.app_name) + "”" +
                        getResources().getString(R.string.permission_camera_sd_dialog_message);
                if (!dmdPreference.hasRequestedCameraSdPermissions()) {
                    dmdPreference.requestedCameraSdPermissions();
                    showPermissionPopupWindow(title, message);
                    //--弹窗提示权限
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
                    return;
                }
                PermissionDialog permissionDialog = new PermissionDialog(this);
                permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(UploadOrderBillActivity.this));
                permissionDialog.show();
                permissionDialog.setTitle(title);
                permissionDialog.setContent(message);
            } else {
                String title = getResources().getString(R.string.permission_sd_dialog_title);
                String message = "用于通过“" + getString(R.string.app_name) + "”" +
                        getResources().getString(R.string.permission_sd_dialog_message);
                if (!dmdPreference.hasRequestedSdPermissions()) {
                    dmdPreference.requestedSdPermissions();
                    showPermissionPopupWindow(title, message);
                    //--弹窗提示权限
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
                    return;
                }
                PermissionDialog permissionDialog = new PermissionDialog(this);
                permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(UploadOrderBillActivity.this));
                permissionDialog.show();
                permissionDialog.setTitle(title);
                permissionDialog.setContent(message);
            }
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用系统相机
        // The target file is created in the app's internal files directory and kept in mFile,
        // which onSaveInstanceState stores so the result can still be found after the activity is
        // recreated.
        mFile = FileUtils.createImageFile(getFilesDir());
        // The authority string must match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, "com.drarilin.duomengda.provider", mFile);
        //加入uri权限 要不三星手机不能拍照
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera writes the full image to this uri, so the result Intent is not read for image
        // data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, TAKE_PICTURE_CODE);
    }

    /**
     * 检查是否有定位权限，没有就返回没有授权的权限
     */
    private List<String> checkHasLocationPermission() {
        // Fine and coarse location are checked separately, so the returned list holds zero, one or
        // two entries.
        locationPermissions.clear();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return locationPermissions;
    }

    /**
     * 检查是否有后台定位权限，没有就返回没有授权的权限
     */
    private List<String> checkHasBackgroundLocationPermission() {
        backgroundLocationPermissions.clear();
        // Background location exists as a separate permission only from Android 10 (Q); below that
        // the list is returned empty and the background step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission
                (this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            backgroundLocationPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        return backgroundLocationPermissions;
    }

    @OnClick({R.id.btn_submitBillInfo, R.id.iv_deleteOrderBill, R.id.iv_uploadBill, R.id.rl_chooseLoadTime})
    public void onViewClicked(View view) {
        // A fast repeat tap on the same view is ignored, while a fast tap on a different view
        // still goes through.
        if (isFastClick() && clickView.equals(view)) {
            return;
        }

        clickView = view;
        switch (view.getId()) {
            case R.id.btn_submitBillInfo:
                // Location checks run only for waybills that report to the provincial platform;
                // other waybills submit at once.
                if (isRequireUploadLocation()) {
                    //--1.申请定位权限
                    if (!AndroidUtil.isOpenLocationService(this)) {
                        Logger.d(TAG, "请确认是否打开了定位服务");
                        Toast.makeText(this, "请确认是否打开了定位服务", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Foreground location must be granted before background location is asked; the
                    // grant result continues the flow in onRequestPermissionsResult.
                    locationPermissions = checkHasLocationPermission();
                    if (!locationPermissions.isEmpty()) {
                        //--当权限判断为false
                        String title = "“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_location_dialog_title);
                        String message = getResources().getString(R.string.permission_location_dialog_message);
                        if (!dmdPreference.hasRequestedLocationPermissions()) {
                            dmdPreference.requestedLocationPermissions();
                            showPermissionPopupWindow(title, message);
                            requestPermissions(locationPermissions.toArray(new String[0]), LOCATION_PERMISSION_CODE);
                            return;
                        }
                        PermissionDialog permissionDialog = new PermissionDialog(this);
                        permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(UploadOrderBillActivity.this));
                        permissionDialog.show();
                        permissionDialog.setTitle(title);
                        permissionDialog.setContent(message);
                        return;
                    }

                    //--2.申请后台定位权限
                    backgroundLocationPermissions = checkHasBackgroundLocationPermission();
                    if (!backgroundLocationPermissions.isEmpty()) {
                        String title = "“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_location_dialog_title);
                        String message = getResources().getString(R.string.permission_location_dialog_message);
                        // Unlike the foreground step, the system request below is made on every
                        // attempt; the flags only decide whether the explanation popup is shown
                        // once.
                        if (!dmdPreference.hasRequestedBackgroundLocationPermissions()) {
                            dmdPreference.requestedBackgroundLocationPermissions();
                            //--Android10.0 优先定位权限弹窗确认，再弹窗后台定位权限
                            if (!dmdPreference.hasRequestedLocationPermissions()) {
                                dmdPreference.requestedLocationPermissions();
                                showPermissionPopupWindow(title, message);
                            }
                        }
                        requestPermissions(backgroundLocationPermissions.toArray(new String[0]), BACKGROUND_LOCATION_PERMISSION_CODE);
                        return;
                    }
                }
                // Reached only when no permission request is pending; an orderBillType other than
                // the two known values submits nothing.
                if (orderBillType == LOAD_BILL_TYPE) {
                    load();
                } else if (orderBillType == UNLOAD_BILL_TYPE) {
                    unload();
                }
                break;
            case R.id.iv_deleteOrderBill:
                // The dialog is shown only if it is not already on screen, so repeated taps do not
                // stack it.
                if (setImageDialog != null && !setImageDialog.isShowing()) {
                    setImageDialog.show();
                }
                break;
            case R.id.iv_uploadBill:
                // Before an upload the image opens the source dialog; after one it opens the
                // uploaded picture full-screen by its URL.
                if (!isUploaded) {
                    if (setImageDialog != null && !setImageDialog.isShowing()) {
                        setImageDialog.show();
                    }
                } else {
                    Intent intent = new Intent(this, ImageDetailActivity.class);
                    intent.putExtra(ImageDetailActivity.IMAGE_URL, mOrderBillUrl);
                    startActivity(intent);
                }
                break;

            case R.id.rl_chooseLoadTime:
                SlideDateTimePicker.Builder builder = new SlideDateTimePicker.Builder(getSupportFragmentManager());

                Date date = new Date();
                // mSelectTime is parsed only when it starts with "20", the leading digits of a
                // year in this pattern; a parse failure leaves the picker on the current time.
                if (!TextUtils.isEmpty(mSelectTime) && mSelectTime.startsWith("20")) {
                    try {
                        date = simpleDateFormat.parse(mSelectTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The maximum date is now, so a time in the future cannot be chosen.
                builder.setListener(listener)
                        .setInitialDate(date)
                        .setMaxDate(new Date())
                        .setIs24HourTime(true)
                        .build()
                        .show();
                break;
        }
    }

    private final SlideDateTimeListener listener = new SlideDateTimeListener() {
        @Override
        public void onDateTimeSet(Date date) {
            // The chosen time is kept as formatted text and submitted as is by load or unload.
            mSelectTime = simpleDateFormat.format(date);
            tvLoadVehicleTime.setText(mSelectTime);
            Logger.e("TAG", "onDateTimeCancel-selectTime:" + mSelectTime);
        }

        @Override
        public void onDateTimeCancel() {
            super.onDateTimeCancel();
            Logger.e("TAG", "onDateTimeCancel-isUpdateTime:");
        }

    };

    /**
     * 装货单完成
     */
    private void load() {
        // The caption is saved first because submitting replaces it with the in-progress text.
        btnSubmitBillInfoText = btnSubmitBillInfo.getText().toString();
        OrderBillParam param = new OrderBillParam();
        param.setUserId(userId);
        param.setGrabsingleId(grabsingleId);
        if (oderDetailedResult != null) {
            param.setCarriage(oderDetailedResult.getGrabSingleOrderVO().getCarriage());
            param.setCarriageId(oderDetailedResult.getGrabSingleOrderVO().getCarriageId());
        }
        // The cached order details are updated with the entered load values, while the request
        // itself is built only from param.
        if (oderDetailedResult != null) {
            oderDetailedResult.getGrabSingleOrderVO().setActualTonnage(editLoadQuality.getText().toString());
            oderDetailedResult.getGrabSingleOrderVO().setWeightSysLoadWaybillId(editWeightSysLoadWaybillId.getText().toString());
            oderDetailedResult.getGrabSingleOrderVO().setDepartTime(mSelectTime);
            oderDetailedResult.getGrabSingleOrderVO().setDepartImage(mOrderBillUrl);
            oderDetailedResult.getGrabSingleOrderVO().setOrderType(11);
            oderDetailedResult.getGrabSingleOrderVO().setPayTonnage(null);
            oderDetailedResult.getGrabSingleOrderVO().setUnloadImage(null);
            oderDetailedResult.getGrabSingleOrderVO().setUnloadTime(null);
        }
        //--重量
        int unit=0;
        if (oderDetailedResult != null){
            unit = oderDetailedResult.getGrabSingleOrderVO().getUnit();
        }
        // Unit 1 orders by weight: the typed text is parsed, for example "12.500" becomes 12.5.
        if (unit == 1){
            String toun = editLoadQuality.getText().toString();
            if (!TextUtils.isEmpty(toun)){
                //--按重量计算
                try {
                    param.setActualTonnage(Double.parseDouble(toun));
                } catch (NumberFormatException e) {
                    // A non-numeric quantity sends none, as an empty field does.
                    e.printStackTrace();
                }
            }
        }else if (unit == 2){
            //--车次
            param.setActualTonnage(1.0);
        }
        // An empty slip number is left out of the load request.
        String weightSysLoadWaybillId = editWeightSysLoadWaybillId.getText().toString();
        if (!TextUtils.isEmpty(weightSysLoadWaybillId)){
            param.setWeightSysLoadWaybillId(weightSysLoadWaybillId);
        }
        param.setDepartTime(mSelectTime);
        param.setDepartImage(mOrderBillUrl);
        // Marks the request as a load bill; unload sends false.
        param.setUploadBill(true);
        submitting();
        uploadOrderBillPresenter.load(param);
    }

    /**
     * 卸货单上传完成
     */
    private void unload() {
        btnSubmitBillInfoText = btnSubmitBillInfo.getText().toString();
        OrderBillParam param = new OrderBillParam();
        param.setUserId(userId);
        param.setGrabsingleId(grabsingleId);
        if (oderDetailedResult != null) {
            param.setCarriage(oderDetailedResult.getGrabSingleOrderVO().getCarriage());
            param.setCarriageId(oderDetailedResult.getGrabSingleOrderVO().getCarriageId());
        }
        // The cached order details drop the load values and take the unload values just entered.
        if (oderDetailedResult != null) {
            oderDetailedResult.getGrabSingleOrderVO().setActualTonnage(null);
            oderDetailedResult.getGrabSingleOrderVO().setDepartTime(null);
            oderDetailedResult.getGrabSingleOrderVO().setDepartImage(null);
            oderDetailedResult.getGrabSingleOrderVO().setOrderType(12);
            oderDetailedResult.getGrabSingleOrderVO().setWeightSysUnloadWaybillId(editWeightSysLoadWaybillId.getText().toString());
            oderDetailedResult.getGrabSingleOrderVO().setPayTonnage(editLoadQuality.getText().toString());
            oderDetailedResult.getGrabSingleOrderVO().setUnloadTime(mSelectTime);
            oderDetailedResult.getGrabSingleOrderVO().setUnloadImage(mOrderBillUrl);
        }
        Logger.e(TAG, "orderBillType1:" + orderBillType);
        param.setOrderType(12);
        param.setUnloadTime(mSelectTime);
        param.setUploadBill(false);
        param.setUnloadImage(mOrderBillUrl);
        //--重量
        if (oderDetailedResult != null){
            int unit = oderDetailedResult.getGrabSingleOrderVO().getUnit();
            if (unit == 1){
                param.setPayTonnage1(editLoadQuality.getText().toString());
            }else if (unit == 2){
                //--车次
                param.setPayTonnage1("1");
            }
        }
        // The slip number is sent even when empty, unlike in load.
        param.setWeightSysUnloadWaybillId(editWeightSysLoadWaybillId.getText().toString());
        if (fuelAccountId != null) {
            param.setFuelAccountId(fuelAccountId);
        }
        submitting();
        uploadOrderBillPresenter.unload(param);
    }

    /**
     * The button stays unclickable until submitted runs, which every load and unload success and
     * failure callback here calls first.
     */
    private void submitting() {
        btnSubmitBillInfo.setText("提交中");
        btnSubmitBillInfo.setClickable(false);
    }

    private void submitted() {
        btnSubmitBillInfo.setText(btnSubmitBillInfoText);
        btnSubmitBillInfo.setClickable(true);
    }

    @Override
    public void showProgressBar() {
        // Skipped while the activity is finishing, so no dialog is shown on a closing window.
        if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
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
    public void setLoadSuccess() {
        // The caption is restored before onUploadLocation, which closes the screen.
        submitted();
        Toast.makeText(this, "上传装车单成功", Toast.LENGTH_SHORT).show();
        onUploadLocation(true);
    }

    /**
     * Builds the shipping note from the waybill's order and route data, wraps it with the
     * provincial platform settings and the given status, stores it through
     * ProvinceLocationPreference and returns it; null details give null.
     */
    private ProvinceLocationEntity saveDmdShippingNoteInfo(OderDetailedResult oderDetailedResult, int providenceStatus) {
        if (oderDetailedResult == null) {
            return null;
        }
        ProvincialRegulatoryPlatform provincialRegulatoryPlatform = oderDetailedResult.getProvincialRegulatoryPlatform();
        String appSecurity = null, enterpriseSenderCode = null;
        Integer uploadLocationType = null;
        // A waybill without platform settings leaves the security value, sender code and location
        // type null in the stored entity.
        if (provincialRegulatoryPlatform != null) {
            appSecurity = provincialRegulatoryPlatform.getAppSecurity();
            enterpriseSenderCode = provincialRegulatoryPlatform.getEnterpriseSenderCode();
            uploadLocationType = provincialRegulatoryPlatform.getUploadLocationType();
        }
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        // The waybill id, turned into text, serves as the shipping note number.
        shippingNoteInfo.setShippingNoteNumber(String.valueOf(oderDetailedResult.getGrabSingleOrderVO().getGrabsingleId()));
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setDriverName(oderDetailedResult.getGrabSingleOrderVO().getDriverName());
        shippingNoteInfo.setVehicleNumber(oderDetailedResult.getGrabSingleOrderVO().getPlateNumber());
        shippingNoteInfo.setStartLatitude(oderDetailedResult.getCarriageOrder().getStartAddressLat());
        shippingNoteInfo.setStartLongitude(oderDetailedResult.getCarriageOrder().getStartAddressLng());
        shippingNoteInfo.setStartLocationText(oderDetailedResult.getCarriageOrder().getStartAddress());
        shippingNoteInfo.setStartCountrySubdivisionCode(oderDetailedResult.getCarriageOrder().getStartCountrySubdivisionCode());
        shippingNoteInfo.setEndLatitude(oderDetailedResult.getCarriageOrder().getAimAddressLat());
        shippingNoteInfo.setEndLongitude(oderDetailedResult.getCarriageOrder().getAimAddressLng());
        shippingNoteInfo.setEndLocationText(oderDetailedResult.getCarriageOrder().getEndAddress());
        shippingNoteInfo.setEndCountrySubdivisionCode(oderDetailedResult.getCarriageOrder().getEndCountrySubdivisionCode());
        ProvinceLocationEntity shippingNoteInfoV2 = new ProvinceLocationEntity(appSecurity, enterpriseSenderCode,
                uploadLocationType, providenceStatus, shippingNoteInfo);
        ProvinceLocationPreference.getInstance(this).saveDmdShippingNoteInfo(shippingNoteInfoV2);
        return shippingNoteInfoV2;
    }

    @Override
    public void setLoadFailed(String error) {
        submitted();
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "上传装车单失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setSelectImageSuccess(View v, String path) {
        // Called by the presenter after selectImage; it moves straight on to uploading the
        // compressed file.
        uploadOrderBillPresenter.uploadImage(v, path);
    }

    @Override
    public void setSelectImageFailed() {
        Toast.makeText(this, "选择图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setFileUploadSuccess(View v, String url) {
        // An empty URL is only logged: the upload state, image and compressed file are left as
        // they were.
        if (TextUtils.isEmpty(url)) {
            Logger.e(TAG, "上传磅单成功，文件URL异常。");
            return;
        }
        // The compressed copy is no longer needed once the server holds the image.
        FileUtils.delete(mCompressedFile);
        Toast.makeText(UploadOrderBillActivity.this, "上传一张图片成功", Toast.LENGTH_SHORT).show();
        if (!isUploaded) {
            isUploaded = true;
        }
        ivDeleteOrderBill.setVisibility(View.VISIBLE);
        mOrderBillUrl = url;
        Logger.d(TAG, "image url is : " + url);
        // Recognition runs on every successful upload; its answer in setWeightPoundIdentifySuccess
        // overwrites the time, quantity and slip number entered so far.
        PoundIdentifyRequest request = new PoundIdentifyRequest(url, userId);
        uploadOrderBillPresenter.weightPoundIdentify(request);
        // Built once and reused for later uploads; its listener logs image load failures.
        if (mPicasso == null) {
            mPicasso = new Picasso.Builder(UploadOrderBillActivity.this)
                    .listener((picasso1, uri, exception) -> {
                        exception.printStackTrace();
                        Logger.e(TAG, exception.getLocalizedMessage());
                    })
                    .build();
        }
        Picasso picasso = mPicasso;
        //关闭日志
        picasso.setLoggingEnabled(false);
        //开启调试view  位于左上角
        picasso.setIndicatorsEnabled(true);
        // The placeholder shows while the uploaded image loads into the bill view.
        picasso.load(url).placeholder(R.mipmap.error_img_icon)
                .into(ivUploadBill, new Callback() {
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

    @Override
    public void setFileUploadFailed(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFindPayeeSuccess(List<User> userList) {
        // An empty or null list hides the choices and clears fuelAccountId, so unload sends no
        // payee.
        if (userList == null || userList.isEmpty()) {
            rgFuelPayeeName.setVisibility(View.GONE);
            tvFuelPayeeMsg.setVisibility(View.VISIBLE);
            fuelAccountId = null;
            return;
        }

        rgFuelPayeeName.setVisibility(View.VISIBLE);
        tvFuelPayeeMsg.setVisibility(View.GONE);
        // Old buttons are removed so switching between driver and owner does not pile up entries.
        rgFuelPayeeName.removeAllViews();
        showFuelPayeeName();
        for (int i = 0; i < userList.size(); i++) {
            User user = userList.get(i);
            // Null entries are skipped; if the first entry is null the index check below selects
            // nobody by default.
            if (user == null) {
                continue;
            }

            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(user.getUserId().intValue());
            radioButton.setText(user.getIdCardName() + " " + user.getTelephone());
            int padding = (int) getResources().getDimension(R.dimen.padding_10dp);
            radioButton.setPadding(padding, padding, padding, padding);
            // The first payee starts selected; for users with ids 7 and 9 the buttons get ids 7
            // and 9 and fuelAccountId becomes 7 until another is tapped.
            if (i == 0) {
                radioButton.setChecked(true);
                fuelAccountId = user.getUserId();
            }
            // -2 is WRAP_CONTENT for both width and height.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-2, -2);
            layoutParams.setMarginStart((int) getResources().getDimension(R.dimen.dimen10dp));
            rgFuelPayeeName.addView(radioButton, layoutParams);
        }

    }

    @Override
    public void setFindPayeeFailed(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "查询油气收款人信息失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setWeightPoundIdentifySuccess(PoundIdentifyResponse response) {
        // Each field is filled only when recognition returned it, so fields it missed keep what
        // was typed.
        if (response == null) {
            return;
        }
        String printTime = response.getPrintTime();
        if (!TextUtils.isEmpty(printTime)) {
            // The printed slip time replaces the chosen time and is what load or unload submits.
            mSelectTime = printTime;
            tvLoadVehicleTime.setText(printTime);
        }
        Float netWeight = response.getNetWeight();
        if (netWeight != null) {
            // The weight goes in as Float text, for example 12.5f becomes "12.5", and passes
            // through this activity's input filter.
            editLoadQuality.setText(netWeight.toString());
        }
        String deliveryNumber = response.getDeliveryNumber();
        if (!TextUtils.isEmpty(deliveryNumber)) {
            editWeightSysLoadWaybillId.setText(deliveryNumber);
        }
    }

    @Override
    public void setWeightPoundIdentifyFailed(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "未识别到磅单信息，请手动填写", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setCheckContractSuccess(ContractResult result) {
        //--查看合同已提交跳转
        if (result != null) {
            Intent intent = new Intent(this, ContractActivity.class);
            intent.putExtra("conractUrlFlag", result.getViewUrl());
            intent.putExtra("grabsingIdFlag", grabsingleId);
            startActivity(intent);
        }
    }

    @Override
    public void setCheckContractFailed(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRequestWaybillSuccess(OderDetailedResult oderDetailedResult) {
        if (oderDetailedResult == null) {
            return;
        }
        // Logs the whole waybill as JSON before it is cached.
        Logger.e(TAG, "setRequestWaybillSuccess:" + new Gson().toJson(oderDetailedResult));
        this.oderDetailedResult = oderDetailedResult;

        OderDetailedResult.GrabSingleOrderVOBean grabSingleOrderVOBean = oderDetailedResult.getGrabSingleOrderVO();
        if (grabSingleOrderVOBean == null) {
            return;
        }
        //--1-按重量下单 2-车次下单
        if (grabSingleOrderVOBean.getUnit() == 2) {
            rlLoadTun.setVisibility(View.GONE);
        }

        // Only orderType 1, 5 and 9 prefill anything. Type 1 fills the unload fields, type 9 fills
        // the load fields, and type 5 shows and takes the depart time. Other types leave the form
        // empty.
        int orderType = grabSingleOrderVOBean.getOrderType();
        switch (orderType) {
            case 1:
                // The server's unload image replaces mOrderBillUrl only when present, so an image
                // restored or uploaded earlier is kept otherwise.
                if (!TextUtils.isEmpty(grabSingleOrderVOBean.getUnloadImage())) {
                    mOrderBillUrl = grabSingleOrderVOBean.getUnloadImage();
                }
                if (!TextUtils.isEmpty(mOrderBillUrl)) {
                    Picasso.with(this).load(mOrderBillUrl).placeholder(R.mipmap.bg_img_icon).into(ivUploadBill);
                } else {
                    ivUploadBill.setImageResource(R.mipmap.xie);
                }
                if (!TextUtils.isEmpty(grabSingleOrderVOBean.getPayTonnage())) {
                    editLoadQuality.setText(grabSingleOrderVOBean.getPayTonnage());
                    // The cursor is moved to the end of the prefilled text.
                    editLoadQuality.setSelection(grabSingleOrderVOBean.getPayTonnage().length());
                }
                if (!TextUtils.isEmpty(grabSingleOrderVOBean.getWeightSysUnloadWaybillId())) {
                    editWeightSysLoadWaybillId.setText(grabSingleOrderVOBean.getWeightSysUnloadWaybillId());
                    editWeightSysLoadWaybillId.setSelection(grabSingleOrderVOBean.getWeightSysUnloadWaybillId().length());
                }
                // The stored unload time is shown and kept even when null; the current time is
                // filled in further below when it is empty.
                tvLoadVehicleTime.setText(grabSingleOrderVOBean.getUnloadTime());
                mSelectTime = grabSingleOrderVOBean.getUnloadTime();
                //--判断是否需要选择 司机 车主
                if (oderDetailedResult != null) {
                    // Payee choice appears only when fuel is paid on unloading, a fuel fee exists
                    // and the account's fuel status is known and not a successful transfer.
                    int oilPayGra = oderDetailedResult.getGrabSingleOrderVO().getOilPayGra();
                    double oilFee = oderDetailedResult.getGrabSingleOrderVO().getOilFee();
                    Account account = oderDetailedResult.getAccount();
                    Integer oilStatus = null;
                    if (account != null) {
                        oilStatus = account.getOilStatus();
                    }
                    //--卸货付款且有油费且不等于油气付款成功， 就去选车主或司机
                    if (oilPayGra == OilPayGraEnum.unload_payments.getCode() && oilFee != 0
                            && oilStatus != null && oilStatus.intValue() != OilStatusEnum.transfer_success.getCode()
                    ) {
                        showFuelPayeeType();
                        // Lists driver payees first, matching the driver button that
                        // showFuelPayeeType just checked.
                        uploadOrderBillPresenter.findPayees(grabsingleId, PayeeTypeEnum.driver.getCode());
                    } else {
                        hideFuelPayeeType();
                        hideFuelPayeeName();
                    }
                }
                break;
            case 5:
                tvLoadVehicleTime.setText(grabSingleOrderVOBean.getDepartTime());
                // Type 5 only takes over the stored depart time; the image and fields stay empty.
                mSelectTime = grabSingleOrderVOBean.getDepartTime();
                break;
            case 9:
                // Same as type 1, but with the load image, actual tonnage, load slip number and
                // depart time.
                if (!TextUtils.isEmpty(grabSingleOrderVOBean.getDepartImage())) {
                    mOrderBillUrl = grabSingleOrderVOBean.getDepartImage();
                }
                if (!TextUtils.isEmpty(mOrderBillUrl)) {
                    Picasso.with(this).load(mOrderBillUrl).placeholder(R.mipmap.bg_img_icon).into(ivUploadBill);
                } else {
                    ivUploadBill.setImageResource(R.mipmap.zhuang);
                }
                if (!TextUtils.isEmpty(grabSingleOrderVOBean.getActualTonnage())) {
                    editLoadQuality.setText(grabSingleOrderVOBean.getActualTonnage());
                    editLoadQuality.setSelection(grabSingleOrderVOBean.getActualTonnage().length());
                }
                if (!TextUtils.isEmpty(grabSingleOrderVOBean.getWeightSysLoadWaybillId())) {
                    editWeightSysLoadWaybillId.setText(grabSingleOrderVOBean.getWeightSysLoadWaybillId());
                    editWeightSysLoadWaybillId.setSelection(grabSingleOrderVOBean.getWeightSysLoadWaybillId().length());
                }
                tvLoadVehicleTime.setText(grabSingleOrderVOBean.getDepartTime());
                mSelectTime = grabSingleOrderVOBean.getDepartTime();
                break;
        }

        //--是否签署合同
        if (grabSingleOrderVOBean.getContractType() == 1 && orderType == OrderTypeEnum.appAffirmLoad.getCode()) {
            tvTransportContract.setVisibility(View.VISIBLE);
            String text;
            if (oderDetailedResult.getIsSignTicikeContract() == 1){
                text = "请仔细阅读《运输合同》、《委托收款协议》，您点击确认装车即确认同意前述协议。";
            }else {
                text = "请仔细阅读《运输合同》，您点击确认装车即确认同意前述协议。";
            }

            // The spans mark the bracketed titles by character index: 5 to 11 covers 《运输合同》 and,
            // in the longer text, 12 to 20 covers 《委托收款协议》, so editing either text requires moving
            // these indexes.
            SpannableString ss = new SpannableString(text);
            //--合同文本点击
            ss.setSpan(new CarriageContractTextClick(), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //--协议文本点击
            if (oderDetailedResult.getIsSignTicikeContract() == 1) {
                ss.setSpan(new PaymentAgreementTextClick(), 12, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvTransportContract.setText(ss);
            // LinkMovementMethod is needed for the clickable spans to receive taps.
            tvTransportContract.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight keeps a tapped title from showing a colored background.
            tvTransportContract.setHighlightColor(Color.TRANSPARENT);
            btnSubmitBillInfo.setText("确认装车并签署合同");
        } else if (orderType == OrderTypeEnum.waitUnload.getCode()) {
            //--运输合同仅对装车合同
            tvTransportContract.setVisibility(View.GONE);
            btnSubmitBillInfo.setText("确认卸车");
        }

        String plateNumber = grabSingleOrderVOBean.getPlateNumber();
        tvVehicleNo.setText(plateNumber);
        // Without a stored time, the current time is both shown and submitted.
        if (TextUtils.isEmpty(mSelectTime)) {
            // The same text goes both into mSelectTime and, below, into the label when it is
            // empty.
            mSelectTime = simpleDateFormat.format(new Date());
        }
        if (TextUtils.isEmpty(tvLoadVehicleTime.getText())) {
            tvLoadVehicleTime.setText(mSelectTime);
        }
        String canModifyLoadUnloadTime = grabSingleOrderVOBean.getDriverCanModifyLoadUnloadTime();
        // The value "否" locks the time row and hides its tip icon; any other or missing value
        // leaves the time editable.
        if (!TextUtils.isEmpty(canModifyLoadUnloadTime) && "否".equals(canModifyLoadUnloadTime)) {
            rlChooseLoadTime.setClickable(false);
            ivLoadTip.setVisibility(View.INVISIBLE);
        } else {
            rlChooseLoadTime.setClickable(true);
            ivLoadTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These setChecked calls do not trigger a lookup, because the group listener in initView
     * ignores buttons that are not pressed.
     */
    private void showFuelPayeeType() {
        llFuelPayeeType.setVisibility(View.VISIBLE);
        radioFuelPayeeTypeDriver.setChecked(true);
        radioFuelPayeeTypeOwner.setChecked(false);
    }

    private void hideFuelPayeeType() {
        radioFuelPayeeTypeDriver.setChecked(false);
        radioFuelPayeeTypeOwner.setChecked(false);
        llFuelPayeeType.setVisibility(View.GONE);
    }

    private void showFuelPayeeName() {
        llFuelPayeeName.setVisibility(View.VISIBLE);
    }

    private void hideFuelPayeeName() {
        llFuelPayeeName.setVisibility(View.GONE);
    }

    @Override
    public void setRequestWaybillFailed(String error) {
        if (TextUtils.isEmpty(error)) {
            Toast.makeText(this, "请求运单数据失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setNotAuthority(String error) {
        // Closes the screen whether or not there is a message to show.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    @Override
    public void setUnloadSuccess() {
        // The caption is restored before onUploadLocation, which closes the screen.
        submitted();
        Toast.makeText(this, "上传卸车单成功", Toast.LENGTH_SHORT).show();
        onUploadLocation(false);
    }

    /**
     * 上传定位
     *
     * @param onLoading 是否是装货上传
     */
    private void onUploadLocation(boolean onLoading) {
        // Without provincial reporting the screen simply closes.
        if (!isRequireUploadLocation()) {
            finish();
            return;
        }
        ProvinceLocationEntity shipv2;
        if (onLoading) {
            //--装货开始上传
            shipv2 = saveDmdShippingNoteInfo(oderDetailedResult, ProvinceLocationStatus.starting.getKey());
            ProvinceLocationInvoker.getInstance().startLocation(this, shipv2);
        } else {
            //--卸货停止上传
            shipv2 = saveDmdShippingNoteInfo(oderDetailedResult, ProvinceLocationStatus.stopping.getKey());
            ProvinceLocationInvoker.getInstance().stopLocation(this, shipv2);
        }
        finish();
    }

    /**
     * 是否需要上传定位
     */
    private boolean isRequireUploadLocation() {
        // Reporting needs cached details, an order entity, four nonzero coordinates and the
        // platform flag 1; for example a start latitude of 0.0 gives false even when the flag is
        // 1.
        if (oderDetailedResult == null) {
            return false;
        }
        SearchLoggisticsResult.CarriageOrderEntity carriageOrderEntity = oderDetailedResult.getCarriageOrder();
        if (carriageOrderEntity == null) {
            return false;
        }
        double startLatitude = carriageOrderEntity.getStartAddressLat();
        double startLongitude = carriageOrderEntity.getStartAddressLng();
        double endLatitude = carriageOrderEntity.getAimAddressLat();
        double endLongitude = carriageOrderEntity.getAimAddressLng();
        //--起终点坐标齐全且省平台需要上传定位
        return 0.0 != startLatitude && 0.0 != startLongitude && 0.0 != endLatitude && 0.0 != endLongitude
                && 1 == carriageOrderEntity.getIsUploadProvincePlatform();
    }

    @Override
    public void setUnloadFailed(String error) {
        submitted();
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "上传卸车单失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnNotLoginError() {

    }

    /**
     * 防止系统回收Activity导致的部分数据丢失,图片数据丢失的问题
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
//--这里的outState起到了一个bundle的作用，用于存储数据
//--存储的是key-value结构的数据
        outState.putString("mOrderBillUrl", mOrderBillUrl);
        // Appending "" turns the Editable into a String for the Bundle.
        outState.putString("editLoadQualityText", editLoadQuality.getText() + "");
        outState.putString("editWeightSysLoadWaybillIdText", editWeightSysLoadWaybillId.getText() + "");
        // The camera target path is saved because the activity may be recreated while the camera
        // is open, and onActivityResult needs mFile to find the photo.
        if (mFile != null) {
            outState.putString("mFile", mFile.getAbsolutePath());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
//--用key取出value，恢复保存的数据
        mOrderBillUrl = savedInstanceState.getString("mOrderBillUrl", null);
        // The camera target file is rebuilt from its saved path so a pending capture result can
        // still be compressed.
        String mFilePath = savedInstanceState.getString("mFile", null);
        if (mFilePath != null) {
            mFile = new File(mFilePath);
        }
        // The saved image, quantity and slip number are put back only when not empty and not the
        // text "null".
        if (!TextUtils.isEmpty(mOrderBillUrl) && !"null".equals(mOrderBillUrl)) {
            Picasso.with(this).load(mOrderBillUrl).placeholder(R.mipmap.bg_img_icon).into(ivUploadBill);
        }
        String editLoadQualityText = savedInstanceState.getString("editLoadQualityText", null);
        if (!TextUtils.isEmpty(editLoadQualityText) && !"null".equals(editLoadQualityText)) {
            editLoadQuality.setText(editLoadQualityText);
            editLoadQuality.setSelection(editLoadQualityText.length());
        }
        String editWeightSysLoadWaybillIdText = savedInstanceState.getString("editWeightSysLoadWaybillIdText", null);
        if (!TextUtils.isEmpty(editWeightSysLoadWaybillIdText) && !"null".equals(editWeightSysLoadWaybillIdText)) {
            editWeightSysLoadWaybillId.setText(editWeightSysLoadWaybillIdText);
            editWeightSysLoadWaybillId.setSelection(editWeightSysLoadWaybillIdText.length());
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any explanation popup is closed as soon as the system prompt answers.
        hidePermissionPopupWindow();
        if (requestCode == CHOOSE_IMAGE_PERMISSION_CODE) {
            // Only the first result is checked; chooseImage and takePicture check every permission
            // again when re-run, so any that are still missing are asked for there.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "应用需要访问相册的权限，请设置授权！", Toast.LENGTH_LONG).show();
                return;
            }
            chooseImage();
        } else if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "应用需要拍照权限及存储权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
                return;
            }
            takePicture();
        } else if (requestCode == LOCATION_PERMISSION_CODE) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "装卸车需要开启位置权限，请在设置中打开位置权限！", Toast.LENGTH_LONG).show();
                return;
            }
            //--当前使用APP,请求后台定位
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (orderBillType == UploadOrderBillActivity.LOAD_BILL_TYPE) {
                    load();
                } else if (orderBillType == UploadOrderBillActivity.UNLOAD_BILL_TYPE) {
                    unload();
                }
                return;
            }
            backgroundLocationPermissions = checkHasBackgroundLocationPermission();
            if (!backgroundLocationPermissions.isEmpty()) {
                //--当权限判断为false
                String title = "“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_location_dialog_title);
                String message = getResources().getString(R.string.permission_location_dialog_message);
                if (!dmdPreference.hasRequestedBackgroundLocationPermissions()) {
                    dmdPreference.requestedBackgroundLocationPermissions();
                    //--Android10.0 优先定位权限弹窗确认，再弹窗后台定位权限
                    if (!dmdPreference.hasRequestedLocationPermissions()) {
                        dmdPreference.requestedLocationPermissions();
                        showPermissionPopupWindow(title, message);
                    }
                    requestPermissions(backgroundLocationPermissions.toArray(new String[0]), BACKGROUND_LOCATION_PERMISSION_CODE);
                    return;
                }
                PermissionDialog permissionDialog = new PermissionDialog(this);
                permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(UploadOrderBillActivity.this));
                permissionDialog.show();
                permissionDialog.setTitle(title);
                permissionDialog.setContent(message);
            }
        } else if (requestCode == BACKGROUND_LOCATION_PERMISSION_CODE) {
            // A denial of background location opens a dialog that leads to the settings page; a
            // grant submits the bill again without another tap.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //--跳转权限页面
                PermissionDialog permissionDialog = new PermissionDialog(this);
                permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(UploadOrderBillActivity.this));
                permissionDialog.show();
                permissionDialog.setContent(getString(R.string.dialog_permission_2));
                return;
            }
            //--再次上传装卸
            if (orderBillType == UploadOrderBillActivity.LOAD_BILL_TYPE) {
                load();
            } else if (orderBillType == UploadOrderBillActivity.UNLOAD_BILL_TYPE) {
                unload();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e(TAG, "onActivityResult-requestCode:" + requestCode);
        // Request code 2000 is the gallery pick started by chooseImage; a cancelled pick or empty
        // data does nothing.
        if (requestCode == UNLOAD_BILL_TYPE && resultCode == RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri == null) {
                return;
            }
            // The picked content uri is turned into a file by FileUtils; null means it could not
            // be resolved and the pick is dropped silently.
            File file = FileUtils.getFileFromUri(UploadOrderBillActivity.this, selectedImageUri);
            if (file == null) {
                return;
            }
            compressWithLuban(file.getAbsolutePath());
        } else if (requestCode == TAKE_PICTURE_CODE && resultCode == RESULT_OK) {
            if (mFile == null) {
                // The camera wrote into mFile through EXTRA_OUTPUT, so the result Intent carries
                // no data to read. mFile is null only if no capture was started.
                return;
            }
            compressWithLuban(mFile.getAbsolutePath());
        }
    }

    /**
     * 压缩图片
     *
     * @param filePath 待压缩的文件地址
     */
    private void compressWithLuban(String filePath) {
        // The compressed output goes to a directory under the app's files directory; if it cannot
        // be provided the image is dropped silently.
        String cacheTargetPath = null;
        try {
            cacheTargetPath = FileUtils.getCompressTargetDir(getFilesDir());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (cacheTargetPath == null) {
            return;
        }
        // ignoreBy takes kilobytes, so Luban returns images of up to 1024 KB uncompressed and
        // shrinks only larger ones.
        Luban.with(this)
                .load(filePath)
                .ignoreBy(1024)
                .setTargetDir(cacheTargetPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file == null) {
                            return;
                        }
                        // The result file is remembered so setFileUploadSuccess can delete it
                        // after the upload.
                        mCompressedFile = file;
                        // clickView goes along with the path and comes back in
                        // setSelectImageSuccess, which uploads the file.
                        uploadOrderBillPresenter.selectImage(clickView, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setSelectImageFailed();
                    }
                }).launch();
    }

    @Override
    protected void onDestroy() {
        // Dialogs still on screen are dismissed so they do not outlive the window.
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (setImageDialog != null && setImageDialog.isShowing()) {
            setImageDialog.dismiss();
        }
        if (mPicasso != null) {
            // Shuts down only the instance built for this screen; the Picasso.with instance used
            // elsewhere is left alone.
            mPicasso.shutdown();
            mPicasso = null;
        }
    }

    //--输入过滤：小数点开头补0，最多保留三位小数
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Typing "." into an empty field gives "0.", so the value never starts with a dot.
        if (source.equals(".") && dest.toString().isEmpty()) {
            return "0.";
        }
        // The text as it would be without the replaced range, so a selection being overwritten
        // does not count toward the decimal limit.
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        if (kept.contains(".")) {
            int index = kept.indexOf(".");
            // Once three digits follow the dot, further input after the dot is rejected. For
            // example, with dest "12.345" the dot is at index 2, ".345" has length 4, and input
            // typed after the dot is dropped.
            int mlen = kept.substring(index).length();
            if (mlen == 4 && dstart > index) {
                return "";
            }
        }
        // Returning null accepts the input unchanged.
        return null;
    }

    //--添加去权限提示界面
    public void showPermissionPopupWindow(String title, String message) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View contentView =
                layoutInflater.inflate(R.layout.common_permission_dialog, null);
        TextView tv_permission_title = contentView.findViewById(R.id.dialog_permission_title);
        tv_permission_title.setText(title);
        TextView tv_permission_message = contentView.findViewById(R.id.dialog_permission_message);
        tv_permission_message.setText(message);

        //PopupWindow
        permissionPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionPopupWindow.setFocusable(true);
        permissionPopupWindow.setOutsideTouchable(true);
        //显示位置
        permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);
    }

    /**
     * Safe to call when no popup was shown or it is already closed.
     */
    public void hidePermissionPopupWindow() {
        if (permissionPopupWindow != null && permissionPopupWindow.isShowing()) {
            permissionPopupWindow.dismiss();
        }
    }

    /**--合同文本点击*/
    private class CarriageContractTextClick extends ClickableSpan{
        /**
         * Draws the title in orange with an underline instead of the default link style.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#ff6602"));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The presenter's answer arrives in setCheckContractSuccess, which opens the contract
            // page.
            uploadOrderBillPresenter.driverCheckContract(userId, grabsingleId);
        }
    }

    /**--协议文本点击*/
    private class PaymentAgreementTextClick extends ClickableSpan{
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Same orange underlined style as the contract title.
            ds.setColor(Color.parseColor("#ff6602"));
            ds.setUnderlineText(true);
        }
        @Override
        public void onClick(@NonNull View widget) {
            // Opens the payment agreement page for this waybill and user in WebViewActivity,
            // passing grabsingleId and userId in the query and a fixed title.
            Intent intent = new Intent(UploadOrderBillActivity.this, WebViewActivity.class);
            String agreementUrl = "https://driver.carrier.example/#/collectionAgreement?grabsingleId="+grabsingleId+"&userId="+
                    userId+"&isWechat=2";
            intent.putExtra("web_view_url", agreementUrl);
            intent.putExtra("web_view_title_color", true);
            intent.putExtra("toolbar_title", "委托收款协议");
            startActivity(intent);
        }
    }
}
