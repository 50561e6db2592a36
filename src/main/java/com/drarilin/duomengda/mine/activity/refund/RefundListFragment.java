/*
 * Lists one user's refunds of a single status, paged, with pull-to-refresh and load-more, and
 * opens payment or detail screens per row. Requests go to the presenter with the user id, page
 * number and status. The presenter calls back into the view methods here, which replace or extend
 * the shared refunds list and then close the refresh header or load-more footer. The isLoading
 * flag ties these together: set when a load-more starts, it makes the next success append instead
 * of replace, and makes setFinishRequest close the footer rather than the header.
 */
package com.drarilin.duomengda.mine.activity.refund;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.mine.adapter.RefundAdapter;
import com.drarilin.duomengda.mine.bean.Refund;
import com.drarilin.duomengda.mine.bean.RefundListResponse;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.RefundPresenter;
import com.drarilin.duomengda.mine.presenter.impl.RefundPresenterImpl;
import com.drarilin.duomengda.mine.view.RefundListView;
import com.drarilin.duomengda.ui.MyLinearLayoutManager;
import com.drarilin.duomengda.ui.ProgressRefreshView;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class RefundListFragment extends BaseFragment implements RefundListView {

    /**
     * Log lines also carry this instance's identity hash, so the separate status fragments can be
     * told apart.
     */
    private static final String TAG = RefundListFragment.class.getSimpleName();

    @BindView(R.id.recycle_refund)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_refund)
    TwinklingRefreshLayout twinklingRefreshLayout;

    private ProgressDialog progressDialog;

    private DmdPreference dmdPreference;

    private RefundAdapter refundAdapter;

    private RefundPresenter refundPresenter;

    // 申请状态, null 表示全部
    private Integer status;

    /**
     * Backing list shared with the adapter and changed in place; it is final and created as an
     * ArrayList, which the cast in onSaveInstanceState relies on.
     */
    private final List<Refund> refunds = new ArrayList<>();

    // 默认刚进来从第一页开始
    private int pageNo = 1;
    /**
     * Total pages from the last successful response; it stays 0 until one arrives, so load-more
     * requests nothing before then.
     */
    private int pageCount;
    /**
     * True from the start of a load-more until setFinishRequest ends it; it decides whether
     * results append and which indicator closes.
     */
    private boolean isLoading;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_refund_layout;
    }

    /**
     * Called by the owning activity before any load; the value is passed unchanged on every
     * request.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        progressDialog = new ProgressDialog(getActivity());
        twinklingRefreshLayout.setHeaderView(new ProgressRefreshView(getActivity()));
        twinklingRefreshLayout.setBottomView(new LoadingView(requireActivity()));
        twinklingRefreshLayout.setEnableLoadmore(true);
        twinklingRefreshLayout.setEnableRefresh(true);
        // Created here, but getUserId and onJustDoIt recreate it if they run while it is still
        // null.
        dmdPreference = new DmdPreference(getActivity());

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets this same list object, so in-place changes followed by refresh redraw
        // the rows.
        refundAdapter = new RefundAdapter(getActivity(), refunds);
        recyclerView.setAdapter(refundAdapter);

        // The presenter is built after the adapter, since its callbacks refresh the adapter.
        refundPresenter = new RefundPresenterImpl(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // The position checks ignore taps on rows from a list that has since shrunk, for example
        // one emptied by a failed request.
        refundAdapter.setOnPayListener((view, position) -> {
            if (refunds.isEmpty()) {
                return;
            }
            if (refunds.size() <= position) {
                return;
            }
            Refund refund = refunds.get(position);
            if (refund == null) {
                return;
            }
            // A null flag leaves the tap without effect; 1 opens the web refund page, and any
            // other value opens the native payment screen.
            Integer isToOldRefund = refund.getIsToOldRefund();
            if (isToOldRefund == null) {
                return;
            }
            Intent intent;
            if (1 == isToOldRefund) {
                intent = new Intent(getActivity(), WebViewActivity.class);
                // The refund's id is carried in the page's query string.
                intent.putExtra("web_view_url", "https://api.example/baofoo/toBaofuRefund?refundId=" + refund.getId()
                        + "&platformId=YOUR_PLATFORM_ID");
                intent.putExtra("web_view_title_color", true);
                intent.putExtra("toolbar_title", "退款");
            } else {
                intent = new Intent(getActivity(), PayRefundActivity.class);
                // The whole refund record goes to the payment screen, while the detail screen
                // below receives only the id.
                intent.putExtra("refund", refund);
            }
            startActivity(intent);
        });
        refundAdapter.setDetailListener((view, position) -> {
            if (refunds.isEmpty()) {
                return;
            }
            if (refunds.size() <= position) {
                return;
            }
            Refund refund = refunds.get(position);
            if (refund == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), RefundDetailActivity.class);
            intent.putExtra("refund_id", refund.getId());
            startActivity(intent);
        });
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts at page 1; with isLoading false the response replaces
                // the list.
                pageNo = 1;
                refundPresenter.requestRefunds(getUserId(), pageNo, status);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // A load-more that arrives while another is pending stops the footer and sends
                // nothing.
                if (!isLoading) {
                    isLoading = true;
                } else {
                    refreshLayout.finishLoadmore();
                    return;
                }
                // The next page is requested only while pageNo has not reached pageCount; past the
                // last page, load-more just closes the footer.
                if (pageNo < pageCount) {
                    // Example: with pageCount 3 and pageNo 1, two load-mores request pages 2 and
                    // 3, and a third reaches the else branch.
                    pageNo +=1;
                    refundPresenter.requestRefunds(getUserId(), pageNo, status);
                } else {
                    setFinishRequest();
                }
            }
        });
    }

    /**
     * Returns null when no user info is stored, and that null goes to the presenter as is.
     */
    private Long getUserId() {
        if (dmdPreference == null) {
            dmdPreference = new DmdPreference(getActivity());
        }
        UserInfo userInfo = dmdPreference.getUserInfo();
        return userInfo != null ? userInfo.getUserId() : null;
    }

    @Override
    public void showProgressBar() {
        // Showing only when not already shown avoids stacking the dialog on repeated calls; the
        // null check covers calls before initView.
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setOnNotLoginError() {
        Toast.makeText(getActivity(), R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onJustDoIt(boolean justDoIt) {
        super.onJustDoIt(justDoIt);
        Logger.d(TAG, System.identityHashCode(this) + " onJustDoIt is " + justDoIt);
        // Only a true flag starts work; false is just logged.
        if (!justDoIt) {
            return;
        }
        if (null == dmdPreference) {
            Context context = getContext();
            // Without a context the preferences cannot be read, so nothing is loaded.
            if (null == context) {
                Logger.e(TAG, System.identityHashCode(this) + " onJustDoIt context is null");
                return;
            }
            dmdPreference = new DmdPreference(context);
        }
        // With no stored user info, the list is emptied and any open indicator closed instead of
        // sending a request.
        if (null == dmdPreference.getUserInfo()) {
            Logger.e(TAG, System.identityHashCode(this) + " onJustDoIt userInfo is null");
            refunds.clear();
            refundAdapter.refresh(refunds);
            setFinishRequest();
            return;
        }
        // Every true call restarts at page 1, so the response replaces any pages loaded earlier.
        pageNo = 1;
        refundPresenter.requestRefunds(getUserId(), pageNo, status);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d(TAG, System.identityHashCode(this) + " onStart ");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d(TAG, System.identityHashCode(this) + " onHiddenChanged " + (!hidden));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d(TAG, System.identityHashCode(this) + " setUserVisibleHint " + (isVisibleToUser && isResumed()));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, System.identityHashCode(this) + " onResume " + getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d(TAG, System.identityHashCode(this) + " onPause false");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, System.identityHashCode(this) + " onStop false");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Ends whichever indicator is active: after a load-more it closes the footer and resets
     * isLoading, otherwise it finishes the refresh header.
     */
    private void setFinishRequest() {
        if (isLoading) {
            twinklingRefreshLayout.finishLoadmore();
            isLoading = false;
        } else {
            twinklingRefreshLayout.finishRefreshing();
        }
    }

    /**
     * 保存当前列表数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        // The cast holds because refunds is always the ArrayList created at its declaration; the
        // list is nested in its own Bundle under the key data.
        bundle.putParcelableArrayList("refunds", (ArrayList<? extends Parcelable>) refunds);
        outState.putBundle("data", bundle);
        super.onSaveInstanceState(outState);
    }

    /**
     * 恢复保存的列表数据
     * @param savedInstanceState 保存的状态
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        Bundle bundle = savedInstanceState.getBundle("data");
        if (bundle == null) {
            return;
        }
        List<Refund> restoredList = bundle.getParcelableArrayList("refunds");
        // A missing or empty saved list leaves the current contents as they are rather than
        // clearing them.
        if (restoredList == null || restoredList.isEmpty()) {
            return;
        }
        refunds.clear();
        refunds.addAll(restoredList);
        refundAdapter.refresh(refunds);
    }

    @Override
    public void setRequestRefundListSuccess(RefundListResponse refundListResponse) {
        // A null response closes the indicators and keeps the current rows and pageCount.
        if (refundListResponse == null) {
            setFinishRequest();
            return;
        }
        // pageCount is updated on every success, so the load-more bound follows the latest
        // response.
        pageCount = refundListResponse.getTotalPages();
        // On a refresh or first load the old rows are dropped; on a load-more the new page is
        // appended after them.
        if (!isLoading) {
            refunds.clear();
        }
        refunds.addAll(refundListResponse.getList());
        refundAdapter.refresh(refunds);
        setFinishRequest();
    }

    @Override
    public void setRequestRefundListFailed(String msg) {
        // Closed first, while isLoading still tells which indicator is open; the list is then
        // emptied.
        setFinishRequest();
        refunds.clear();
        refundAdapter.refresh(refunds);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its hold on this view; the null check covers destruction
        // before initView ran.
        if (refundPresenter != null) {
            refundPresenter.onDestroy();
        }
        // Dismisses a dialog still showing so it does not outlive the fragment.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
