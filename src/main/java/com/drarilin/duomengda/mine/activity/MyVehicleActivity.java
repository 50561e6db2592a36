/*
 * Shows the signed-in user's vehicles in a pull-to-refresh list and turns taps on each row into
 * presenter calls or new screens. The list is fetched through MyVehiclePresenter on every resume,
 * on pull-down, and again after a default-vehicle, driver-agree or unbind call succeeds. Results
 * come back through the MyVehicleView callbacks, which rebuild mVehicleList in place for the
 * adapter. Unbinding is a two-step flow: the row's unbind tap stores the vehicle and opens the
 * confirm dialog, and the dialog's delete button then calls unbindVehicle(). initData must run
 * before addViewListener, because the listeners are attached to the adapter that initData creates.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.homepage.activity.vehicle.AddVehicleActivity;
import com.drarilin.duomengda.mine.adapter.MyVehicleAdapter;
import com.drarilin.duomengda.mine.bean.Trailer;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.MyVehiclePresenter;
import com.drarilin.duomengda.mine.presenter.impl.MyVehiclePresenterImpl;
import com.drarilin.duomengda.mine.view.MyVehicleView;
import com.drarilin.duomengda.ui.DeleteVehicleDialog;
import com.drarilin.duomengda.ui.MyLinearLayoutManager;
import com.drarilin.duomengda.ui.ProgressRefreshView;
import com.drarilin.duomengda.ui.SpaceItemDecoration;
import com.drarilin.duomengda.util.DensityUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyVehicleActivity extends BaseActivity implements MyVehicleView {

    private static final String TAG = "MyVehicleActivity";
    @BindView(R.id.tv_addVehicle)
    TextView tvAddVehicle;
    @BindView(R.id.toolbar_myVehicle)
    Toolbar toolbarMyVehicle;
    @BindView(R.id.recycle_myVehicle)
    RecyclerView recycleMyVehicle;
    @BindView(R.id.refresh_myVehilce)
    TwinklingRefreshLayout refreshMyVehicle;
    private ProgressDialog progressDialog;
    /**
     * The adapter is built on this same list instance, so it is only ever cleared and refilled,
     * never replaced, and each change is followed by notifyDataSetChanged.
     */
    private final List<Vehicle> mVehicleList = new ArrayList<>();
    private MyVehicleAdapter myVehicleAdapter;
    private DeleteVehicleDialog deleteVehicleDialog;
    /**
     * Holds the vehicle chosen by the unbind tap until the dialog's delete callback runs; it is
     * reset to null once the unbind request succeeds or fails.
     */
    private Vehicle unbindVehicle;
    /**
     * Read once in initData and not reloaded afterwards; when it is null, resume and refresh send
     * no request.
     */
    private UserInfo userInfo;
    private DmdPreference dmdPreference;
    private MyVehiclePresenter myVehiclePresenter;

    @Override
    public void initView() {
        setSupportActionBar(toolbarMyVehicle);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The dialog and dmdPreference are created here because initData reads dmdPreference and
        // the listeners call into the dialog.
        deleteVehicleDialog = new DeleteVehicleDialog(this);
        deleteVehicleDialog.setOnDeleteClickListener(this::unbindVehicle);

        progressDialog = new ProgressDialog(this);
        dmdPreference = new DmdPreference(this);

        refreshMyVehicle.setHeaderView(new ProgressRefreshView(this));
        refreshMyVehicle.setBottomView(new LoadingView(this));
        // 是否启用刷新功能
        refreshMyVehicle.setEnableRefresh(true);
        // 是否启用加载更多功能
        refreshMyVehicle.setEnableLoadmore(false);
    }

    @Override
    public void initData() {
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        recycleMyVehicle.setLayoutManager(linearLayoutManager);

        myVehicleAdapter = new MyVehicleAdapter(this, mVehicleList);

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration();
        spaceItemDecoration
                .setColor(ContextCompat.getColor(this, R.color.white_F5F5F5))
                .setDividerHeight(DensityUtil.dp2px(this, 4.0F));
        recycleMyVehicle.addItemDecoration(spaceItemDecoration);

        recycleMyVehicle.setAdapter(myVehicleAdapter);

        // A null result is kept as it is; onResume and onRefresh check for it before they send a
        // request.
        userInfo = dmdPreference.getUserInfo();
        myVehiclePresenter = new MyVehiclePresenterImpl(this);
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i(TAG, "onResume: ");
        // Runs on every return to this screen, so the list is fetched again after the add,
        // re-upload or detail screens close.
        if (userInfo != null) {
            myVehiclePresenter.requestMyVehicle(userInfo.getUserId());
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarMyVehicle.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarMyVehicle.setNavigationOnClickListener((View v) -> {
            finish();
        });

        refreshMyVehicle.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (userInfo != null) {
                    myVehiclePresenter.requestMyVehicle(userInfo.getUserId());
                } else {
                    // With no user there is nothing to request, so the header is closed at once
                    // instead of spinning until a callback that never comes.
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });

        myVehicleAdapter.setAddDriverClickListener(position -> {
            // Every row listener runs the same bounds guard: with 3 vehicles, position 3 or above
            // returns before get() could throw.
            if (mVehicleList.isEmpty()) {
                return;
            }
            if (mVehicleList.size() <= position) {
                return;
            }
            Intent intent = new Intent(this, InviteDriverActivity.class);
            intent.putExtra("vehicle", mVehicleList.get(position));
            startActivity(intent);
        });

        myVehicleAdapter.setOnBindTrailerClickListener(position -> {
            if (mVehicleList.isEmpty()) {
                return;
            }
            if (mVehicleList.size() <= position) {
                return;
            }
            Intent intent = new Intent(this, WebViewActivity.class);
            Long vehicleId = mVehicleList.get(position).getDriverAttestationId();
            Trailer trailer = mVehicleList.get(position).getTrailer();
            String webViewUrl;
            // A trailer with a non-empty number opens the page in edit mode and passes its
            // trailerId; otherwise it opens in add mode without one.
            if (trailer != null && !TextUtils.isEmpty(trailer.getNo())) {// 已绑定挂车
                webViewUrl = "https://driver.example/#/SelectTrailer" + "?userId=" + userInfo.getUserId() +
                        "&vehicleId=" + vehicleId + "&isWechat=2&trailerId=" + trailer.getId() +
                        "&type=edit";
            } else {// 未绑定挂车
                webViewUrl = "https://driver.example/#/SelectTrailer" + "?userId=" + userInfo.getUserId() +
                        "&vehicleId=" + vehicleId + "&isWechat=2&type=add";
            }
            intent.putExtra("web_view_url", webViewUrl);
            // 不能改变web view title颜色
            intent.putExtra("web_view_title_color", false);
            // 不显示Action Bar
            intent.putExtra("is_show_action_bar", false);
            // 设置WebView的Title
            intent.putExtra("toolbar_title", getResources().getString(R.string.bind_trailer));

            startActivity(intent);
        });

        // Tapping the vehicle-info area makes that vehicle the default, and
        // setDefaultVehicleSuccess then reloads the list.
        myVehicleAdapter.setOnVehicleInfoClickListener((position) -> {
            if (mVehicleList.isEmpty()) {
                return;
            }
            if (mVehicleList.size() <= position) {
                return;
            }
            Long viewDriverAttestationId = mVehicleList.get(position).getDriverAttestationId();
            myVehiclePresenter.setDefaultVehicle(userInfo.getUserId(), viewDriverAttestationId);
        });

        myVehicleAdapter.setOnDetailTipClickListener((position) -> {
            if (mVehicleList.isEmpty()) {
                return;
            }
            if (mVehicleList.size() <= position) {
                return;
            }
            Intent intent = new Intent(this, VehicleDetailedInfoActivity.class);
            intent.putExtra("vehicle", mVehicleList.get(position));
            startActivity(intent);
        });

        myVehicleAdapter.setOnDriverAgreeBindClickListener((position) -> {
            if (mVehicleList.isEmpty()) {
                Logger.e(TAG, "mVehicleList is empty.");
                return;
            }
            if (mVehicleList.size() <= position) {
                Logger.e(TAG, "mVehicleList size < position.");
                return;
            }
            Vehicle vehicle = mVehicleList.get(position);
            if (vehicle == null) {
                Logger.e(TAG, "vehicle is null.");
                return;
            }
            myVehiclePresenter.driverAgreeBind(userInfo.getUserId(), vehicle.getDriverAttestationId());
        });

        myVehicleAdapter.setOnDriverRefuseClickListener(position -> {
            if (mVehicleList.isEmpty()) {
                return;
            }
            if (mVehicleList.size() <= position) {
                return;
            }
            Vehicle vehicle = mVehicleList.get(position);
            if (vehicle == null) return;
            // 司机拒绝车主邀请
            myVehiclePresenter.driverRefuse(userInfo.getUserId(), vehicle.getDriverAttestationId());
        });

        myVehicleAdapter.setOnUnBindClickListener((position) -> {
            if (mVehicleList.isEmpty()) {
                return;
            }
            if (mVehicleList.size() <= position) {
                return;
            }
            Vehicle vehicle = mVehicleList.get(position);
            if (vehicle == null) return;
            // The vehicle is kept in a field because the dialog's delete callback takes no
            // position and reads it from here.
            unbindVehicle = vehicle;
            // The dialog is shown only if it is not already open, so a second tap does not replace
            // the vehicle in the message shown.
            if (deleteVehicleDialog != null && !deleteVehicleDialog.isShowing()) {
                deleteVehicleDialog.show();
                String remindContent = "您确认解绑\"" + unbindVehicle.getPlateNumber() + "\"" + " 车辆吗？";
                deleteVehicleDialog.setRemindContent(remindContent);
            }
        });

        myVehicleAdapter.setOnReUploadClickListener(position -> {
            if (mVehicleList.isEmpty()) {
                return;
            }
            if (mVehicleList.size() <= position) {
                return;
            }
            Vehicle vehicle = mVehicleList.get(position);
            if (vehicle == null) return;
            Intent intent = new Intent(this, AddVehicleActivity.class);
            intent.putExtra("vehicle_id", vehicle.getDriverAttestationId());
            intent.putExtra("is_add_new_vehicle", false);
            startActivity(intent);
            // This screen closes after starting the edit screen, unlike the add button, which
            // leaves it on the back stack.
            finish();
        });
    }

    /**
     * Called by the dialog's delete button; it dismisses the dialog and then picks a request from
     * the user's role.
     */
    private void unbindVehicle() {
        if (unbindVehicle == null) {
            return;
        }
        if (deleteVehicleDialog != null && deleteVehicleDialog.isShowing()) {
            deleteVehicleDialog.dismiss();
        }
        Long vehicleDriverAttestationId = unbindVehicle.getDriverAttestationId();
        if (userInfo.getVerifyDriver() == VerifyDriverEnum.owner.getKey()) {// 当前用户为车主，解绑车辆
            myVehiclePresenter.ownerUnbindVehicle(userInfo.getUserId(), vehicleDriverAttestationId);
        } else if (userInfo.getVerifyDriver() == VerifyDriverEnum.driver.getKey()) {// 当前用户为司机
            // A driver's unbind sends driverRefuse only when the vehicle's list is non-empty; in
            // any other case, including a role that is neither owner nor driver, no request is
            // sent and unbindVehicle stays set.
            if (unbindVehicle.getList() != null && unbindVehicle.getList().size() > 0) {// 司机取消跟车主绑定关系
                myVehiclePresenter.driverRefuse(userInfo.getUserId(), vehicleDriverAttestationId);
            }
        }
    }

    @OnClick({R.id.tv_addVehicle})
    public void onViewClicked(View view) {
        // Only tv_addVehicle is routed to this handler, so the switch has no other case.
        switch (view.getId()) {
            case R.id.tv_addVehicle:
                Intent intent = new Intent(this, AddVehicleActivity.class);
                // The flag set to true tells AddVehicleActivity to add a new vehicle; the
                // re-upload path passes false with a vehicle_id.
                intent.putExtra("is_add_new_vehicle", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_my_vehicle;
    }

    @Override
    public void showProgressBar() {
        // The dialog is shown only when it is not already visible, so overlapping requests do not
        // stack it.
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
    public void setRequestMyVehicleSuccess(List<Vehicle> vehicleList) {
        Logger.d(TAG, "request vehicle success.");
        // A null list empties the screen and still ends the refresh, so the header does not keep
        // spinning.
        if (vehicleList == null) {
            mVehicleList.clear();
            myVehicleAdapter.notifyDataSetChanged();
            refreshMyVehicle.finishRefreshing();
            Logger.e(TAG, "vehicleList is null");
            return;
        }
        mVehicleList.clear();
        // The adapter is told about the clear before the loop refills the list, so it never holds
        // stale positions while rows are skipped.
        myVehicleAdapter.notifyDataSetChanged();
        for (Vehicle vehicle : vehicleList) {
            // Rows without an id or a plate number are dropped: from 4 vehicles where one has a
            // null id and one an empty plate, 2 are shown.
            if (vehicle.getDriverAttestationId() == null) {
                Logger.e(TAG, "vehicleId is null");
                continue;
            }
            if (TextUtils.isEmpty(vehicle.getPlateNumber())) {
                Logger.e(TAG, "vehicle plate number is empty");
                continue;
            }
            mVehicleList.add(vehicle);
        }
        myVehicleAdapter.notifyDataSetChanged();
        refreshMyVehicle.finishRefreshing();
    }

    @Override
    public void setRequestMyVehicleFailed(String errorMsg) {
        // Empty messages are not shown, but the refresh is always ended so a failed pull-down
        // stops loading.
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
        refreshMyVehicle.finishRefreshing();
    }

    @Override
    public void setDefaultVehicleSuccess(Long defaultVehicleId) {
        // 重新请求车辆信息刷新界面
        myVehiclePresenter.requestMyVehicle(userInfo.getUserId());
    }

    @Override
    public void setDefaultVehicleFailed(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDriverAgreeBindSuccess() {
        // 重新请求车辆信息刷新界面
        myVehiclePresenter.requestMyVehicle(userInfo.getUserId());
    }

    @Override
    public void setDriverAgreeBindFailed(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUnbindVehicleSuccess(String successMsg) {
        // Falls back to a fixed message when the server sends an empty one.
        Toast.makeText(this, TextUtils.isEmpty(successMsg) ? "解除绑定成功！" : successMsg,
                Toast.LENGTH_SHORT).show();
        // Cleared before the reload so a later delete callback cannot resend the request for this
        // vehicle.
        unbindVehicle = null;
        myVehiclePresenter.requestMyVehicle(userInfo.getUserId());
    }

    @Override
    public void setUnbindVehicleFailed(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
        unbindVehicle = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed as the activity is destroyed so their windows do not
        // outlive it; the fields are nulled only in that case.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (deleteVehicleDialog != null && deleteVehicleDialog.isShowing()) {
            deleteVehicleDialog.dismiss();
            deleteVehicleDialog = null;
        }
    }
}
