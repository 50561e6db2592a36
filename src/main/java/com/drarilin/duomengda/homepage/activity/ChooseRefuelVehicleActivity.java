/*
 * Lists the signed-in user's vehicles, filtered by the text in the conditions box, and hands the
 * tapped vehicle's plate number back to the caller as the "plateNumber" result extra. initView
 * creates the preference store that initData reads, and initData creates the adapter that
 * addViewListener attaches to, so these three calls must run in that order. The presenter drives
 * the screen through the ChooseVehicleView callbacks: the progress methods, then success or
 * failure. Both outcomes leave the screen open until a row is tapped or navigation is pressed.
 */
package com.drarilin.duomengda.homepage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.homepage.adapter.VehicleAdapter;
import com.drarilin.duomengda.homepage.presenter.ChooseRefuelVehiclePresenter;
import com.drarilin.duomengda.homepage.presenter.ChooseRefuelVehiclePresenterImpl;
import com.drarilin.duomengda.homepage.view.ChooseVehicleView;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.ui.ProgressRefreshView;
import com.drarilin.duomengda.util.DmdPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseRefuelVehicleActivity extends BaseActivity implements ChooseVehicleView {

    @BindView(R.id.toolbar_logistic)
    Toolbar toolbarLogistic;
    @BindView(R.id.recycle_vehicle)
    RecyclerView recycleVehicle;
    @BindView(R.id.refresh_vehicle)
    TwinklingRefreshLayout refreshVehicle;
    @BindView(R.id.edit_vehicle_conditions)
    EditText editVehicleConditions;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged rather than replaced.
     */
    private final List<Vehicle> vehicles = new ArrayList<>();
    private ProgressDialog progressDialog;
    private boolean isRefresh;
    private ChooseRefuelVehiclePresenter chooseRefuelVehiclePresenter;
    private VehicleAdapter vehicleAdapter;
    private DmdPreference dmdPreference;
    /**
     * Stays null when no user info is stored; the null is passed on to the presenter unchanged.
     */
    private Long userId;

    @Override
    public void initView() {
        setSupportActionBar(toolbarLogistic);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        refreshVehicle.setHeaderView(new ProgressRefreshView(this));
        // Pull-to-refresh and load-more are both off, so the list reloads only on the first
        // request and on the submit button.
        refreshVehicle.setEnableRefresh(false);
        refreshVehicle.setEnableLoadmore(false);
        progressDialog = new ProgressDialog(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleVehicle.setLayoutManager(manager);
        dmdPreference = new DmdPreference(this);
    }

    @Override
    public void initData() {
        UserInfo userInfo = dmdPreference.getUserInfo();
        if (null != userInfo) {
            // A missing stored user leaves userId null rather than stopping the screen.
            userId = userInfo.getUserId();
        }
        vehicleAdapter = new VehicleAdapter(this, vehicles);
        recycleVehicle.setAdapter(vehicleAdapter);

        chooseRefuelVehiclePresenter = new ChooseRefuelVehiclePresenterImpl(this);
        // The first load sends whatever text the conditions box holds when the screen opens.
        chooseRefuelVehiclePresenter.requestVehicles(userId, editVehicleConditions.getText().toString());
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarLogistic.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarLogistic.setNavigationOnClickListener(view -> finish());
        // The click handler needs vehicleAdapter from initData, so it fails if this runs first.
        vehicleAdapter.setOnVehicleItemClickListener(position -> {
            if (vehicles.size() > 0) {
                Vehicle vehicle = vehicles.get(position);
                Intent intent = new Intent();
                // Only the plate number goes back; the rest of the Vehicle is dropped.
                intent.putExtra("plateNumber", vehicle.getPlateNumber());
                setResult(RESULT_OK, intent);
                finish();
            }

        });
    }

    @Override
    public void showProgressBar() {
        // The isShowing check keeps repeated calls from re-showing one dialog.
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_refuel_choose_vehicle;
    }

    @Override
    public void setRequestVehicleSuccess(List<Vehicle> list) {
        // A null list keeps the previous rows, while a non-null empty list clears them.
        if (null != list) {
            vehicles.clear();
            vehicles.addAll(list);
            vehicleAdapter.notifyDataSetChanged();
        }
        // Ends the refresh animation only while the flag is set, and clears the flag so a later
        // callback does not end it twice.
        if (isRefresh) {
            isRefresh = false;
            refreshVehicle.finishRefreshing();
        }
    }

    @Override
    public void setRequestVehicleFailed(String msg) {
        // A null or empty message shows no toast, but the refresh state is still reset.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        if (isRefresh) {
            isRefresh = false;
            refreshVehicle.finishRefreshing();
        }
    }


    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Resends the request with the current filter text, and a successful reply replaces
            // every row.
            chooseRefuelVehiclePresenter.requestVehicles(userId, editVehicleConditions.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
