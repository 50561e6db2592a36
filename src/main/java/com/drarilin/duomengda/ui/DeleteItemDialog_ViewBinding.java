/*
 * Binds DeleteItemDialog's delete and cancel text views to views found under a source view. Each
 * gets a debouncing click listener that forwards to the dialog's onViewClicked. unbind clears both
 * fields and both listeners, and a second call throws.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class DeleteItemDialog_ViewBinding implements Unbinder {
  private DeleteItemDialog target;

  private View view7f090470;

  private View view7f090451;

  public DeleteItemDialog_ViewBinding(DeleteItemDialog target) {
    // Searches from the window's decor view, which needs the dialog's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteItemDialog_ViewBinding(final DeleteItemDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // This field is kept so unbind can detach the delete view's listener.
    view7f090470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancanl, "field 'tvCancanl' and method 'onViewClicked'");
    target.tvCancanl = Utils.castView(view, R.id.tv_cancanl, "field 'tvCancanl'", TextView.class);
    // The same for the cancel view, which shares onViewClicked with delete.
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteItemDialog target = this.target;
    // Null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvCancanl = null;

    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
  }
}
