/*
 * Binds the nineteen views of a refund card to the fields of RefundAdapter's
 * TransportationOrderViewHolder and clears them again. The constructor looks each view up by id in
 * the given source view and stores it in the holder. unbind nulls the same fields and drops the
 * stored target, so the holder no longer references the views.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class RefundAdapter$TransportationOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private RefundAdapter.TransportationOrderViewHolder target;

  /**
   * Marked to run on the UI thread, since it reads the view hierarchy of the source.
   */
  @UiThread
  public RefundAdapter$TransportationOrderViewHolder_ViewBinding(
      RefundAdapter.TransportationOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails with an exception
    // whose message names the field in the quoted string, so the layout must contain all these
    // ids. ivStatus is the only lookup typed as ImageView; the rest are TextViews.
    target.tvVehicleNo = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_no, "field 'tvVehicleNo'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStartDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_detail_address, "field 'tvStartDetailAddress'", TextView.class);
    target.tvEndDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_detail_address, "field 'tvEndDetailAddress'", TextView.class);
    target.tvGrabSingleTime = Utils.findRequiredViewAsType(source, R.id.tv_grab_single_time, "field 'tvGrabSingleTime'", TextView.class);
    target.tvPlatformGoodsTypeName = Utils.findRequiredViewAsType(source, R.id.tv_platform_goods_type_name, "field 'tvPlatformGoodsTypeName'", TextView.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TextView.class);
    target.tvFreightTip = Utils.findRequiredViewAsType(source, R.id.tv_freight_tip, "field 'tvFreightTip'", TextView.class);
    target.tvFreightValue = Utils.findRequiredViewAsType(source, R.id.tv_freight_value, "field 'tvFreightValue'", TextView.class);
    target.tvFreightUnit = Utils.findRequiredViewAsType(source, R.id.tv_freight_unit, "field 'tvFreightUnit'", TextView.class);
    target.tvLoadQuality = Utils.findRequiredViewAsType(source, R.id.tv_load_quality, "field 'tvLoadQuality'", TextView.class);
    target.tvUnloadQuality = Utils.findRequiredViewAsType(source, R.id.tv_unload_quality, "field 'tvUnloadQuality'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundAdapter.TransportationOrderViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list needs adding
    // to the other.
    target.tvVehicleNo = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.ivStatus = null;
    target.tvStartDetailAddress = null;
    target.tvEndDetailAddress = null;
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
    target.tvPay = null;
    target.tvDetail = null;
    target.tvUnit = null;
  }
}
