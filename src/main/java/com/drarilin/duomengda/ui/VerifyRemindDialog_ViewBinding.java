/*
 * Butter Knife binding for VerifyRemindDialog: the constructor finds the tip text view and the
 * cancel and sure buttons under a root view, stores the text view on the dialog and sends both
 * buttons' clicks to the dialog's onViewClicked. unbind later clears the field and the listeners,
 * and it may run only once.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class VerifyRemindDialog_ViewBinding implements Unbinder {
  private VerifyRemindDialog target;

  private View viewBtnCancel;

  private View viewBtnSure;

  @UiThread
  public VerifyRemindDialog_ViewBinding(VerifyRemindDialog target) {
    // The window's decor view is the lookup root, so the dialog's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyRemindDialog_ViewBinding(final VerifyRemindDialog target, View source) {
    this.target = target;

    View view;
    target.tvTipText = Utils.findRequiredViewAsType(source, R.id.tv_tip_text, "field 'tvTipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread has handled
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyRemindDialog target = this.target;
    // A second unbind fails here instead of touching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipText = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
