/*
 * Connects the existing-goods title row holder's one TextView to the view with its id in the
 * inflated row, and releases it on unbind. unbind takes the stored target, clears it and nulls the
 * field, so it can succeed only once per binding.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SeekExistingGoodsAdapter$ExistingGoodsTitleViewHolder_ViewBinding implements Unbinder {
  private SeekExistingGoodsAdapter.ExistingGoodsTitleViewHolder target;

  @UiThread
  public SeekExistingGoodsAdapter$ExistingGoodsTitleViewHolder_ViewBinding(
      SeekExistingGoodsAdapter.ExistingGoodsTitleViewHolder target, View source) {
    this.target = target;

    target.tvExistingGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_existingGoodsTitle, "field 'tvExistingGoodsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekExistingGoodsAdapter.ExistingGoodsTitleViewHolder target = this.target;
    // Thrown on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExistingGoodsTitle = null;
  }
}
