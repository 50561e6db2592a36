/*
 * Binds the views of a RefundDetailActivity layout into the activity's fields and wires its pay
 * button, then undoes both on unbind. The constructor looks up each required view under a root
 * view, which is the window's decor view by default. It casts each view to the field's type and
 * assigns it. The pay button also gets a debounced click listener that forwards to the activity's
 * onViewClicked. unbind works only once: it nulls every field it set, detaches the listener and
 * rejects any later call.
 */
package com.drarilin.duomengda.mine.activity.refund;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private RefundDetailActivity target;

    /**
     * Holds the pay button so unbind can remove the click listener installed on it; nulled after
     * that.
     */
    private View view7f0a03fb;

    public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
        // Uses the activity's whole window as the lookup root, so every id must exist in the
        // content already set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvWaybillId = Utils.findRequiredViewAsType(source, R.id.tv_waybill_id, "field 'tvWaybillId'", TextView.class);
        target.tvVehicleNo = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_no, "field 'tvVehicleNo'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
        target.tvOrderSnatchingTime = Utils.findRequiredViewAsType(source, R.id.tv_order_snatching_time, "field 'tvOrderSnatchingTime'", TextView.class);
        target.tvLoadQuantity = Utils.findRequiredViewAsType(source, R.id.tv_load_quantity, "field 'tvLoadQuantity'", TextView.class);
        target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
        target.tvUnloadQuantity = Utils.findRequiredViewAsType(source, R.id.tv_unload_quantity, "field 'tvUnloadQuantity'", TextView.class);
        target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
        target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
        target.tvPayer = Utils.findRequiredViewAsType(source, R.id.tv_payer, "field 'tvPayer'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        // Fetched untyped first because the same view serves both the btnPay field and the click
        // listener, then cast separately for the field.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        view7f0a03fb = view;
        // Rapid repeated taps are suppressed by the debouncing listener before they reach
        // onViewClicked, which receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlRefundTime = Utils.findRequiredViewAsType(source, R.id.rl_refund_time, "field 'rlRefundTime'", RelativeLayout.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    }

    @Override
    public void unbind() {
        RefundDetailActivity target = this.target;
        // A second unbind finds target already null and fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvWaybillId = null;
        target.tvVehicleNo = null;
        target.tvGoodsName = null;
        target.tvGoodsDetailName = null;
        target.tvUnit = null;
        target.tvFreightPrice = null;
        target.tvOrderSnatchingTime = null;
        target.tvLoadQuantity = null;
        target.tvLoadTime = null;
        target.tvUnloadQuantity = null;
        target.tvUnloadTime = null;
        target.tvRefundStatus = null;
        target.tvRefundAmount = null;
        target.tvPayer = null;
        target.tvRemarks = null;
        target.btnPay = null;
        target.rlRefundTime = null;
        target.tvRefundTime = null;

        // Detaching the listener drops its reference to the activity, so the button no longer
        // calls into it after unbind.
        view7f0a03fb.setOnClickListener(null);
        view7f0a03fb = null;
    }
}
