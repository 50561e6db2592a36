/*
 * Shows a refund passed in the intent (plate number and amount) together with the carrier driver's
 * remaining balance, and submits the refund payment. initData reads the Parcelable "refund" extra
 * and, only when it is present, creates the presenter and requests the balance. The balance comes
 * back through setRequestCarrierDriverBalanceSuccess. The submit button calls refundPay with the
 * refund id, and a successful result shows a toast and closes the screen, while a failure only
 * shows the message.
 */
package com.drarilin.duomengda.mine.activity.refund;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.bean.Refund;
import com.drarilin.duomengda.mine.presenter.RefundPresenter;
import com.drarilin.duomengda.mine.presenter.impl.RefundPresenterImpl;
import com.drarilin.duomengda.mine.view.PayRefundView;

import java.util.Objects;

public class PayRefundActivity extends BaseActivity implements PayRefundView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_vehicle_no)
    TextView tvVehicleNo;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private ProgressDialog progressDialog;
    private RefundPresenter refundPresenter;
    private Refund refund;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_pay_refund_layout;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if the theme gives no action bar, which lets the next line use
        // getSupportActionBar without another check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Registers this screen with the application object right after the view is set up.
        DriverApplication.getInstance().addVerifyActivity(this);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void initData() {
        // A missing extra leaves refund and refundPresenter null, so the screen shows no data and
        // no request is made.
        refund = getIntent().getParcelableExtra("refund");

        if (refund == null) {
            return;
        }

        tvVehicleNo.setText(refund.getPlateNumber());
        tvRefundAmount.setText(String.valueOf(refund.getAmount()));

        refundPresenter = new RefundPresenterImpl(this);
        // payerUserId is a string here; Long.parseLong throws NumberFormatException unless it is a
        // plain decimal long.
        refundPresenter.obtainCarrierDriverBalance(Long.parseLong(refund.getPayerUserId()), refund.getCarrierOrgId());
    }

    @Override
    public void addViewListener() {
        super.addViewListener();

        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Uses the refund and presenter set up in initData.
            refundPresenter.refundPay(refund.getId());
        }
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

    }

    @Override
    public void setRefundPayFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRefundPaySuccess() {
        Toast.makeText(this, "退款成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void setRequestCarrierDriverBalanceFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestCarrierDriverBalanceSuccess(String money) {
        // Money is shown as received. For example, "12.50" becomes 剩余￥12.50元.
        tvBalance.setText("剩余￥" + money + "元");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the presenter is not created when no refund was passed in
        if (refundPresenter != null) {
            refundPresenter.onDestroy();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
