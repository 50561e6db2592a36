/*
 * Binds GoodsResourceActivity's pager, tab layout and toolbar by id and clears them again in
 * unbind(). Each lookup throws IllegalStateException, naming the field, if the id is missing or
 * the view has the wrong type.
 */
package com.drarilin.duomengda.homepage.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;

public class GoodsResourceActivity_ViewBinding implements Unbinder {
  private GoodsResourceActivity target;

  public GoodsResourceActivity_ViewBinding(GoodsResourceActivity target) {
    // The decor view is searched, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsResourceActivity_ViewBinding(GoodsResourceActivity target, View source) {
    this.target = target;

    target.pagerGoodsResource = Utils.findRequiredViewAsType(source, R.id.pager_goodsResource, "field 'pagerGoodsResource'", ViewPager.class);
    target.tlGoodsResourceLayout = Utils.findRequiredViewAsType(source, R.id.tl_goodsResourceLayout, "field 'tlGoodsResourceLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_goods_resource, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GoodsResourceActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerGoodsResource = null;
    target.tlGoodsResourceLayout = null;
    target.toolbar = null;
  }
}
