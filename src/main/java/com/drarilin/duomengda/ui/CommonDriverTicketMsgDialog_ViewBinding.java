/*
 * Butter Knife binding for CommonDriverTicketMsgDialog that connects its confirm button to
 * onViewClicked through a debounced listener and removes that listener on unbind. No view field is
 * injected.
 */
package com.drarilin.duomengda.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class CommonDriverTicketMsgDialog_ViewBinding implements Unbinder {
  private CommonDriverTicketMsgDialog target;

  private View viewBtnConfirm;

  @UiThread
  public CommonDriverTicketMsgDialog_ViewBinding(CommonDriverTicketMsgDialog target) {
    // The lookup root is the window's decor view, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDriverTicketMsgDialog_ViewBinding(final CommonDriverTicketMsgDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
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
    CommonDriverTicketMsgDialog target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
