/*
 * Butter Knife binding that fills PayRefundActivity's toolbar, text views and submit button and
 * routes submit clicks to onViewClicked. The constructor looks up each view by id in the given
 * source view, and unbind clears those fields and removes the click listener again.
 */
package com.drarilin.duomengda.mine.activity.refund;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class PayRefundActivity_ViewBinding implements Unbinder {
    private PayRefundActivity target;

    private View btnSubmitView;

    public PayRefundActivity_ViewBinding(PayRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayRefundActivity_ViewBinding(final PayRefundActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted description if the id is missing or the
        // view is not the expected type, so a layout mismatch fails at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvVehicleNo = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_no, "field 'tvVehicleNo'", TextView.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);

        // The button is looked up once and used both for the field and for the click listener, so
        // the description names both.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // Kept so unbind can detach the listener; the listener captures target and would otherwise
        // keep the activity reachable from the view.
        btnSubmitView = view;
        // DebouncingOnClickListener drops clicks that arrive right after an earlier one, which
        // limits repeated refundPay calls from a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PayRefundActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.toolbar = null;
        t.tvVehicleNo = null;
        t.tvRefundAmount = null;
        t.tvBalance = null;
        t.btnSubmit = null;

        // Detaching the listener before dropping the reference stops later clicks from reaching an
        // unbound activity.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
