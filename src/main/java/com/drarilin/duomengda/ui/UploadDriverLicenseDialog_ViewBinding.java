/*
 * Attaches debounced listeners to the dialog's btn_cancel and btn_sure, both forwarding the tapped
 * view to onViewClicked, and keeps the views so unbind can detach them. unbind may run only once;
 * it clears the target and both views.
 */
package com.drarilin.duomengda.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class UploadDriverLicenseDialog_ViewBinding implements Unbinder {
  private UploadDriverLicenseDialog target;

  private View viewBtnCancel;

  private View viewBtnSure;

  @UiThread
  public UploadDriverLicenseDialog_ViewBinding(UploadDriverLicenseDialog target) {
    // Looks in the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDriverLicenseDialog_ViewBinding(final UploadDriverLicenseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    // Repeated taps before the debounce resets are dropped, so a double tap fires once.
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
    UploadDriverLicenseDialog target = this.target;
    // A second unbind throws instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
