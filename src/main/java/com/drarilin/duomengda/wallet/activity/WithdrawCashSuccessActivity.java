/*
 * Shows the result of a withdrawal: the bank name and the last four card digits come from the
 * intent extras, back or the back-home button finishes the screen, and the user-center button
 * opens MainActivity before finishing.
 */
package com.drarilin.duomengda.wallet.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.main.MainActivity;

import java.util.Objects;

/**
 * 提现成功
 *
 */
public class WithdrawCashSuccessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_bank_card_no)
    TextView tvBankCardNo;

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DriverApplication.getInstance().addVerifyActivity(this);
    }

    @Override
    public void initData() {
        String bankName = getIntent().getStringExtra("bank_name");
        String bankCardNo = getIntent().getStringExtra("bank_card_no");
        // Trims to the last four digits, for example "12345678" gives "5678"; a null, empty or
        // up-to-four-character value is shown unchanged, and Java string concatenation prints null
        // as "null".
        String lastFour = (!TextUtils.isEmpty(bankCardNo)  && bankCardNo.length() > 4) ? bankCardNo.substring(bankCardNo.length()-4) : bankCardNo;
        tvBankCardNo.setText(bankName + '(' + lastFour  + ')');
    }

    @OnClick({R.id.btn_back_home, R.id.btn_user_center})
    public void onViewClicked(View view) {
        // Back home only finishes, returning to whatever screen is below; user center starts
        // MainActivity first.
        if (view.getId() == R.id.btn_back_home) {
            finish();
        } else if (view.getId() == R.id.btn_user_center) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener((v) -> {this.finish();});
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_withdraw_cash_success;
    }
}
