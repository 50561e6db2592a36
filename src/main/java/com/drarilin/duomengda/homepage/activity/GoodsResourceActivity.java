/*
 * Shows goods listings as swipeable tabbed pages, each page a GoodsFragment. When the launching
 * intent carries a nonzero shipper_org_id, only one tab is built, for that shipper. Otherwise
 * three tabs are built with fragment kinds 0, 1 and 2 and a shipper id of 0. initView must run
 * before initData, because initData uses the fragment manager that initView stores.
 */
package com.drarilin.duomengda.homepage.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.homepage.fragment.GoodsFragment;
import com.drarilin.duomengda.main.adapter.GoodsFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoodsResourceActivity extends BaseActivity {

    @BindView(R.id.pager_goodsResource)
    ViewPager pagerGoodsResource;
    @BindView(R.id.tl_goodsResourceLayout)
    TabLayout tlGoodsResourceLayout;
    @BindView(R.id.toolbar_goods_resource)
    Toolbar toolbar;

    private FragmentManager fragmentManager;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_goods_resource;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // requireNonNull throws NullPointerException if the theme supplies no action bar; the next
        // line then reuses the same action bar without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.mipmap.navigation_icon);
        fragmentManager = getSupportFragmentManager();
    }


    @Override
    public void initData() {
        // A missing extra reads as 0, which selects the three-tab branch. For example, an extra of
        // 42 gives one tab whose fragment is built with (0, 42).
        long shipperOrgId = getIntent().getLongExtra("shipper_org_id", 0);
        if (shipperOrgId != 0) {
            GoodsFragment shipper = new GoodsFragment(0, shipperOrgId);
            List<GoodsFragment> mFragBeanList = new ArrayList<>();
            mFragBeanList.add(shipper);
            List<String> titleList = new ArrayList<>();
            titleList.add("货主货源");
            // Fragments and titles are passed in matching order, one title per fragment.
            GoodsFragmentAdapter sportsFragmentAdapter = new GoodsFragmentAdapter(fragmentManager, mFragBeanList, titleList);
            pagerGoodsResource.setAdapter(sportsFragmentAdapter);
            tlGoodsResourceLayout.addTab(tlGoodsResourceLayout.newTab());
            // setupWithViewPager links the tabs to the pager, so that selecting a tab and swiping
            // a page keep each other in step.
            tlGoodsResourceLayout.setupWithViewPager(pagerGoodsResource);
        } else {
            // In this branch shipperOrgId is always 0, so the three fragments differ only by their
            // first argument.
            GoodsFragment allGoods = new GoodsFragment(0, shipperOrgId);
            GoodsFragment collect = new GoodsFragment(1, shipperOrgId);
            GoodsFragment attribute = new GoodsFragment(2, shipperOrgId);
            List<GoodsFragment> mFragBeanList = new ArrayList<>();
            mFragBeanList.add(allGoods);
            mFragBeanList.add(collect);
            mFragBeanList.add(attribute);
            List<String> titleList = new ArrayList<>();
            titleList.add("全部货源");
            titleList.add("收藏货源");
            titleList.add("专属货源");
            GoodsFragmentAdapter sportsFragmentAdapter = new GoodsFragmentAdapter(fragmentManager, mFragBeanList, titleList);
            pagerGoodsResource.setAdapter(sportsFragmentAdapter);
            tlGoodsResourceLayout.addTab(tlGoodsResourceLayout.newTab());
            tlGoodsResourceLayout.addTab(tlGoodsResourceLayout.newTab());
            tlGoodsResourceLayout.addTab(tlGoodsResourceLayout.newTab());
            tlGoodsResourceLayout.setupWithViewPager(pagerGoodsResource);
        }


    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // The toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

}
