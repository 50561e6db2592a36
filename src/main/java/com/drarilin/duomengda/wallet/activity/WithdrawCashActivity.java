/*
 * Runs the withdraw-cash screen as the view side of a presenter, whose replies arrive through the
 * set... callbacks. Start-up asks for the withdrawable amount; on success the balance is shown and
 * the bank card list is requested, and the first card fills the card row and phone number.
 * Requesting a code calls apply with the amount and the card's bind id, which locks the amount
 * inputs and, on success, stores the response, shows the fee and starts a 60-second countdown on
 * the handler. Withdrawing calls confirm with the code and that response's outTradeNo, so it does
 * nothing until apply has succeeded; confirm success opens the success screen and finishes this
 * one.
 */
package com.drarilin.duomengda.wallet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.wallet.filter.MoneyFilter;
import com.drarilin.duomengda.wallet.presenter.WithdrawCashPresenter;
import com.drarilin.duomengda.wallet.presenter.impl.WithdrawCashPresenterImpl;
import com.drarilin.duomengda.wallet.response.BankCard;
import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.response.WithdrawCashApplyResponse;
import com.drarilin.duomengda.wallet.view.WithdrawCashView;

import java.util.List;
import java.util.Objects;

/**
 * 提现页面
 *
 */
public class WithdrawCashActivity extends BaseActivity implements WithdrawCashView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_withdraw_amount)
    EditText etWithdrawAmount;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.bt_request_verification_code)
    Button btRequestVerificationCode;
    @BindView(R.id.iv_union_pay)
    ImageView ivUnionPay;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_card_no)
    TextView tvBankCardNo;
    @BindView(R.id.tv_handling_fee)
    TextView tvHandlingFee;
    @BindView(R.id.btn_withdraw_cash)
    Button btnWithdrawCash;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_all_withdraw_cash)
    TextView tvAllWithdrawCash;

    /**
     * Shared by showProgressBar and hideProgressBar, and dismissed again in onDestroy if still
     * showing.
     */
    private ProgressDialog progressDialog;
    private String accessToken;
    private WithdrawCashPresenter withdrawCashPresenter;
    /**
     * Set only by setRequestBankCardSuccess, so it stays null when the list is null or empty, and
     * the code request then does nothing.
     */
    private BankCard bankCard;//银行卡对象
    /**
     * Set by apply success and cleared by apply failure; its outTradeNo links confirm to the apply
     * that sent the code.
     */
    private WithdrawCashApplyResponse withdrawCashApplyResponse;
    /**
     * Withdrawable amount as received from the query, copied into the amount field by the
     * withdraw-all link; null until the query succeeds.
     */
    private String amount;


    private final int SEND_CODE = 10002;
    /**
     * Seconds left on the code countdown; 0 until the first apply success sets it to 60.
     */
    private int secondTime = 0;
    /**
     * Each SEND_CODE tick lowers the count, shows it and schedules the next tick 1000 ms later.
     * Traced from 60: the first tick shows 59秒, and the tick after 0秒 finds the count at 0, makes
     * the button clickable, resets to 60 and restores the label.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SEND_CODE) {
                if (secondTime > 0) {
                    secondTime--;
                    btRequestVerificationCode.setText(secondTime + "秒");
                    handler.sendEmptyMessageDelayed(SEND_CODE, 1000);
                } else {
                    btRequestVerificationCode.setClickable(true);
                    secondTime = 60;
                    btRequestVerificationCode.setText("获取验证码");
                }
            }
        }
    };


    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if no action bar was set; after it passes, the second
        // getSupportActionBar call is not checked again.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DriverApplication.getInstance().addVerifyActivity(this);

        progressDialog = new ProgressDialog(this);

        etWithdrawAmount.setFilters(new InputFilter[]{new MoneyFilter()});
    }

    @Override
    public void initData() {
        // Token taken from the launching intent and passed to every presenter call on this screen.
        accessToken = getIntent().getStringExtra("user_token");
        withdrawCashPresenter = new WithdrawCashPresenterImpl(this);
        // Starts the load chain; the bank card list is only requested from the success callback of
        // this query.
        withdrawCashPresenter.queryAvailableWithdrawAmount(accessToken);

    }

    /**
     * One handler for four views, chosen by view id.
     */
    @OnClick({R.id.tv_all_withdraw_cash, R.id.iv_clear, R.id.btn_withdraw_cash, R.id.bt_request_verification_code})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_all_withdraw_cash) {
            etWithdrawAmount.setText(amount);

        } else if (view.getId() == R.id.iv_clear) {
            etWithdrawAmount.setText("");
        } else if (view.getId() == R.id.btn_withdraw_cash) {
            // Drops rapid repeated taps before any validation or request.
            if (isFastClick()) {
                return;
            }

            if (TextUtils.isEmpty(etWithdrawAmount.getText())) {
                Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(etVerificationCode.getText())) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            double money = Double.parseDouble(etWithdrawAmount.getText().toString());
            String verificationCode = etVerificationCode.getText().toString();
            // Without a stored apply response the tap ends here with no message; the button stays
            // disabled until confirm fails, which blocks duplicate submissions.
            if (withdrawCashApplyResponse != null) {
                btnWithdrawCash.setEnabled(false);
                String outTradeNo = withdrawCashApplyResponse.getOutTradeNo();
                withdrawCashPresenter.confirm(accessToken, verificationCode, outTradeNo, money, bankCard.getBindCardId());
            }

        } else if (view.getId() == R.id.bt_request_verification_code) {
            //点击获取验证码，预验证提现
            if (TextUtils.isEmpty(etWithdrawAmount.getText())) {
                Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // no bank card loaded yet
            if (bankCard == null) {
                return;
            }
            // Locks the amount, clear and withdraw-all controls so the amount later parsed for
            // confirm matches the applied one; only apply failure unlocks them.
            etWithdrawAmount.setEnabled(false);
            ivClear.setEnabled(false);
            tvAllWithdrawCash.setEnabled(false);

            double money = Double.parseDouble(etWithdrawAmount.getText().toString());
            withdrawCashPresenter.apply(accessToken, money, bankCard.getBindCardId());
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void showProgressBar() {
        // Shows once only; a second call while it is visible is ignored, and back cannot cancel
        // it.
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
    public void setRequestBankCardSuccess(BankCardResponse response) {
        // On a null response or empty list no card is stored, so code requests stay blocked.
        if (response == null) {
            return;
        }

        List<BankCard> bankCardList = response.getBankCardList();
        if (bankCardList.isEmpty()) {
            return;
        }

        // Only the first card in the list is used.
        BankCard bankCard = bankCardList.get(0);
        this.bankCard = bankCard;
        if (!TextUtils.isEmpty(bankCard.getBankLogo())) {
            Glide.with(this).load(bankCard.getBankLogo()).error(R.mipmap.error_img_icon).centerCrop().into(ivUnionPay);
        }
        tvBankName.setText(bankCard.getBankName());

        String cardNo = bankCard.getCardNo();
        // Shows only the last four digits, for example "12345678" becomes "(5678)".
        String lastFour = cardNo.substring(cardNo.length() - 4);
        tvBankCardNo.setText("(" + lastFour + ")");

        String telephone = response.getPrincipalMobile();
        tvTelephone.setText(telephone);
    }

    @Override
    public void setRequestBankCardFailed(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWithdrawCashConfirmSuccess() {
        Intent intent = new Intent(this, WithdrawCashSuccessActivity.class);
        // Passes the full card number; the success screen trims it to four digits itself.
        intent.putExtra("bank_card_no", bankCard.getCardNo());
        intent.putExtra("bank_name", bankCard.getBankName());
        startActivity(intent);

        // Finishes so back does not return to a completed withdrawal.
        finish();
    }

    @Override
    public void setWithdrawCashConfirmFailed(String errorMessage) {
        btnWithdrawCash.setEnabled(true);
        Toast.makeText(WithdrawCashActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWithdrawCashApplySuccess(WithdrawCashApplyResponse response) {
        this.withdrawCashApplyResponse = response;
        tvHandlingFee.setText(response.getServiceFee());

        // Blocks new code requests while counting; removing pending ticks first means a repeated
        // success restarts one countdown instead of running two in parallel.
        btRequestVerificationCode.setClickable(false);
        secondTime = 60;
        handler.removeMessages(SEND_CODE);
        handler.sendEmptyMessage(SEND_CODE);

        Toast.makeText(this, "验证码已发送至您的手机，请注意查收", Toast.LENGTH_SHORT).show();
        btnWithdrawCash.setEnabled(true);
    }

    @Override
    public void setWithdrawCashApplyFailed(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        // Clearing the response makes a later withdraw tap do nothing, and the locked inputs are
        // released so the amount can be changed.
        this.withdrawCashApplyResponse = null;

        etWithdrawAmount.setEnabled(true);
        ivClear.setEnabled(true);
        tvAllWithdrawCash.setEnabled(true);
    }

    @Override
    public void setQueryAvailableWithdrawAmountSuccess(String amount) {
        this.amount = amount;
        tvBalance.setText("可提现余额 ￥" + amount + "，");

        // Chained here, so a failed amount query leaves the card row empty and code requests
        // blocked.
        withdrawCashPresenter.requestBankCardList(accessToken);
    }

    @Override
    public void setQueryAvailableWithdrawAmountFailed(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setInvalidToken() {
        // Not cancelable, so the only way out is the close button, which opens MainActivity and
        // finishes this screen.
        CommonMsgDialog dialog = new CommonMsgDialog(this);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setRemindText("用户凭证失效，确认返回！");
        dialog.setCloseButtonClickListener(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        withdrawCashPresenter.onDestroy();

        //关闭正在弹窗的Progress对话框
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Drops pending countdown ticks so the handler no longer updates the button after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    public void setOnNotLoginError() {
        //no need to implemention
    }
}
