/*
 * Fills each of the 23 view fields of a search-result row holder by looking up its id under the
 * inflated row view, and nulls all of them again on unbind. The constructor needs a row layout
 * that contains every listed id, because each lookup is required and none is skipped. The holder
 * reference kept in the binding doubles as the bound-or-cleared marker. Unbind works once: it
 * drops that reference before clearing the fields, so any later call fails fast instead of
 * touching a holder that was already released.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class GoodsAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set in the constructor and set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private GoodsAdapter.SearchResultViewHolder target;

  /**
   * source is the row's root view; every id below is searched under it, so it must be the view
   * inflated from the search-result row layout.
   */
  public GoodsAdapter$SearchResultViewHolder_ViewBinding(GoodsAdapter.SearchResultViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the holder field and goes into the exception message if the id is
    // absent or the view is not the requested class. The lookups are independent, so their order
    // here need not match the holder's field order.
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_startPlace, "field 'tvStartPlace'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDestinationPlace = Utils.findRequiredViewAsType(source, R.id.tv_destinationPlace, "field 'tvDestinationPlace'", TextView.class);
    target.tvPlatformGoodsTypeName = Utils.findRequiredViewAsType(source, R.id.tv_platform_goods_type_name, "field 'tvPlatformGoodsTypeName'", TextView.class);
    target.tvMineralType = Utils.findRequiredViewAsType(source, R.id.tv_mineralType, "field 'tvMineralType'", TextView.class);
    target.tvCanTransportQuantity = Utils.findRequiredViewAsType(source, R.id.tv_canTransportQuantity, "field 'tvCanTransportQuantity'", TextView.class);
    target.tvTransportationExpense = Utils.findRequiredViewAsType(source, R.id.tv_transportationExpense, "field 'tvTransportationExpense'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.ivGoTransport = Utils.findRequiredViewAsType(source, R.id.iv_goTransport, "field 'ivGoTransport'", ImageView.class);
    target.tvStartCompany = Utils.findRequiredViewAsType(source, R.id.tv_startCompany, "field 'tvStartCompany'", TextView.class);
    target.tvDestinationCompany = Utils.findRequiredViewAsType(source, R.id.tv_destinationCompany, "field 'tvDestinationCompany'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvGrabSingle = Utils.findRequiredViewAsType(source, R.id.tv_grab_single, "field 'tvGrabSingle'", TextView.class);
    target.linearLayoutNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'linearLayoutNavigation'", LinearLayout.class);
    target.ivGoodsType = Utils.findRequiredViewAsType(source, R.id.iv_goods_type, "field 'ivGoodsType'", ImageView.class);
    target.tvVehicleTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type_tip, "field 'tvVehicleTypeTip'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvFreightTip = Utils.findRequiredViewAsType(source, R.id.tv_freight_tip, "field 'tvFreightTip'", TextView.class);
    target.tvFreightUnit = Utils.findRequiredViewAsType(source, R.id.tv_freight_unit, "field 'tvFreightUnit'", TextView.class);
    target.rlGrabsingleStartTime = Utils.findRequiredViewAsType(source, R.id.rl_grabsingle_start_time, "field 'rlGrabsingleStartTime'", RelativeLayout.class);
    target.tvGrabSingleStartTime = Utils.findRequiredViewAsType(source, R.id.tv_grabsingle_start_time, "field 'tvGrabSingleStartTime'", TextView.class);
    target.rlGrabsingleEndTime = Utils.findRequiredViewAsType(source, R.id.rl_grabsingle_end_time, "field 'rlGrabsingleEndTime'", RelativeLayout.class);
    target.tvGrabSingleEndTime = Utils.findRequiredViewAsType(source, R.id.tv_grabsingle_end_time, "field 'tvGrabSingleEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled right away while the fields below are still cleared
    // through it.
    GoodsAdapter.SearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the clears means a later unbind sees null and throws at the check above.
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder keeps no references to the
    // row's views. A field added to the constructor needs a matching line in this list.
    target.tvStartPlace = null;
    target.tvDistance = null;
    target.tvDestinationPlace = null;
    target.tvPlatformGoodsTypeName = null;
    target.tvMineralType = null;
    target.tvCanTransportQuantity = null;
    target.tvTransportationExpense = null;
    target.tvUnit = null;
    target.ivGoTransport = null;
    target.tvStartCompany = null;
    target.tvDestinationCompany = null;
    target.ivCollection = null;
    target.tvGrabSingle = null;
    target.linearLayoutNavigation = null;
    target.ivGoodsType = null;
    target.tvVehicleTypeTip = null;
    target.tvVehicleType = null;
    target.tvFreightTip = null;
    target.tvFreightUnit = null;
    target.rlGrabsingleStartTime = null;
    target.tvGrabSingleStartTime = null;
    target.rlGrabsingleEndTime = null;
    target.tvGrabSingleEndTime = null;
  }
}
