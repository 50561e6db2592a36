/*
 * Fills OrderActivity's bound view fields by id from a root view and sends scan-icon clicks to
 * onViewClicked; unbind clears the fields and the listener.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View view7f0901df;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is the wrong type, and its
    // message quotes the field description.
    target.tlAllOrder = Utils.findRequiredViewAsType(source, R.id.tl_allOrder, "field 'tlAllOrder'", TabLayout.class);
    target.vpAllOrder = Utils.findRequiredViewAsType(source, R.id.vp_allOrder, "field 'vpAllOrder'", ViewPager.class);
    target.toolbarAllOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_allOrder, "field 'toolbarAllOrder'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_scamQrCode, "field 'ivScamQrCode' and method 'onViewClicked'");
    target.ivScamQrCode = Utils.castView(view, R.id.iv_scamQrCode, "field 'ivScamQrCode'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    view7f0901df = view;
    // The debouncing listener ignores a second click until the first is cleared, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlAllOrder = null;
    target.vpAllOrder = null;
    target.toolbarAllOrder = null;
    target.ivScamQrCode = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
  }
}
