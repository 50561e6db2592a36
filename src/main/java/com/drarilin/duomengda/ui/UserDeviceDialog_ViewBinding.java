/*
 * Fills UserDeviceDialog's five view fields from its decor view and attaches debounced listeners
 * to the service link and both buttons, all forwarding to onViewClicked. The clickable views are
 * also kept here so unbind can detach them; unbind also nulls the dialog's fields and may run only
 * once.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class UserDeviceDialog_ViewBinding implements Unbinder {
  private UserDeviceDialog target;

  private View viewBtnCancel;

  private View viewBtnSure;

  private View viewTvCallService;

  @UiThread
  public UserDeviceDialog_ViewBinding(UserDeviceDialog target) {
    // Uses the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDeviceDialog_ViewBinding(final UserDeviceDialog target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; a missing id or a non-TextView throws IllegalStateException.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Found once and used both for the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_call_service, "field 'tvCallService' and method 'onViewClicked'");
    target.tvCallService = Utils.castView(view, R.id.tv_call_service, "field 'tvCallService'", TextView.class);
    viewTvCallService = view;
    // Taps before the debounce resets are dropped, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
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
    UserDeviceDialog target = this.target;
    // A second call throws instead of reaching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, updateView on the dialog throws NullPointerException.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCallService = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Detaching listeners releases the dialog each one captured.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewTvCallService.setOnClickListener(null);
    viewTvCallService = null;
  }
}
