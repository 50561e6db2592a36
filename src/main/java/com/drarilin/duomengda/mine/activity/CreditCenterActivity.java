/*
 * Shows the signed-in user's credit page: a header with credit points, order count, good-review
 * count, assessment time and avatar, above a pull-to-refresh list of received evaluations.
 * initView builds the views, and initData reads the stored user and asks the presenter for the
 * first evaluation page and for the credit info. The presenter answers through the
 * CreditCenterView callbacks. mEvaluateList is the one list shared with the adapter, so each
 * change to it is followed by notifyDataSetChanged. pageNo and isLoading together decide which
 * page is requested next and which refresh animation finishLoading stops.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.adapter.EvaluateAdapter;
import com.drarilin.duomengda.mine.bean.CreditInfo;
import com.drarilin.duomengda.mine.bean.EvaluateContent;
import com.drarilin.duomengda.mine.bean.EvaluationResult;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.CreditCenterPresenter;
import com.drarilin.duomengda.mine.presenter.impl.CreditCenterPresenterImpl;
import com.drarilin.duomengda.mine.view.CreditCenterView;
import com.drarilin.duomengda.ui.ProgressRefreshView;
import com.drarilin.duomengda.ui.RoundImageView;
import com.drarilin.duomengda.util.DmdPreference;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreditCenterActivity extends BaseActivity implements CreditCenterView {
    @BindView(R.id.toolbar_creditCenter)
    Toolbar toolbarCreditCenter;
    @BindView(R.id.iv_userImage)
    RoundImageView ivUserImage;
    @BindView(R.id.tv_driverTip)
    TextView tvDriverTip;
    @BindView(R.id.tv_evaluateTime)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_driverCredit)
    TextView tvDriverCredit;
    @BindView(R.id.tv_orderAccount)
    TextView tvOrderAccount;
    @BindView(R.id.tv_goodsPraise)
    TextView tvGoodsPraise;
    @BindView(R.id.ll_goodEvaluation)
    LinearLayout llGoodEvaluation;
    @BindView(R.id.recycle_evaluate)
    RecyclerView recycleEvaluate;
    @BindView(R.id.refresh_evaluate)
    TwinklingRefreshLayout refreshEvaluate;
    @BindView(R.id.ll_userCreditStatus)
    LinearLayout llUserCreditStatus;
    private LinearLayoutManager layoutManager;
    /**
     * Handed to EvaluateAdapter by reference and never replaced, only cleared and appended, so the
     * adapter keeps seeing the same data.
     */
    private final List<EvaluateContent> mEvaluateList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private EvaluateAdapter evaluateAdapter;
    /**
     * True only between an onLoadMore callback and the next result or failure; it makes
     * setUpdateEvaluations advance pageNo and makes finishLoading stop the footer instead of the
     * header.
     */
    private boolean isLoading;
    /**
     * Page to request; starts at 1, is reset to 1 on refresh and otherwise follows the page number
     * the server reports.
     */
    private int pageNo = 1;
    private UserInfo userInfo;
    private Long userId;
    private DmdPreference dmdPreference;
    private CreditCenterPresenter creditCenterPresenter;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_credit_center;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarCreditCenter);
        // setSupportActionBar on the line above installs the toolbar, so the action bar exists
        // here; requireNonNull makes a missing one fail at once instead of at the next call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        recycleEvaluate.setLayoutManager(layoutManager);
        refreshEvaluate.setHeaderView(new ProgressRefreshView(this));
        // The footer view is installed even though load-more is switched off below, so onLoadMore
        // is reached only if load-more is enabled again.
        refreshEvaluate.setBottomView(new LoadingView(this));
        //禁止上拉加载更多
        refreshEvaluate.setEnableLoadmore(false);
        progressDialog = new ProgressDialog(this);
        evaluateAdapter = new EvaluateAdapter(this, mEvaluateList);
        recycleEvaluate.setAdapter(evaluateAdapter);
        dmdPreference = new DmdPreference(this);
        creditCenterPresenter = new CreditCenterPresenterImpl(this);
    }

    @Override
    public void initData() {
        userInfo = dmdPreference.getUserInfo();
        if (null != userInfo) {
            // If no user is stored, userId stays null and is passed as null to both presenter
            // requests.
            userId = userInfo.getUserId();
        }
        //获取最新评价
        creditCenterPresenter.requestEvaluations(userId, pageNo);
        //请求用户积分信息
        creditCenterPresenter.requestUserCreditInfo(userId);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarCreditCenter.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarCreditCenter.setNavigationOnClickListener(view -> finish());
        refreshEvaluate.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isLoading = false;
                pageNo = 1;
                // Clearing before the request makes the reply for page 1 replace the old rows,
                // because setUpdateEvaluations only appends.
                mEvaluateList.clear();
                evaluateAdapter.notifyDataSetChanged();
                creditCenterPresenter.requestEvaluations(userId, pageNo);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Only sets the flag; no request is sent here, so the footer keeps spinning until
                // a later result or failure reaches finishLoading.
                isLoading = true;
            }
        });
    }

    @Override
    public void showProgressBar() {
        // Both checks make repeated calls harmless: a second show while visible is skipped, and a
        // call before initView created the dialog does nothing.
        if (null != progressDialog) {
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(getString(R.string.res_is_loading));
                progressDialog.show();
            }
        }

    }

    @Override
    public void hideProgressBar() {
        if (null != progressDialog) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void setRequestDriverCreditInfoFailed(String reason) {

    }

    @Override
    public void setDriverCreditInfo(CreditInfo creditInfo) {
        if (null != creditInfo) {
            if (!TextUtils.isEmpty(creditInfo.getCreditPointsTime())) {
                tvEvaluateTime.setText("评估于" + creditInfo.getCreditPointsTime());
            }
            // Concatenating with "" turns each count into text, so it is shown as digits and never
            // reaches the setText overload that takes a string resource id.
            tvDriverCredit.setText("" + creditInfo.getCreditPointsNum());
            tvOrderAccount.setText("" + creditInfo.getOrderNum());
            tvGoodsPraise.setText("" + creditInfo.getGoodReputationNum());
            // An empty avatar URL is turned into null so Picasso makes no request and shows the
            // default avatar set as placeholder; a failed load shows the same image.
            Picasso.with(CreditCenterActivity.this).load(TextUtils.isEmpty(creditInfo.getHeadPortrait()) ? null : creditInfo.getHeadPortrait()).error(R.mipmap.user_touxiang).placeholder(R.mipmap.user_touxiang).into(ivUserImage);
        }

    }

    @Override
    public void setUpdateEvaluations(EvaluationResult evaluationResult) {
        if (null != evaluationResult) {
            // pageNo first takes the page the server says it returned; during load-more it then
            // moves one past it, e.g. page 2 with 10 rows leaves pageNo at 3, while an empty page
            // 2 leaves it at 2 so the same page is asked for again.
            pageNo = evaluationResult.getCurrentPage();
            List<EvaluateContent> evaluateContents = evaluationResult.getList();
            mEvaluateList.addAll(evaluateContents);
            evaluateAdapter.notifyDataSetChanged();
            if (isLoading) {
                if (evaluateContents.size() > 0) {
                    pageNo = pageNo + 1;
                }
            }
        }
        // Runs even when the result is null, so the header or footer animation is always stopped.
        finishLoading();
    }

    /**
     * Stops whichever animation is running: the footer when a load-more was in progress, clearing
     * the flag, otherwise the pull-down header.
     */
    private void finishLoading() {
        if (isLoading) {
            isLoading = false;
            refreshEvaluate.finishLoadmore();
        } else {
            refreshEvaluate.finishRefreshing();
        }
    }

    @Override
    public void setRequestEvaluationsFailed(String reason) {
        // The animation is stopped before the toast so a failed request never leaves the list
        // stuck in its refreshing state.
        finishLoading();
        // A null or empty reason falls back to the generic loading-failed string.
        if (!TextUtils.isEmpty(reason)) {
            Toast.makeText(CreditCenterActivity.this, reason, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(CreditCenterActivity.this, R.string.res_is_loading_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭进度条
        if (null != progressDialog) {
            // Dismissing here keeps a still-visible dialog from outliving the window of the
            // destroyed activity.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
