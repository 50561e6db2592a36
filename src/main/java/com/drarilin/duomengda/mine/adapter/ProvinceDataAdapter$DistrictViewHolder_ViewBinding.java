/*
 * Connects a DistrictViewHolder to its row layout: the constructor finds the radio_district view
 * in the source as a RadioButton and stores it in the holder, and unbind clears that field and the
 * held target.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class ProvinceDataAdapter$DistrictViewHolder_ViewBinding implements Unbinder {
  private ProvinceDataAdapter.DistrictViewHolder target;

  @UiThread
  public ProvinceDataAdapter$DistrictViewHolder_ViewBinding(
      ProvinceDataAdapter.DistrictViewHolder target, View source) {
    this.target = target;

    target.radioDistrict = Utils.findRequiredViewAsType(source, R.id.radio_district, "field 'radioDistrict'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceDataAdapter.DistrictViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioDistrict = null;
  }
}
