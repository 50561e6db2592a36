/*
 * Shows refund records in five pager pages, each a RefundListFragment fixed to one refund status.
 * initView builds the fragments in page order, and initData builds the matching titles, hands both
 * lists to the adapter and links the tab strip to the pager, so initView must run first. The
 * toolbar's up arrow and the back key both start MainActivity with CLEAR_TOP.
 */
package com.drarilin.duomengda.mine.activity.refund;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.RefundStatusEnum;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.adapter.RefundFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RefundListActivity extends BaseActivity {

    @BindView(R.id.tl_refund)
    TabLayout tlRefund;
    @BindView(R.id.vp_refund)
    ViewPager vpRefund;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Tab titles, index-aligned with fragmentList: entry i of one labels entry i of the other.
     */
    private List<String> titleList;
    /**
     * One fragment per status, in the order all, waiting to pay, paying, succeeded, failed; the
     * titles in initData follow the same order.
     */
    private List<RefundListFragment> fragmentList;


    @Override
    public int getPageLayoutId() {
        return R.layout.activity_refund_list_layout;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // requireNonNull makes a missing action bar fail here rather than with a less clear error
        // on the next line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        RefundListFragment fragmentAll = new RefundListFragment();
        // A null status makes this fragment request refunds of every status.
        fragmentAll.setStatus(null);
        fragmentList.add(fragmentAll);
        RefundListFragment fragment1 = new RefundListFragment();
        fragment1.setStatus(RefundStatusEnum.wait_pay.getCode());
        fragmentList.add(fragment1);
        RefundListFragment fragment2 = new RefundListFragment();
        fragment2.setStatus(RefundStatusEnum.paying.getCode());
        fragmentList.add(fragment2);
        RefundListFragment fragment3 = new RefundListFragment();
        fragment3.setStatus(RefundStatusEnum.pay_success.getCode());
        fragmentList.add(fragment3);
        RefundListFragment fragment4 = new RefundListFragment();
        fragment4.setStatus(RefundStatusEnum.pay_failed.getCode());
        fragmentList.add(fragment4);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationOnClickListener(view -> {
            Intent intent = new Intent(RefundListActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        titleList.add("全部");
        titleList.add("待支付");
        titleList.add("支付中");
        titleList.add("支付成功");
        titleList.add("支付失败");
        tlRefund.addTab(tlRefund.newTab());
        tlRefund.addTab(tlRefund.newTab());
        tlRefund.addTab(tlRefund.newTab());
        tlRefund.addTab(tlRefund.newTab());
        tlRefund.addTab(tlRefund.newTab());
        tlRefund.addTab(tlRefund.newTab());
        // The adapter receives both lists created in initView, so this method depends on initView
        // having run.
        RefundFragmentAdapter adapter = new RefundFragmentAdapter(getSupportFragmentManager(),titleList, fragmentList);
        vpRefund.setAdapter(adapter);
        // Linking the tab layout to the pager makes the tabs follow the pager's pages and keeps
        // selection in sync both ways.
        tlRefund.setupWithViewPager(vpRefund);
        // The caller chooses the opening page through page_flag_value; without the extra it is 0,
        // the all-statuses page, and a value of 2 opens the paying page.
        int flag = getIntent().getIntExtra("page_flag_value", 0);
        vpRefund.setCurrentItem(flag);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then MainActivity is started; CLEAR_TOP removes
        // activities above an existing MainActivity in the task.
        super.onBackPressed();
        Intent intent = new Intent(RefundListActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
