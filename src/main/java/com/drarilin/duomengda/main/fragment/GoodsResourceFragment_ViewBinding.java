/*
 * Looks up the tab strip and pager by id in the inflated view and stores them on the fragment,
 * failing at once if either is missing or of another type; unbind nulls both and throws if called
 * a second time.
 */
package com.drarilin.duomengda.main.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;

public class GoodsResourceFragment_ViewBinding implements Unbinder {
  private GoodsResourceFragment target;

  public GoodsResourceFragment_ViewBinding(GoodsResourceFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_goods_resource, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_goods_resource, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
