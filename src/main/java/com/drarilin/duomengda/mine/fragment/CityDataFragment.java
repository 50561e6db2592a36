/*
 * Shows a four-column grid of city entries for a location picker and reports the tapped city to
 * one registered listener. initView builds the adapter over the citieslist instance,
 * updateCityData refills that same list and notifies the adapter, and the click handler reads from
 * the list by position. Both addViewListener and updateCityData dereference cityDataAdapter, so
 * initView must run first or they throw NullPointerException.
 */
package com.drarilin.duomengda.mine.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.mine.adapter.CityDataAdapter;
import com.drarilin.duomengda.mine.bean.ProvinceCityData;
import com.drarilin.duomengda.util.Logger;

import java.util.ArrayList;

public class CityDataFragment extends BaseFragment {
    private static final String TAG = "CityDataFragment";
    @BindView(R.id.recycle_selectDistrict)
    RecyclerView recycleSelectDistrict;
    private GridLayoutManager linearLayoutManager;
    private CityDataAdapter cityDataAdapter;
    /**
     * Final and refilled in place, so the list handed to the adapter constructor stays the one
     * that clicks index into.
     */
    private final ArrayList<ProvinceCityData.ProvinceEntity.CityEntity> citieslist = new ArrayList<>();
    private OnCityFragmentListener onCityFragmentListener;

    public void setOnCityFragmentListener(OnCityFragmentListener onCityFragmentListener) {
        this.onCityFragmentListener = onCityFragmentListener;
    }

    public interface OnCityFragmentListener {
        void onCityChange(ProvinceCityData.ProvinceEntity.CityEntity cityEntity);
    }

    @Override
    public void initView() {
        linearLayoutManager = new GridLayoutManager(getActivity(), 4);
        recycleSelectDistrict.setLayoutManager(linearLayoutManager);
        cityDataAdapter = new CityDataAdapter(getActivity(), citieslist);
        recycleSelectDistrict.setAdapter(cityDataAdapter);
        Logger.e("TAG", "CityDataFragment-initView");
    }

    @Override
    public void initData() {

    }

    public void updateCityData(ArrayList<ProvinceCityData.ProvinceEntity.CityEntity> citiesEntities) {
        // A null argument leaves the current cities shown, while an empty list clears the grid.
        if (null != citiesEntities) {
            citieslist.clear();
            citieslist.addAll(citiesEntities);
            Logger.e("TAG", "CityDataFragment-updateCityData");
            cityDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        cityDataAdapter.setOnDistrictItemClickListener(position -> {
            // With no listener set, taps are ignored.
            if (null != onCityFragmentListener) {
                onCityFragmentListener.onCityChange(citieslist.get(position));
            }
        });
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_select_city_data;
    }
}
