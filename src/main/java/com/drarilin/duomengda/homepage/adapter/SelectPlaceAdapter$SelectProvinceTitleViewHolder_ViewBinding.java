/*
 * Binds the province-title TextView of SelectPlaceAdapter's holder from the item view and releases
 * it on unbind, with the same one-shot rule as the other bindings.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SelectPlaceAdapter$SelectProvinceTitleViewHolder_ViewBinding implements Unbinder {
  private SelectPlaceAdapter.SelectProvinceTitleViewHolder target;

  public SelectPlaceAdapter$SelectProvinceTitleViewHolder_ViewBinding(
      SelectPlaceAdapter.SelectProvinceTitleViewHolder target, View source) {
    this.target = target;

    // The assigned field and the name in the message string must stay in step with the holder's
    // declared field; the id is searched for inside the source view.
    target.tvSlectProvinceTitdle = Utils.findRequiredViewAsType(source, R.id.tv_selectProvinceTitle, "field 'tvSlectProvinceTitdle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceAdapter.SelectProvinceTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlectProvinceTitdle = null;
  }
}
