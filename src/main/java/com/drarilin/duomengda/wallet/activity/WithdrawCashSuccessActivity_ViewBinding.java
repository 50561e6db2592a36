/*
 * Binds the withdrawal success layout to WithdrawCashSuccessActivity: the toolbar and card-number
 * text are written into the activity's fields, and the back-home and user-center buttons get click
 * listeners forwarding to onViewClicked. Those two buttons are not activity fields, so the views
 * are held here only so unbind can clear their listeners.
 */
package com.drarilin.duomengda.wallet.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class WithdrawCashSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawCashSuccessActivity target;

  private View btnBackHomeView;

  private View btnUserCenterView;

  public WithdrawCashSuccessActivity_ViewBinding(WithdrawCashSuccessActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawCashSuccessActivity_ViewBinding(final WithdrawCashSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'tvBankCardNo'", TextView.class);
    // The description names only the method, since this view has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onViewClicked'");
    btnBackHomeView = view;
    // Debounced clicks are forwarded to onViewClicked, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center, "method 'onViewClicked'");
    btnUserCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawCashSuccessActivity target = this.target;
    // A second unbind throws here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBankCardNo = null;

    // Clearing listeners releases the anonymous listeners that reference the activity.
    btnBackHomeView.setOnClickListener(null);
    btnBackHomeView = null;
    btnUserCenterView.setOnClickListener(null);
    btnUserCenterView = null;
  }
}
