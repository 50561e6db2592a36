/*
 * Collects a driver's phone number and asks the presenter to invite that driver for the vehicle
 * passed in the launching intent. initData reads the invite type, the vehicle and the saved user
 * id. The invite button checks the vehicle and the phone number, then calls
 * InviteDriverPresenterImpl, which reports back through the InviteDriverView callbacks implemented
 * here. initView registers the activity with DriverApplication, so that a successful invite of the
 * special type can close the registered invite screens.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.InviteDriverPresenter;
import com.drarilin.duomengda.mine.presenter.impl.InviteDriverPresenterImpl;
import com.drarilin.duomengda.mine.view.InviteDriverView;
import com.drarilin.duomengda.util.DmdPreference;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InviteDriverActivity extends BaseActivity implements InviteDriverView {

    @BindView(R.id.toolbar_inviteDriver)
    Toolbar toolbarInviteDriver;
    @BindView(R.id.edit_driverTelphoneNumber)
    EditText editDriverTelephoneNumber;

    private InviteDriverPresenter inviteDriverPresenter;
    private ProgressDialog progressDialog;
    private Vehicle vehicle;
    /**
     * Stays null when no user info is saved, and is passed to the presenter as is.
     */
    private Long userId;
    /**
     * -1 is the value used when the launching intent has no type extra.
     */
    private int inviteDriverType = -1;
    private DmdPreference dmdPreference;

    public final static String INVITE_DRIVER_TYPE_FLAG = "inviteDriverTypeFlag";
    /**
     * Callers pass this value under INVITE_DRIVER_TYPE_FLAG to get the MyVehicleActivity route
     * after success; any other value just finishes this screen.
     */
    public final static int INVITE_DRIVER_TYPE = 10001;


    @Override
    public int getPageLayoutId() {
        return R.layout.activity_invite_driver;
    }

    @Override
    public void initView() {
        // Registered here so that closeInviteDriverActivity can close this screen later.
        DriverApplication.getInstance().addInviteDriverActivity(this);
        setSupportActionBar(toolbarInviteDriver);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        progressDialog = new ProgressDialog(this);
        // initData reads user info through this object, so initView has to run before initData.
        dmdPreference = new DmdPreference(this);
    }

    @Override
    public void initData() {

        inviteDriverType = getIntent().getIntExtra(INVITE_DRIVER_TYPE_FLAG, -1);
        // This is null if the caller sent no vehicle extra; the click handler checks for that
        // before using it.
        vehicle = (Vehicle) getIntent().getSerializableExtra("vehicle");
        // The presenter gets this activity as its view and reports results through the callbacks
        // below.
        inviteDriverPresenter = new InviteDriverPresenterImpl(this);
        UserInfo userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarInviteDriver.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarInviteDriver.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @OnClick(R.id.btn_inviteDriver)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_inviteDriver:

                // The vehicle is checked first because its attestation id and plate number are
                // sent with the invite.
                if (this.vehicle == null) {
                    setDriverInfoError("车辆信息错误！");
                    return;
                }
                String driverTelephoneNumber = editDriverTelephoneNumber.getText().toString();
                // This checks the raw text, so whitespace-only input passes here; it is trimmed
                // below and then decided by the pattern.
                if (TextUtils.isEmpty(driverTelephoneNumber)) {
                    setDriverInfoError("请输入手机号");
                    return;
                } else {
                    driverTelephoneNumber = driverTelephoneNumber.trim();
                    // The pattern is compiled again on each click; matches() requires the whole
                    // trimmed number to fit Constants.TELEPHONE_REX.
                    Pattern pattern = Pattern.compile(Constants.TELEPHONE_REX);
                    Matcher matcher = pattern.matcher(driverTelephoneNumber);
                    boolean result = matcher.matches();
                    if (!result) {
                        setDriverInfoError("请输入正确的手机号");
                        return;
                    }
                }

                // The trimmed number is sent, so surrounding spaces never reach the presenter.
                inviteDriverPresenter.inviteDriver(userId, driverTelephoneNumber, this.vehicle.getDriverAttestationId(), this.vehicle.getPlateNumber());
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgressBar() {
        // The guards keep the dialog from being shown twice or after it has been cleared.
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
     * A not-logged-in report from the presenter has no effect on this screen.
     */
    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void setDriverInfoError(String error) {
        // Empty messages are dropped silently.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setInviteDriverFailed(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setInviteDriverSuccess(String success) {
        // A fixed text is shown; the success argument is not displayed.
        Toast.makeText(this, "邀请司机成功", Toast.LENGTH_SHORT).show();
        // Only the special type opens MyVehicleActivity and then closes every registered invite
        // screen; every other type just finishes.
        if (inviteDriverType == INVITE_DRIVER_TYPE) {
            startActivity(new Intent(this, MyVehicleActivity.class));
            DriverApplication.getInstance().closeInviteDriverActivity();
        } else {
            finish();
        }
    }

    @Override
    public void setAddDriverSelf(String success) {
        // The screen stays open and starts the licence screen with the vehicle's attestation id
        // and a true self-add flag.
        Intent intent = new Intent(this, AddDrivingLicenceActivity.class);
        intent.putExtra("addVehicleSelfParamFlag", vehicle.getDriverAttestationId());
        intent.putExtra("isAddVehicleSelfFlag", true);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
