/*
 * Binds a PaymentBehalfDialog to its content. Three text views get debounced click listeners that
 * all call the dialog's onViewClicked, while the message text and the agreement checkbox are only
 * looked up and stored. The dialog's fields are written directly, so they must stay non-private.
 * unbind clears each reference once and detaches the three listeners.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class PaymentBehalfDialog_ViewBinding implements Unbinder {
    /**
     * Set to null first in unbind, so a repeated unbind throws instead of running twice.
     */
    private PaymentBehalfDialog target;
    private View viewTvCancel;
    private View viewTvConfirm;
    private View viewTvAgentAgreement;

    public PaymentBehalfDialog_ViewBinding(PaymentBehalfDialog target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentBehalfDialog_ViewBinding(final PaymentBehalfDialog target, View source) {
        this.target = target;

        View view;
        // A missing ID or a wrong view type throws IllegalStateException carrying this
        // description, so the layout and the dialog's fields must agree.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.tv_cancel, "field 'cancel'", TextView.class);
        // Kept so unbind can still detach the listener after the dialog's own field has been
        // cleared.
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agent_agreement, "field 'tvAgentAgreement' and method 'onViewClicked'");
        target.tvAgentAgreement = Utils.castView(view, R.id.tv_agent_agreement, "field 'tvAgentAgreement'", TextView.class);
        viewTvAgentAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views that are not clickable are only type-checked and stored, and no listener reference
        // is kept for them.
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.cbAgreeAgentAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agree_agent_agreement, "field 'cbAgreeAgentAgreement'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PaymentBehalfDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.tvConfirm = null;
        target.tvAgentAgreement = null;
        target.tvMsg = null;
        target.cbAgreeAgentAgreement = null;

        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewTvAgentAgreement.setOnClickListener(null);
        viewTvAgentAgreement = null;
    }
}
