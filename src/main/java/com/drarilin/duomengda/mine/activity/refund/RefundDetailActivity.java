/*
 * Loads one refund by the "refund_id" intent extra and shows its waybill, goods, load and unload
 * figures, status and amount. The presenter's success callback fills the views and stores the
 * Refund. The pay button relies on that stored Refund, so it does nothing until the detail has
 * arrived. Depending on isToOldRefund, paying opens either a web refund page or PayRefundActivity
 * with the same Refund, and this screen then closes.
 */
package com.drarilin.duomengda.mine.activity.refund;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.RefundStatusEnum;
import com.drarilin.duomengda.mine.bean.Refund;
import com.drarilin.duomengda.mine.presenter.RefundPresenter;
import com.drarilin.duomengda.mine.presenter.impl.RefundPresenterImpl;
import com.drarilin.duomengda.mine.view.RefundDetailView;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.Objects;

public class RefundDetailActivity extends BaseActivity implements RefundDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_waybill_id)
    TextView tvWaybillId;
    @BindView(R.id.tv_vehicle_no)
    TextView tvVehicleNo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_detail_name)
    TextView tvGoodsDetailName;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_order_snatching_time)
    TextView tvOrderSnatchingTime;
    @BindView(R.id.tv_load_quantity)
    TextView tvLoadQuantity;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.tv_unload_quantity)
    TextView tvUnloadQuantity;
    @BindView(R.id.tv_unload_time)
    TextView tvUnloadTime;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_payer)
    TextView tvPayer;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.rl_refund_time)
    RelativeLayout rlRefundTime;
    private ProgressDialog progressDialog;
    private RefundPresenter refundPresenter;
    private Refund refund;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_refund_detail_layout;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DriverApplication.getInstance().addVerifyActivity(this);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void initData() {
        // The id is passed on as a string without checks; a missing extra reaches the presenter as
        // null.
        String refundId = getIntent().getStringExtra("refund_id");

        refundPresenter = new RefundPresenterImpl(this);
        refundPresenter.requestRefundDetail(refundId);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();

        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_pay) {
            // refund is only set by setRequestRefundDetailSuccess, so a tap before the detail
            // arrives, or a null flag, returns without navigating.
            Integer isToOldRefund = refund == null ? null : refund.getIsToOldRefund();
            if (isToOldRefund == null) {
                return;
            }

            Intent intent;
            // A flag of 1 opens the web refund page with the refund id in the URL. Any other value
            // hands the Parcelable Refund to PayRefundActivity.
            if (1 == isToOldRefund) {
                intent = new Intent(this, WebViewActivity.class);
                String url = "https://driver-api.example/baofoo/toBaofuRefund?refundId=" + refund.getId() + "&platformId=YOUR_PLATFORM_ID";
                intent.putExtra("web_view_url", url);
                intent.putExtra("web_view_title_color", true);
                intent.putExtra("toolbar_title", "退款");
            } else {
                intent = new Intent(this, PayRefundActivity.class);
                intent.putExtra("refund", refund);
            }
            startActivity(intent);
            // This screen closes whichever target was opened, so returning from payment does not
            // land on a stale detail.
            finish();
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
    public void setRequestRefundDetailSuccess(Refund refund) {
        if (refund == null) return;

        this.refund = refund;

        tvWaybillId.setText(String.valueOf(refund.getGrabsingleId()));
        tvVehicleNo.setText(refund.getPlateNumber());
        tvGoodsName.setText(refund.getPlatformGoodsTypeName());
        tvGoodsDetailName.setText(refund.getGoodsDetailName());
        // Only codes 1 and 2 are mapped; any other unit leaves tvUnit unchanged.
        if (1 == refund.getUnit()) {
            tvUnit.setText("吨");
        } else if (2 == refund.getUnit()) {
            tvUnit.setText("车");
        }
        tvFreightPrice.setText(String.valueOf(refund.getCarriagePrice()));
        tvOrderSnatchingTime.setText(refund.getGrabsingleTime());
        tvLoadQuantity.setText(String.valueOf(refund.getActualTonnage()));
        tvLoadTime.setText(refund.getDepartTime());
        tvUnloadQuantity.setText(String.valueOf(refund.getPayTonnage()));
        tvUnloadTime.setText(refund.getUnloadTime());

        // Compared with each RefundStatusEnum code in turn. For example, pay_success hides the
        // button with INVISIBLE, so its space stays in the layout, while the other three known
        // codes show it. An unmatched status leaves the text empty and the button's visibility as
        // it was.
        int refundStatus = refund.getStatus();
        String refundStatusText = "";
        String colorText = "";
        if (refundStatus == RefundStatusEnum.wait_pay.getCode()) {//待支付
            btnPay.setVisibility(View.VISIBLE);
            colorText = "#409eff";
            refundStatusText = "待支付";
        } else if (refundStatus == RefundStatusEnum.paying.getCode()) {//支付中
            btnPay.setVisibility(View.VISIBLE);
            colorText = "#4d9916";
            refundStatusText = "支付中";
        } else if (refundStatus == RefundStatusEnum.pay_success.getCode()) {//支付成功
            btnPay.setVisibility(View.INVISIBLE);
            colorText = "#f25f46";
            refundStatusText = "支付成功";
        } else if (refundStatus == RefundStatusEnum.pay_failed.getCode()) {//支付失败
            btnPay.setVisibility(View.VISIBLE);
            colorText = "#ff0000";
            refundStatusText = "支付失败";
        }
        tvRefundStatus.setText(refundStatusText);
        // unknown statuses have no color
        if (!TextUtils.isEmpty(colorText)) {
            tvRefundStatus.setTextColor(Color.parseColor(colorText));
        }

        tvRefundAmount.setText(String.valueOf(refund.getAmount()));

        // An empty or null bank time removes the whole refund-time row with GONE instead of
        // showing a blank value.
        String bankTime = refund.getBankTime();
        if (TextUtils.isEmpty(bankTime)) {
            rlRefundTime.setVisibility(View.GONE);
        } else {
            rlRefundTime.setVisibility(View.VISIBLE);
            tvRefundTime.setText(bankTime);
        }
        tvPayer.setText(refund.getPayerUserName());

        tvRemarks.setText(refund.getRemark());

        // Uses the amount's string form, which is the same value shown in tvRefundAmount.
        btnPay.setText("去支付" + refund.getAmount() + "元");
    }

    @Override
    public void setRequestRefundDetailFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No null check is needed because initData always creates the presenter.
        refundPresenter.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
