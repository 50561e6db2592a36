/*
 * Attaches views from the vehicle detail screen's layout to fields of VehicleDetailedInfoActivity
 * and routes taps on seven of them to its single onViewClicked method. The constructor does every
 * lookup once. If a required view is missing or has the wrong type, the lookup throws, and the
 * quoted description names the field or method that needed it. unbind reverses the work: it clears
 * the activity's fields, then detaches the listeners, and it may run only once per binding.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class VehicleDetailedInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which also makes a second unbind
   * call fail.
   */
  private VehicleDetailedInfoActivity target;

  /**
   * Each clickable view is kept in its own field only so unbind can remove the listener installed
   * on it; the seven such fields match the seven setOnClickListener calls in the constructor.
   */
  private View tvManagerVehicleView;

  private View ivDrivingLicenseView;

  private View ivDrivingLicenseBackView;

  private View ivWayCarriageView;

  private View ivWayCarriageVersoView;

  private View tvUnbindVehicleView;

  private View btnRepeatUploadView;

  public VehicleDetailedInfoActivity_ViewBinding(VehicleDetailedInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the views are found only once the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleDetailedInfoActivity_ViewBinding(final VehicleDetailedInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that both fill a field and take clicks are found first as a plain View and then cast,
    // so the same reference can also be stored for unbind; the description names both uses so a
    // failure message points at each.
    view = Utils.findRequiredView(source, R.id.tv_managerVehicle, "field 'tvManagerVehicle' and method 'onViewClicked'");
    target.tvManagerVehicle = Utils.castView(view, R.id.tv_managerVehicle, "field 'tvManagerVehicle'", TextView.class);
    tvManagerVehicleView = view;
    // All seven listeners call the same onViewClicked, so the activity must tell the views apart
    // by id. The debouncing listener drops a click that arrives before the next frame after an
    // accepted one, so a fast double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and not kept here, since unbind has no
    // listener to remove from them.
    target.toolbarVehicleInfo = Utils.findRequiredViewAsType(source, R.id.toolbar_vehicleInfo, "field 'toolbarVehicleInfo'", Toolbar.class);
    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_licensePlate, "field 'tvLicensePlate'", TextView.class);
    target.ivVehicleStatus = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_status, "field 'ivVehicleStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_driving_license_front, "field 'ivDrivingLicense' and method 'onViewClicked'");
    target.ivDrivingLicense = Utils.castView(view, R.id.iv_driving_license_front, "field 'ivDrivingLicense'", ImageView.class);
    ivDrivingLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_license_back, "field 'ivDrivingLicenseBack' and method 'onViewClicked'");
    target.ivDrivingLicenseBack = Utils.castView(view, R.id.iv_driving_license_back, "field 'ivDrivingLicenseBack'", ImageView.class);
    ivDrivingLicenseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_way_carriage, "field 'ivWayCarriage' and method 'onViewClicked'");
    target.ivWayCarriage = Utils.castView(view, R.id.iv_way_carriage, "field 'ivWayCarriage'", ImageView.class);
    ivWayCarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_way_carriage_verso, "field 'ivWayCarriageVerso' and method 'onViewClicked'");
    target.ivWayCarriageVerso = Utils.castView(view, R.id.iv_way_carriage_verso, "field 'ivWayCarriageVerso'", ImageView.class);
    ivWayCarriageVersoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleVehicleDriver = Utils.findRequiredViewAsType(source, R.id.recycle_vehicleDriver, "field 'recycleVehicleDriver'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbindVehicle, "field 'tvUnbindVehicle' and method 'onViewClicked'");
    target.tvUnbindVehicle = Utils.castView(view, R.id.tv_unbindVehicle, "field 'tvUnbindVehicle'", TextView.class);
    tvUnbindVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repeatUpload, "field 'btnRepeatUpload' and method 'onViewClicked'");
    target.btnRepeatUpload = Utils.castView(view, R.id.btn_repeatUpload, "field 'btnRepeatUpload'", Button.class);
    btnRepeatUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views are display-only as well; a missing id among them still stops binding
    // with an exception.
    target.ivOilType = Utils.findRequiredViewAsType(source, R.id.iv_oil_type, "field 'ivOilType'", ImageView.class);
    target.ivVehicleLicenseVerificationVoucher = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_license_verification_voucher, "field 'ivVehicleLicenseVerificationVoucher'", ImageView.class);
    target.tvVehicleLicenseVerificationVoucher = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_license_verification_voucher, "field 'tvVehicleLicenseVerificationVoucher'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleDetailedInfoActivity target = this.target;
    // Clearing target right after this check makes the guard reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind; activity code
    // that touches them afterwards sees null.
    target.tvManagerVehicle = null;
    target.toolbarVehicleInfo = null;
    target.tvLicensePlate = null;
    target.ivVehicleStatus = null;
    target.ivDrivingLicense = null;
    target.ivDrivingLicenseBack = null;
    target.ivWayCarriage = null;
    target.ivWayCarriageVerso = null;
    target.recycleVehicleDriver = null;
    target.tvUnbindVehicle = null;
    target.btnRepeatUpload = null;
    target.ivOilType = null;
    target.ivVehicleLicenseVerificationVoucher = null;
    target.tvVehicleLicenseVerificationVoucher = null;

    // Each anonymous listener captures target, so removing it cuts the path from these views back
    // to the activity before the local references are dropped.
    tvManagerVehicleView.setOnClickListener(null);
    tvManagerVehicleView = null;
    ivDrivingLicenseView.setOnClickListener(null);
    ivDrivingLicenseView = null;
    ivDrivingLicenseBackView.setOnClickListener(null);
    ivDrivingLicenseBackView = null;
    ivWayCarriageView.setOnClickListener(null);
    ivWayCarriageView = null;
    ivWayCarriageVersoView.setOnClickListener(null);
    ivWayCarriageVersoView = null;
    tvUnbindVehicleView.setOnClickListener(null);
    tvUnbindVehicleView = null;
    btnRepeatUploadView.setOnClickListener(null);
    btnRepeatUploadView = null;
  }
}
