/*
 * Finds the search-near-goods button under the row's view and stores it in the near-goods
 * empty-row holder, and nulls it on unbind. The stored holder is cleared first, so a second unbind
 * throws IllegalStateException.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class GoodsAdapter$NearGoodsEmptyViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.NearGoodsEmptyViewHolder target;

  public GoodsAdapter$NearGoodsEmptyViewHolder_ViewBinding(GoodsAdapter.NearGoodsEmptyViewHolder target,
      View source) {
    this.target = target;

    target.searchNearGoodsBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_near_goods, "field 'searchNearGoodsBtn'", Button.class);
  }

  @Override
  public void unbind() {
    GoodsAdapter.NearGoodsEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchNearGoodsBtn = null;
  }
}
