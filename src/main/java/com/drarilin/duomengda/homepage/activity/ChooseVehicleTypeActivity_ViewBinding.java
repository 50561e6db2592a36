/*
 * Finds the toolbar and the vehicle type list by id under a root view and assigns them to the
 * activity's fields. unbind clears those fields once, and a second call throws.
 */
package com.drarilin.duomengda.homepage.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class ChooseVehicleTypeActivity_ViewBinding implements Unbinder {
  private ChooseVehicleTypeActivity target;

  public ChooseVehicleTypeActivity_ViewBinding(ChooseVehicleTypeActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseVehicleTypeActivity_ViewBinding(ChooseVehicleTypeActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has the wrong type.
    target.toolbarVehicleType = Utils.findRequiredViewAsType(source, R.id.toolbar_vehicleType, "field 'toolbarVehicleType'", Toolbar.class);
    target.recycleVehicleType = Utils.findRequiredViewAsType(source, R.id.recycle_vehicleType, "field 'recycleVehicleType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseVehicleTypeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarVehicleType = null;
    target.recycleVehicleType = null;
  }
}
