/*
 * Shows the user's messages in a paged list backed by MessagePresenterImpl, which reports back
 * through the MessageView callbacks. initView requests the first page using the user id from
 * DmdPreference. Pull-to-refresh clears the list and reloads page 1, and load-more asks for the
 * next page until pageNo reaches the pageCount from the last reply. A tap marks a message read
 * and, on success, opens MessageDetailActivity with the returned item. A long press asks for
 * confirmation before deleting one message, the clear button deletes all, and readPosition and
 * deletePosition carry the chosen index from the gesture to the presenter's callback.
 */
package com.drarilin.duomengda.homepage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.homepage.adapter.MessageAdapter;
import com.drarilin.duomengda.homepage.bean.MessageItemResult;
import com.drarilin.duomengda.homepage.bean.MessageResult;
import com.drarilin.duomengda.homepage.presenter.MessagePresenterImpl;
import com.drarilin.duomengda.homepage.presenter.impl.MessagePresenter;
import com.drarilin.duomengda.homepage.view.MessageView;
import com.drarilin.duomengda.ui.DeleteMessageRemindDialog;
import com.drarilin.duomengda.ui.ProgressRefreshView;
import com.drarilin.duomengda.util.DmdPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：下拉刷新、上拉加载，点击查看详情（标记已读），长按删除，清空全部
 */
public class MessageActivity extends BaseActivity implements MessageView {
    @BindView(R.id.toolbar_message)
    Toolbar toolbarMessage;
    @BindView(R.id.recycle_message)
    RecyclerView recycleMessage;
    @BindView(R.id.refresh_message)
    TwinklingRefreshLayout refreshMessage;
    @BindView(R.id.tv_clearMessage)
    TextView tvClearMessage;
    /**
     * Every change to this list is followed by notifyDataSetChanged so the adapter redraws.
     */
    private final List<MessageResult.ListEntity> messageList = new ArrayList<>();
    private MessageAdapter messageAdapter;
    private MessagePresenter messagePresenter;
    private DeleteMessageRemindDialog deleteMessageRemindDialog;
    private ProgressDialog progressDialog;
    private Long userId;
    /**
     * True while a load-more is in flight; it decides which indicator setFinishRequest stops.
     */
    private boolean isLoading;
    /**
     * pageCount starts at 1, so load-more does nothing until a reply supplies totalPages. For
     * example, with totalPages 3, load-more moves pageNo from 1 to 2 to 3, and a further pull only
     * stops the footer.
     */
    private int pageNo = 1, pageCount = 1;
    /**
     * Index chosen by the last tap or long press and used when the presenter's callback arrives,
     * so it refers to the list as it was at that moment.
     */
    private int readPosition, deletePosition;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        progressDialog = new ProgressDialog(this);
        deleteMessageRemindDialog = new DeleteMessageRemindDialog(this);

        refreshMessage.setEnableRefresh(true);
        refreshMessage.setEnableLoadmore(true);
        refreshMessage.setHeaderView(new ProgressRefreshView(this));
        refreshMessage.setBottomView(new LoadingView(this));
        recycleMessage.setLayoutManager(new LinearLayoutManager(this));

        // Assumes stored user info is present; this id is reused for every request on the page.
        userId = new DmdPreference(this).getUserInfo().getUserId();
        messagePresenter = new MessagePresenterImpl(this);
        messagePresenter.requestMessage(userId, pageNo);
    }

    @Override
    public void initData() {
        messageAdapter = new MessageAdapter(this, messageList);
        recycleMessage.setAdapter(messageAdapter);

        messageAdapter.setOnMessageItemClickListener((view, position) -> {
            readPosition = position;
            messagePresenter.setMessageReaded(userId, messageList.get(position).getMessageId());
        });
        // A long press only records the index; the dialog's confirm listener performs the delete.
        messageAdapter.setOnMessageItemLongClickLstener(position -> {
            deletePosition = position;
            deleteMessageRemindDialog.show();
        });
        deleteMessageRemindDialog.setOnDeleteMessageClickListener(() ->
                messagePresenter.deleteMessage(userId, messageList.get(deletePosition).getMessageId()));
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarMessage.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarMessage.setNavigationOnClickListener(view -> finish());

        refreshMessage.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The list is cleared before the request, so a failed refresh leaves it empty.
                pageNo = 1;
                messageList.clear();
                messageAdapter.notifyDataSetChanged();
                messagePresenter.requestMessage(userId, pageNo);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Set before the bounds check so that setFinishRequest stops the footer on either
                // branch.
                isLoading = true;
                if (pageNo < pageCount) {
                    pageNo += 1;
                    messagePresenter.requestMessage(userId, pageNo);
                } else {
                    setFinishRequest();
                }
            }
        });
    }

    @OnClick(R.id.tv_clearMessage)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_clearMessage) {
            messagePresenter.deleteAllMessage(userId);
        }
    }

    private void setFinishRequest() {
        // Stops exactly one indicator, the footer when loading more and otherwise the header;
        // isLoading is cleared only in the footer branch.
        if (isLoading) {//上拉加载
            refreshMessage.finishLoadmore();
            isLoading = false;
        } else {
            refreshMessage.finishRefreshing();
        }
    }

    @Override
    public void setUpdateMessageList(MessageResult messageResult) {
        setFinishRequest();
        if (messageResult != null && messageResult.getList() != null) {
            // pageCount is updated from each reply, and a null result or list skips both this
            // update and the append while the indicator still stops.
            pageCount = messageResult.getTotalPages();
            messageList.addAll(messageResult.getList());
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRequestParamError() {
        setFinishRequest();
        Toast.makeText(this, "请求参数错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestDataFailed() {
        // Rolls back the page advanced in onLoadMore so the next load-more retries it; for
        // example, a failure on page 3 sets pageNo back to 2.
        if (isLoading && pageNo > 1) {
            pageNo -= 1;
        }
        setFinishRequest();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteMessageSuccess() {
        // Removes by the stored index, not by message id, so the list must not have changed since
        // the long press.
        messageList.remove(deletePosition);
        messageAdapter.notifyDataSetChanged();
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteParamError() {
        Toast.makeText(this, "删除参数错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMessageIdError() {
        Toast.makeText(this, "消息不存在", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteMessageFailed() {
        Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMessageReadedSuccess(MessageItemResult readedResult) {
        // Status 1 is set locally so the row shows as read without reloading the list.
        messageList.get(readPosition).setMessageStatus(1);
        messageAdapter.notifyDataSetChanged();
        Intent intent = new Intent(this, MessageDetailActivity.class);
        intent.putExtra(MessageDetailActivity.MESSAGE_ITEM_FLAG, readedResult);
        startActivity(intent);
    }

    @Override
    public void setMessageReadedFailed() {
        Toast.makeText(this, "获取消息详情失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteAllMessageSuccess(String msg) {
        messageList.clear();
        messageAdapter.notifyDataSetChanged();
        // Shows a toast only when the server returned a message.
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteAllMessageFailed(String msg) {
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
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
    protected void onDestroy() {
        super.onDestroy();
        // Runs after BaseActivity has unbound the views, and the dialog is dismissed so its window
        // does not outlive the Activity.
        if (messagePresenter != null) {
            messagePresenter.onDestroy();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
