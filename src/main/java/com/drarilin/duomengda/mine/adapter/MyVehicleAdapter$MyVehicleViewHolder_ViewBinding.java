/*
 * Binds the fourteen widget fields of a MyVehicleAdapter.MyVehicleViewHolder to the views under a
 * row layout, and clears them again. The constructor fills every field by looking up its id in the
 * source view. unbind nulls the same fields and drops the holder reference, so each binding can be
 * unbound only once.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class MyVehicleAdapter$MyVehicleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and a second unbind uses that
   * null to detect that the bindings were already cleared.
   */
  private MyVehicleAdapter.MyVehicleViewHolder target;

  public MyVehicleAdapter$MyVehicleViewHolder_ViewBinding(MyVehicleAdapter.MyVehicleViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife finds each view by id under source and casts it to the given class. If the id is
    // missing it throws, and the description string names the field in the error.
    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_licensePlate, "field 'tvLicensePlate'", TextView.class);
    target.tvTrailerNo = Utils.findRequiredViewAsType(source, R.id.tv_trailer_no, "field 'tvTrailerNo'", TextView.class);
    target.ivOilType = Utils.findRequiredViewAsType(source, R.id.iv_oil_type, "field 'ivOilType'", ImageView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    // The field is named tvVehicleStatus but is an ImageView, so it is looked up with
    // ImageView.class to match the field's declared type.
    target.tvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'tvVehicleStatus'", ImageView.class);
    target.tvBindTrailer = Utils.findRequiredViewAsType(source, R.id.tv_bind_trailer, "field 'tvBindTrailer'", TextView.class);
    target.tvAddDriver = Utils.findRequiredViewAsType(source, R.id.tv_add_driver, "field 'tvAddDriver'", TextView.class);
    target.ivCommonly = Utils.findRequiredViewAsType(source, R.id.iv_commonly, "field 'ivCommonly'", ImageView.class);
    target.tvCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.tv_commonly_used, "field 'tvCommonlyUsed'", TextView.class);
    target.tvDriverAgreeBind = Utils.findRequiredViewAsType(source, R.id.tv_driver_agree_bind, "field 'tvDriverAgreeBind'", TextView.class);
    target.tvDriverRefuse = Utils.findRequiredViewAsType(source, R.id.tv_driver_refuse, "field 'tvDriverRefuse'", TextView.class);
    target.tvUnbindVehicle = Utils.findRequiredViewAsType(source, R.id.tv_unbind_vehicle, "field 'tvUnbindVehicle'", TextView.class);
    target.tvReUpload = Utils.findRequiredViewAsType(source, R.id.tv_re_upload, "field 'tvReUpload'", TextView.class);
    target.tvExpiredReminder = Utils.findRequiredViewAsType(source, R.id.tv_expired_reminder, "field 'tvExpiredReminder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the member is cleared, so its fields can still be
    // nulled below while a repeated call already sees null and throws.
    MyVehicleAdapter.MyVehicleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views so the holder no longer reaches the inflated layout
    // through them after unbinding.
    target.tvLicensePlate = null;
    target.tvTrailerNo = null;
    target.ivOilType = null;
    target.tvVehicleType = null;
    target.tvVehicleStatus = null;
    target.tvBindTrailer = null;
    target.tvAddDriver = null;
    target.ivCommonly = null;
    target.tvCommonlyUsed = null;
    target.tvDriverAgreeBind = null;
    target.tvDriverRefuse = null;
    target.tvUnbindVehicle = null;
    target.tvReUpload = null;
    target.tvExpiredReminder = null;
  }
}
