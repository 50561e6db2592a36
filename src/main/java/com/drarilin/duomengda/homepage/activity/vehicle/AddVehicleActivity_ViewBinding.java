/*
 * Binds the add-vehicle form's views onto an AddVehicleActivity and releases them later. The
 * constructor fills seventeen activity fields by id from the source view. Eight of those views,
 * the document images, the submit button, the vehicle-type text and the help button, also get a
 * click listener. Every listener calls the same onViewClicked, so the activity must tell the taps
 * apart by view id. unbind nulls all seventeen fields, then detaches the eight listeners.
 */
package com.drarilin.duomengda.homepage.activity.vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.parkingwang.keyboard.view.InputView;

public class AddVehicleActivity_ViewBinding implements Unbinder {
  private AddVehicleActivity target;

  /**
   * Each click field below holds one view that received a listener, so unbind can reach it again
   * after the target's own fields are nulled.
   */
  private View ivDrivingLicenseFrontClick;

  private View ivDrivingLicenseBackClick;

  private View ivWayCarriageClick;

  private View ivWayCarriageVersoClick;

  private View btnSubmitVehicleInfoClick;

  private View tvVehicleTypeClick;

  /**
   * The field name is shorter than the target field it pairs with, but it holds the same help
   * button view.
   */
  private View ibUploadHelpClick;

  private View ivVehicleLicenseVerificationVoucherClick;

  public AddVehicleActivity_ViewBinding(AddVehicleActivity target) {
    // Lookups begin at the window's decor view, so the form layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddVehicleActivity_ViewBinding(final AddVehicleActivity target, View source) {
    this.target = target;

    View view;
    // Views that take no click handler are found and cast in one step; a missing id or a wrong
    // view type fails here with the quoted field description.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", Toolbar.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Views that both fill a field and take a click are found once, cast into the field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_driving_license_front, "field 'ivDrivingLicenseFront' and method 'onViewClicked'");
    target.ivDrivingLicenseFront = Utils.castView(view, R.id.iv_driving_license_front, "field 'ivDrivingLicenseFront'", ImageView.class);
    ivDrivingLicenseFrontClick = view;
    // All eight listeners are debouncing, so a quick second tap on any bound view is dropped and
    // cannot, for example, submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_license_back, "field 'ivDrivingLicenseBack' and method 'onViewClicked'");
    target.ivDrivingLicenseBack = Utils.castView(view, R.id.iv_driving_license_back, "field 'ivDrivingLicenseBack'", ImageView.class);
    ivDrivingLicenseBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_way_carriage, "field 'ivWayCarriage' and method 'onViewClicked'");
    target.ivWayCarriage = Utils.castView(view, R.id.iv_way_carriage, "field 'ivWayCarriage'", ImageView.class);
    ivWayCarriageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_way_carriage_verso, "field 'ivWayCarriageVerso' and method 'onViewClicked'");
    target.ivWayCarriageVerso = Utils.castView(view, R.id.iv_way_carriage_verso, "field 'ivWayCarriageVerso'", ImageView.class);
    ivWayCarriageVersoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes through the same onViewClicked as the image views, so any change to
    // submit handling belongs in that method's id branch.
    view = Utils.findRequiredView(source, R.id.btn_submit_vehicle_info, "field 'btnSubmitVehicleInfo' and method 'onViewClicked'");
    target.btnSubmitVehicleInfo = Utils.castView(view, R.id.btn_submit_vehicle_info, "field 'btnSubmitVehicleInfo'", Button.class);
    btnSubmitVehicleInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicle_type, "field 'tvVehicleType' and method 'onViewClicked'");
    target.tvVehicleType = Utils.castView(view, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    tvVehicleTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lock-type button is bound as a field only, so any click handling for it has to be set up
    // elsewhere.
    target.btnLockType = Utils.findRequiredViewAsType(source, R.id.btn_lock_type, "field 'btnLockType'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ib_upload_vehicle_license_verification_voucher_help, "field 'ibUploadVehicleLicenseVerificationVoucherHelp' and method 'onViewClicked'");
    target.ibUploadVehicleLicenseVerificationVoucherHelp = Utils.castView(view, R.id.ib_upload_vehicle_license_verification_voucher_help, "field 'ibUploadVehicleLicenseVerificationVoucherHelp'", ImageButton.class);
    ibUploadHelpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vehicle_license_verification_voucher, "field 'ivVehicleLicenseVerificationVoucher' and method 'onViewClicked'");
    target.ivVehicleLicenseVerificationVoucher = Utils.castView(view, R.id.iv_vehicle_license_verification_voucher, "field 'ivVehicleLicenseVerificationVoucher'", ImageView.class);
    ivVehicleLicenseVerificationVoucherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views are plain fields with no listener; the activity can reach them after
    // binding, for example to change their visibility or text.
    target.llVehicleLicenseVerificationVoucher = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_license_verification_voucher, "field 'llVehicleLicenseVerificationVoucher'", LinearLayout.class);
    target.tvVehicleLicenseVerificationVoucherRequired = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_license_verification_voucher_required, "field 'tvVehicleLicenseVerificationVoucherRequired'", TextView.class);
    target.tvVehicleLicenseWarnMsg = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_license_warn_msg, "field 'tvVehicleLicenseWarnMsg'", TextView.class);
    target.tvVehicleLicenseVerificationVoucherWarnMsg = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_license_verification_voucher_warn_msg, "field 'tvVehicleLicenseVerificationVoucherWarnMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    AddVehicleActivity target = this.target;
    // Throws on a repeated unbind, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen target fields are nulled so the activity keeps no view references once it is
    // unbound.
    target.toolbarBack = null;
    target.inputView = null;
    target.tvToolbarTitle = null;
    target.ivDrivingLicenseFront = null;
    target.ivDrivingLicenseBack = null;
    target.ivWayCarriage = null;
    target.ivWayCarriageVerso = null;
    target.btnSubmitVehicleInfo = null;
    target.tvVehicleType = null;
    target.btnLockType = null;
    target.scrollView = null;
    target.ibUploadVehicleLicenseVerificationVoucherHelp = null;
    target.ivVehicleLicenseVerificationVoucher = null;
    target.llVehicleLicenseVerificationVoucher = null;
    target.tvVehicleLicenseVerificationVoucherRequired = null;
    target.tvVehicleLicenseWarnMsg = null;
    target.tvVehicleLicenseVerificationVoucherWarnMsg = null;

    // Listeners are removed by way of the stored views, since the target's fields have just been
    // cleared.
    ivDrivingLicenseFrontClick.setOnClickListener(null);
    ivDrivingLicenseFrontClick = null;
    ivDrivingLicenseBackClick.setOnClickListener(null);
    ivDrivingLicenseBackClick = null;
    ivWayCarriageClick.setOnClickListener(null);
    ivWayCarriageClick = null;
    ivWayCarriageVersoClick.setOnClickListener(null);
    ivWayCarriageVersoClick = null;
    btnSubmitVehicleInfoClick.setOnClickListener(null);
    btnSubmitVehicleInfoClick = null;
    tvVehicleTypeClick.setOnClickListener(null);
    tvVehicleTypeClick = null;
    ibUploadHelpClick.setOnClickListener(null);
    ibUploadHelpClick = null;
    ivVehicleLicenseVerificationVoucherClick.setOnClickListener(null);
    ivVehicleLicenseVerificationVoucherClick = null;
  }
}
