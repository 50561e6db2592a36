/*
 * Binds the ten views of a goods result row into a RecommendGoodsAdapter.SearchResultViewHolder
 * and releases them on unbind. The constructor copies each view found under source into the
 * matching holder field, and RecommendGoodsAdapter.onBindViewHolder later fills those fields with
 * order data. unbind reverses this by nulling the same ten fields after clearing its own target
 * reference.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class RecommendGoodsAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  private RecommendGoodsAdapter.SearchResultViewHolder target;

  public RecommendGoodsAdapter$SearchResultViewHolder_ViewBinding(RecommendGoodsAdapter.SearchResultViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in order, and the first id that is missing or holds a view of the wrong type
    // throws with the field name in its message, so the inflated layout must contain every id
    // listed here.
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_startPlace, "field 'tvStartPlace'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_releaseTime, "field 'tvReleaseTime'", TextView.class);
    target.tvDestinationPlace = Utils.findRequiredViewAsType(source, R.id.tv_destinationPlace, "field 'tvDestinationPlace'", TextView.class);
    target.tvMineralType = Utils.findRequiredViewAsType(source, R.id.tv_mineralType, "field 'tvMineralType'", TextView.class);
    target.tvCanTransportQuantity = Utils.findRequiredViewAsType(source, R.id.tv_canTransportQuantity, "field 'tvCanTransportQuantity'", TextView.class);
    target.tvTransportationExpense = Utils.findRequiredViewAsType(source, R.id.tv_transportationExpense, "field 'tvTransportationExpense'", TextView.class);
    target.ivGoTransport = Utils.findRequiredViewAsType(source, R.id.iv_goTransport, "field 'ivGoTransport'", ImageView.class);
    target.tvStartCompany = Utils.findRequiredViewAsType(source, R.id.tv_startCompany, "field 'tvStartCompany'", TextView.class);
    target.tvDestinationCompany = Utils.findRequiredViewAsType(source, R.id.tv_destinationCompany, "field 'tvDestinationCompany'", TextView.class);
    target.ivGoodsType = Utils.findRequiredViewAsType(source, R.id.iv_goods_type, "field 'ivGoodsType'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendGoodsAdapter.SearchResultViewHolder target = this.target;
    // Calling unbind twice throws here; target is cleared before the fields so the binding keeps
    // no reference to the holder afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartPlace = null;
    target.tvReleaseTime = null;
    target.tvDestinationPlace = null;
    target.tvMineralType = null;
    target.tvCanTransportQuantity = null;
    target.tvTransportationExpense = null;
    target.ivGoTransport = null;
    target.tvStartCompany = null;
    target.tvDestinationCompany = null;
    target.ivGoodsType = null;
  }
}
