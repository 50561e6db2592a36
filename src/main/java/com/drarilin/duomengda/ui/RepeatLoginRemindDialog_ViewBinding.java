/*
 * Connects RepeatLoginRemindDialog's close icon and confirm button to its onViewClicked method,
 * and removes those connections in unbind. The one-argument constructor searches the dialog's
 * decor view. unbind may run only once.
 */
package com.drarilin.duomengda.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class RepeatLoginRemindDialog_ViewBinding implements Unbinder {
  private RepeatLoginRemindDialog target;

  private View viewCloseDialog;

  private View viewGoSuccess;

  @UiThread
  public RepeatLoginRemindDialog_ViewBinding(RepeatLoginRemindDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepeatLoginRemindDialog_ViewBinding(final RepeatLoginRemindDialog target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id, so the layout must contain it; the string names
    // the binding in that error.
    view = Utils.findRequiredView(source, R.id.iv_closeDialog, "method 'onViewClicked'");
    viewCloseDialog = view;
    // ButterKnife's debouncing listener drops a click that arrives before its posted re-enable
    // runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goSuccess, "method 'onViewClicked'");
    viewGoSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture the dialog, so clearing them frees that reference.
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
    viewGoSuccess.setOnClickListener(null);
    viewGoSuccess = null;
  }
}
