/*
 * Shows a four-column grid of district names and passes the tapped name to one registered
 * listener. initView creates the adapter over districtList, updateDistrictData refills that list
 * in place and notifies the adapter, and taps read the name at their position. addViewListener and
 * updateDistrictData both use districtAdapter, so initView must run first.
 */
package com.drarilin.duomengda.mine.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.mine.adapter.DistrictDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class DistriactDataFragment extends BaseFragment {
    @BindView(R.id.recycle_selectDistrict)
    RecyclerView recycleSelectDistrict;
    private GridLayoutManager linearLayoutManager;
    private DistrictDataAdapter districtAdapter;
    /**
     * Kept as one final instance so the adapter and the click lookup see the latest names after
     * each refill.
     */
    private final ArrayList<String> districtList = new ArrayList<>();
    private OnDistrictFragmentListener onDistrictFragmentListener;

    public void setOnDistrictFragmentListener(OnDistrictFragmentListener onDistrictFragmentListener) {
        this.onDistrictFragmentListener = onDistrictFragmentListener;
    }

    public interface OnDistrictFragmentListener {
        void onDistrictChange(String str);
    }

    @Override
    public void initView() {
        linearLayoutManager = new GridLayoutManager(getActivity(), 4);
        recycleSelectDistrict.setLayoutManager(linearLayoutManager);
        districtAdapter = new DistrictDataAdapter(getActivity(), districtList);
        recycleSelectDistrict.setAdapter(districtAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        districtAdapter.setOnDistrictItemClickListener(position -> {
            if (null != onDistrictFragmentListener) {
                onDistrictFragmentListener.onDistrictChange(districtList.get(position));
            }
        });
    }

    public void updateDistrictData(List<String> areaNameList) {
        // Null keeps the current names, an empty list clears them, and duplicate names are kept as
        // separate cells.
        if (null != areaNameList) {
            districtList.clear();
            districtList.addAll(areaNameList);
            districtAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_select_dsitrict_data;
    }
}
