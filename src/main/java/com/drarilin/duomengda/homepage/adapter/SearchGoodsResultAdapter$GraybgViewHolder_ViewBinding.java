/*
 * Looks up the gray-background holder's one LinearLayout in an inflated row and stores it on the
 * holder, then clears that reference on unbind; the constructor sets up the state that unbind
 * consumes.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SearchGoodsResultAdapter$GraybgViewHolder_ViewBinding implements Unbinder {
  private SearchGoodsResultAdapter.GraybgViewHolder target;

  @UiThread
  public SearchGoodsResultAdapter$GraybgViewHolder_ViewBinding(SearchGoodsResultAdapter.GraybgViewHolder target,
      View source) {
    this.target = target;

    target.llLogisticsGraybg = Utils.findRequiredViewAsType(source, R.id.ll_logisticsGraybg, "field 'llLogisticsGraybg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsResultAdapter.GraybgViewHolder target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLogisticsGraybg = null;
  }
}
