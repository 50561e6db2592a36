/*
 * Binds an ExpirationReminderDialog to views found under a root view. It fills tvContent and
 * tvServicePhone, then attaches debounced listeners to iv_close, iv_call_service and btn_sure, and
 * all three forward to onViewClicked. The three clickable views are kept here only so that unbind
 * can detach them.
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

public class ExpirationReminderDialog_ViewBinding implements Unbinder {
  private ExpirationReminderDialog target;

  private View viewIvClose;

  private View viewIvCallService;

  private View viewBtnSure;

  @UiThread
  public ExpirationReminderDialog_ViewBinding(ExpirationReminderDialog target) {
    // The decor view holds the dialog layout only after setContentView, so this must come after
    // it, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpirationReminderDialog_ViewBinding(final ExpirationReminderDialog target, View source) {
    this.target = target;

    View view;
    // These lookups also check the view's type. A view with the right id that is not a TextView
    // makes binding throw at once instead of failing later.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_service, "method 'onViewClicked'");
    viewIvCallService = view;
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
    ExpirationReminderDialog target = this.target;
    // One-shot: the first call nulls target, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, later setContent or setServicePhone calls throw
    // NullPointerException.
    target.tvContent = null;
    target.tvServicePhone = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvCallService.setOnClickListener(null);
    viewIvCallService = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
