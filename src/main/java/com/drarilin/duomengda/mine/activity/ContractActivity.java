/*
 * Displays a contract in a WebView and lets the user sign it. initData loads a contract URL passed
 * in the intent directly. When no URL is given, it asks the presenter for the contract using the
 * stored user id and the grabsingleId, and the presenter's success callback then loads the
 * returned view URL. The sign button sends the same two ids to the presenter, and a successful
 * signing shows a toast and closes the screen. Progress is reported through showProgressBar and
 * hideProgressBar, and onDestroy dismisses any dialog still showing.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.ContracatPresenter;
import com.drarilin.duomengda.mine.presenter.impl.ContracatPresenterImpl;
import com.drarilin.duomengda.mine.view.ContractView;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;

import java.util.Objects;

/**
 * 合同签署activity
 */
public class ContractActivity extends BaseActivity implements ContractView {
    private static final String TAG = "ContractActivity";

    @BindView(R.id.toolbar_contract)
    Toolbar toolbarContract;

    @BindView(R.id.webview_contract)
    WebView webviewContract;

    @BindView(R.id.btn_signContract)
    Button btnSignContract;

    private DmdPreference dmdPreference;
    /**
     * Intent extra key for a ready contract URL; when this extra is present, the network request
     * is skipped.
     */
    public static final String CONTRACT_URL_FALG = "conractUrlFlag";
    private ContracatPresenter contracatPresenter;

    /**
     * Intent extra key for the grabsingleId; a missing extra yields 0.
     */
    public static final String GRABSING_ID_FLAG = "grabsingIdFlag";
    /**
     * Boxed so it can stay null when no stored user info exists; that null is passed to the
     * presenter as it is.
     */
    private Long userId;
    private long grabsingleId;
    private ProgressDialog progressDialog;

    //订单类型
    public static final String ORDER_TYPE_FLAG="orderTypeFlag";



    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getPageLayoutId() {

        return R.layout.activity_contract;
    }

    @Override
    public void initView() {

        setSupportActionBar(toolbarContract);
        //不显示mToolbar上自带的Title
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarContract.setNavigationIcon(R.mipmap.navigation_icon);
        dmdPreference = new DmdPreference(this);

        //支持javascrip
        webviewContract.getSettings().setJavaScriptEnabled(true);
        // A wide viewport together with overview mode makes pages laid out for wider screens fit
        // the screen width.
        webviewContract.getSettings().setUseWideViewPort(true);
        webviewContract.getSettings().setLoadWithOverviewMode(true);
        progressDialog = new ProgressDialog(this);
        webviewContract.setWebViewClient(new WebViewClient() {

            //页面在WebView中显示，而不是打开系统浏览器来显示页面。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to an external browser.
                view.loadUrl(url);
                return true;
            }
        });
    }


    @Override
    public void initData() {

        //getContractUrl
        String contractUrl = getIntent().getStringExtra(CONTRACT_URL_FALG);

        //订单类型
        int mOrderType = getIntent().getIntExtra(ORDER_TYPE_FLAG, 0);
        Logger.e(TAG, "mOrderType--:" + mOrderType);
        //get GrabsingleId
        grabsingleId = getIntent().getLongExtra(GRABSING_ID_FLAG, 0);

        UserInfo userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        contracatPresenter = new ContracatPresenterImpl(this);

        Logger.e(TAG, "mContractUrl--:" + contractUrl);
        //有合同URL时直接加载
        if (!TextUtils.isEmpty(contractUrl)) {

            webviewContract.loadUrl(contractUrl);
        } else {

            //通过网络请求来加载合同
            Logger.e(TAG, "grabsingleId--:" + grabsingleId);
            contracatPresenter.getContractData(userId, grabsingleId);
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // Back navigation simply finishes the activity; the navigation icon itself is set in
        // initView.
        toolbarContract.setNavigationOnClickListener(view -> finish());
    }

    /**
     * fast sign contract.
     *
     * @param view view
     */
    @OnClick(R.id.btn_signContract)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.btn_signContract) {

            // The outcome comes back through setSignSuccess or setSignFailed.
            contracatPresenter.signContract(userId, grabsingleId);
        }

    }

    /**
     * showProgressBar;
     */
    @Override
    public void showProgressBar() {

        // Skips the show when the dialog is already visible, so overlapping requests do not reset
        // it.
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

    /**
     * request contract failed.
     *
     * @param loginError loginError;
     */
    @Override
    public void setRequestContractFailed(String loginError) {

        if (!TextUtils.isEmpty(loginError)) {
            Toast.makeText(this, loginError, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnNotLoginError() {

    }

    /**
     * request contract success.
     *
     * @param contractResult contractResult;
     */
    @Override
    public void setRequestContractSuccess(ContractResult contractResult) {

        Logger.e(TAG, "setRequestContractSuccess:" + new Gson().toJson(contractResult));
        // A null result or an empty view URL leaves the WebView unchanged.
        if (contractResult != null && !TextUtils.isEmpty(contractResult.getViewUrl())) {

            webviewContract.loadUrl(contractResult.getViewUrl());
        }
    }

    @Override
    public void setParamError() {
        // Shown when the presenter reports a parameter error; the message tells the user to go
        // back and retry.
        Toast.makeText(this, "参数错误，请返回重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * sign contract failed.
     *
     * @param errorMsg errorMsg
     */
    @Override
    public void setSignFailed(String errorMsg) {

        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * sign contract success.
     *
     * @param contractResult contractResult
     */
    @Override
    public void setSignSuccess(ContractResult contractResult) {


        Toast.makeText(this, "合同签署成功", Toast.LENGTH_SHORT).show();
        finish();

    }
}
