/*
 * Binds the identity-change screen's views to fields of ChangeIdentifyActivity and routes taps on
 * the apply button to its onViewClicked method. The constructor looks up each view by id in a
 * source view and fills the activity's fields. unbind later nulls those fields and detaches the
 * click listener, and it may run only once per binding.
 */
package com.drarilin.duomengda.mine.activity;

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

public class ChangeIdentifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ChangeIdentifyActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the click listener after that
   * field is nulled.
   */
  private View btnApplyChangeView;

  public ChangeIdentifyActivity_ViewBinding(ChangeIdentifyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeIdentifyActivity_ViewBinding(final ChangeIdentifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvChangeIdentifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_changeIdentifyTitle, "field 'tvChangeIdentifyTitle'", TextView.class);
    target.toolbarChangeIdentify = Utils.findRequiredViewAsType(source, R.id.toolbar_changeIdentify, "field 'toolbarChangeIdentify'", Toolbar.class);
    target.tvApplyIdentify = Utils.findRequiredViewAsType(source, R.id.tv_applyIdentify, "field 'tvApplyIdentify'", TextView.class);
    target.ivIdentifyImg = Utils.findRequiredViewAsType(source, R.id.iv_identifyImg, "field 'ivIdentifyImg'", ImageView.class);
    target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_applyReason, "field 'tvApplyReason'", TextView.class);
    target.editChangeReason = Utils.findRequiredViewAsType(source, R.id.edit_changeReason, "field 'editChangeReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_applyChange, "field 'btnApplyChange' and method 'onViewClicked'");
    target.btnApplyChange = Utils.castView(view, R.id.btn_applyChange, "field 'btnApplyChange'", Button.class);
    btnApplyChangeView = view;
    // The debouncing listener filters rapid repeated taps before it forwards the clicked view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeIdentifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeIdentifyTitle = null;
    target.toolbarChangeIdentify = null;
    target.tvApplyIdentify = null;
    target.ivIdentifyImg = null;
    target.tvApplyReason = null;
    target.editChangeReason = null;
    target.btnApplyChange = null;

    btnApplyChangeView.setOnClickListener(null);
    btnApplyChangeView = null;
  }
}
