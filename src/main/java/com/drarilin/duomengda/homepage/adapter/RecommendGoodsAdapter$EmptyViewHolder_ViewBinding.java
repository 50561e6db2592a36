/*
 * Binds the placeholder row's single status image into a RecommendGoodsAdapter.EmptyViewHolder,
 * and clears it on unbind.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class RecommendGoodsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private RecommendGoodsAdapter.EmptyViewHolder target;

  public RecommendGoodsAdapter$EmptyViewHolder_ViewBinding(RecommendGoodsAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.ivPageStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_pageStatusImg, "field 'ivPageStatusImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendGoodsAdapter.EmptyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPageStatusImg = null;
  }
}
