/*
 * Shows one message passed in by intent: its title, time and text, plus a bill-detail button for
 * one message type. Tapping the button asks the presenter for that message's order. The success
 * callback then opens a loading-detail screen or an order-detail screen, depending on the order
 * type. A progress dialog covers the request, and the presenter is told when the activity is
 * destroyed.
 */
package com.drarilin.duomengda.homepage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.homepage.bean.MessageItemResult;
import com.drarilin.duomengda.homepage.view.MessageDetailView;
import com.drarilin.duomengda.mine.activity.LoadDetailedInfoActivity;
import com.drarilin.duomengda.mine.activity.OrderDetailActivity;
import com.drarilin.duomengda.mine.bean.CodeInfoResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.presenter.MessageDetailPresenter;
import com.drarilin.duomengda.mine.presenter.impl.MessageDetailPresenterImpl;
import com.drarilin.duomengda.util.Logger;

import java.util.Objects;

public class MessageDetailActivity extends BaseActivity implements MessageDetailView {

    private static final String TAG = "MessageDetailActivity";
    /**
     * Intent extra key under which callers must put the parcelable MessageItemResult this screen
     * displays.
     */
    public static final String MESSAGE_ITEM_FLAG = "messageItem";
    @BindView(R.id.toolbar_messageDetail)
    Toolbar toolbarMessageDetail;
    @BindView(R.id.tv_messageTittle)
    TextView tvMessageTittle;
    @BindView(R.id.tv_messageCreateTime)
    TextView tvMessageCreateTime;
    @BindView(R.id.tv_messageContent)
    TextView tvMessageContent;
    @BindView(R.id.btn_billDetail)
    Button btnBillDetail;
    private ProgressDialog progressDialog;//载入等待的对话框


    /**
     * Stays null when the intent carries no item; the texts are then never filled and a tap on the
     * button sends no request.
     */
    private MessageItemResult messageItemResult;
    private MessageDetailPresenter messageDetailPresenter;



    @Override
    public void initView() {
        //显示返回箭头
        setSupportActionBar(toolbarMessageDetail);
        // Throws if the theme supplies no action bar, so the next line can use getSupportActionBar
        // without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Created here and only shown or hidden later, which is why the show and hide methods
        // guard against null.
        progressDialog = new ProgressDialog(this);
        toolbarMessageDetail.setNavigationIcon(R.mipmap.navigation_icon);


    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initData() {
       messageItemResult = getIntent().getParcelableExtra(MESSAGE_ITEM_FLAG);

        if (messageItemResult != null){
            tvMessageTittle.setText(messageItemResult.getMessageTitle());
            tvMessageContent.setText(messageItemResult.getMessageText());
            tvMessageCreateTime.setText(messageItemResult.getMessageTime());

            // Type 1 shows the bill-detail button and every other type hides it. With no item, the
            // button keeps whatever visibility the layout gives it.
            if (messageItemResult.getMessageType() == 1){
                btnBillDetail.setVisibility(View.VISIBLE);
            }else {
                btnBillDetail.setVisibility(View.GONE);
            }
        }

       // Built even when no item arrived, so onDestroy can always forward to it.
       messageDetailPresenter = new MessageDetailPresenterImpl(this);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarMessageDetail.setNavigationOnClickListener(view -> {
            finish();
        });
    }

   //监听订单详情按钮的点击事件
    @OnClick(R.id.btn_billDetail)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_billDetail){
            if (messageItemResult != null){
                // The answer comes back through setRequesetOrderStatusSuccess or
                // setReqeustOrderStatusFailed.
                messageDetailPresenter.requstTransportOrderDetailInfo(messageItemResult.getGraSingleorderId());

            }
        }
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void showProgressBar() {
        // Skips the call when the dialog is already showing, so overlapping requests open only one
        // dialog.
        if(this.progressDialog!=null&&!this.progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if(this.progressDialog!=null&&this.progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setRequesetOrderStatusSuccess(OderDetailedResult orderDetailInfo) {
        Logger.e(TAG,"setRequesetOrderStatusSuccess--:"+new Gson().toJson(orderDetailInfo));
        if (null != orderDetailInfo) {
            // Order types 11 and 12 open the loading-detail screen. Any other type, for example 5,
            // opens the order-detail screen.
            int orderType =orderDetailInfo.getGrabSingleOrderVO().getOrderType();
            if (orderType == 11 || orderType == 12){
                Intent intent = new Intent(this, LoadDetailedInfoActivity.class);
                CodeInfoResult  codeInfoResult = new CodeInfoResult();
                // Uses the id from the message rather than from the result; it is non-null here
                // because the request only runs when the message exists.
                codeInfoResult.setGrabsingleId(messageItemResult.getGraSingleorderId());
                intent.putExtra("loadDetailedInfoFlag",codeInfoResult);
                startActivity(intent);

            }else {

                Intent intent = new Intent(this, OrderDetailActivity.class);
                // The order-detail screen reads the id under this exact key, so the key must match
                // on both sides.
                intent.putExtra("transportOrdergrabsingleId",messageItemResult.getGraSingleorderId());
                startActivity(intent);
            }

        }
    }

    @Override
    public void setReqeustOrderStatusFailed(String errorMsg) {

    // A null or empty message shows no toast.
    if(!TextUtils.isEmpty(errorMsg)) {
       Toast.makeText(this,errorMsg, Toast.LENGTH_SHORT).show();
    }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing first keeps the dialog's window from staying attached to a destroyed
        // activity.
        if(this.progressDialog!=null&&this.progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        messageDetailPresenter.onDestroy();
    }
}
