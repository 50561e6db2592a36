/*
 * Shows a bottom-anchored dialog window where the user picks a province, then a city, then a
 * district, and returns the three names as a result. The presenter reads the local data file in
 * initData and calls setParseJsonSuccess to fill the province list. Each fragment's click callback
 * fills the next fragment and selects the next tab, whose label takes the chosen name. The
 * district callback packs the stored selection into a DistrictInfo extra and finishes with
 * RESULT_OK. The three fragments and the fragment manager are created in initView; addViewListener
 * and the presenter callbacks use them, so initView must run first.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.homepage.bean.DistrictInfo;
import com.drarilin.duomengda.mine.bean.ProvinceCityData;
import com.drarilin.duomengda.mine.fragment.CityDataFragment;
import com.drarilin.duomengda.mine.fragment.DistriactDataFragment;
import com.drarilin.duomengda.mine.fragment.ProvinceFragment;
import com.drarilin.duomengda.mine.presenter.SelectDistrictPresenter;
import com.drarilin.duomengda.mine.presenter.impl.SelectDistrictPresenterImpl;
import com.drarilin.duomengda.mine.view.SelectDistrictView;
import com.drarilin.duomengda.util.Logger;

import java.util.ArrayList;

/**
 * 省市县选择对话框
 */
public class SelectDistrictDialogActivity extends BaseActivity implements SelectDistrictView {
    private static final String TAG = "SelectDistrictDialogAct";

    @BindView(R.id.iv_closeDialog)
    ImageView ivCloseDialog;

    @BindView(R.id.tl_selectDistrict)
    TabLayout tlSelectDistrict;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    private ProgressDialog progressDialog;
    private SelectDistrictPresenter selectDistrictPresenter;
    /**
     * Name of the local province and city data file handed to the presenter.
     */
    private final String fileName = "provinceCityData.json";
    private ProvinceFragment provinceFragment;
    private CityDataFragment cityDataFragment;
    private DistriactDataFragment distriactDataFragment;
    private FragmentManager fragmentManager;
    /**
     * Used only for the initial add in initView; later switches open their own transactions in
     * replaceFragment.
     */
    private FragmentTransaction beginTransaction;
    public static final String ADDRESS_RESULT = "addressResult";
    /**
     * The selection built up step by step across the three callbacks and read when a district is
     * clicked.
     */
    private String selectProvince;
    private String selectCity;
    private String selectDistrict;

    @Override
    public void initView() {
        // Anchors the window to the bottom, makes it full width with wrap-content height, and
        // gives it a transparent background so only the layout's own shape shows.
        getWindow().setGravity(Gravity.BOTTOM);
        setFinishOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setFinishOnTouchOutside(true);
        progressDialog = new ProgressDialog(this);

        provinceFragment = new ProvinceFragment();
        cityDataFragment = new CityDataFragment();
        distriactDataFragment = new DistriactDataFragment();

        fragmentManager = getSupportFragmentManager();
        beginTransaction = fragmentManager.beginTransaction();
        // All three fragments are added once and hidden, then the province one is shown. Later
        // steps only hide and show, so each fragment keeps its list instead of being recreated.
        beginTransaction.add(R.id.fragment_container, provinceFragment).hide(provinceFragment)
                .add(R.id.fragment_container, cityDataFragment).hide(cityDataFragment)
                .add(R.id.fragment_container, distriactDataFragment).hide(distriactDataFragment)
                .show(provinceFragment)
                .commit();
    }


    @Override
    public void initData() {
        //获取本地省市区数据
        Logger.e("TAG", "选择地址-initData:" + fileName);
        // The presenter gets this activity as its view, so progress, not-logged-in and parse
        // results come back through the SelectDistrictView methods below.
        selectDistrictPresenter = new SelectDistrictPresenterImpl(this);
        selectDistrictPresenter.getDistrictData(this, fileName);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        Log.e("TAG", "addViewListener");
        //选中某个选项卡
        tlSelectDistrict.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.e(TAG, "tlSelectDistrict-onTabSelected：" + tab.getPosition());
                // Positions 0 to 2 follow the order of the addTab calls below; any other position
                // does nothing.
                switch (tab.getPosition()) {
                    //省
                    case 0:
                        replaceFragment(provinceFragment);
                        break;
                    //市
                    case 1:
                        replaceFragment(cityDataFragment);
                        break;
                    //区
                    case 2:
                        replaceFragment(distriactDataFragment);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Logger.e(TAG, "tlSelectDistrict-onTabUnselected：" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Logger.e(TAG, "tlSelectDistrict-onTabReselected：" + tab.getPosition());
            }
        });
        // The listener is registered before the tabs exist, so adding the first tab as selected
        // fires onTabSelected(0) and shows the province fragment.
        tlSelectDistrict.addTab(tlSelectDistrict.newTab().setText("省名称"), true);
        tlSelectDistrict.addTab(tlSelectDistrict.newTab().setText("市名称"));
        tlSelectDistrict.addTab(tlSelectDistrict.newTab().setText("县名称"));

        // A null province is ignored, leaving the tabs and the selection unchanged.
        provinceFragment.setOnProvinceFragmentListener(provinceEntity -> {
            //点击某一个省后，选中市界面
            if (null != provinceEntity) {
                tlSelectDistrict.getTabAt(0).setText(provinceEntity.getName());
                // Later tab labels are reset so names from an earlier pass do not remain.
                // Selecting tab 1 also switches to the city fragment through the tab listener.
                tlSelectDistrict.getTabAt(1).setText("市名称");
                tlSelectDistrict.getTabAt(2).setText("县名称");
                tlSelectDistrict.getTabAt(1).select();
                Logger.e("TAG", "provinceEntity回调：" + provinceEntity.getName());
                //更新市界面内容
                ArrayList<ProvinceCityData.ProvinceEntity.CityEntity> city = provinceEntity.getCity();
                replaceFragment(cityDataFragment);
                cityDataFragment.updateCityData(city);
                // The district list is emptied so no district from the previous province can be
                // picked before a new city is chosen.
                distriactDataFragment.updateDistrictData(new ArrayList<>());
                // The city is cleared because it belonged to the previous province. The province
                // name is stored last.
                selectCity = null;
                selectProvince = provinceEntity.getName();
            }
        });
        cityDataFragment.setOnCityFragmentListener(city -> {
            //点击某一个市后，选中县界面
            tlSelectDistrict.getTabAt(2).select();
            tlSelectDistrict.getTabAt(1).setText(city.getName());
            //更新县界面内容
            ArrayList<String> area = city.getArea();
            replaceFragment(distriactDataFragment);
            distriactDataFragment.updateDistrictData(area);
            selectCity = city.getName();
        });
        // The last step: it labels the district tab, then returns the stored province and city
        // with this district.
        distriactDataFragment.setOnDistrictFragmentListener(district -> {
            //把具体市、县也添加到选项卡中
            tlSelectDistrict.getTabAt(2).setText(district);
            selectDistrict = district;
            String address = selectProvince + selectCity + selectDistrict;
            // For example, after picking a province, then a city, then a district, the extra holds
            // those three names in the matching fields. The caller reads it under ADDRESS_RESULT.
            DistrictInfo districtInfo = new DistrictInfo();
            districtInfo.setProvince(selectProvince);
            districtInfo.setCity(selectCity);
            districtInfo.setDistrict(selectDistrict);
            Intent intent = new Intent();
            intent.putExtra(ADDRESS_RESULT, districtInfo);
            // Only this path sets a result. Closing with the icon or by touching outside finishes
            // without one, so the caller receives Android's default RESULT_CANCELED.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Nothing is replaced despite the name: all three fragments are hidden and the given one is
     * shown in a fresh transaction, so their state survives.
     */
    private void replaceFragment(Fragment fragment) {
        fragmentManager.beginTransaction()
                .hide(provinceFragment)
                .hide(cityDataFragment)
                .hide(distriactDataFragment)
                .show(fragment)
                .commit();
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_select_district_dialog;
    }

    @OnClick({R.id.iv_closeDialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closeDialog:
                finish();
                break;
        }
    }

    /**
     * Every way of closing, including the icon and a completed selection, goes through here, so
     * the slide-down animation always plays.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_down_keep, R.anim.slide_down);
    }

    /**
     * 加载进度框
     */
    @Override
    public void showProgressBar() {
        // The isShowing check keeps repeated calls from showing the dialog twice. The null check
        // covers calls made before initView has run.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("正在获取数据..");
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // Dismisses only a dialog that is currently showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setOnNotLoginError() {
        Toast.makeText(this, R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setParseJsonSuccess(ProvinceCityData provinceCityData) {
        // Null data is dropped without a message, unlike setParseJsonFailed.
        if (null != provinceCityData) {
            Gson gson = new Gson();
            Logger.e("TAG", "SelectDistrictDialogActivity-setParseJsonSuccess:" + gson.toJson(provinceCityData));
            ArrayList<ProvinceCityData.ProvinceEntity> province = provinceCityData.getProvince();
            provinceFragment.updateData(province);
            Logger.e("TAG", "选择地址-initView");
        }
    }

    @Override
    public void setParseJsonFailed() {
        // Only reports the failure; the province list stays empty and the dialog stays open.
        Toast.makeText(this, "读取省市数据失败", Toast.LENGTH_SHORT).show();
    }

}
