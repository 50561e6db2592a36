/*
 * Shows the details of one vehicle: its plate, a fuel icon, an audit badge, the license and road
 * transport images, an optional verification voucher, and the drivers bound to it, and lets the
 * user manage it. The Vehicle passed under the "vehicle" extra supplies the ids. Each onResume
 * asks the presenter for fresh details, and the presenter answers through the
 * VehicleDetailedInfoView callbacks below. The success callback replaces the vehicle field and
 * refills mDrivers in place, and the adapter renders that same list. The role and userId read from
 * preferences in initData, along with the isManaged toggle, decide which badge, buttons and
 * actions appear. addViewListener uses the adapter built in initData and the dialogs built in
 * initView, so both must run before it.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.OilTypeEnum;
import com.drarilin.duomengda.enums.VehicleStatusEnum;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.homepage.activity.vehicle.AddVehicleActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.adapter.DriverInfoAdapter;
import com.drarilin.duomengda.mine.bean.DriverVehicle;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.VehicleDetailedInfoPresenter;
import com.drarilin.duomengda.mine.presenter.impl.DetailedInfoPresenterImpl;
import com.drarilin.duomengda.mine.view.VehicleDetailedInfoView;
import com.drarilin.duomengda.ui.DeleteDriverDialog;
import com.drarilin.duomengda.ui.DeleteVehicleDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 车辆详情
 */
public class VehicleDetailedInfoActivity extends BaseActivity implements VehicleDetailedInfoView {
    /**
     * Tag for the Logger.e calls in the unbind click and the fuel-type fallback.
     */
    private static final String TAG = VehicleDetailedInfoActivity.class.getSimpleName();
    @BindView(R.id.toolbar_vehicleInfo)
    Toolbar toolbarVehicleInfo;//标题栏

    @BindView(R.id.tv_licensePlate)
    TextView tvLicensePlate;//车牌号

    @BindView(R.id.tv_managerVehicle)
    TextView tvManagerVehicle;//管理车辆

    @BindView(R.id.recycle_vehicleDriver)
    RecyclerView recycleVehicleDriver;//司机列表

    @BindView(R.id.iv_driving_license_front)
    ImageView ivDrivingLicense;//行驶证正面

    @BindView(R.id.iv_driving_license_back)
    ImageView ivDrivingLicenseBack;//行驶证反面

    @BindView(R.id.iv_way_carriage)
    ImageView ivWayCarriage;//道路运输证正面

    @BindView(R.id.iv_way_carriage_verso)
    ImageView ivWayCarriageVerso;//道路运输证反面

    @BindView(R.id.iv_oil_type)
    ImageView ivOilType;//油料类型

    @BindView(R.id.iv_vehicle_status)
    ImageView ivVehicleStatus;//车辆审核状态

    @BindView(R.id.tv_unbindVehicle)
    TextView tvUnbindVehicle;//解绑车辆

    @BindView(R.id.btn_repeatUpload)
    Button btnRepeatUpload;//重新上传

    @BindView(R.id.tv_vehicle_license_verification_voucher)
    TextView tvVehicleLicenseVerificationVoucher;//认证凭证

    @BindView(R.id.iv_vehicle_license_verification_voucher)
    ImageView ivVehicleLicenseVerificationVoucher;
    //------------------------------------
    private DriverInfoAdapter driverInfoAdapter;
    /**
     * Created in initView, shown and hidden by the presenter through showProgressBar and
     * hideProgressBar, and dismissed in onDestroy if still showing.
     */
    private ProgressDialog progressDialog;
    /**
     * The adapter is given this exact instance, so reloads clear and refill it rather than replace
     * it; final keeps the adapter and this field pointing at one list.
     */
    private final List<DriverVehicle> mDrivers = new ArrayList<>();
    private VehicleDetailedInfoPresenter vehicleDetailedInfoPresenter;
    /**
     * Copied from every successful detail response and sent as "vehicle_id" when re-uploading; it
     * is null until the first load succeeds.
     */
    private Long mDriverAttestationId;
    private DeleteVehicleDialog deleteVehicleDialog;//删除车辆提示
    private DeleteDriverDialog deleteDriverDialog;//删除司机提示
    /**
     * Starts as the intent extra and is replaced by each successful detail response; while null,
     * onResume shows a parameter error and most handlers return early or skip their vehicle data.
     */
    private Vehicle vehicle;
    private DmdPreference dmdPreference;
    /**
     * Role key from stored user info, compared with VerifyDriverEnum keys; it stays at the int
     * default 0 when no user info is stored.
     */
    private int verifyDriver;
    /**
     * Stays null when no user info is stored, and is passed as is to the presenter requests.
     */
    private Long userId;
    /**
     * True while in manage mode; the click toggle, setRepeatUploadVisibility and the success
     * callback all read it to choose between the status badge and the unbind entry.
     */
    private boolean isManaged;
    /**
     * Id of the driver row last acted on, saved before the delete dialog opens so the dialog's
     * confirm listener can send it.
     */
    private String mDriverVehicleId;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_vehicle_detailed_info;
    }

    @Override
    public void initView() {
        //设置标题栏
        setSupportActionBar(toolbarVehicleInfo);
        // requireNonNull throws at once if no support action bar exists after setSupportActionBar;
        // the next line then uses it without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键图标
        //初始化司机信息列表 RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleVehicleDriver.setLayoutManager(linearLayoutManager);
        progressDialog = new ProgressDialog(this);
        deleteVehicleDialog = new DeleteVehicleDialog(this);
        deleteDriverDialog = new DeleteDriverDialog(this);
        dmdPreference = new DmdPreference(this);
    }

    @Override
    public void initData() {
        // onResume calls this presenter, so initData must run before the first onResume.
        vehicleDetailedInfoPresenter = new DetailedInfoPresenterImpl(this);
        // Null if the launching intent had no "vehicle" extra.
        vehicle = (Vehicle) getIntent().getSerializableExtra("vehicle");
        //设置内容
        tvManagerVehicle.setVisibility(View.VISIBLE);
        driverInfoAdapter = new DriverInfoAdapter(this, mDrivers);
        recycleVehicleDriver.setAdapter(driverInfoAdapter);

        final UserInfo userInfo = dmdPreference.getUserInfo();
        // Without stored user info, userId stays null and verifyDriver stays 0, so the owner-only
        // and driver-only branches compare against 0.
        if (userInfo != null) {
            userId = userInfo.getUserId();
            verifyDriver = userInfo.getVerifyDriver();
        }
    }

    @Override
    public void addViewListener() {
        // The base listeners are set up first; this override then adds the screen's own.
        super.addViewListener();
        // 添加导航栏的点击监听事件
        toolbarVehicleInfo.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarVehicleInfo.setNavigationOnClickListener(view -> finish());

        // The invite screen gets the current vehicle field, which after a reload is the server
        // copy, not the original extra.
        driverInfoAdapter.setOnAddDriverClickListener(position -> {
            Intent intent = new Intent(VehicleDetailedInfoActivity.this, InviteDriverActivity.class);
            intent.putExtra("vehicle", vehicle);
            startActivity(intent);
        });

        //确认删除司机
        deleteDriverDialog.setOnDeleteClickListener(() -> {
            // Reads the id saved when the dialog was opened from the status-4 row action.
            vehicleDetailedInfoPresenter.ownerRefuseDriver(mDriverVehicleId);
        });

        // The lambda parameter named vehicle is a DriverVehicle row and hides the vehicle field
        // inside this block.
        driverInfoAdapter.setOnVehicleOperationClickListener(vehicle -> {
            // Saved for every status, so it is already set when the delete dialog's confirm fires
            // later.
            mDriverVehicleId = vehicle.getId();
            int inviteStatus = vehicle.getInviteStatus();
            // Only statuses 1, 2 and 4 act; any other value does nothing.
            switch (inviteStatus) {
                case 1:
                    if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
                        // Only owners can cancel; a successful cancel reloads the details through
                        // setCancelInviteDriverSuccess.
                        vehicleDetailedInfoPresenter.cancelInviteDriver(vehicle.getId());
                    }
                    break;
                case 2:
                    Intent intent = new Intent(VehicleDetailedInfoActivity.this, ConfirmDriverActivity.class);
                    // The row's id goes to the confirm screen under "chauffeurIdFlag"; the next
                    // onResume reloads the details.
                    intent.putExtra("chauffeurIdFlag", vehicle.getId());
                    startActivity(intent);
                    break;
                case 4:
                    // The isShowing check stops a second tap from showing the dialog again while
                    // it is already open.
                    if (deleteDriverDialog != null && !deleteDriverDialog.isShowing()) {
                        deleteDriverDialog.show();
                        deleteDriverDialog.hideCommonTip();
                        deleteDriverDialog.setRemindContent("您确认删除\"" + vehicle.getDriverName() + "\"司机吗？");
                    }
                    break;
            }
        });
        //车主拒绝司机
        driverInfoAdapter.setOnRefuseDriverClickListener(vehicle -> {
            // A null row or a non-owner role makes the tap do nothing.
            if (vehicle == null) return;
            if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
                mDriverVehicleId = vehicle.getId();
                // Makes the same presenter call as the delete dialog's confirm, but with no
                // confirmation step.
                vehicleDetailedInfoPresenter.ownerRefuseDriver(mDriverVehicleId);
            }
        });
        //解绑车辆
        deleteVehicleDialog.setOnDeleteClickListener(this::unbindVehicle);
    }

    //解绑车辆
    private void unbindVehicle() {
        // Runs when the unbind dialog is confirmed; without loaded vehicle data nothing is sent.
        if (vehicle == null) return;
        // The dialog is closed before the request so the progress dialog is not stacked under it.
        if (deleteVehicleDialog.isShowing()) {
            deleteVehicleDialog.dismiss();
        }
        // Taken from the current vehicle field, which after a reload holds the server's value; it
        // may be null.
        final Long driverAttestationId = vehicle.getDriverAttestationId();
        if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
            // Owners unbind the whole vehicle; on success setVehicleOwnerUnbindVehicleSuccess
            // finishes this screen.
            vehicleDetailedInfoPresenter.ownerUnbindVehicle(userId, driverAttestationId);
        } else if (verifyDriver == VerifyDriverEnum.driver.getKey()) {
            // For drivers the request is sent only when the driver list has entries; a null or
            // empty list makes confirming do nothing, with no message.
            if (vehicle.getList() != null && vehicle.getList().size() > 0) {
                vehicleDetailedInfoPresenter.driverRefuse(userId, driverAttestationId);
            }
        }
    }

    /**
     * 获取车辆详情
     */
    @Override
    protected void onResume() {
        // Reloading on every resume means returning from the invite, confirm or re-upload screens
        // shows current data.
        super.onResume();
        if (vehicle != null) {
            // On the first resume the id comes from the intent extra; after that it comes from the
            // last server response.
            vehicleDetailedInfoPresenter.requestVehicleDetailedInfo(userId, vehicle.getDriverAttestationId());
        } else {
            // Reuses the failure callback only to show the parameter error toast.
            setRequestVehicleDetailedInfoFailed("参数错误！");
        }
    }

    /**
     * Each listed view id is routed here; the voucher image is not in the list.
     */
    @OnClick({R.id.tv_managerVehicle, R.id.tv_unbindVehicle, R.id.iv_driving_license_front, R.id.iv_way_carriage, R.id.iv_driving_license_back, R.id.iv_way_carriage_verso, R.id.btn_repeatUpload})
    public void onViewClicked(View view) {
        final int id = view.getId();
        Intent intent;
        switch (id) {
            case R.id.tv_managerVehicle: //编辑管理车辆
                // Example: the first tap sets isManaged true, relabels the entry "保存", shows
                // unbind, hides the badge and puts the adapter in manage mode; a second tap
                // reverses all four.
                if (!isManaged) {
                    isManaged = true;
                    tvManagerVehicle.setText("保存");
                    tvUnbindVehicle.setVisibility(View.VISIBLE);
                    ivVehicleStatus.setVisibility(View.GONE);
                    driverInfoAdapter.setManaged(true);
                } else {
                    isManaged = false;
                    tvManagerVehicle.setText("管理");
                    tvUnbindVehicle.setVisibility(View.GONE);
                    ivVehicleStatus.setVisibility(View.VISIBLE);
                    driverInfoAdapter.setManaged(false);
                }
                // A full refresh lets every row redraw with the new managed flag.
                driverInfoAdapter.notifyDataSetChanged();
                // Runs after the toggle so a vehicle whose audit failed can override the
                // visibilities just set.
                setRepeatUploadVisibility();
                break;

            case R.id.btn_repeatUpload:
                //重新上传
                intent = new Intent(VehicleDetailedInfoActivity.this, AddVehicleActivity.class);
                // Null if no detail load has succeeded yet.
                intent.putExtra("vehicle_id", mDriverAttestationId);
                // The re-upload screen receives false under "is_add_new_vehicle".
                intent.putExtra("is_add_new_vehicle", false);
                startActivity(intent);
                break;
            case R.id.iv_driving_license_front: //查看行驶证正面
                intent = new Intent(VehicleDetailedInfoActivity.this, ImageDetailActivity.class);
                // Without vehicle data the intent is sent with no image URL.
                if (vehicle != null) {
                    intent.putExtra(ImageDetailActivity.IMAGE_URL, vehicle.getSteerPapers());
                }
                startActivity(intent);
                break;
            // 查看行驶证反面
            case R.id.iv_driving_license_back:
                intent = new Intent(VehicleDetailedInfoActivity.this, ImageDetailActivity.class);
                if (vehicle != null) {
                    intent.putExtra(ImageDetailActivity.IMAGE_URL, vehicle.getSteerPapersBack());
                }
                startActivity(intent);
                break;
            case R.id.iv_way_carriage: //查看道路运输证正面
                intent = new Intent(VehicleDetailedInfoActivity.this, ImageDetailActivity.class);
                if (vehicle != null) {
                    intent.putExtra(ImageDetailActivity.IMAGE_URL, vehicle.getWayCarriage());
                }
                startActivity(intent);
                break;
            case R.id.iv_way_carriage_verso:
                intent = new Intent(VehicleDetailedInfoActivity.this, ImageDetailActivity.class);
                if (vehicle != null) {
                    intent.putExtra(ImageDetailActivity.IMAGE_URL, vehicle.getWayCarriageVerso());
                }
                startActivity(intent);
                break;
            case R.id.tv_unbindVehicle:
                // Logs the role at error level before the unbind confirmation is offered.
                Logger.e(TAG, "unbindVehicle-verifyDriver:" + verifyDriver);
                // The isShowing check stops a second tap from reopening the dialog; the prompt
                // text is set only when vehicle data exists.
                if (deleteVehicleDialog != null && !deleteVehicleDialog.isShowing()) {
                    deleteVehicleDialog.show();
                    if (vehicle != null) {
                        deleteVehicleDialog.setRemindContent("您确认解绑\"" + vehicle.getPlateNumber() + "\" 车辆吗？");
                    }
                }
                break;
        }
    }

    /**
     * For a failed audit, this shows the unbind entry in manage mode and otherwise the
     * repeat-upload button, which only owners get.
     */
    private void setRepeatUploadVisibility() {
        // Does nothing before vehicle data exists, leaving the visibilities set by the toggle.
        if (vehicle == null) return;
        // Example: with a failed audit, manage mode shows unbind and hides re-upload; leaving
        // manage mode hides unbind and shows re-upload to owners only.
        if (vehicle.getDriverAttestationStatus() == VehicleStatusEnum.audit_failure.getCode()) {
            ivVehicleStatus.setVisibility(View.GONE);
            if (isManaged) {
                btnRepeatUpload.setVisibility(View.GONE);
                tvUnbindVehicle.setVisibility(View.VISIBLE);
            } else {
                tvUnbindVehicle.setVisibility(View.GONE);
                btnRepeatUpload.setVisibility(verifyDriver == VerifyDriverEnum.owner.getKey() ? View.VISIBLE : View.GONE);
            }
        } else {
            // For every other status the badge is the opposite of the unbind entry, so the two
            // never show together.
            if (tvUnbindVehicle.getVisibility() == View.VISIBLE) ivVehicleStatus.setVisibility(View.GONE);
            else ivVehicleStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgressBar() {
        // The isShowing check stops repeated requests from calling show again on a dialog already
        // open.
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
    }

    /**
     * 设置请求车辆详情成功
     *
     * @param vehicle 车辆信息
     */
    @Override
    public void setRequestVehicleDetailedInfoSuccess(Vehicle vehicle) {
        // A null response is ignored and the screen keeps the data already shown.
        if (vehicle == null) return;
        // Replacing the field makes the later unbind, invite and image actions use the server
        // copy.
        this.vehicle = vehicle;
        tvLicensePlate.setText(vehicle.getPlateNumber());//车牌号
        //设置车油燃料类型
        Integer oilType = vehicle.getOilType();
        if (oilType != null) {
            // Diesel and gasoline share the oil icon; natural gas gets the gas icon.
            if (oilType.equals(OilTypeEnum.diesel.getCode()) || oilType.equals(OilTypeEnum.gasoline.getCode())) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_oil, null);
                ivOilType.setImageDrawable(drawable);
            } else if (oilType.equals(OilTypeEnum.natural.getCode())) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_gas, null);
                ivOilType.setImageDrawable(drawable);
            } else {
                // Any other code shows a white color drawable in place of an icon and logs the
                // value.
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.color.white, null);
                ivOilType.setImageDrawable(drawable);
                Logger.e(TAG, "vehicle oil type error, type is " + oilType);
            }
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.color.white, null);
            ivOilType.setImageDrawable(drawable);
            Logger.e(TAG, "vehicle oil type error, type is null");
        }

        int vehicleStatus = vehicle.getDriverAttestationStatus();

        // Stored here so the re-upload button can send it.
        mDriverAttestationId = vehicle.getDriverAttestationId();
        // Only these three status codes change the badge and buttons; any other code leaves them
        // as they were.
        if (vehicleStatus == VehicleStatusEnum.auditing.getCode()) {//审核中
            ivVehicleStatus.setBackground(ContextCompat.getDrawable(this, R.mipmap.in_review));
            btnRepeatUpload.setVisibility(View.GONE);
            if (isManaged) {
                ivVehicleStatus.setVisibility(View.GONE);
                tvUnbindVehicle.setVisibility(View.VISIBLE);
            } else {
                ivVehicleStatus.setVisibility(View.VISIBLE);
                tvUnbindVehicle.setVisibility(View.GONE);
            }
        } else if (vehicleStatus == VehicleStatusEnum.audit_failure.getCode()) {//失败
            ivVehicleStatus.setBackground(ContextCompat.getDrawable(this, R.mipmap.audit_failure));
            // For non-owners only the re-upload button is hidden; the unbind entry keeps its
            // visibility.
            if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
                btnRepeatUpload.setVisibility(View.VISIBLE);
                tvUnbindVehicle.setVisibility(View.GONE);
            } else {
                btnRepeatUpload.setVisibility(View.GONE);
            }
            // The badge is hidden for a failed audit in every role and mode.
            ivVehicleStatus.setVisibility(View.GONE);
        } else if (vehicleStatus == VehicleStatusEnum.audit_success.getCode()) {//成功
            ivVehicleStatus.setBackground(ContextCompat.getDrawable(this, R.mipmap.approved));
            btnRepeatUpload.setVisibility(View.GONE);
            if (isManaged) {
                ivVehicleStatus.setVisibility(View.GONE);
                tvUnbindVehicle.setVisibility(View.VISIBLE);
            } else {
                ivVehicleStatus.setVisibility(View.VISIBLE);
                tvUnbindVehicle.setVisibility(View.GONE);
            }
        }

        //行驶证正面
        if (!TextUtils.isEmpty(vehicle.getSteerPapers())) {
            // An image loads only when its URL is non-empty, so an empty URL leaves the view's
            // current content; a failed load shows the error icon.
            Glide.with(this)
                    .load(vehicle.getSteerPapers())
                    .error(R.mipmap.error_img_icon)
                    .fitCenter()
                    .into(ivDrivingLicense);
        }
        //行驶证反面
        if (!TextUtils.isEmpty(vehicle.getSteerPapersBack())) {
            Glide.with(this)
                    .load(vehicle.getSteerPapersBack())
                    .error(R.mipmap.error_img_icon)
                    .fitCenter()
                    .into(ivDrivingLicenseBack);
        }
        //道路运输证正面
        if (!TextUtils.isEmpty(vehicle.getWayCarriage())) {
            Glide.with(this)
                    .load(vehicle.getWayCarriage())
                    .error(R.mipmap.error_img_icon)
                    .fitCenter()
                    .into(ivWayCarriage);
        }
        //道路运输证反面
        if (!TextUtils.isEmpty(vehicle.getWayCarriageVerso())) {
            Glide.with(this)
                    .load(vehicle.getWayCarriageVerso())
                    .error(R.mipmap.error_img_icon)
                    .fitCenter()
                    .into(ivWayCarriageVerso);
        }
        //车辆认证凭证
        String vehicleLicenseVerificationVoucher = vehicle.getVehicleLicenseVerificationVoucher();
        // The voucher label and image are hidden or shown together, depending on whether a URL
        // exists.
        if (TextUtils.isEmpty(vehicleLicenseVerificationVoucher)) {
            tvVehicleLicenseVerificationVoucher.setVisibility(View.GONE);
            ivVehicleLicenseVerificationVoucher.setVisibility(View.GONE);
        } else {
            tvVehicleLicenseVerificationVoucher.setVisibility(View.VISIBLE);
            ivVehicleLicenseVerificationVoucher.setVisibility(View.VISIBLE);

            Glide.with(this)
                .load(vehicleLicenseVerificationVoucher)
                .error(R.mipmap.error_img_icon)
                .fitCenter()
                .into(ivVehicleLicenseVerificationVoucher);
        }

        //司机列表
        mDrivers.clear();
        //设置列表
        List<DriverVehicle> drivers = vehicle.getList();
        // A null or empty list leaves mDrivers empty after the clear above.
        if (drivers != null && !drivers.isEmpty()) {
            mDrivers.addAll(drivers);
        }
        // The adapter redraws from the shared list, now either empty or filled from this response.
        driverInfoAdapter.notifyDataSetChanged();

    }

    /**
     * 设置请求车辆详情失败
     *
     * @param message 错误信息
     */
    @Override
    public void setRequestVehicleDetailedInfoFailed(String message) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 取消邀请司机成功，重新获取车辆详情
     *
     * @param message 信息
     */
    @Override
    public void setCancelInviteDriverSuccess(String message) {
        // The toast shows only when the message is non-empty.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

        // After a cancel the details are reloaded so the driver list shows the new invite state.
        if (vehicle != null) {
            vehicleDetailedInfoPresenter.requestVehicleDetailedInfo(userId, vehicle.getDriverAttestationId());
        } else {
            // Without vehicle data the reload is skipped and the parameter error toast is shown.
            setRequestVehicleDetailedInfoFailed("参数错误！");
        }
    }

    /**
     * 设置取消邀请司机失败
     *
     * @param message 错误信息
     */
    @Override
    public void setCancelInviteDriverFailed(String message) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 解绑车辆成功
     */
    @Override
    public void setUnbindVehicleSuccess(String message) {
        // The server message is preferred; the fixed text is shown only when it is empty.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "解除绑定成功！", Toast.LENGTH_SHORT).show();
        }

        //回到首页
        Intent intent = new Intent(VehicleDetailedInfoActivity.this, MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it, this one included, are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 解绑车辆失败
     */
    @Override
    public void setUnbindVehicleFailed(String message) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 车主解绑车辆成功
     */
    @Override
    public void setVehicleOwnerUnbindVehicleSuccess(Long userId, Long driverAttestationId, String message) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        // Closes this screen and returns to the previous one, unlike the other unbind success
        // callback, which goes to MainActivity.
        finish();
    }

    /**
     * 车主解绑车辆失败
     */
    @Override
    public void setVehicleOwnerUnbindVehicleFailed(String message) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 车主解绑司机成功，重新获取车辆详情
     *
     * @param message 信息
     */
    @Override
    public void setVehicleOwnerUnbindDriverSuccess(String message) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        // Unlike the cancel-invite success, a null vehicle here silently skips the reload.
        if (vehicle != null) {
            vehicleDetailedInfoPresenter.requestVehicleDetailedInfo(userId, vehicle.getDriverAttestationId());
        }
    }

    /**
     * 车主解绑司机失败
     */
    @Override
    public void setVehicleOwnerUnbindDriverFailed(String message) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * activity销毁时调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed so no window stays attached to the destroyed
        // activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (deleteVehicleDialog != null && deleteVehicleDialog.isShowing()) {
            deleteVehicleDialog.dismiss();
        }
        if (deleteDriverDialog != null && deleteDriverDialog.isShowing()) {
            deleteDriverDialog.dismiss();
        }
    }


}
