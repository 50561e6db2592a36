/*
 * Binds DeleteMessageRemindDialog's submit and cancel text views to views found under a source
 * view. Each gets a debouncing listener that forwards clicks to the dialog's onViewClicked, which
 * chooses an action by view id. unbind nulls the fields and removes both listeners, and it throws
 * if the bindings were already cleared.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class DeleteMessageRemindDialog_ViewBinding implements Unbinder {
  private DeleteMessageRemindDialog target;

  private View view7f090546;

  private View view7f090450;

  public DeleteMessageRemindDialog_ViewBinding(DeleteMessageRemindDialog target) {
    // Searches from the window's decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteMessageRemindDialog_ViewBinding(final DeleteMessageRemindDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_submitDelete, "field 'tvSubmitDelete' and method 'onViewClicked'");
    target.tvSubmitDelete = Utils.castView(view, R.id.tv_submitDelete, "field 'tvSubmitDelete'", TextView.class);
    // This reference lets unbind remove the submit listener after the dialog's field has been
    // nulled.
    view7f090546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancalDelete, "field 'tvCancalDelete' and method 'onViewClicked'");
    target.tvCancalDelete = Utils.castView(view, R.id.tv_cancalDelete, "field 'tvCancalDelete'", TextView.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteMessageRemindDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmitDelete = null;
    target.tvCancalDelete = null;

    // Detaching the listeners stops later clicks from calling into the dialog.
    view7f090546.setOnClickListener(null);
    view7f090546 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}
