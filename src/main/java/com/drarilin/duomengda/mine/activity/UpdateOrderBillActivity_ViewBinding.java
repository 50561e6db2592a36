/*
 * Connects UpdateOrderBillActivity's view fields to the views in its layout, and sends taps on
 * three of them to the activity's onViewClicked method. The constructor fills each field from the
 * source view tree, and unbind undoes this. Each lookup is required: a missing id, or a view of
 * the wrong class, throws, and the quoted field text appears in the error message. The three
 * clickable views are also kept in this object's own fields, so unbind can still reach them after
 * the activity's fields are nulled. Call unbind at most once per binding.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class UpdateOrderBillActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null by unbind, and that null is what marks the binding as
     * already cleared.
     */
    private UpdateOrderBillActivity target;

    /**
     * Holds the iv_updateBill view only so unbind can remove its click listener.
     */
    private View view7f0901ec;

    private View view7f090199;

    private View view7f0900a2;

    /**
     * Uses the window's decor view as the root to search, so the activity's content view must
     * already be set; otherwise every required lookup throws.
     */
    public UpdateOrderBillActivity_ViewBinding(UpdateOrderBillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because the anonymous click listeners below capture it.
     */
    public UpdateOrderBillActivity_ViewBinding(final UpdateOrderBillActivity target, View source) {
        this.target = target;

        View view;
        target.tvUpdateBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_updateBillTitle, "field 'tvUpdateBillTitle'", TextView.class);
        target.toolbarUpdateBill = Utils.findRequiredViewAsType(source, R.id.toolbar_updateBill, "field 'toolbarUpdateBill'", Toolbar.class);
        target.tvUpdateBillTip = Utils.findRequiredViewAsType(source, R.id.tv_updateBillTip, "field 'tvUpdateBillTip'", TextView.class);
        // The view is first fetched as a plain View because it is needed twice: cast into the
        // field, and kept as a click source. The message names both the field and the method, so a
        // failure points at either use.
        view = Utils.findRequiredView(source, R.id.iv_updateBill, "field 'ivUpdateBill' and method 'onViewClicked'");
        target.ivUpdateBill = Utils.castView(view, R.id.iv_updateBill, "field 'ivUpdateBill'", ImageView.class);
        view7f0901ec = view;
        // The debouncing listener filters out rapid repeated taps. All three listeners call the
        // same onViewClicked, which must tell the views apart by view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_deleteOrderBill, "field 'ivDeleteOrderBill' and method 'onViewClicked'");
        target.ivDeleteOrderBill = Utils.castView(view, R.id.iv_deleteOrderBill, "field 'ivDeleteOrderBill'", ImageView.class);
        view7f090199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_updateBillInfo, "field 'btnUpdateBillInfo' and method 'onViewClicked'");
        target.btnUpdateBillInfo = Utils.castView(view, R.id.btn_updateBillInfo, "field 'btnUpdateBillInfo'", Button.class);
        view7f0900a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are only assigned to fields; rlChooseLoadTime gets no listener from
        // this binding.
        target.editLoadQuality = Utils.findRequiredViewAsType(source, R.id.edit_loadQuality, "field 'editLoadQuality'", EditText.class);
        target.tvLoadVehicleTime = Utils.findRequiredViewAsType(source, R.id.tv_loadVehicleTime, "field 'tvLoadVehicleTime'", TextView.class);
        target.tvLoadTun = Utils.findRequiredViewAsType(source, R.id.tv_loadTun, "field 'tvLoadTun'", TextView.class);
        target.tvLoadTunTip = Utils.findRequiredViewAsType(source, R.id.tv_loadTunTip, "field 'tvLoadTunTip'", TextView.class);
        target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_loadTime, "field 'tvLoadTime'", TextView.class);
        target.rlChooseLoadTime = Utils.findRequiredViewAsType(source, R.id.rl_chooseLoadTime, "field 'rlChooseLoadTime'", RelativeLayout.class);
        target.editWeightSysWaybillId = Utils.findRequiredViewAsType(source, R.id.edit_weightSysWaybillId, "field 'editWeightSysWaybillId'", EditText.class);

    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the code below can still
        // null its views. A second call finds null and throws IllegalStateException.
        UpdateOrderBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpdateBillTitle = null;
        target.toolbarUpdateBill = null;
        target.tvUpdateBillTip = null;
        target.ivUpdateBill = null;
        target.ivDeleteOrderBill = null;
        target.btnUpdateBillInfo = null;
        target.editLoadQuality = null;
        target.tvLoadVehicleTime = null;
        target.tvLoadTun = null;
        target.tvLoadTunTip = null;
        target.tvLoadTime = null;
        target.rlChooseLoadTime = null;
        target.editWeightSysWaybillId = null;

        // Listeners are detached so the views no longer hold listeners that capture the activity.
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f090199.setOnClickListener(null);
        view7f090199 = null;
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
    }
}
