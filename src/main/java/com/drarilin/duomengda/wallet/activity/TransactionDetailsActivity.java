/*
 * Shows the user's transactions as a paged list with pull-to-refresh and load-more. The access
 * token comes from the intent, and every page request goes through the presenter, which answers
 * through the success and failure callbacks. Those callbacks merge into one list that the adapter
 * shares. The isLoading flag marks a load-more in progress: on success it decides between
 * appending and replacing, and on finish it decides which indicator to close. pageNo is the page
 * last asked for, and pageCount is the total reported by the most recent success.
 */
package com.drarilin.duomengda.wallet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.MyLinearLayoutManager;
import com.drarilin.duomengda.ui.ProgressRefreshView;
import com.drarilin.duomengda.wallet.TransactionDetailAdapter;
import com.drarilin.duomengda.wallet.presenter.TransactionDetailPresenter;
import com.drarilin.duomengda.wallet.presenter.impl.TransactionDetailPresenterImpl;
import com.drarilin.duomengda.wallet.response.TransactionDetailResponse;
import com.drarilin.duomengda.wallet.view.TransactionDetailView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 交易明细界面
 */

public class TransactionDetailsActivity extends BaseActivity implements TransactionDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refresh_transaction_details)
    TwinklingRefreshLayout refreshTransactionDetails;
    @BindView(R.id.recycle_transaction_details)
    RecyclerView recycleTransactionDetails;
    private ProgressDialog progressDialog;
    private TransactionDetailPresenter transactionDetailPresenter;
    private String accessToken;//用户获取的AccessToken
    private TransactionDetailAdapter transactionDetailAdapter;
    private boolean isLoading;
    /**
     * One-based; refresh resets it to 1 and load-more raises it before requesting.
     */
    private int pageNo = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * Stays 0 until the first success arrives, so a load-more before then gets "no more data",
     * since 1 > 0.
     */
    private int pageCount;
    /**
     * The adapter holds this same instance; callbacks mutate it in place and then call refresh.
     */
    private final List<TransactionDetailResponse.TransactionDetail> transactionDetails = new ArrayList<>();

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_transaction_details_layout;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DriverApplication.getInstance().addVerifyActivity(this);
        progressDialog = new ProgressDialog(this);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        recycleTransactionDetails.setLayoutManager(layoutManager);
        refreshTransactionDetails.setHeaderView(new ProgressRefreshView(this));
        refreshTransactionDetails.setBottomView(new LoadingView(this));
        refreshTransactionDetails.setEnableRefresh(true);
        refreshTransactionDetails.setEnableLoadmore(true);
        transactionDetailAdapter = new TransactionDetailAdapter(this, transactionDetails);
        recycleTransactionDetails.setAdapter(transactionDetailAdapter);
    }

    @Override
    public void initData() {
        accessToken = getIntent().getStringExtra("user_token");
        transactionDetailPresenter = new TransactionDetailPresenterImpl(this);
        // The first page is requested with isLoading false, so its success replaces the list and
        // closes the refresh indicator.
        transactionDetailPresenter.getTransactionDetails(accessToken, pageNo, PAGE_SIZE);
    }

    @OnClick({})
    public void onViewClicked(View view) {

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(view -> finish());
        refreshTransactionDetails.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // isLoading is cleared here, so the next success replaces the list instead of
                // appending.
                if (isLoading) {
                    isLoading = false;
                    refreshLayout.finishLoadmore();
                }
                pageNo = 1;
                transactionDetailPresenter.getTransactionDetails(accessToken, pageNo, PAGE_SIZE);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // A load-more that arrives while another is pending clears the flag and closes the
                // footer. The same pageNo is then requested without incrementing, and its success
                // replaces the list rather than appending.
                if (!isLoading) {
                    isLoading = true;
                } else {
                    isLoading = false;
                    refreshLayout.finishLoadmore();
                }
                // Checked before incrementing: after a success reporting 3 total pages, pageNo 1
                // passes and the request goes out for page 2.
                if (pageNo > pageCount) {
                    Toast.makeText(TransactionDetailsActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    isLoading = false;
                    refreshLayout.finishLoadmore();
                    return;
                }
                if (isLoading) {
                    pageNo++;
                }
                transactionDetailPresenter.getTransactionDetails(accessToken, pageNo, PAGE_SIZE);
            }
        });
    }

    @Override
    public void showProgressBar() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setRequestTransactionDetailFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Captured before setFinishRequest clears isLoading, because the rollback below needs to
        // know whether this was a load-more.
        boolean loadMoreFailed = isLoading;
        setFinishRequest();
        if (pageNo > 1) {
            if (loadMoreFailed) {
                // Undoes the load-more increment, so a failure on page 3 sets pageNo back to 2 and
                // the next load-more asks for page 3 again; the rows already loaded stay.
                pageNo--;
            }
            return;
        }
        // A failure on the first page empties the list instead of leaving stale rows.
        transactionDetails.clear();
        transactionDetailAdapter.refresh(transactionDetails);
    }

    @Override
    public void setRequestTransactionDetailSuccess(TransactionDetailResponse response) {
        if (response != null) {
            // pageCount is updated even when the list is null, which changes when later load-mores
            // stop.
            pageCount = response.getPage().getTotalPages();
        }
        if (response != null && response.getList() != null) {
            List<TransactionDetailResponse.TransactionDetail> transactionDetailList = response.getList();
            // A refresh or the first load replaces the list; a load-more appends the new page
            // after the existing rows.
            if (!isLoading) {
                transactionDetails.clear();
            }
            transactionDetails.addAll(transactionDetailList);
            transactionDetailAdapter.refresh(transactionDetails);
        }
        setFinishRequest();
    }

    /**
     * Closes the footer and clears the flag after a load-more, or closes the header after a
     * refresh; both callbacks end here.
     */
    private void setFinishRequest() {
        if (isLoading) {
            refreshTransactionDetails.finishLoadmore();
            isLoading = false;
        } else {
            refreshTransactionDetails.finishRefreshing();
        }
    }

    @Override
    public void setInvalidToken() {
        // The dialog cannot be cancelled, so its close button is the only way out, and it goes to
        // MainActivity and finishes this screen.
        final CommonMsgDialog commonMsgDialog = new CommonMsgDialog(this);
        commonMsgDialog.show();
        commonMsgDialog.setCancelable(false);
        commonMsgDialog.setRemindText("用户凭证失效，确认返回！");
        commonMsgDialog.setCloseButtonClickListener(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the destroyed
        // activity.
        transactionDetailPresenter.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
