/*
 * Connects the withdraw-cash layout to WithdrawCashActivity: the constructor looks up each view by
 * id and writes it into the activity's package-visible fields, and four of those views also get
 * click listeners that forward to onViewClicked. The four clickable views are also kept in this
 * object's own fields so unbind can detach their listeners. unbind reverses everything once: it
 * nulls the activity's view fields and listeners, and a second call throws because the target is
 * already cleared.
 */
package com.drarilin.duomengda.wallet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks this binding as already released.
   */
  private WithdrawCashActivity target;

  private View btRequestVerificationCodeView;

  private View btnWithdrawCashView;

  private View ivClearView;

  private View tvAllWithdrawCashView;

  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is absent from the layout or the view is
    // of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_amount, "field 'etWithdrawAmount'", EditText.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // Looked up and cast in two steps because the same view is both a field and a click source;
    // the message names both uses.
    view = Utils.findRequiredView(source, R.id.bt_request_verification_code, "field 'btRequestVerificationCode' and method 'onViewClicked'");
    target.btRequestVerificationCode = Utils.castView(view, R.id.bt_request_verification_code, "field 'btRequestVerificationCode'", Button.class);
    // Kept so unbind can remove the listener even after the activity's field is nulled.
    btRequestVerificationCodeView = view;
    // Repeated clicks are debounced before the view is forwarded to onViewClicked, which branches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUnionPay = Utils.findRequiredViewAsType(source, R.id.iv_union_pay, "field 'ivUnionPay'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'tvBankCardNo'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvHandlingFee = Utils.findRequiredViewAsType(source, R.id.tv_handling_fee, "field 'tvHandlingFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw_cash, "field 'btnWithdrawCash' and method 'onViewClicked'");
    target.btnWithdrawCash = Utils.castView(view, R.id.btn_withdraw_cash, "field 'btnWithdrawCash'", Button.class);
    btnWithdrawCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw_cash, "field 'tvAllWithdrawCash' and method 'onViewClicked'");
    target.tvAllWithdrawCash = Utils.castView(view, R.id.tv_all_withdraw_cash, "field 'tvAllWithdrawCash'", TextView.class);
    tvAllWithdrawCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawCashActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the listener views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views.
    target.toolbar = null;
    target.etWithdrawAmount = null;
    target.tvTelephone = null;
    target.etVerificationCode = null;
    target.btRequestVerificationCode = null;
    target.ivUnionPay = null;
    target.tvBankName = null;
    target.tvBankCardNo = null;
    target.tvBalance = null;
    target.tvHandlingFee = null;
    target.btnWithdrawCash = null;
    target.ivClear = null;
    target.tvAllWithdrawCash = null;

    // Removing listeners drops the anonymous listeners, which hold a reference to the activity.
    btRequestVerificationCodeView.setOnClickListener(null);
    btRequestVerificationCodeView = null;
    btnWithdrawCashView.setOnClickListener(null);
    btnWithdrawCashView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvAllWithdrawCashView.setOnClickListener(null);
    tvAllWithdrawCashView = null;
  }
}
