/*
 * Shows a paged news list with pull-to-refresh and load-more, and opens a tapped item in a web
 * view. The presenter is asked for one page at a time, and each result comes back through
 * updateNewsListData, which appends it to newsInfoList and refreshes the adapter. The adapter
 * reads that same list, so every change to it must be followed by a notify call. pageNo, pageCount
 * and isLoading are shared by the refresh listener and the result callbacks, and setFinishRequest
 * uses isLoading to decide whether the header or the footer is closed.
 */
package com.drarilin.duomengda.mine.activity.news;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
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
import com.drarilin.duomengda.mine.adapter.DiscoverNewsAdapter;
import com.drarilin.duomengda.mine.bean.DiscoverNews;
import com.drarilin.duomengda.mine.presenter.DiscoverNewsPresenter;
import com.drarilin.duomengda.mine.presenter.impl.DiscoverNewsPresenterImpl;
import com.drarilin.duomengda.mine.view.DiscoverNewsView;
import com.drarilin.duomengda.ui.ProgressRefreshView;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity implements DiscoverNewsView {
    private static final String TAG = "NewsActivity";
    /**
     * Owned by the activity and handed by reference to the adapter in initData, so it is changed
     * in place and never replaced.
     */
    private final List<DiscoverNews.NewInfoListEntity> newsInfoList = new ArrayList<>();
    @BindView(R.id.toolbar_news)
    Toolbar toolbar;
    @BindView(R.id.recycle_discoverNews)
    RecyclerView recycleDiscoverNews;
    @BindView(R.id.refresh_discoverNews)
    TwinklingRefreshLayout refreshDiscoverNews;
    private DiscoverNewsAdapter discoverNewsAdapter;
    private DiscoverNewsPresenter discoverPresenter;
    private ProgressDialog progressDialog;
    /**
     * Set when a load-more gesture starts and cleared in setFinishRequest; while true, finishing a
     * request closes the footer instead of the header.
     */
    private boolean isLoading;
    /**
     * pageNo is the page number sent to the presenter, starting at 1. pageCount is the total
     * page count from the last response.
     */
    private int pageNo = 1, pageCount = 1;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_discover_news;
    }

    @Override
    public void initView() {
        progressDialog = new ProgressDialog(this);

        refreshDiscoverNews.setEnableRefresh(true);
        refreshDiscoverNews.setEnableLoadmore(true);
        refreshDiscoverNews.setHeaderView(new ProgressRefreshView(this));
        refreshDiscoverNews.setBottomView(new LoadingView(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleDiscoverNews.setLayoutManager(layoutManager);

        // The first page is requested here; its result goes through updateNewsListData, which uses
        // the adapter that initData creates.
        discoverPresenter = new DiscoverNewsPresenterImpl(this);
        discoverPresenter.requestDiscoverData(pageNo);
    }

    @Override
    public void initData() {
        // The adapter gets the newsInfoList instance itself, so the addAll and clear calls
        // elsewhere show up after notifyDataSetChanged.
        discoverNewsAdapter = new DiscoverNewsAdapter(this, newsInfoList);
        recycleDiscoverNews.setAdapter(discoverNewsAdapter);

        // The position indexes newsInfoList directly, and that item's journalismId goes into the
        // detail page URL passed to WebViewActivity.
        discoverNewsAdapter.setOnRecycleViewItemClickListener((v, position) -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_view_url", "https://driver.example/#/NewsDetail?journalismId=" + newsInfoList.get(position).getJournalismId() + "&isWechat=2");
            intent.putExtra("web_view_title_color", true);
            intent.putExtra("toolbar_title", getResources().getString(R.string.news_information));
            startActivity(intent);
        });
    }

    @Override
    public void addViewListener() {
        super.addViewListener();

        toolbar.setNavigationIcon(R.mipmap.navigation_icon);
        toolbar.setNavigationOnClickListener(view -> finish());

        //添加下拉刷新的监听
        refreshDiscoverNews.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                Logger.e("TAG", "onRefresh");
                // Resetting to page 1 and emptying the list before the request means the fresh
                // first page is appended to an empty list instead of after stale items.
                pageNo = 1;
                newsInfoList.clear();
                discoverNewsAdapter.notifyDataSetChanged();
                Log.e("TAG", "onRefresh:" + pageNo);
                discoverPresenter.requestDiscoverData(pageNo);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                Logger.e("TAG", "onRefresh");
                // The flag is raised before the page check, so even when no page remains,
                // setFinishRequest closes the load-more footer.
                if (!isLoading) {
                    isLoading = true;
                }
                // The next page is requested only while pageNo < pageCount. Once the last page
                // is loaded, load-more just closes the footer.
                if (pageNo < pageCount) {
                    pageNo += 1;
                    discoverPresenter.requestDiscoverData(pageNo);
                } else {
                    setFinishRequest();
                }
            }
        });
    }

    @Override
    public void showProgressBar() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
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
    public void setOnNotLoginError() {
        Toast.makeText(this, R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateNewsListData(DiscoverNews discoverNews) {
        // On a null response or a null list the method returns without touching the list,
        // pageCount or the refresh layout.
        if (discoverNews != null && discoverNews.getList() != null) {
            // pageCount follows the latest response. With totalPages 3, load-more moves pageNo 1
            // to 2 to 3, and a fourth gesture only closes the footer.
            pageCount = discoverNews.getTotalPages();
            List<DiscoverNews.NewInfoListEntity> newsList = discoverNews.getList();
            Logger.e("TAG", "newResult:" + pageNo + ",listSize:" + newsList.size());
            // Results are appended, not replaced, because onRefresh already cleared the list
            // before asking for page 1.
            newsInfoList.addAll(newsList);
            discoverNewsAdapter.notifyDataSetChanged();
            setFinishRequest();
            Logger.e("NewsActivity", "updateNewsListData");
        }
    }

    private void setFinishRequest() {
        if (isLoading) {//上拉加载
            refreshDiscoverNews.finishLoadmore();
            isLoading = false;
        } else {
            refreshDiscoverNews.finishRefreshing();
        }
    }

    @Override
    public void setNewsRequestParamError() {
        // The refresh state is closed before the toast so the spinner stops on a failed request
        // too.
        setFinishRequest();
        Toast.makeText(this, "请求参数错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setNewsRequestFailed() {
        Logger.e("NewsActivity", "setNewsRequestFailed");
        setFinishRequest();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds before the activity goes away. The dialog is
        // dismissed as well, so it does not outlive its window.
        if (discoverPresenter != null) {
            discoverPresenter.onDestroy();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
