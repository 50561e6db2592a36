/*
 * Shows the balances of an old and a new wallet and sends the user into whichever one they pick.
 * initData asks the presenter for balances, and setRequestObtainBalanceSuccess stores the phone
 * number and both account statuses and fills the labels. A tap on the old wallet opens a web page
 * only when that account is open. A tap on the new wallet first fetches an access token, and
 * setRequestAccessTokenSuccess then routes by openAccountStatus. Because that status starts at 0,
 * a token that arrives before any balance response leads to the account-opening screen.
 */
package com.drarilin.duomengda.wallet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.wallet.presenter.SelectWalletPresenter;
import com.drarilin.duomengda.wallet.presenter.impl.SelectWalletPresenterImpl;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;
import com.drarilin.duomengda.wallet.view.SelectWalletView;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.Objects;

/**
 * 钱包选择界面
 */

public class SelectWalletActivity extends BaseActivity implements SelectWalletView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_old_freight)
    TextView tvOldFreight;
    @BindView(R.id.tv_new_freight)
    TextView tvNewFreight;
    @BindView(R.id.tv_old_operation)
    TextView tvOldOperation;
    @BindView(R.id.tv_new_operation)
    TextView tvNewOperation;
    @BindView(R.id.rl_old_wallet)
    RelativeLayout rlOldWallet;
    /**
     * Created in initData and released in onDestroy; every server call and its callback goes
     * through it.
     */
    private SelectWalletPresenter selectWalletPresenter;
    private ProgressDialog progressDialog;
    /**
     * Read from the intent extra "user_id"; a missing extra yields 0, which is still sent to the
     * presenter and put into the old-wallet URL.
     */
    private Long userId;
    /**
     * Written only by the balance callback; 0 routes the token callback to openAccount and 1 to
     * openNewWallet, and any other value opens nothing.
     */
    private int openAccountStatus;
    private String userPhone;
    private String accessToken;//用户获取的AccessToken
    /**
     * Gates the old-wallet tap: only the value 1 opens the web wallet.
     */
    private int oldOpenAccountStatus;

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar was installed, so the unchecked call on the next
        // line relies on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DriverApplication.getInstance().addVerifyActivity(this);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void initData() {
        userId = getIntent().getLongExtra("user_id", 0);
        selectWalletPresenter = new SelectWalletPresenterImpl(this);
        // The outcome comes back asynchronously through setRequestObtainBalanceSuccess or
        // setRequestObtainBalanceFailed.
        selectWalletPresenter.obtainBalance(userId);
    }

    @OnClick({R.id.tv_old_operation, R.id.tv_new_operation})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports a rapid repeat, adding to the debouncing set up
        // in the view binding.
        if (isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_old_operation) {
            // With status 0 the button is already made invisible by the balance callback, so in
            // practice this branch only sees 1.
            if (1 == oldOpenAccountStatus) {//已开户
                openOldWallet();
            }
        } else if (view.getId() == R.id.tv_new_operation) {
            // Navigation is not decided here; the token result decides between opening an account
            // and entering the wallet.
            selectWalletPresenter.getAccessToken(userId);
        }
    }
    /**
     * 打开旧钱包
     */
    private void openOldWallet() {
        StringBuilder sb = new StringBuilder();
        // The userId is appended as a number, so userId 42 gives a query of
        // "?userId=42&platformId=" followed by the platform id.
        sb.append("https://driver-api.example")
                .append("/baofoo/wallet")
                .append("?userId=")
                .append(userId)
                .append("&platformId=")
                .append("YOUR_PLATFORM_ID");
        String walletUrl = sb.toString();
        // WebViewActivity receives the page URL, a toolbar title, a flag that turns off its
        // loading dialog, and an interface name under fixed extra keys.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_view_url", walletUrl);
        intent.putExtra("toolbar_title", "我的钱包");
        intent.putExtra("is_show_loading_dialog", false);
        intent.putExtra("interface_name", "androidYZH");
        startActivity(intent);
    }
    /**
     * 打开新的钱包
     */
    private void openNewWallet() {
        Intent intent = new Intent(this, MyWalletActivity.class);
        intent.putExtra("user_token", accessToken);
        // Passes the balance text as currently shown, so it is whatever the last balance response
        // set, or the layout's default text if none arrived.
        intent.putExtra("balance", tvNewFreight.getText());
        startActivity(intent);
    }
    /**
     * 打开开通新钱包
     */
    private void openAccount() {
        Intent intent = new Intent(this, OpenAccountActivity.class);
        intent.putExtra("user_token", accessToken);
        intent.putExtra("user_phone", userPhone);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so returning from account opening
        // does not land here.
        finish();
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void showProgressBar() {
        // The isShowing check keeps repeated presenter calls from re-showing an already visible
        // dialog.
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
    public void setRequestObtainBalanceSuccess(ObtainBalanceResponse response) {
        // A null response leaves both statuses at 0 and the labels as laid out.
        if (response == null) {
            return;
        }
        userPhone = response.getUserPhone();
        //0 不需要。1需要
        int isNeedOldWallet = response.getIsNeedOldWallet();
        // Values other than 0 or 1 leave the old-wallet row at its layout visibility.
        if (isNeedOldWallet == 0) {
            rlOldWallet.setVisibility(View.GONE);
        } else if (1 == isNeedOldWallet) {
            rlOldWallet.setVisibility(View.VISIBLE);
        }
        //0 未开户；1已开户
        oldOpenAccountStatus = response.getOldOpenAccountStatus();
        if (oldOpenAccountStatus == 0) {
            // INVISIBLE rather than GONE keeps the button's space in the row, so the row layout
            // does not shift.
            tvOldOperation.setVisibility(View.INVISIBLE);
        } else if (1 == oldOpenAccountStatus) {
            tvOldOperation.setText("立即进入");
        }
        String oldBalance = response.getOldBalance();
        tvOldFreight.setText(oldBalance);
        String balance = response.getBalance();
        tvNewFreight.setText(balance);


        //0 未开户；1已开户
        openAccountStatus = response.getOpenAccountStatus();
        // Any value other than 0 or 1 keeps the button's previous text while routing on token
        // success opens nothing.
        if (openAccountStatus == 0) {
            tvNewOperation.setText("立即开通");
        } else if (1 == openAccountStatus) {
            tvNewOperation.setText("立即进入");
        }
    }

    @Override
    public void setRequestObtainBalanceFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestAccessTokenSuccess(String accessToken) {
        // An empty or null token shows a message and closes the screen instead of opening either
        // wallet.
        if (TextUtils.isEmpty(accessToken)) {
            Toast.makeText(this, "未获取到Token信息", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.accessToken = accessToken;
        if (openAccountStatus == 0) {
            openAccount();
        } else if (1 == openAccountStatus) {
            openNewWallet();
        }
    }

    @Override
    public void setRequestAccessTokenFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the destroyed
        // activity.
        selectWalletPresenter.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_select_wallet;
    }
}
