/*
 * Binds eleven views of the home page fragment by id and wires three of them, the more link, the
 * driver code icon and the scan icon, to the fragment's single onViewClicked handler, which
 * receives the clicked view and can branch on its id. unbind must run only once: it nulls the
 * fragment's view fields and detaches the three listeners.
 */
package com.drarilin.duomengda.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.AutoPollRecyclerView;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * The three clickable views are kept here, not read back from the fragment, because unbind nulls
   * the fragment fields before it removes their listeners.
   */
  private View tvNearGoodsMoreView;

  private View ivDriverCodeView;

  private View ivScanView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    target.recycleResourceItem = Utils.findRequiredViewAsType(source, R.id.recycle_resourceItem, "field 'recycleResourceItem'", RecyclerView.class);
    target.recycleInRoadWaybill = Utils.findRequiredViewAsType(source, R.id.recycle_in_road_waybill, "field 'recycleInRoadWaybill'", AutoPollRecyclerView.class);
    target.recycleNearGoods = Utils.findRequiredViewAsType(source, R.id.recycle_near_goods, "field 'recycleNearGoods'", RecyclerView.class);
    target.linearLayoutNearGoods = Utils.findRequiredViewAsType(source, R.id.ll_near_goods, "field 'linearLayoutNearGoods'", LinearLayout.class);
    View view;
    // findRequiredView plus castView, rather than one typed lookup, keeps the plain View so its
    // listener can be set here and removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_near_goods_more, "field 'tvNearGoodsMore' and method 'onViewClicked'");
    target.tvNearGoodsMore = Utils.castView(view, R.id.tv_near_goods_more, "field 'tvNearGoodsMore'", TextView.class);
    tvNearGoodsMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_code, "field 'ivDriverCode' and method 'onViewClicked'");
    target.ivDriverCode = Utils.castView(view, R.id.iv_driver_code, "field 'ivDriverCode'", ImageView.class);
    ivDriverCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.llIpArea = Utils.findRequiredViewAsType(source, R.id.ll_ip_area, "field 'llIpArea'", LinearLayout.class);
    target.tvTerritory = Utils.findRequiredViewAsType(source, R.id.tv_territory, "field 'tvTerritory'", TextView.class);
    target.platformName = Utils.findRequiredViewAsType(source, R.id.platform_name, "field 'platformName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment release its views once they are destroyed; the fragment must
    // not touch them again until the next bind.
    target.recycleResourceItem = null;
    target.recycleInRoadWaybill = null;
    target.recycleNearGoods = null;
    target.linearLayoutNearGoods = null;
    target.tvNearGoodsMore = null;
    target.ivDriverCode = null;
    target.ivScan = null;
    target.ivRightArrow = null;
    target.llIpArea = null;
    target.tvTerritory = null;
    target.platformName = null;

    // Removing each listener drops the anonymous class's reference to target, which these views
    // would otherwise keep after unbind.
    tvNearGoodsMoreView.setOnClickListener(null);
    tvNearGoodsMoreView = null;
    ivDriverCodeView.setOnClickListener(null);
    ivDriverCodeView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
