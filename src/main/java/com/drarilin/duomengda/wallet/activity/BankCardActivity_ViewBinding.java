/*
 * Connects BankCardActivity's annotated fields to views found under a root view and wires the two
 * clickable views to onViewClicked. The one-argument constructor uses the activity's decor view as
 * that root. Clicks go through DebouncingOnClickListener, which drops a click arriving too soon
 * after the previous one. unbind clears the fields and listeners and can run only once per
 * instance.
 */
package com.drarilin.duomengda.wallet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. tv_unbind has no field in
   * the activity, so this is its only reference.
   */
  private View btBindView;

  private View tvUnbindView;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivUnionPay = Utils.findRequiredViewAsType(source, R.id.iv_union_pay, "field 'ivUnionPay'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'tvBankCardNo'", TextView.class);
    // bt_bind is looked up once as a plain View and then cast, so the same instance both fills
    // btBind and gets the click listener.
    view = Utils.findRequiredView(source, R.id.bt_bind, "field 'btBind' and method 'onViewClicked'");
    target.btBind = Utils.castView(view, R.id.bt_bind, "field 'btBind'", Button.class);
    btBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlBankCard = Utils.findRequiredViewAsType(source, R.id.rl_bank_card, "field 'rlBankCard'", RelativeLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    // tv_unbind is only wired for clicks and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'onViewClicked'");
    tvUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivUnionPay = null;
    target.tvBankName = null;
    target.tvBankCardNo = null;
    target.btBind = null;
    target.rlBankCard = null;
    target.rlNoData = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    btBindView.setOnClickListener(null);
    btBindView = null;
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
  }
}
