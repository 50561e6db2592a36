/*
 * Connects the activity's view fields to views found by id under a root view, and sends submit
 * button clicks to onViewClicked. The constructor fills the fields, and unbind clears them and the
 * click listener, after which the binding cannot be reused.
 */
package com.drarilin.duomengda.homepage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;

public class ChooseRefuelVehicleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChooseRefuelVehicleActivity target;

  /**
   * Kept so unbind can detach the click listener after the field on the activity is cleared.
   */
  private View btnSubmitView;

  public ChooseRefuelVehicleActivity_ViewBinding(ChooseRefuelVehicleActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRefuelVehicleActivity_ViewBinding(final ChooseRefuelVehicleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or the view has the
    // wrong type.
    target.toolbarLogistic = Utils.findRequiredViewAsType(source, R.id.toolbar_logistic, "field 'toolbarLogistic'", Toolbar.class);
    target.recycleVehicle = Utils.findRequiredViewAsType(source, R.id.recycle_vehicle, "field 'recycleVehicle'", RecyclerView.class);
    target.refreshVehicle = Utils.findRequiredViewAsType(source, R.id.refresh_vehicle, "field 'refreshVehicle'", TwinklingRefreshLayout.class);
    target.editVehicleConditions = Utils.findRequiredViewAsType(source, R.id.edit_vehicle_conditions, "field 'editVehicleConditions'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops clicks that come too soon after the previous one, which keeps
    // one tap from sending two vehicle requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseRefuelVehicleActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLogistic = null;
    target.recycleVehicle = null;
    target.refreshVehicle = null;
    target.editVehicleConditions = null;
    target.btnSubmit = null;

    // Removes the listener so the button no longer holds the activity through the callback.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
