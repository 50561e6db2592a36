/*
 * Connects a CommonMsgDialog to views found under a root view. The constructor stores three views
 * from the layout in the dialog's fields. It attaches debounced click listeners to the close
 * button and the call-service icon, and both forward to the dialog's onViewClicked. unbind undoes
 * all of this once: it clears the dialog fields and detaches both listeners, and a second call
 * throws.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class CommonMsgDialog_ViewBinding implements Unbinder {
  private CommonMsgDialog target;

  private View viewBtnClose;

  private View viewIvCallService;

  @UiThread
  public CommonMsgDialog_ViewBinding(CommonMsgDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set.
    // Otherwise the required-view lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonMsgDialog_ViewBinding(final CommonMsgDialog target, View source) {
    this.target = target;

    View view;
    target.tvRemindText = Utils.findRequiredViewAsType(source, R.id.tv_remind_text, "field 'tvRemindText'", TextView.class);
    target.llServicePhone = Utils.findRequiredViewAsType(source, R.id.ll_service_phone, "field 'llServicePhone'", LinearLayout.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    // The clicked view is passed through unchanged, so one target method serves both ids and can
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    viewBtnClose = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMsgDialog target = this.target;
    // Clearing target first makes unbind one-shot. A second call stops at this check and throws
    // instead of touching the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemindText = null;
    target.llServicePhone = null;
    target.tvServicePhone = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewIvCallService.setOnClickListener(null);
    viewIvCallService = null;
  }
}
