/*
 * Binds LogisticsDetailActivity's fields to the views in its layout and routes five clickable
 * views to the Activity's onViewClicked. The constructor looks up each id under the source view
 * and throws an exception naming the field when a view is missing or of the wrong type. It keeps a
 * reference to each clickable view so that unbind can remove its listener. unbind nulls every
 * bound field on the Activity and then detaches the listeners, and a second call throws.
 * ButterKnife.bind in BaseActivity.onCreate creates this binding, and the Unbinder it returns is
 * released in onDestroy.
 */
package com.drarilin.duomengda.homepage.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private LogisticsDetailActivity target;

  /**
   * Kept only so unbind can detach the listener; there is one such field for each clickable view.
   */
  private View viewTvConfirm;

  private View viewTvCollection;

  private View viewTvProtocol;

  private View viewIvPhone1;

  private View viewIvPhone2;

  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and the first missing required view throws, leaving the fields
   * before it already assigned.
   */
  public LogisticsDetailActivity_ViewBinding(final LogisticsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the field, stored for
    // unbind, and then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not a Toolbar.
    target.toolbarLogistic = Utils.findRequiredViewAsType(source, R.id.toolbar_logistic, "field 'toolbarLogistic'", Toolbar.class);
    target.tvProducingAddress = Utils.findRequiredViewAsType(source, R.id.tv_producingAddress, "field 'tvProducingAddress'", TextView.class);
    target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destinationAddress, "field 'tvDestinationAddress'", TextView.class);
    // Every target field must be non-private and non-static on the Activity, because it is
    // assigned directly.
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.rllAddress = Utils.findRequiredViewAsType(source, R.id.rll_address, "field 'rllAddress'", LinearLayout.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guidePrice, "field 'tvGuidePrice'", TextView.class);
    target.tvStartingPlace = Utils.findRequiredViewAsType(source, R.id.tv_startingPlace, "field 'tvStartingPlace'", TextView.class);
    target.tvTakeEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_takeEffectTime, "field 'tvTakeEffectTime'", TextView.class);
    target.tvDestinationPlace = Utils.findRequiredViewAsType(source, R.id.tv_destinationPlace, "field 'tvDestinationPlace'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llDestination = Utils.findRequiredViewAsType(source, R.id.ll_destination, "field 'llDestination'", LinearLayout.class);
    target.llGrabsingleStartTime = Utils.findRequiredViewAsType(source, R.id.ll_grabsingle_start_time, "field 'llGrabsingleStartTime'", LinearLayout.class);
    target.tvGrabsingleStartTime = Utils.findRequiredViewAsType(source, R.id.tv_grabsingle_start_time, "field 'tvGrabsingleStartTime'", TextView.class);
    target.llGrabsingleEndTime = Utils.findRequiredViewAsType(source, R.id.ll_grabsingle_end_time, "field 'llGrabsingleEndTime'", LinearLayout.class);
    target.tvGrabsingleEndTime = Utils.findRequiredViewAsType(source, R.id.tv_grabsingle_end_time, "field 'tvGrabsingleEndTime'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_releaseTime, "field 'tvReleaseTime'", TextView.class);
    target.tvConsignorName = Utils.findRequiredViewAsType(source, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
    target.tvConsignorPhone = Utils.findRequiredViewAsType(source, R.id.tv_consignor_phone, "field 'tvConsignorPhone'", TextView.class);
    // The description names both the field and the click method, so the error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.iv_phone1, "field 'ivPhone1' and method 'onViewClicked'");
    // castView takes the id and field name only to build its error message if the cast fails.
    target.ivPhone1 = Utils.castView(view, R.id.iv_phone1, "field 'ivPhone1'", ImageView.class);
    viewIvPhone1 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task after one is handled. That state is shared by all such listeners, so a quick double tap
    // across two of these views fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views go to the same method, which must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone2, "field 'ivPhone2' and method 'onViewClicked'");
    target.ivPhone2 = Utils.castView(view, R.id.iv_phone2, "field 'ivPhone2'", ImageView.class);
    viewIvPhone2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    viewTvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsId = Utils.findRequiredViewAsType(source, R.id.tv_goods_id, "field 'tvGoodsId'", TextView.class);
    target.tvPlatformGoodsTypeName = Utils.findRequiredViewAsType(source, R.id.tv_platform_goods_type_name, "field 'tvPlatformGoodsTypeName'", TextView.class);
    target.tvMineralType = Utils.findRequiredViewAsType(source, R.id.tv_mineralType, "field 'tvMineralType'", TextView.class);
    target.llMineralType = Utils.findRequiredViewAsType(source, R.id.ll_mineralType, "field 'llMineralType'", LinearLayout.class);
    target.tvVehicleTypeName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type_name, "field 'tvVehicleTypeName'", TextView.class);
    target.tvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_totalQuantity, "field 'tvTotalQuantity'", TextView.class);
    target.llMineralQuality = Utils.findRequiredViewAsType(source, R.id.ll_mineralQuality, "field 'llMineralQuality'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvRequireLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_require_loading_time, "field 'tvRequireLoadingTime'", TextView.class);
    target.llRequireLoadingTime = Utils.findRequiredViewAsType(source, R.id.ll_require_loading_time, "field 'llRequireLoadingTime'", LinearLayout.class);
    target.tvPackagingMethod = Utils.findRequiredViewAsType(source, R.id.tv_packaging_method, "field 'tvPackagingMethod'", TextView.class);
    target.ivGoodsType = Utils.findRequiredViewAsType(source, R.id.iv_goods_type, "field 'ivGoodsType'", ImageView.class);
    target.llPackagingMethod = Utils.findRequiredViewAsType(source, R.id.ll_packaging_method, "field 'llPackagingMethod'", LinearLayout.class);
    target.llTransportationFree = Utils.findRequiredViewAsType(source, R.id.ll_transportationFree, "field 'llTransportationFree'", LinearLayout.class);
    target.llChangeCarriage = Utils.findRequiredViewAsType(source, R.id.ll_changeCarriage, "field 'llChangeCarriage'", LinearLayout.class);
    // A plain View with no type check, so any view class with this id in the layout is accepted.
    target.lineUpdateCarriage = Utils.findRequiredView(source, R.id.line_updateCarriage, "field 'lineUpdateCarriage'");
    target.tvChangeCarriage = Utils.findRequiredViewAsType(source, R.id.tv_changeCarriage, "field 'tvChangeCarriage'", TextView.class);
    target.llInsuranceInformation = Utils.findRequiredViewAsType(source, R.id.ll_insurance_information, "field 'llInsuranceInformation'", LinearLayout.class);
    // The field name differs from the id cb_agree_protocol; the id is what the layout must
    // contain.
    target.agreeProtocolCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_agree_protocol, "field 'agreeProtocolCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'protocolTextView' and method 'onViewClicked'");
    target.protocolTextView = Utils.castView(view, R.id.tv_protocol, "field 'protocolTextView'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.transportProtocolLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_transport_protocol, "field 'transportProtocolLinearLayout'", LinearLayout.class);
    // Requires an EditText, so a TextView with this id would fail the cast.
    target.freightQuotationEditText = Utils.findRequiredViewAsType(source, R.id.et_freight_quotation, "field 'freightQuotationEditText'", EditText.class);
    target.freightQuotationLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_freight_quotation, "field 'freightQuotationLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code that reads these fields on the Activity gets null.
    target.toolbarLogistic = null;
    target.tvProducingAddress = null;
    target.tvDestinationAddress = null;
    target.textView4 = null;
    target.rllAddress = null;
    target.tvGuidePrice = null;
    target.tvStartingPlace = null;
    target.tvTakeEffectTime = null;
    target.tvDestinationPlace = null;
    target.tvDescription = null;
    target.llDestination = null;
    target.llGrabsingleStartTime = null;
    target.tvGrabsingleStartTime = null;
    target.llGrabsingleEndTime = null;
    target.tvGrabsingleEndTime = null;
    target.tvReleaseTime = null;
    target.tvConsignorName = null;
    target.tvConsignorPhone = null;
    target.ivPhone1 = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.ivPhone2 = null;
    target.tvConfirm = null;
    target.tvCollection = null;
    target.tvGoodsId = null;
    target.tvPlatformGoodsTypeName = null;
    target.tvMineralType = null;
    target.llMineralType = null;
    target.tvVehicleTypeName = null;
    target.tvTotalQuantity = null;
    target.llMineralQuality = null;
    target.tvUnit = null;
    target.tvRequireLoadingTime = null;
    target.llRequireLoadingTime = null;
    target.tvPackagingMethod = null;
    target.ivGoodsType = null;
    target.llPackagingMethod = null;
    target.llTransportationFree = null;
    target.llChangeCarriage = null;
    target.lineUpdateCarriage = null;
    target.tvChangeCarriage = null;
    target.llInsuranceInformation = null;
    target.agreeProtocolCheckBox = null;
    target.protocolTextView = null;
    target.transportProtocolLinearLayout = null;
    target.freightQuotationEditText = null;
    target.freightQuotationLinearLayout = null;

    // Removing the listeners stops the views from holding the Activity through the listener
    // classes, which capture target.
    viewTvConfirm.setOnClickListener(null);
    // Nulled so this binding holds no views either.
    viewTvConfirm = null;
    viewTvCollection.setOnClickListener(null);
    viewTvCollection = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewIvPhone1.setOnClickListener(null);
    viewIvPhone1 = null;
    viewIvPhone2.setOnClickListener(null);
    viewIvPhone2 = null;
  }
}
