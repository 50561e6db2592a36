/*
 * Binds the five views of one coupon row from an inflated item view into a
 * DialogDiscountAdapter.DialogDiscountViewHolder and clears them again through ButterKnife's
 * Unbinder contract. The constructor must run first; unbind then releases the references exactly
 * once.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.JZADScoreTextView;

public class DialogDiscountAdapter$DialogDiscountViewHolder_ViewBinding implements Unbinder {
  private DialogDiscountAdapter.DialogDiscountViewHolder target;

  @UiThread
  public DialogDiscountAdapter$DialogDiscountViewHolder_ViewBinding(DialogDiscountAdapter.DialogDiscountViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the source view or its view has another
    // type, so the layout and the holder fields must stay in step.
    target.mTvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvmoney'", TextView.class);
    target.tv_discount_type = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tv_discount_type'", TextView.class);
    target.tv_jihuo_status = Utils.findRequiredViewAsType(source, R.id.tv_jihuo_status, "field 'tv_jihuo_status'", TextView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", JZADScoreTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDiscountAdapter.DialogDiscountViewHolder target = this.target;
    // A second unbind call throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvmoney = null;
    target.tv_discount_type = null;
    target.tv_jihuo_status = null;
    target.tv_rmb = null;
    target.tv_num = null;
  }
}
