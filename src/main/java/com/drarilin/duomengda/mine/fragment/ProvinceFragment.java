/*
 * Shows provinces in a four-column grid and passes the tapped province to a listener set by the
 * host. The host fills the grid through updateData. Both updateData and addViewListener need the
 * adapter that initView creates, so initView has to run first. Taps do nothing while no listener
 * is set.
 */
package com.drarilin.duomengda.mine.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.mine.adapter.ProvinceDataAdapter;
import com.drarilin.duomengda.mine.bean.ProvinceCityData;
import com.drarilin.duomengda.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class ProvinceFragment extends BaseFragment {
    private static final String TAG = "ProvinceFragment";
    @BindView(R.id.recycle_selectDistrict)
    RecyclerView recycleSelectDistrict;

    private ProvinceDataAdapter provinceDataAdapter;
    /**
     * Shared with the adapter and final, so only its contents change.
     */
    private final ArrayList<ProvinceCityData.ProvinceEntity> provinceEntities = new ArrayList<>();
    private GridLayoutManager linearLayoutManager;

    public interface OnProvinceFragmentListener {
        void onProvinceChange(ProvinceCityData.ProvinceEntity provinceEntity);
    }

    private OnProvinceFragmentListener onProvinceFragmentListener;

    public void setOnProvinceFragmentListener(OnProvinceFragmentListener onProvinceFragmentListener) {
        this.onProvinceFragmentListener = onProvinceFragmentListener;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        linearLayoutManager = new GridLayoutManager(getActivity(), 4);
        recycleSelectDistrict.setLayoutManager(linearLayoutManager);
        provinceDataAdapter = new ProvinceDataAdapter(getActivity(), provinceEntities);
        recycleSelectDistrict.setAdapter(provinceDataAdapter);
    }

    /**
     * Appends to the current entries, so calling it twice with the same list shows each province
     * twice. Null input is ignored. The adapter is null before initView, so this must not run
     * earlier.
     */
    public void updateData(List<ProvinceCityData.ProvinceEntity> list) {
        if (list != null) {
            provinceEntities.addAll(list);
            provinceDataAdapter.notifyDataSetChanged();
            Logger.e("TAG", "updateData-provinceDataAdapter:" + provinceEntities.size());
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // Passes the entity at the tapped index to the listener, and only when a listener is set.
        provinceDataAdapter.setOnDistrictItemClickListener(position -> {
            if (onProvinceFragmentListener != null) {
                Logger.e("TAG", "setOnProvinceClickListener:" + provinceEntities.get(position).getName());
                provinceEntities.get(position).getCity();
                onProvinceFragmentListener.onProvinceChange(provinceEntities.get(position));
            }
        });

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_select_province_data;
    }
}
