/*
 * Attaches the existing-goods content row's RoundImageView and name TextView to its holder by
 * looking up their ids in the inflated row, and detaches both on unbind. The stored target links
 * the two steps: the constructor sets it and unbind consumes it once, throwing if called again.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.RoundImageView;

public class SeekExistingGoodsAdapter$ExistingGoodsItemViewHolder_ViewBinding implements Unbinder {
  private SeekExistingGoodsAdapter.ExistingGoodsItemViewHolder target;

  @UiThread
  public SeekExistingGoodsAdapter$ExistingGoodsItemViewHolder_ViewBinding(
      SeekExistingGoodsAdapter.ExistingGoodsItemViewHolder target, View source) {
    this.target = target;

    target.ivGoodsConten = Utils.findRequiredViewAsType(source, R.id.iv_goodsContent, "field 'ivGoodsConten'", RoundImageView.class);
    target.tvExistingGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_existingGoodsName, "field 'tvExistingGoodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekExistingGoodsAdapter.ExistingGoodsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind fail the check above.
    this.target = null;

    target.ivGoodsConten = null;
    target.tvExistingGoodsName = null;
  }
}
