/*
 * Binds a CityDataAdapter.DistrictViewHolder to its row view: the constructor looks up the
 * radio_district view in source and stores it in the holder's radioDistrict field, and unbind
 * clears that field again.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class CityDataAdapter$DistrictViewHolder_ViewBinding implements Unbinder {
  private CityDataAdapter.DistrictViewHolder target;

  public CityDataAdapter$DistrictViewHolder_ViewBinding(CityDataAdapter.DistrictViewHolder target, View source) {
    this.target = target;

    target.radioDistrict = Utils.findRequiredViewAsType(source, R.id.radio_district, "field 'radioDistrict'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CityDataAdapter.DistrictViewHolder target = this.target;
    // Once target has been nulled, any later unbind call throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioDistrict = null;
  }
}
