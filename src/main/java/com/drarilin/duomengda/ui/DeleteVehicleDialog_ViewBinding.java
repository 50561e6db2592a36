/*
 * Binds DeleteVehicleDialog's two text views and two buttons to views found under a source view.
 * Each button gets a debouncing listener that forwards the click to the dialog's onViewClicked.
 * unbind nulls the four fields, detaches both listeners, and throws if it is called twice.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class DeleteVehicleDialog_ViewBinding implements Unbinder {
  private DeleteVehicleDialog target;

  private View view7f090081;

  private View view7f090077;

  public DeleteVehicleDialog_ViewBinding(DeleteVehicleDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteVehicleDialog_ViewBinding(final DeleteVehicleDialog target, View source) {
    this.target = target;

    View view;
    // Views without click handling are found and type-checked in one call, and it throws if the id
    // is missing or the type is wrong.
    target.tvRemindContent = Utils.findRequiredViewAsType(source, R.id.tv_remindContent, "field 'tvRemindContent'", TextView.class);
    target.tvCommonTip = Utils.findRequiredViewAsType(source, R.id.tv_commonTip, "field 'tvCommonTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_deleteVehicle, "field 'btnDeleteVehicle' and method 'onViewClicked'");
    target.btnDeleteVehicle = Utils.castView(view, R.id.btn_deleteVehicle, "field 'btnDeleteVehicle'", Button.class);
    // This is kept so unbind can detach the confirm button's listener.
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancalDelete, "field 'btnCancalDelete' and method 'onViewClicked'");
    target.btnCancalDelete = Utils.castView(view, R.id.btn_cancalDelete, "field 'btnCancalDelete'", Button.class);
    // The same for the cancel button. Both listeners route to the same onViewClicked method.
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteVehicleDialog target = this.target;
    // target acts as the bound flag, and null means it is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemindContent = null;
    target.tvCommonTip = null;
    target.btnDeleteVehicle = null;
    target.btnCancalDelete = null;

    // Removing the listeners stops later clicks from reaching the dialog after unbind.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
