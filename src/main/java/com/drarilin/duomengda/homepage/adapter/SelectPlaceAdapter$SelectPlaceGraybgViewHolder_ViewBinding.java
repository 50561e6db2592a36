/*
 * Binds the single LinearLayout of SelectPlaceAdapter's gray separator holder, which
 * onBindViewHolder later resizes through its layout params; unbind clears the field and the stored
 * holder.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SelectPlaceAdapter$SelectPlaceGraybgViewHolder_ViewBinding implements Unbinder {
  private SelectPlaceAdapter.SelectPlaceGraybgViewHolder target;

  public SelectPlaceAdapter$SelectPlaceGraybgViewHolder_ViewBinding(
      SelectPlaceAdapter.SelectPlaceGraybgViewHolder target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view that is not a LinearLayout throws instead of leaving
    // the field null.
    target.llSelectPlaceGraybg = Utils.findRequiredViewAsType(source, R.id.ll_selectPlaceGraybg, "field 'llSelectPlaceGraybg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceAdapter.SelectPlaceGraybgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelectPlaceGraybg = null;
  }
}
