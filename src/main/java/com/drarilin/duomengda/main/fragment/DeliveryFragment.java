/*
 * Shows seven order lists as swipeable tabs: initView builds one OrderFragment per status filter,
 * and initData pairs them with seven titles by index, feeds both lists to an OrderFragmentAdapter,
 * links the TabLayout to the ViewPager, then opens the page chosen by the launching intent.
 * initView must run before initData, since initData fills and reads the lists that initView
 * creates. onJustDoIt passes a refresh signal on only to the page currently shown.
 */
package com.drarilin.duomengda.main.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.enums.OrderTypeEnum;
import com.drarilin.duomengda.mine.adapter.OrderFragmentAdapter;
import com.drarilin.duomengda.mine.fragment.OrderFragment;
import com.drarilin.duomengda.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class DeliveryFragment extends BaseFragment {

    private static final String TAG = DeliveryFragment.class.getSimpleName();
    @BindView(R.id.tl_allOrder)
    TabLayout tabLayout;
    @BindView(R.id.vp_allOrder)
    ViewPager viewPager;

    private List<String> titleList;
    /**
     * Index i here matches title i and tab i; reordering this list without the title list
     * mislabels pages.
     */
    private List<OrderFragment> fragmentList;

    @Override
    public void initView() {
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        OrderFragment all = new OrderFragment();
        // No type filter is set for page 0, unlike the six pages below, which each get a status
        // code.
        all.setOrderType(null);
        fragmentList.add(all);

        OrderFragment waitLoad = new OrderFragment();
        waitLoad.setOrderType(OrderTypeEnum.waitLoad.getCode());
        fragmentList.add(waitLoad);

        OrderFragment dispatched = new OrderFragment();
        dispatched.setOrderType(OrderTypeEnum.waitFetch.getCode());
        fragmentList.add(dispatched);

        OrderFragment wait_affirm_load = new OrderFragment();
        wait_affirm_load.setOrderType(OrderTypeEnum.appAffirmLoad.getCode());
        fragmentList.add(wait_affirm_load);

        OrderFragment wait_unload = new OrderFragment();
        wait_unload.setOrderType(OrderTypeEnum.waitUnload.getCode());
        fragmentList.add(wait_unload);

        OrderFragment finish = new OrderFragment();
        finish.setOrderType(OrderTypeEnum.finish.getCode());
        fragmentList.add(finish);

        OrderFragment delivered = new OrderFragment();
        delivered.setOrderType(OrderTypeEnum.isPayment.getCode());
        fragmentList.add(delivered);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
    }

    @Override
    public void onJustDoIt(boolean isPrepare) {
        super.onJustDoIt(isPrepare);
        // Each guard returns early instead of throwing: the pager not yet bound, an empty list, or
        // an index past the end, e.g. currentItem 6 needs at least 7 fragments.
        if (isPrepare) {
            if (viewPager == null) {
                return;
            }
            int currentItem = viewPager.getCurrentItem();
            Logger.d(TAG, "currentItem is " + currentItem);
            if (fragmentList == null || fragmentList.isEmpty()) {
                return;
            }
            Logger.d(TAG, "fragmentList size " + fragmentList.size());
            if (fragmentList.size() < currentItem + 1) {
                return;
            }
            OrderFragment orderFragment = fragmentList.get(currentItem);
            orderFragment.onJustDoIt(true);
        }
    }

    @Override
    public void initData() {
        titleList.add("全部");
        titleList.add("待确认");
        titleList.add("待提货");
        titleList.add("待装货");
        titleList.add("运输中");
        titleList.add("待结算");
        titleList.add("已支付");
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        OrderFragmentAdapter fragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), titleList, fragmentList);
        // A limit of 7 keeps every page alive, since no page is more than 6 away from the current
        // one, so switching tabs does not destroy their views.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The intent extra picks the starting tab and defaults to 0, the first page, when absent;
        // requireActivity throws if the fragment is not attached.
        int selectTabPosition = requireActivity().getIntent().getIntExtra("page_flag_value", 0);
        viewPager.setCurrentItem(selectTabPosition);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_all_transport_order;
    }
}
