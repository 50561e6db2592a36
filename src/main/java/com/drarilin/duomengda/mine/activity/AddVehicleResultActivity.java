/*
 * Shows the outcome screen after a vehicle is added or bound. initView installs the toolbar as the
 * action bar without a title and registers the activity with DriverApplication's verify-activity
 * tracking. initData sets the default tip, then reads the result type from the intent. A value of
 * TYPE_RECEIVE replaces all three texts with the binding-success wording. The button opens
 * MyVehicleActivity and then calls closeVerifyActivity. The toolbar's back arrow only finishes
 * this screen.
 */
package com.drarilin.duomengda.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;

import java.util.Objects;

/**
 * Describe : 添加车辆成功跳转后的提示界面
 */
public class AddVehicleResultActivity extends BaseActivity {
    @BindView(R.id.toolbar_vehicleResult)
    Toolbar toolbarVehicleResult;
    @BindView(R.id.tv_addVehicleTipInfo2)
    TextView tvAddVehicleTipInfo2;
    @BindView(R.id.btn_VehicleInfo)
    Button btnVehicleInfo;
    @BindView(R.id.tv_addVehicleSucessTip)
    TextView tvAddVehicleSucessTip;
    @BindView(R.id.tv_addVehicleTipInfo1)
    TextView tvAddVehicleTipInfo1;
    /**
     * A caller puts this value under RESULT_TYPE_FALG to get the binding texts. Any other value,
     * or a missing extra (read as -1), keeps the default wording.
     */
    public static final int TYPE_RECEIVE = 1000;
    public static final String RESULT_TYPE_FALG = "resultTypeFlag";
    /**
     * Holds the intent's result type once initData has read it; it stays 0 before then.
     */
    private int type = 0;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_add_vehicle_result;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarVehicleResult);
        // requireNonNull fails fast if no action bar was installed, so the unchecked
        // getSupportActionBar call on the next line is reached only when one exists.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//显示返回图标
        getSupportActionBar().setDisplayShowTitleEnabled(false);//默认的title不显示
        DriverApplication.getInstance().addVerifyActivity(this);
    }

    @Override
    public void initData() {
        // The default second tip is written first, and the TYPE_RECEIVE branch overwrites it. For
        // example, an extra of 1000 ends with the binding texts; an extra of 5 keeps this one.
        tvAddVehicleTipInfo2.setText("可以在\"我的车辆\"信息中查看审核进度");
        type = getIntent().getIntExtra(RESULT_TYPE_FALG, -1);
        if (type == TYPE_RECEIVE) {
            tvAddVehicleSucessTip.setText("绑定车辆成功");
            tvAddVehicleTipInfo1.setText("请等待车主确认！");
            tvAddVehicleTipInfo2.setText("可以在【我的车辆】信息中查看进度");
        }
    }

    @OnClick(R.id.btn_VehicleInfo)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_VehicleInfo) {
            // The vehicle list is started first, then the tracked verify activities are closed
            // through DriverApplication.
            startActivity(new Intent(this, MyVehicleActivity.class));
            DriverApplication.getInstance().closeVerifyActivity();
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // The navigation click only finishes this activity and does not call closeVerifyActivity,
        // unlike the button.
        toolbarVehicleResult.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarVehicleResult.setNavigationOnClickListener(view -> finish());
    }
}
