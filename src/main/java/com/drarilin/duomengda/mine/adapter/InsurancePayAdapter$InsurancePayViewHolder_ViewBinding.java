/*
 * Connects the four TextViews of the insurance payment row to the fields of the holder in
 * InsurancePayAdapter, matching them by resource id. unbind releases them again.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class InsurancePayAdapter$InsurancePayViewHolder_ViewBinding implements Unbinder {
  private InsurancePayAdapter.InsurancePayViewHolder target;

  @UiThread
  public InsurancePayAdapter$InsurancePayViewHolder_ViewBinding(InsurancePayAdapter.InsurancePayViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id or the view is not a TextView.
    target.mTv_Paymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'mTv_Paymoney'", TextView.class);
    target.mTv_ordernum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTv_ordernum'", TextView.class);
    target.mTv_orderdetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'mTv_orderdetail'", TextView.class);
    target.tv_licensePlate = Utils.findRequiredViewAsType(source, R.id.tv_licensePlate, "field 'tv_licensePlate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsurancePayAdapter.InsurancePayViewHolder target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_Paymoney = null;
    target.mTv_ordernum = null;
    target.mTv_orderdetail = null;
    target.tv_licensePlate = null;
  }
}
