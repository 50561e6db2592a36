/*
 * Hosts three goods lists in a ViewPager with a linked TabLayout: initView creates the three
 * GoodsFragment pages and their titles, and initData, which needs both lists to exist already,
 * builds the adapter and attaches it.
 */
package com.drarilin.duomengda.main.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.homepage.fragment.GoodsFragment;
import com.drarilin.duomengda.main.adapter.GoodsFragmentAdapter;
import com.drarilin.duomengda.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 主页货源模块
 */
public class GoodsResourceFragment extends BaseFragment {
    public static final String TAG = GoodsResourceFragment.class.getSimpleName();
    @BindView(R.id.tl_goods_resource)
    TabLayout tabLayout;
    @BindView(R.id.vp_goods_resource)
    ViewPager viewPager;
    private List<GoodsFragment> goodsFragmentList;
    private List<String> titleList;

    @Override
    public void initView() {
        // The first constructor argument runs 0, 1, 2, matching each page's position; the identity
        // hash logged after each lets log lines tell the instances apart.
        GoodsFragment allGoodsFragment = new GoodsFragment(0, 0L);
        Logger.d(TAG, "allGoodsFragment " + System.identityHashCode(allGoodsFragment));
        GoodsFragment collectSupplyFragment = new GoodsFragment(1, 0L);
        Logger.d(TAG, "collectSupplyFragment " + System.identityHashCode(collectSupplyFragment));
        GoodsFragment exclusiveSupplyOfGoodsFragment = new GoodsFragment(2, 0L);
        Logger.d(TAG, "exclusiveSupplyOfGoodsFragment " + System.identityHashCode(exclusiveSupplyOfGoodsFragment));
        goodsFragmentList = new ArrayList<>();
        goodsFragmentList.add(allGoodsFragment);
        goodsFragmentList.add(collectSupplyFragment);
        goodsFragmentList.add(exclusiveSupplyOfGoodsFragment);
        titleList = new ArrayList<>();
        titleList.add("全部货源");
        titleList.add("收藏货源");
        titleList.add("专属货源");
    }

    @Override
    public void initData() {
        // Pages and titles stay paired by index, so both lists must keep the same order; note this
        // adapter takes fragments before titles.
        GoodsFragmentAdapter adapter = new GoodsFragmentAdapter(getChildFragmentManager(), goodsFragmentList, titleList);
        viewPager.setAdapter(adapter);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // No offscreen limit is set, so with the default of 1, moving from page 0 to page 2 lets
        // page 0's view be destroyed and rebuilt later.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_goods_resource_page;
    }
}
