/*
 * Butter Knife binding for VersionUpdateDialog. It finds the version text view and the later and
 * update buttons under a root view, stores the text view on the dialog and sends both buttons'
 * clicks to the dialog's onViewClicked. unbind releases the field and the listeners, and it may
 * run only once.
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

public class VersionUpdateDialog_ViewBinding implements Unbinder {
  private VersionUpdateDialog target;

  private View viewBtnLater;

  private View viewBtnUpdate;

  @UiThread
  public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent from the layout, and the error message quotes
    // the given description.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_later, "method 'onViewClicked'");
    viewBtnLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    viewBtnUpdate = view;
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
    VersionUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tvVersionName = null;

    viewBtnLater.setOnClickListener(null);
    viewBtnLater = null;
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
  }
}
