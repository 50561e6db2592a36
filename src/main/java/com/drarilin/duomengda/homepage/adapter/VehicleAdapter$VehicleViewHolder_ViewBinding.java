/*
 * Binds VehicleAdapter's vehicle holder. The constructor looks up the plate TextView and the
 * RadioButton by id in the item view and stores them in the holder. Unbind clears the two fields
 * and the holder reference, throwing if run a second time.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class VehicleAdapter$VehicleViewHolder_ViewBinding implements Unbinder {
  private VehicleAdapter.VehicleViewHolder target;

  public VehicleAdapter$VehicleViewHolder_ViewBinding(VehicleAdapter.VehicleViewHolder target,
      View source) {
    this.target = target;

    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_licensePlate, "field 'tvLicensePlate'", TextView.class);
    // Requires a RadioButton; another widget type under this id throws.
    target.radioSelect = Utils.findRequiredViewAsType(source, R.id.radio_select, "field 'radioSelect'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAdapter.VehicleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLicensePlate = null;
    target.radioSelect = null;
  }
}
