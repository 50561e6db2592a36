/*
 * Connects MainActivity's four bottom tabs to their views: for each tab it finds the Lottie
 * animation, the label and the clickable row, stores them into the activity's fields, and sends
 * row clicks to onViewClicked. The row views are also kept here so that unbind can remove their
 * listeners. Every lookup is required, so construction fails with an exception if any id is
 * missing or has the wrong type, which means the layout must be set first. unbind may run only
 * once.
 */
package com.drarilin.duomengda.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.drarilin.duomengda.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The row views are held only so that unbind can detach their click listeners after the
   * activity's fields are cleared.
   */
  private View viewLlHomePage;

  private View viewLlGoodsWareHouse;

  private View viewLlDelivery;

  private View viewLlUser;

  /**
   * Uses the window's decor view as the search root, so all twelve views must already be in the
   * activity's content when this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the quoted text is the
    // description ButterKnife uses in its error when the id is absent or the type does not match.
    target.lavHomePage = Utils.findRequiredViewAsType(source, R.id.lav_home_page, "field 'lavHomePage'", LottieAnimationView.class);
    target.tvHomePage = Utils.findRequiredViewAsType(source, R.id.tv_home_page, "field 'tvHomePage'", TextView.class);
    // The row is looked up once as a plain View because the same view serves both the field
    // binding and the click binding; it is cast into the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onViewClicked'");
    target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
    viewLlHomePage = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same onViewClicked, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.lavGoodsWareHouse = Utils.findRequiredViewAsType(source, R.id.lav_goods_ware_house, "field 'lavGoodsWareHouse'", LottieAnimationView.class);
    target.tvGoodsWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_goods_ware_house, "field 'tvGoodsWareHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_ware_house, "field 'llGoodsWareHouse' and method 'onViewClicked'");
    target.llGoodsWareHouse = Utils.castView(view, R.id.ll_goods_ware_house, "field 'llGoodsWareHouse'", LinearLayout.class);
    viewLlGoodsWareHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lavDelivery = Utils.findRequiredViewAsType(source, R.id.lav_delivery, "field 'lavDelivery'", LottieAnimationView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delivery, "field 'llDelivery' and method 'onViewClicked'");
    target.llDelivery = Utils.castView(view, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    viewLlDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lavUser = Utils.findRequiredViewAsType(source, R.id.lav_user, "field 'lavUser'", LottieAnimationView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    viewLlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and this.target is nulled before any work, so a second call hits the
    // null check and throws instead of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavHomePage = null;
    target.tvHomePage = null;
    target.llHomePage = null;
    target.lavGoodsWareHouse = null;
    target.tvGoodsWareHouse = null;
    target.llGoodsWareHouse = null;
    target.lavDelivery = null;
    target.tvDelivery = null;
    target.llDelivery = null;
    target.lavUser = null;
    target.tvUser = null;
    target.llUser = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // rows no longer call into it after unbinding.
    viewLlHomePage.setOnClickListener(null);
    viewLlHomePage = null;
    viewLlGoodsWareHouse.setOnClickListener(null);
    viewLlGoodsWareHouse = null;
    viewLlDelivery.setOnClickListener(null);
    viewLlDelivery = null;
    viewLlUser.setOnClickListener(null);
    viewLlUser = null;
  }
}
