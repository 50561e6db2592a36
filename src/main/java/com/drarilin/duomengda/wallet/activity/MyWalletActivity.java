/*
 * Shows the driver's wallet. Each time the screen resumes, it asks the presenter for the available
 * balance of the user saved in preferences. Its three rows lead to the withdrawal, bank card and
 * transaction detail screens. The access token comes from the launching intent's "user_token"
 * extra and is passed to those screens, the card-binding screen and the bank card request.
 * Withdrawal goes through the presenter first, and the bank card answer decides between opening
 * the withdrawal screen and asking the user to bind a card. The presenter reports back through the
 * MyWalletView methods and is released in onDestroy.
 */
package com.drarilin.duomengda.wallet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.ui.BindBankCardRemindDialog;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.wallet.presenter.MyWalletPresenter;
import com.drarilin.duomengda.wallet.presenter.impl.MyWalletPresenterImpl;
import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;
import com.drarilin.duomengda.wallet.view.MyWalletView;

import java.util.Objects;

public class MyWalletActivity extends BaseActivity implements MyWalletView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalance;

    /**
     * Created in initView and reused for every request. The null checks in the show and hide
     * methods cover calls that arrive before initView has run.
     */
    private ProgressDialog progressDialog;

    private MyWalletPresenter myWalletPresenter;
    /**
     * Read once in initData and passed on unchanged. It stays null if the launching intent carried
     * no "user_token" extra.
     */
    private String accessToken;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // Throws at once if no action bar is attached. The next line relies on the same non-null
        // bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

//        Access control for the login status
        DriverApplication.getInstance().addVerifyActivity(this);

        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void initData() {
        accessToken = getIntent().getStringExtra("user_token");

        // One presenter serves every request. initData must run before onResume, which calls it
        // without a null check.
        myWalletPresenter = new MyWalletPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

//        Obtain the latest balance
        DmdPreference dmdPreference = new DmdPreference(this);
        UserInfo userInfo = dmdPreference.getUserInfo();
        // Without a saved user there is no id to ask for, so the balance text keeps whatever the
        // layout set.
        if (userInfo == null) {
            return;
        }

        // Runs on every resume, so the balance refreshes after the user comes back from the
        // withdrawal or card screens.
        myWalletPresenter.obtainBalance(userInfo.getUserId());
    }

    @OnClick({R.id.rl_withdraw_cash, R.id.rl_my_bank_card, R.id.rl_transaction_details})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports a tap as too quick. This is on top of the
        // debouncing listeners that the binding attaches.
        if (isFastClick()) {
            return;
        }

        if (view.getId() == R.id.rl_withdraw_cash) {
//            Open withdrawals page
            openWithdrawCashPage();
        } else if (view.getId() == R.id.rl_my_bank_card) {
//            Open My Bank Card page
            openMyBankCardPage();
        } else if (view.getId() == R.id.rl_transaction_details) {
//            Open Transaction Details page
            openTransactionDetailsPage();
        }
    }

    /**
     * Opens nothing by itself. The screen is chosen in setRequestBankCardSuccess or
     * setRequestBankCardFailed once the presenter answers.
     */
    private void openWithdrawCashPage() {
//        Request bank card list
        myWalletPresenter.requestBankCardList(accessToken);
    }

    private void openMyBankCardPage() {
        Intent intent = new Intent(MyWalletActivity.this, BankCardActivity.class);
        intent.putExtra("user_token", accessToken);
        startActivity(intent);
    }

    private void openTransactionDetailsPage() {
        Intent intent = new Intent(MyWalletActivity.this, TransactionDetailsActivity.class);
        intent.putExtra("user_token", accessToken);
        startActivity(intent);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();

        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void showProgressBar() {
        // Skips when the dialog is already showing, so overlapping requests don't show it twice.
        // It is made non-cancelable so the user can't dismiss it mid-request.
        if (progressDialog == null || progressDialog.isShowing()) {
            return;
        }

        progressDialog.setMessage(getString(R.string.res_is_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }

        progressDialog.dismiss();
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void setRequestObtainBalanceSuccess(ObtainBalanceResponse response) {
        // The balance string is displayed exactly as received, with no formatting.
        String balance = response.getBalance();
        tvAvailableBalance.setText(balance);
    }

    @Override
    public void setRequestObtainBalanceFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestBankCardSuccess(BankCardResponse response) {
        // A null response is handled like a user who has cards and goes straight to withdrawal.
        if (response == null) {
//            Open the withdrawal page
            Intent intent = new Intent(MyWalletActivity.this, WithdrawCashActivity.class);
            intent.putExtra("user_token", accessToken);
            startActivity(intent);
        } else {
            String principalMobile = response.getPrincipalMobile();

            // An empty list means no card is bound yet. Withdrawal then waits until the user
            // confirms binding, and the mobile number is forwarded as "user_phone".
            if (response.getBankCardList().isEmpty()) {
//                Popup guide to bind bank card
                BindBankCardRemindDialog dialog = new BindBankCardRemindDialog(this);
                dialog.setOnSureButtonClickListener(() -> {
//                    Open the bind bank card page
                    Intent intent = new Intent(MyWalletActivity.this, BindBankCardActivity.class);
                    intent.putExtra("user_phone", principalMobile);
                    intent.putExtra("user_token", accessToken);
                    startActivity(intent);
                });
                dialog.show();
            } else {
//                Open the withdrawal page
                Intent intent = new Intent(MyWalletActivity.this, WithdrawCashActivity.class);
                intent.putExtra("user_token", accessToken);
                startActivity(intent);
            }
        }
    }

    @Override
    public void setRequestBankCardFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setInvalidToken() {
        // The dialog is shown before its text and listener are set. It can't be cancelled, so the
        // only way out is the close button, which opens MainActivity and finishes this screen.
        CommonMsgDialog cmd = new CommonMsgDialog(this);
        cmd.show();
        cmd.setCancelable(false);
        cmd.setRemindText("用户凭证失效，确认返回！");
        cmd.setCloseButtonClickListener(() -> {
            Intent intent = new Intent(MyWalletActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is told first, then any visible progress dialog is dismissed so it doesn't
        // outlive the activity's window.
        myWalletPresenter.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
