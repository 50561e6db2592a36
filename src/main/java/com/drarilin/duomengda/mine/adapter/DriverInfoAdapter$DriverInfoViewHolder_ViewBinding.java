/*
 * Attaches the seven views of one driver row to the fields of
 * DriverInfoAdapter.DriverInfoViewHolder by resource id, and detaches them again. The constructor
 * finds each view under source, casts it to its field's type and stores it. unbind() then clears
 * the stored holder reference and every field. unbind() works once per binding: a second call
 * finds the holder reference already null and throws IllegalStateException.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.RoundImageView;

public class DriverInfoAdapter$DriverInfoViewHolder_ViewBinding implements Unbinder {
    private DriverInfoAdapter.DriverInfoViewHolder target;

    @UiThread
    public DriverInfoAdapter$DriverInfoViewHolder_ViewBinding(DriverInfoAdapter.DriverInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if source has no view with that id or the
        // view is of another class, so the row layout must hold all seven ids with these view
        // types.
        target.ivDriverImage = Utils.findRequiredViewAsType(source, R.id.iv_driverImage, "field 'ivDriverImage'", RoundImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverLabel = Utils.findRequiredViewAsType(source, R.id.tv_driverLabel, "field 'tvDriverLabel'", TextView.class);
        target.tvDriverTelphone = Utils.findRequiredViewAsType(source, R.id.tv_driverTelphone, "field 'tvDriverTelphone'", TextView.class);
        target.tvDriverStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_status, "field 'tvDriverStatus'", TextView.class);
        target.btnVehicleOwnerOperation = Utils.findRequiredViewAsType(source, R.id.btn_vehicleOwnerOperation, "field 'btnVehicleOwnerOperation'", Button.class);
        target.btnRefuseDriver = Utils.findRequiredViewAsType(source, R.id.btn_refuse_driver, "field 'btnRefuseDriver'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverInfoAdapter.DriverInfoViewHolder target = this.target;
        // The held reference is the only record that the binding is still live, so it is checked
        // before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields, so a repeated call fails at the check above
        // and does not touch the holder again.
        this.target = null;

        target.ivDriverImage = null;
        target.tvDriverName = null;
        target.tvDriverLabel = null;
        target.tvDriverTelphone = null;
        target.tvDriverStatus = null;
        target.btnVehicleOwnerOperation = null;
        target.btnRefuseDriver = null;
    }
}
