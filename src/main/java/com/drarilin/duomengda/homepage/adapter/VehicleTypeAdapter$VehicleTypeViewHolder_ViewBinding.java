/*
 * Binds VehicleTypeAdapter's holder. The constructor fills the name TextView and the status
 * ImageView from the item view by id, failing with an exception if either is missing or of the
 * wrong type. Unbind clears both fields and the stored holder once; a second call throws.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class VehicleTypeAdapter$VehicleTypeViewHolder_ViewBinding implements Unbinder {
  private VehicleTypeAdapter.VehicleTypeViewHolder target;

  public VehicleTypeAdapter$VehicleTypeViewHolder_ViewBinding(
      VehicleTypeAdapter.VehicleTypeViewHolder target, View source) {
    this.target = target;

    target.tvVehicleTypeName = Utils.findRequiredViewAsType(source, R.id.tv_vehicleTypeName, "field 'tvVehicleTypeName'", TextView.class);
    target.ivVehicleTypeStatus = Utils.findRequiredViewAsType(source, R.id.iv_vehicleTypeStatus, "field 'ivVehicleTypeStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleTypeAdapter.VehicleTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvVehicleTypeName = null;
    target.ivVehicleTypeStatus = null;
  }
}
