/*
 * Connects the order row's views to the holder's fields. The constructor looks up nine TextViews
 * in the inflated row by resource id and stores each one in the matching holder field. unbind
 * releases them again. The holder in ExistingGoodsStoreOrderAdapter triggers this through
 * ButterKnife.bind, so its fields can be read right after it is constructed.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class ExistingGoodsStoreOrderAdapter$GoodsStoreOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null marks the bindings as cleared.
   */
  private ExistingGoodsStoreOrderAdapter.GoodsStoreOrderViewHolder target;

  @UiThread
  public ExistingGoodsStoreOrderAdapter$GoodsStoreOrderViewHolder_ViewBinding(ExistingGoodsStoreOrderAdapter.GoodsStoreOrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, so the
    // layout and these fields must match. The quoted field name only labels that error.
    target.tvGoodsStoreOrderId = Utils.findRequiredViewAsType(source, R.id.tv_goodsStore_orderId, "field 'tvGoodsStoreOrderId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TextView.class);
    target.tvProducePlace = Utils.findRequiredViewAsType(source, R.id.tv_producePlace, "field 'tvProducePlace'", TextView.class);
    target.tvProductParam = Utils.findRequiredViewAsType(source, R.id.tv_productParam, "field 'tvProductParam'", TextView.class);
    target.tvProductIndex = Utils.findRequiredViewAsType(source, R.id.tv_productIndex, "field 'tvProductIndex'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvGoProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_goProductDetail, "field 'tvGoProductDetail'", TextView.class);
    target.tvOrderPriceName = Utils.findRequiredViewAsType(source, R.id.tv_orderPriceName, "field 'tvOrderPriceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExistingGoodsStoreOrderAdapter.GoodsStoreOrderViewHolder target = this.target;
    // A second call finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected while the holder object itself may live
    // on.
    target.tvGoodsStoreOrderId = null;
    target.tvOrderStatus = null;
    target.tvGoodsDetailName = null;
    target.tvProducePlace = null;
    target.tvProductParam = null;
    target.tvProductIndex = null;
    target.tvOrderPrice = null;
    target.tvGoProductDetail = null;
    target.tvOrderPriceName = null;
  }
}
