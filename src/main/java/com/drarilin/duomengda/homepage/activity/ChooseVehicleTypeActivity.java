/*
 * Shows vehicle types for selection and returns the tapped VehicleTypeVO as the "vehicle_type"
 * result extra. The same extra name arrives as a String id that picks the row to pre-check. Types
 * are fetched once through the presenter, and each result rebuilds the list with a "不限" entry with
 * an empty id at the top, followed by the fetched types.
 */
package com.drarilin.duomengda.homepage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.homepage.adapter.VehicleTypeAdapter;
import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;
import com.drarilin.duomengda.mine.presenter.VehicleTypePresenter;
import com.drarilin.duomengda.mine.presenter.impl.VehicleTypePresenterImpl;
import com.drarilin.duomengda.mine.view.VehicleTypeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseVehicleTypeActivity extends BaseActivity implements VehicleTypeView {

    @BindView(R.id.toolbar_vehicleType)
    Toolbar toolbarVehicleType;
    @BindView(R.id.recycle_vehicleType)
    RecyclerView recycleVehicleType;
    private final List<VehicleTypeVO> vehicleTypeVOList = new ArrayList<>();
    private VehicleTypeAdapter vehicleTypeAdapter;
    /**
     * The id from the incoming "vehicle_type" string extra, or null when the extra is absent.
     */
    private String checkedVehicleTypeId;

    @Override
    public void initView() {
        setSupportActionBar(toolbarVehicleType);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleVehicleType.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        VehicleTypePresenter vehicleTypePresenter = new VehicleTypePresenterImpl(this);
        // Asks for the types only while none are held; the rows arrive later through
        // setRequestVehicleTypeSuccess.
        if (vehicleTypeVOList.isEmpty()) {
            vehicleTypePresenter.findAll();
        }
        checkedVehicleTypeId = getIntent().getStringExtra("vehicle_type");
        vehicleTypeAdapter = new VehicleTypeAdapter(this, vehicleTypeVOList);
        recycleVehicleType.setAdapter(vehicleTypeAdapter);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarVehicleType.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarVehicleType.setNavigationOnClickListener(view -> finish());
        // Clears every check before marking the tapped row, so at most one row is checked.
        vehicleTypeAdapter.setOnVehicleTypeClickListener(position -> {
            for (VehicleTypeVO vo : vehicleTypeVOList) {
                vo.setCheck(false);
            }
            vehicleTypeVOList.get(position).setCheck(true);
            vehicleTypeAdapter.notifyDataSetChanged();
            Intent intent = new Intent();
            // Tapping the first row returns the "不限" placeholder with an empty id, not a fetched
            // type.
            intent.putExtra("vehicle_type", vehicleTypeVOList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_choose_vehicle_type;
    }

    @Override
    public void setRequestVehicleTypeSuccess(List<VehicleTypeVO> list) {
        // The list is cleared before the placeholder is added, so a repeated callback does not
        // stack duplicate rows.
        vehicleTypeVOList.clear();
        vehicleTypeAdapter.notifyDataSetChanged();
        // The placeholder is checked only when the incoming id is empty; a null id leaves it
        // unchecked.
        vehicleTypeVOList.add(new VehicleTypeVO("", "不限", "".equals(checkedVehicleTypeId)));
        vehicleTypeAdapter.notifyDataSetChanged();


        // A null or empty result leaves only the placeholder row.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (VehicleTypeVO vo : list) {
            // If the incoming id matches the second fetched type, only that row is checked, at
            // index 2 after the placeholder.
            vo.setCheck(vo.getId().equals(checkedVehicleTypeId));
            vehicleTypeVOList.add(vo);
        }
        vehicleTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRequestVehicleTypeFailed(String msg) {
        // Failure only shows the message; the rows already present stay as they were.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
