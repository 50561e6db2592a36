/*
 * Binds DeleteDriverDialog's two text views and two buttons to views found under a source view.
 * Both buttons get a debouncing listener that forwards the click to the dialog's onViewClicked,
 * which branches on the view id. unbind nulls the four fields, removes both listeners, and throws
 * if it is called a second time.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class DeleteDriverDialog_ViewBinding implements Unbinder {
  private DeleteDriverDialog target;

  private View view7f090081;

  private View view7f090077;

  public DeleteDriverDialog_ViewBinding(DeleteDriverDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteDriverDialog_ViewBinding(final DeleteDriverDialog target, View source) {
    this.target = target;

    View view;
    // Views without click handling are found and cast in one step, and it throws if the id is
    // missing or the type does not match.
    target.tvRemindContent = Utils.findRequiredViewAsType(source, R.id.tv_remindContent, "field 'tvRemindContent'", TextView.class);
    target.tvCommonTip = Utils.findRequiredViewAsType(source, R.id.tv_commonTip, "field 'tvCommonTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_deleteVehicle, "field 'btnDeleteVehicle' and method 'onViewClicked'");
    target.btnDeleteVehicle = Utils.castView(view, R.id.btn_deleteVehicle, "field 'btnDeleteVehicle'", Button.class);
    // This reference is kept so unbind can detach the confirm button's listener.
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancalDelete, "field 'btnCancelDelete' and method 'onViewClicked'");
    target.btnCancelDelete = Utils.castView(view, R.id.btn_cancalDelete, "field 'btnCancelDelete'", Button.class);
    // The same pattern as the confirm button. Both listeners call the same onViewClicked method.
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
    DeleteDriverDialog target = this.target;
    // target doubles as the bound flag, and null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemindContent = null;
    target.tvCommonTip = null;
    target.btnDeleteVehicle = null;
    target.btnCancelDelete = null;

    // Removing the listeners stops later clicks from reaching the dialog after unbind.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
