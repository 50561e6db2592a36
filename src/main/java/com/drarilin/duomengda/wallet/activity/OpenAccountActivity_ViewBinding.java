/*
 * Binds OpenAccountActivity's annotated view fields by ID and wires the camera, code-request and
 * commit views to its onViewClicked, then unbind clears both.
 */
package com.drarilin.duomengda.wallet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class OpenAccountActivity_ViewBinding implements Unbinder {
  @UiThread
  public OpenAccountActivity_ViewBinding(OpenAccountActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountActivity_ViewBinding(final OpenAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'etBankCardNumber'", EditText.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_request_verification_code, "field 'btRequestVerificationCode' and method 'onViewClicked'");
    target.btRequestVerificationCode = Utils.castView(view, R.id.bt_request_verification_code, "field 'btRequestVerificationCode'", Button.class);
    // The view is kept in a field so unbind can remove its click listener.
    view2131296360 = view;
    // DebouncingOnClickListener filters quick repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    view2131296359 = view;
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
    OpenAccountActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etBankCardNumber = null;
    target.tvTelephone = null;
    target.etVerificationCode = null;
    target.btRequestVerificationCode = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // classes.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }

  private OpenAccountActivity target;

  private View view2131296360;

  private View view2131296650;

  private View view2131296359;
}
