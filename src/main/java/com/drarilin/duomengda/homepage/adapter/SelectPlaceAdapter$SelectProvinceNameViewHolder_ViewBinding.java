/*
 * Binds the province-name TextView of the matching SelectPlaceAdapter holder when the holder's
 * constructor calls ButterKnife.bind, and clears it on unbind so the holder drops its view
 * reference.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SelectPlaceAdapter$SelectProvinceNameViewHolder_ViewBinding implements Unbinder {
  private SelectPlaceAdapter.SelectProvinceNameViewHolder target;

  public SelectPlaceAdapter$SelectProvinceNameViewHolder_ViewBinding(
      SelectPlaceAdapter.SelectProvinceNameViewHolder target, View source) {
    this.target = target;

    target.tvSelectProvinceName = Utils.findRequiredViewAsType(source, R.id.tv_selectProvinceName, "field 'tvSelectProvinceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceAdapter.SelectProvinceNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first makes unbind one-shot; the null check above turns any
    // repeat into an IllegalStateException.
    this.target = null;

    target.tvSelectProvinceName = null;
  }
}
