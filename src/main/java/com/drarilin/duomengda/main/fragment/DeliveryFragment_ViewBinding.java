/*
 * Assigns the fragment's tab strip and pager from the inflated view on construction and clears
 * both on unbind; a missing or wrongly typed view fails at construction, and a second unbind
 * throws because target is already null.
 */
package com.drarilin.duomengda.main.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;

public class DeliveryFragment_ViewBinding implements Unbinder {
  private DeliveryFragment target;

  public DeliveryFragment_ViewBinding(DeliveryFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_allOrder, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_allOrder, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
