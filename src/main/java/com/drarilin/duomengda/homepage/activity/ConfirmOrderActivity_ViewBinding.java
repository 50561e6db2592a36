/*
 * Wires a ConfirmOrderActivity to its layout by looking up each view by id in a root view and
 * storing it in the activity's fields. Four of those views (the vehicle chooser row, the confirm
 * button, the driver info row and the bind-trailer text) also get click listeners that all forward
 * to the activity's single onViewClicked handler. The constructor does all the binding. unbind()
 * later clears every field and detaches the four listeners, and it may be called only once per
 * binding.
 */
package com.drarilin.duomengda.homepage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * The four clickable views are kept here as well as in the activity so that unbind() can still
   * remove their listeners after the activity's fields have been nulled.
   */
  private View llChooseVehicleView;

  private View tvConfirmOrderView;

  private View llDriverInfoView;

  private View tvBindTrailerView;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity's content
   * view is set; before that, the required lookups below find nothing and throw.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // the expected class, and the quoted description is what appears in that error message.
    target.toolbarConfirm = Utils.findRequiredViewAsType(source, R.id.toolbar_confirm, "field 'toolbarConfirm'", Toolbar.class);
    // The description names both the field and the handler, so a missing ll_choose_vehicle reports
    // both bindings in the failure message.
    view = Utils.findRequiredView(source, R.id.ll_choose_vehicle, "field 'llChooseVehicle' and method 'onViewClicked'");
    target.llChooseVehicle = Utils.castView(view, R.id.ll_choose_vehicle, "field 'llChooseVehicle'", LinearLayout.class);
    // This reference is kept only so the listener can be cleared in unbind().
    llChooseVehicleView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled on the main thread, which keeps a fast double tap from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler receives the clicked view itself, and that view is the only thing that tells
        // the four click sources apart.
        target.onViewClicked(clickedView);
      }
    });
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_startAddress, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_endAddress, "field 'tvEndAddress'", TextView.class);
    target.tvGoodsId = Utils.findRequiredViewAsType(source, R.id.tv_goods_id, "field 'tvGoodsId'", TextView.class);
    target.llPlatformGoodsTypeName = Utils.findRequiredViewAsType(source, R.id.ll_platform_goods_type_name, "field 'llPlatformGoodsTypeName'", LinearLayout.class);
    target.tvPlatformGoodsTypeName = Utils.findRequiredViewAsType(source, R.id.tv_platform_goods_type_name, "field 'tvPlatformGoodsTypeName'", TextView.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TextView.class);
    target.llGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail_name, "field 'llGoodsDetailName'", LinearLayout.class);
    target.tvGuideCarriage = Utils.findRequiredViewAsType(source, R.id.tv_guideCarriage, "field 'tvGuideCarriage'", TextView.class);
    target.llGuidePrice = Utils.findRequiredViewAsType(source, R.id.ll_guidePrice, "field 'llGuidePrice'", LinearLayout.class);
    // These separator lines are bound as plain View with no cast, so any widget type in the layout
    // is accepted here.
    target.lineGuidePrice = Utils.findRequiredView(source, R.id.line_guidePrice, "field 'lineGuidePrice'");
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_releaseTime, "field 'tvReleaseTime'", TextView.class);
    target.llReleaseTime = Utils.findRequiredViewAsType(source, R.id.ll_releaseTime, "field 'llReleaseTime'", LinearLayout.class);
    target.lineReleaseTime = Utils.findRequiredView(source, R.id.line_releaseTime, "field 'lineReleaseTime'");
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llDescriptionTip = Utils.findRequiredViewAsType(source, R.id.ll_description_tip, "field 'llDescriptionTip'", LinearLayout.class);
    target.tvAgencyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agency_agreement, "field 'tvAgencyAgreement'", TextView.class);
    target.cbAgencyAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agency_agreement, "field 'cbAgencyAgreement'", CheckBox.class);
    // The confirm control must be a Button in the layout, otherwise castView fails the whole
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_confirmOrder, "field 'tvConfirmOrder' and method 'onViewClicked'");
    target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirmOrder, "field 'tvConfirmOrder'", Button.class);
    tvConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvVehicleNo = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_no, "field 'tvVehicleNo'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvDriverInfoTips = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_tips, "field 'tvDriverInfoTips'", TextView.class);
    // The driver info row follows the same find, cast, store and listen sequence as the vehicle
    // chooser row.
    view = Utils.findRequiredView(source, R.id.ll_driver_info, "field 'llDriverInfo' and method 'onViewClicked'");
    target.llDriverInfo = Utils.castView(view, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    llDriverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llInsuranceInformation = Utils.findRequiredViewAsType(source, R.id.ll_insurance_information, "field 'llInsuranceInformation'", LinearLayout.class);
    target.tvConsignorName = Utils.findRequiredViewAsType(source, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
    target.tvConsignorPhone = Utils.findRequiredViewAsType(source, R.id.tv_consignor_phone, "field 'tvConsignorPhone'", TextView.class);
    target.tvShortSendName = Utils.findRequiredViewAsType(source, R.id.tv_short_send_name, "field 'tvShortSendName'", TextView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
    target.tvShortReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_short_receive_name, "field 'tvShortReceiveName'", TextView.class);
    target.ivBindTrailerTips = Utils.findRequiredViewAsType(source, R.id.iv_bind_trailer_tips, "field 'ivBindTrailerTips'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_trailer, "field 'tvBindTrailer' and method 'onViewClicked'");
    // Although this is a TextView, it is made clickable by setting the listener below.
    target.tvBindTrailer = Utils.castView(view, R.id.tv_bind_trailer, "field 'tvBindTrailer'", TextView.class);
    tvBindTrailerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTrailerNo = Utils.findRequiredViewAsType(source, R.id.tv_trailer_no, "field 'tvTrailerNo'", TextView.class);
    target.ivFuelType = Utils.findRequiredViewAsType(source, R.id.iv_fuel_type, "field 'ivFuelType'", ImageView.class);
    target.llAgencyAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agency_agreement, "field 'llAgencyAgreement'", LinearLayout.class);
    target.llGrabsingleStartTime = Utils.findRequiredViewAsType(source, R.id.ll_grabsingle_start_time, "field 'llGrabsingleStartTime'", LinearLayout.class);
    target.tvGrabsingleStartTime = Utils.findRequiredViewAsType(source, R.id.tv_grabsingle_start_time, "field 'tvGrabsingleStartTime'", TextView.class);
    target.llGrabsingleEndTime = Utils.findRequiredViewAsType(source, R.id.ll_grabsingle_end_time, "field 'llGrabsingleEndTime'", LinearLayout.class);
    target.tvGrabsingleEndTime = Utils.findRequiredViewAsType(source, R.id.tv_grabsingle_end_time, "field 'tvGrabsingleEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second call finds target already null and throws, so callers must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored activity before touching its fields makes this binding unusable from
    // here on, even if a later step throws.
    this.target = null;

    // The fields are nulled so the activity no longer references views from a layout that is being
    // torn down.
    target.toolbarConfirm = null;
    target.llChooseVehicle = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvGoodsId = null;
    target.llPlatformGoodsTypeName = null;
    target.tvPlatformGoodsTypeName = null;
    target.tvGoodsDetailName = null;
    target.llGoodsDetailName = null;
    target.tvGuideCarriage = null;
    target.llGuidePrice = null;
    target.lineGuidePrice = null;
    target.tvReleaseTime = null;
    target.llReleaseTime = null;
    target.lineReleaseTime = null;
    target.tvDescription = null;
    target.llDescriptionTip = null;
    target.tvAgencyAgreement = null;
    target.cbAgencyAgreement = null;
    target.tvConfirmOrder = null;
    target.tvVehicleNo = null;
    target.tvVehicleType = null;
    target.tvDriverInfoTips = null;
    target.llDriverInfo = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvUnit = null;
    target.llInsuranceInformation = null;
    target.tvConsignorName = null;
    target.tvConsignorPhone = null;
    target.tvShortSendName = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.tvShortReceiveName = null;
    target.ivBindTrailerTips = null;
    target.tvBindTrailer = null;
    target.tvTrailerNo = null;
    target.ivFuelType = null;
    target.llAgencyAgreement = null;
    target.llGrabsingleStartTime = null;
    target.tvGrabsingleStartTime = null;
    target.llGrabsingleEndTime = null;
    target.tvGrabsingleEndTime = null;

    // These fields are assigned only by the constructor, so each listener removal here relies on
    // binding having completed. Removing the listeners stops the views from calling back into the
    // activity after unbind.
    llChooseVehicleView.setOnClickListener(null);
    llChooseVehicleView = null;
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
    llDriverInfoView.setOnClickListener(null);
    llDriverInfoView = null;
    tvBindTrailerView.setOnClickListener(null);
    tvBindTrailerView = null;
  }
}
