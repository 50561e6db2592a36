/*
 * Connects AddDriverRemindDialog's annotated fields to views in its layout and sends both button
 * clicks to the dialog's onViewClicked. The constructor performs all the lookups and listener
 * wiring. unbind reverses the work once, clearing fields and listeners so the dialog and views are
 * no longer referenced.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class AddDriverRemindDialog_ViewBinding implements Unbinder {
  private AddDriverRemindDialog target;

  /**
   * Button views are kept only so unbind can detach their click listeners.
   */
  private View goAdddriverView;
  private View cancalAddDriverView;

  public AddDriverRemindDialog_ViewBinding(AddDriverRemindDialog target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddDriverRemindDialog_ViewBinding(final AddDriverRemindDialog target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or has another type, naming the field in the
    // message.
    target.tvCommonTip = Utils.findRequiredViewAsType(source, R.id.tv_commonTip, "field 'tvCommonTip'", TextView.class);
    target.tvCommonContent = Utils.findRequiredViewAsType(source, R.id.tv_commonContent, "field 'tvCommonContent'", TextView.class);
    target.tvAddDriverTip = Utils.findRequiredViewAsType(source, R.id.tv_addDriverTip, "field 'tvAddDriverTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_goAdddriver, "field 'btnGoAdddriver' and method 'onViewClicked'");
    target.btnGoAdddriver = Utils.castView(view, R.id.btn_goAdddriver, "field 'btnGoAdddriver'", Button.class);
    goAdddriverView = view;
    // The debouncing listener suppresses immediate repeat clicks before forwarding to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancalAddDriver, "field 'btnCancalAddDriver' and method 'onViewClicked'");
    target.btnCancalAddDriver = Utils.castView(view, R.id.btn_cancalAddDriver, "field 'btnCancalAddDriver'", Button.class);
    cancalAddDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDriverRemindDialog target = this.target;
    // A second call fails, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTip = null;
    target.tvCommonContent = null;
    target.tvAddDriverTip = null;
    target.btnGoAdddriver = null;
    target.btnCancalAddDriver = null;

    // Detaching the listeners drops the anonymous classes that still hold the dialog.
    goAdddriverView.setOnClickListener(null);
    goAdddriverView = null;
    cancalAddDriverView.setOnClickListener(null);
    cancalAddDriverView = null;
  }
}
