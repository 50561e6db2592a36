/*
 * Shows the user's bound bank card and lets them unbind it or open the bind page. The token
 * arrives in the launching intent. Each onResume builds a BankCardPresenter and asks it for the
 * card list. The presenter answers through the BankCardView callbacks, which switch between the
 * card panel and the empty panel. The first card of the response is kept so the unbind dialog can
 * send its bind id, and the response's principal mobile is kept so the bind page can be opened
 * with it. A successful unbind shows the bind button and requests the list again.
 */
package com.drarilin.duomengda.wallet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.drarilin.duomengda.ui.UnbindBankCardRemindDialog;
import com.drarilin.duomengda.wallet.presenter.BankCardPresenter;
import com.drarilin.duomengda.wallet.presenter.impl.BankCardPresenterImpl;
import com.drarilin.duomengda.wallet.response.BankCard;
import com.drarilin.duomengda.wallet.response.BankCardResponse;
import com.drarilin.duomengda.wallet.view.BankCardView;

import java.util.List;
import java.util.Objects;

/**
 * Description: 我的银行卡
 */
public class BankCardActivity extends BaseActivity implements BankCardView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_union_pay)
    ImageView ivUnionPay;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_card_no)
    TextView tvBankCardNo;
    @BindView(R.id.bt_bind)
    Button btBind;
    @BindView(R.id.rl_bank_card)
    RelativeLayout rlBankCard;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    /**
     * accessToken comes from the "user_token" extra and is reused for every request. userPhone
     * stays null until a list response sets it.
     */
    private String accessToken, userPhone;
    private ProgressDialog progressDialog;
    private BankCardPresenter bankCardPresenter;
    /**
     * Card on screen, taken as the first entry of the last list response. Its bind id is what the
     * unbind confirmation sends.
     */
    private BankCard bankCard;

    @Override
    public void setOnNotLoginError() {
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // requireNonNull throws right away if no action bar was set. The next line relies on the
        // action bar being non-null without checking.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // 使用Toolbar内的Title，而不是ActionBar的
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DriverApplication.getInstance().addVerifyActivity(this);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Read once here. If the extra is missing, the token stays null and is passed on to the
        // presenter as is.
        accessToken = intent.getStringExtra("user_token");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A presenter is created and the list requested on every resume, so coming back from the
        // bind page reloads the card shown here.
        bankCardPresenter = new BankCardPresenterImpl(this);
        bankCardPresenter.requestBankCardList(accessToken);
    }

    @OnClick({R.id.tv_unbind, R.id.bt_bind})
    public void onViewClicked(View view) {
        // Both the unbind text and the bind button route here, and the view id picks between the
        // unbind dialog and the bind page.
        if (view.getId() == R.id.tv_unbind) {
            ShowUnbindDialog();
        } else if (view.getId() == R.id.bt_bind) {
            openBindCardPage();
        }
    }

    /**
     * 打开绑卡界面
     */
    private void openBindCardPage() {
        Intent intent = new Intent(this, BindBankCardActivity.class);
        intent.putExtra("user_token", accessToken);
        // The phone comes from the last list response's principal mobile, not from this screen's
        // intent.
        intent.putExtra("user_phone", userPhone);
        startActivity(intent);
    }

    /**
     * 解绑提示框
     */
    private void ShowUnbindDialog() {
        UnbindBankCardRemindDialog dialog = new UnbindBankCardRemindDialog(this);
        // The unbind request goes out only when the dialog's confirm button is pressed. It uses
        // the card stored by the last successful list response.
        dialog.setOnSureButtonClickListener(() -> {
            //确定解绑
            bankCardPresenter.unbind(accessToken, bankCard.getBindCardId());
        });
        dialog.show();
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(v -> finish());
    }




    @Override
    public void showProgressBar() {
        // The isShowing check keeps a second call from re-showing a dialog already on screen.
        // Being non-cancelable, the dialog can't be closed with back while a request runs.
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
        // Three cases fall back to the empty panel: a null response, an empty card list, or a null
        // first entry. Otherwise only index 0 is shown, so a list of two cards shows the first.
        if (null == response) {
            rlNoData.setVisibility(View.VISIBLE);
            rlBankCard.setVisibility(View.GONE);
            return;
        }
        // The phone is stored before the empty-list check, so it is kept even when no card is
        // bound and can still be passed to the bind page.
        userPhone = response.getPrincipalMobile();
        List<BankCard> bankCardList = response.getBankCardList();
        if (bankCardList.isEmpty()) {
            rlNoData.setVisibility(View.VISIBLE);
            rlBankCard.setVisibility(View.GONE);
            return;
        }
        bankCard = bankCardList.get(0);
        if (null == bankCard) {
            rlNoData.setVisibility(View.VISIBLE);
            rlBankCard.setVisibility(View.GONE);
            return;
        }
        rlNoData.setVisibility(View.GONE);
        rlBankCard.setVisibility(View.VISIBLE);
        // With an empty logo URL no load starts and the image view keeps what the layout gave it.
        // A failed load shows the error icon.
        if (!TextUtils.isEmpty(bankCard.getBankLogo())) {
            Glide.with(this).load(bankCard.getBankLogo()).error(R.mipmap.error_img_icon).centerCrop().into(ivUnionPay);
        }
        tvBankName.setText(bankCard.getBankName());
        String cardNo = bankCard.getCardNo();
        tvBankCardNo.setText(cardNo);
    }

    @Override
    public void setRequestBankCardFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setRequestUnbindBankCardSuccess() {
        //解绑成功后刷新数据
        Toast.makeText(this, "解绑成功", Toast.LENGTH_LONG).show();
        // The bind button is made visible before the list is requested again. The refreshed
        // response then decides which panel shows.
        btBind.setVisibility(View.VISIBLE);
        bankCardPresenter.requestBankCardList(accessToken);
    }

    @Override
    public void setRequestUnbindBankCardFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setInvalidToken() {
        CommonMsgDialog dialog = new CommonMsgDialog(this);
        dialog.show();
        // Not cancelable, so back presses don't close it. The only way out is the close button,
        // which opens MainActivity and finishes this screen.
        dialog.setCancelable(false);
        dialog.setRemindText("用户凭证失效，确认返回！");
        dialog.setCloseButtonClickListener(() -> {
            //重新登录
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        bankCardPresenter.onDestroy();
        // The dialog is dismissed here too, so one still showing doesn't outlive this activity's
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
