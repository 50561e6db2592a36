/*
 * Connects each field of the order row holder to a view in the row layout. The constructor
 * resolves all twenty-five views from the source view by resource id and casts each one to its
 * declared widget type. Unbind later nulls the same fields, so the holder no longer references the
 * row's views. The holder's own constructor starts this binding through ButterKnife.bind, so every
 * field is set before the adapter writes data into a row. Unbind may run only once per binding.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class AutoPollOrderAdapter$TransportationOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value afterwards marks the bindings as cleared.
   */
  private AutoPollOrderAdapter.TransportationOrderViewHolder target;

  public AutoPollOrderAdapter$TransportationOrderViewHolder_ViewBinding(
      AutoPollOrderAdapter.TransportationOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has another type. A layout change that drops or retypes one of these ids
    // therefore breaks row creation rather than leaving a null field.
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plateNumber, "field 'tvPlateNumber'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_startAddress, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_endAddress, "field 'tvEndAddress'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvStartDetailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_startDetailedAddress, "field 'tvStartDetailedAddress'", TextView.class);
    target.tvEndDetailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_endDetailedAddress, "field 'tvEndDetailedAddress'", TextView.class);
    target.tvGrabSingleTime = Utils.findRequiredViewAsType(source, R.id.tv_grab_single_time, "field 'tvGrabSingleTime'", TextView.class);
    target.tvPlatformGoodsTypeName = Utils.findRequiredViewAsType(source, R.id.tv_platform_goods_type_name, "field 'tvPlatformGoodsTypeName'", TextView.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TextView.class);
    target.tvFreightTip = Utils.findRequiredViewAsType(source, R.id.tv_freight_tip, "field 'tvFreightTip'", TextView.class);
    target.tvFreightValue = Utils.findRequiredViewAsType(source, R.id.tv_freight_value, "field 'tvFreightValue'", TextView.class);
    target.tvFreightUnit = Utils.findRequiredViewAsType(source, R.id.tv_freight_unit, "field 'tvFreightUnit'", TextView.class);
    // The load and unload quantity fields are bound to the ids ending in 2, not to ids that match
    // the field names, so any renaming must keep these ids in step with the layout.
    target.tvLoadQuality = Utils.findRequiredViewAsType(source, R.id.tv_load_quality2, "field 'tvLoadQuality'", TextView.class);
    target.tvUnloadQuality = Utils.findRequiredViewAsType(source, R.id.tv_unload_quality2, "field 'tvUnloadQuality'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // These three row sections are bound as RelativeLayout, so the layout must declare these ids
    // with that type or a subclass of it.
    target.rlLoadLayout = Utils.findRequiredViewAsType(source, R.id.rl_load_layout, "field 'rlLoadLayout'", RelativeLayout.class);
    target.rlUnloadLayout = Utils.findRequiredViewAsType(source, R.id.rl_unload_layout, "field 'rlUnloadLayout'", RelativeLayout.class);
    target.rlOperationLayout = Utils.findRequiredViewAsType(source, R.id.rl_operation_layout, "field 'rlOperationLayout'", RelativeLayout.class);
    target.tvWeightQrCode = Utils.findRequiredViewAsType(source, R.id.tv_weight_qr_code, "field 'tvWeightQrCode'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.ivGoodsType = Utils.findRequiredViewAsType(source, R.id.iv_goods_type, "field 'ivGoodsType'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoPollOrderAdapter.TransportationOrderViewHolder target = this.target;
    // Reading the field into a local and clearing it first makes a repeated unbind throw, instead
    // of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is released here in the same order; a field added above
    // needs a matching line below.
    target.tvPlateNumber = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvOrderStatus = null;
    target.tvStartDetailedAddress = null;
    target.tvEndDetailedAddress = null;
    target.tvGrabSingleTime = null;
    target.tvPlatformGoodsTypeName = null;
    target.tvGoodsDetailName = null;
    target.tvFreightTip = null;
    target.tvFreightValue = null;
    target.tvFreightUnit = null;
    target.tvLoadQuality = null;
    target.tvUnloadQuality = null;
    target.tvLoadTime = null;
    target.tvUnloadTime = null;
    target.tvOperation = null;
    target.tvCancel = null;
    target.rlLoadLayout = null;
    target.rlUnloadLayout = null;
    target.rlOperationLayout = null;
    target.tvWeightQrCode = null;
    target.tvUnit = null;
    target.tvEdit = null;
    target.ivGoodsType = null;
  }
}
