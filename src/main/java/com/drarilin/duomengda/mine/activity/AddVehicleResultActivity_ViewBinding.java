/*
 * Butter Knife binding for AddVehicleResultActivity. The constructor fills all five view fields
 * from the source root and fails if any id is missing. Only the button gets a click listener,
 * which forwards to target.onViewClicked. unbind nulls the activity's fields, detaches that one
 * listener and marks the binding as cleared; a second unbind throws.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class AddVehicleResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the binding is already undone.
     */
    private AddVehicleResultActivity target;

    /**
     * The only clickable view, kept so unbind can remove its listener after the activity's field
     * is nulled.
     */
    private View btnVehicleInfoView;

    /**
     * Uses the window's decor view as the search root for the whole layout.
     */
    public AddVehicleResultActivity_ViewBinding(AddVehicleResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddVehicleResultActivity_ViewBinding(AddVehicleResultActivity target, View source) {
        this.target = target;

        View view;
        // Views without click handling are looked up and cast in one call, so no separate view
        // field is needed for them.
        target.toolbarVehicleResult = Utils.findRequiredViewAsType(source, R.id.toolbar_vehicleResult, "field 'toolbarVehicleResult'", Toolbar.class);

        target.tvAddVehicleTipInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_addVehicleTipInfo2, "field 'tvAddVehicleTipInfo2'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_VehicleInfo, "field 'btnVehicleInfo' and method 'onViewClicked'");
        target.btnVehicleInfo = Utils.castView(view, R.id.btn_VehicleInfo, "field 'btnVehicleInfo'", Button.class);
        btnVehicleInfoView = view;
        // Debounced so rapid repeat taps on the button call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvAddVehicleSucessTip = Utils.findRequiredViewAsType(source, R.id.tv_addVehicleSucessTip, "field 'tvAddVehicleSucessTip'", TextView.class);

        target.tvAddVehicleTipInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_addVehicleTipInfo1, "field 'tvAddVehicleTipInfo1'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied and the field is cleared before the views are released, so the null
        // check rejects any later call.
        AddVehicleResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarVehicleResult = null;
        target.tvAddVehicleTipInfo2 = null;
        target.btnVehicleInfo = null;
        target.tvAddVehicleSucessTip = null;
        target.tvAddVehicleTipInfo1 = null;

        // Detaching the listener drops the button's reference to the activity through the
        // anonymous listener.
        btnVehicleInfoView.setOnClickListener(null);
        btnVehicleInfoView = null;
    }
}
