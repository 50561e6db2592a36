/*
 * Looks up the views of an order detail screen by resource id, stores each one in a field of the
 * target activity and sends clicks on thirteen of them to the single handler target.onViewClicked.
 * The two-argument constructor does all the lookups in one pass. Views that take clicks are also
 * kept in this object's own fields so their listeners can be removed later. unbind reverses the
 * work: it clears the activity's view fields, then detaches the thirteen listeners, and it may run
 * only once per binding.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

/**
 * Implements the Unbinder contract: one instance serves one activity for one layout lifetime, and
 * the owner must call unbind once when the views are no longer wanted.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is the only sign that the
     * bindings were already cleared.
     */
    private com.drarilin.duomengda.mine.activity.OrderDetailActivity target;

    /**
     * These thirteen fields each hold one view that got a click listener, so unbind can call
     * setOnClickListener(null) on exactly those views; the digits in their names are used only as
     * they stand.
     */
    private View view2131296739;
    private View view2131296377;
    private View view2131296381;
    private View view2131297390;
    private View view2131297367;
    private View view2131297368;
    private View view2131296399;
    private View view2131296732;
    private View view2131297344;
    private View view2131297345;
    private View view2131296369;
    private View view2131297693;
    private View view2131297433;

    /**
     * Uses the window's decor view as the search root, so every id under the activity's whole
     * window can be found; the activity's layout must already be set, or the required lookups
     * below fail.
     */
    public OrderDetailActivity_ViewBinding(com.drarilin.duomengda.mine.activity.OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup stops with an exception naming the field in its description string when
     * the id is missing under source, and each cast fails likewise when the widget type differs.
     * So the layout must hold every id below, with a compatible type, before binding can finish.
     */
    public OrderDetailActivity_ViewBinding(final com.drarilin.duomengda.mine.activity.OrderDetailActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: it carries the found view from the
        // lookup to the cast, the saved field and the listener setup.
        View view;
        // Non-clickable views follow a single step: find by id, check the widget class, assign to
        // the activity field; nothing is kept here, since unbind only nulls them.
        target.toolbarOrderDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_orderDetail, "field 'toolbarOrderDetail'", Toolbar.class);
        target.tvTransportationOrderId = Utils.findRequiredViewAsType(source, R.id.tv_transportationOrderId, "field 'tvTransportationOrderId'", TextView.class);
        target.tvDepartAddress = Utils.findRequiredViewAsType(source, R.id.tv_departAddress, "field 'tvDepartAddress'", TextView.class);
        target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destinationAddress, "field 'tvDestinationAddress'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guidePrice, "field 'tvGuidePrice'", TextView.class);
        target.tvTruckLoadingQuality = Utils.findRequiredViewAsType(source, R.id.tv_truckLoadingQuality, "field 'tvTruckLoadingQuality'", TextView.class);
        target.tvUnloadQuality = Utils.findRequiredViewAsType(source, R.id.tv_unloadQuality, "field 'tvUnloadQuality'", TextView.class);
        target.tvTruckDescription = Utils.findRequiredViewAsType(source, R.id.tv_truckDescription, "field 'tvTruckDescription'", TextView.class);
        target.tvSendConstractTel = Utils.findRequiredViewAsType(source, R.id.tv_sendConstractTel, "field 'tvSendConstractTel'", TextView.class);
        target.tvReceiveConstractTel = Utils.findRequiredViewAsType(source, R.id.tv_receiveConstractTel, "field 'tvReceiveConstractTel'", TextView.class);
        // Clickable views take three steps: an untyped lookup whose description names both the
        // field and the handler, a typed cast into the activity field, and saving the same view
        // here for unbind.
        view = Utils.findRequiredView(source, R.id.iv_sendCall, "field 'ivSendCall' and method 'onViewClicked'");
        target.ivSendCall = Utils.castView(view, R.id.iv_sendCall, "field 'ivSendCall'", ImageView.class);
        view2131296739 = view;
        // The debouncing listener runs doClick for the first tap and ignores further taps until
        // its re-enable step has run on the main thread, so a quick double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed through unchanged, so onViewClicked has to tell the
                // thirteen sources apart by that view, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.tvFreightPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_freightPayStatus, "field 'tvFreightPayStatus'", TextView.class);
        target.tvPrepayServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_prepayServiceCharge, "field 'tvPrepayServiceCharge'", TextView.class);
        target.tvTransportExpense = Utils.findRequiredViewAsType(source, R.id.tv_transportExpense, "field 'tvTransportExpense'", TextView.class);
        target.tvActualcast = Utils.findRequiredViewAsType(source, R.id.tv_actualcast, "field 'tvActualcast'", TextView.class);
        target.llSettleAccountsLayout = Utils.findRequiredViewAsType(source, R.id.ll_settleAccountsLayout, "field 'llSettleAccountsLayout'", LinearLayout.class);
        target.tvFinalPayout = Utils.findRequiredViewAsType(source, R.id.tv_finalPayout, "field 'tvFinalPayout'", TextView.class);
        target.tvPrepayCharge = Utils.findRequiredViewAsType(source, R.id.tv_prepayCharge, "field 'tvPrepayCharge'", TextView.class);
        target.tvBillOfLoadingID = Utils.findRequiredViewAsType(source, R.id.tv_billOfLoadingID, "field 'tvBillOfLoadingID'", TextView.class);
        // The cancel and confirm buttons use the same handler as every other clickable view here;
        // only the view passed in tells them apart.
        view = Utils.findRequiredView(source, R.id.btn_cancalOrder, "field 'btnCancalOrder' and method 'onViewClicked'");
        target.btnCancalOrder = Utils.castView(view, R.id.btn_cancalOrder, "field 'btnCancalOrder'", Button.class);
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131296381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlOrderStatusBg = Utils.findRequiredViewAsType(source, R.id.rl_orderStatusBg, "field 'rlOrderStatusBg'", RelativeLayout.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
        // The container is only bound, for code in the activity to use; the text view inside it on
        // the next lookup is the part that takes clicks.
        target.llContractContent = Utils.findRequiredViewAsType(source, R.id.ll_contractContent, "field 'llContractContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_contractContent, "field 'tvContractContent' and method 'onViewClicked'");
        target.tvContractContent = Utils.castView(view, R.id.tv_contractContent, "field 'tvContractContent'", TextView.class);
        view2131297390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields with underscore names are bound the same way as the rest; the field name inside
        // the description string matches the activity field, so error messages point to it.
        target.tv_huoyunbaozhang = Utils.findRequiredViewAsType(source, R.id.tv_huoyunbaozhang, "field 'tv_huoyunbaozhang'", TextView.class);
        target.tv_huoyunbz = Utils.findRequiredViewAsType(source, R.id.tv_huoyunbz, "field 'tv_huoyunbz'", TextView.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_startCity, "field 'tvStartCity'", TextView.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_endCity, "field 'tvEndCity'", TextView.class);
        target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amountPayable, "field 'tvAmountPayable'", TextView.class);
        target.tvPrimage = Utils.findRequiredViewAsType(source, R.id.tv_primage, "field 'tvPrimage'", TextView.class);
        target.tvOilCost = Utils.findRequiredViewAsType(source, R.id.tv_oilCost, "field 'tvOilCost'", TextView.class);
        // Separator views are looked up without a cast, so any View subclass with this id is
        // accepted.
        target.lineLoadunload = Utils.findRequiredView(source, R.id.line_load_unload, "field 'lineLoadunload'");
        target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.tv_driverInfo, "field 'tvDriverInfo'", TextView.class);
        target.rlLoadQuality = Utils.findRequiredViewAsType(source, R.id.rl_loadQuality, "field 'rlLoadQuality'", RelativeLayout.class);
        target.rlUnloadQuality = Utils.findRequiredViewAsType(source, R.id.rl_unloadQuality, "field 'rlUnloadQuality'", RelativeLayout.class);
        // The check buttons for load and unload quality each get their own listener, and both send
        // the tap to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_checkLoadQuality, "field 'tvCheckLoadQuality' and method 'onViewClicked'");
        target.tvCheckLoadQuality = Utils.castView(view, R.id.tv_checkLoadQuality, "field 'tvCheckLoadQuality'", TextView.class);
        view2131297367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_checkUnloadQuality, "field 'tvCheckUnloadQuality' and method 'onViewClicked'");
        target.tvCheckUnloadQuality = Utils.castView(view, R.id.tv_checkUnloadQuality, "field 'tvCheckUnloadQuality'", TextView.class);
        view2131297368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order operation button is bound the same way as cancel and confirm.
        view = Utils.findRequiredView(source, R.id.btn_orderOperation, "field 'btnOrderOperation' and method 'onViewClicked'");
        target.btnOrderOperation = Utils.castView(view, R.id.btn_orderOperation, "field 'btnOrderOperation'", Button.class);
        view2131296399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain text fields between the listener blocks are looked up in layout order and are not
        // saved in this object.
        target.tvMoLingJinE = Utils.findRequiredViewAsType(source, R.id.tv_moLingJinE, "field 'tvMoLingJinE'", TextView.class);
        target.lineQuality = Utils.findRequiredView(source, R.id.line_quality, "field 'lineQuality'");
        target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_licensePlate, "field 'tvLicensePlate'", TextView.class);
        target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicleType, "field 'tvVehicleType'", TextView.class);
        target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TextView.class);
        target.tvPlatformGoodsTypeName = Utils.findRequiredViewAsType(source, R.id.tv_platform_goods_type_name, "field 'tvPlatformGoodsTypeName'", TextView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_releaseTime, "field 'tvReleaseTime'", TextView.class);
        target.tv_ykprimage = Utils.findRequiredViewAsType(source, R.id.tv_ykprimage, "field 'tv_ykprimage'", TextView.class);
        // The receive-side call icon mirrors the send-side one bound earlier; the handler must
        // compare the view to choose which contact number applies.
        view = Utils.findRequiredView(source, R.id.iv_receiveCall, "field 'ivReceiveCall' and method 'onViewClicked'");
        target.ivReceiveCall = Utils.castView(view, R.id.iv_receiveCall, "field 'ivReceiveCall'", ImageView.class);
        view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tip, separator, time text and container for loading, then the same four for
        // unloading, are bound as separate fields so the activity can change each one on its own.
        target.tvTvTruckLoadingQualityTip = Utils.findRequiredViewAsType(source, R.id.tv_tv_truckLoadingQualityTip, "field 'tvTvTruckLoadingQualityTip'", TextView.class);
        target.lineLoadTime = Utils.findRequiredView(source, R.id.line_loadTime, "field 'lineLoadTime'");
        target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_loadTime, "field 'tvLoadTime'", TextView.class);
        target.llLoadTime = Utils.findRequiredViewAsType(source, R.id.ll_loadTime, "field 'llLoadTime'", LinearLayout.class);
        target.tvUnloadQualityTip = Utils.findRequiredViewAsType(source, R.id.tv_unloadQualityTip, "field 'tvUnloadQualityTip'", TextView.class);
        target.lineUnloadTime = Utils.findRequiredView(source, R.id.line_unloadTime, "field 'lineUnloadTime'");
        target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unloadTime, "field 'tvUnloadTime'", TextView.class);
        target.llUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_unloadTime, "field 'llUnloadTime'", LinearLayout.class);
        target.lay_huoyunbaozhang = Utils.findRequiredViewAsType(source, R.id.lay_huoyunbaozhang, "field 'lay_huoyunbaozhang'", LinearLayout.class);
        target.lay_huoyunbz = Utils.findRequiredViewAsType(source, R.id.lay_huoyunbz, "field 'lay_huoyunbz'", RelativeLayout.class);
        target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottomBar, "field 'llBottomBar'", LinearLayout.class);
        target.tvTransportationVehicle = Utils.findRequiredViewAsType(source, R.id.tv_transportationVehicle, "field 'tvTransportationVehicle'", TextView.class);
        // Both apply-update links, one for the load bill and one for the unload bill, share the
        // handler and are told apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_applyUpdateLoadBill, "field 'tvApplyUpdateLoadBill' and method 'onViewClicked'");
        target.tvApplyUpdateLoadBill = Utils.castView(view, R.id.tv_applyUpdateLoadBill, "field 'tvApplyUpdateLoadBill'", TextView.class);
        view2131297344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_applyUpdateUnloadBill, "field 'tvApplyUpdateUnloadBill' and method 'onViewClicked'");
        target.tvApplyUpdateUnloadBill = Utils.castView(view, R.id.tv_applyUpdateUnloadBill, "field 'tvApplyUpdateUnloadBill'", TextView.class);
        view2131297345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_yunfeiyhq = Utils.findRequiredViewAsType(source, R.id.tv_yunfeiyhq, "field 'tv_yunfeiyhq'", TextView.class);
        // The bill detail button is bound like the other buttons, with a typed field, a saved view
        // and a listener.
        view = Utils.findRequiredView(source, R.id.btn_billDetail, "field 'btnBillDetail' and method 'onViewClicked'");
        target.btnBillDetail = Utils.castView(view, R.id.btn_billDetail, "field 'btnBillDetail'", Button.class);
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is checked as an ImageView, so the activity field must accept that type.
        target.im_oiltype = Utils.findRequiredViewAsType(source, R.id.im_oiltype, "field 'im_oiltype'", ImageView.class);
        // The weight QR code text is clickable; its id is the last of the clickable views that
        // also fill an activity field.
        view = Utils.findRequiredView(source, R.id.tv_weight_qr_code, "field 'tvWeightQrCode' and method 'onViewClicked'");
        target.tvWeightQrCode = Utils.castView(view, R.id.tv_weight_qr_code, "field 'tvWeightQrCode'", TextView.class);
        view2131297693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining lookups only fill fields on the activity; none of them adds a listener.
        target.tvWeightSysLoadWaybillId = Utils.findRequiredViewAsType(source, R.id.tv_weightSysLoadWaybillId, "field 'tvWeightSysLoadWaybillId'", TextView.class);
        target.tvWeightSysUnloadWaybillId = Utils.findRequiredViewAsType(source, R.id.tv_weightSysUnloadWaybillId, "field 'tvWeightSysUnloadWaybillId'", TextView.class);
        target.llInsuranceInformation = Utils.findRequiredViewAsType(source, R.id.ll_insurance_information, "field 'llInsuranceInformation'", LinearLayout.class);
        target.tvInsuredAmount = Utils.findRequiredViewAsType(source, R.id.tv_insured_amount, "field 'tvInsuredAmount'", TextView.class);
        target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
        target.tvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_time, "field 'tvInsuranceTime'", TextView.class);
        target.tvTrailerNo = Utils.findRequiredViewAsType(source, R.id.tv_trailer_no, "field 'tvTrailerNo'", TextView.class);
        // The lookup checks this view as an ImageView whatever its name suggests, so the activity
        // field and the layout widget must both be ImageView-compatible, or the cast fails.
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", ImageView.class);
        target.llWayMethod = Utils.findRequiredViewAsType(source, R.id.ll_way_method, "field 'llWayMethod'", LinearLayout.class);
        target.tvWayMethod = Utils.findRequiredViewAsType(source, R.id.tv_way_method, "field 'tvWayMethod'", TextView.class);
        target.llRequireLoadingTime = Utils.findRequiredViewAsType(source, R.id.ll_require_loading_time, "field 'llRequireLoadingTime'", LinearLayout.class);
        target.tvRequireLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_require_loading_time, "field 'tvRequireLoadingTime'", TextView.class);
        target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.llPaymentChannel = Utils.findRequiredViewAsType(source, R.id.ll_payment_channel, "field 'llPaymentChannel'", LinearLayout.class);
        target.tvPaymentChannel = Utils.findRequiredViewAsType(source, R.id.tv_payment_channel, "field 'tvPaymentChannel'", TextView.class);
        target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
        // The description names only the method, because this view is not stored on the activity;
        // it is reachable only through the saved field below and the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_evaluateReceiver, "method 'onViewClicked'");
        // Saving it is the only way unbind can reach this view to remove its listener, since the
        // activity holds no field for it.
        view2131297433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the bindings in two phases: first the activity's fields, then the listeners on the
     * saved clickable views. A second call throws instead of doing anything.
     */
    @Override
    public void unbind() {
        // Reads target into a local and nulls the field before any other work, so a repeat call
        // hits the null check at once while this call goes on through the local copy.
        com.drarilin.duomengda.mine.activity.OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity drop its references to the views; any later use
        // of one of them in the activity then finds null.
        target.toolbarOrderDetail = null;
        target.tvTransportationOrderId = null;
        target.tvDepartAddress = null;
        target.tvDestinationAddress = null;
        target.tvUnit = null;
        target.tvGuidePrice = null;
        target.tvTruckLoadingQuality = null;
        target.tvUnloadQuality = null;
        target.tvTruckDescription = null;
        target.tvSendConstractTel = null;
        target.tvReceiveConstractTel = null;
        target.ivSendCall = null;
        target.tvFreightPayStatus = null;
        target.tvPrepayServiceCharge = null;
        target.tvTransportExpense = null;
        target.tvActualcast = null;
        target.llSettleAccountsLayout = null;
        target.tvFinalPayout = null;
        target.tvPrepayCharge = null;
        target.tvBillOfLoadingID = null;
        target.btnCancalOrder = null;
        target.btnConfirm = null;
        target.rlOrderStatusBg = null;
        target.tvOrderStatus = null;
        target.llContractContent = null;
        target.tvContractContent = null;
        target.tv_huoyunbaozhang = null;
        target.tv_huoyunbz = null;
        target.tvStartCity = null;
        target.tvEndCity = null;
        target.tvAmountPayable = null;
        target.tvPrimage = null;
        target.tvOilCost = null;
        target.lineLoadunload = null;
        target.tvDriverInfo = null;
        target.rlLoadQuality = null;
        target.rlUnloadQuality = null;
        target.tvCheckLoadQuality = null;
        target.tvCheckUnloadQuality = null;
        target.btnOrderOperation = null;
        target.tvMoLingJinE = null;
        target.lineQuality = null;
        target.tvLicensePlate = null;
        target.tvVehicleType = null;
        target.tvGoodsDetailName = null;
        target.tvPlatformGoodsTypeName = null;
        target.tvReleaseTime = null;
        target.tv_ykprimage = null;
        target.ivReceiveCall = null;
        target.tvTvTruckLoadingQualityTip = null;
        target.lineLoadTime = null;
        target.tvLoadTime = null;
        target.llLoadTime = null;
        target.tvUnloadQualityTip = null;
        target.lineUnloadTime = null;
        target.tvUnloadTime = null;
        target.llUnloadTime = null;
        target.lay_huoyunbaozhang = null;
        target.lay_huoyunbz = null;
        target.llBottomBar = null;
        target.tvTransportationVehicle = null;
        target.tvApplyUpdateLoadBill = null;
        target.tvApplyUpdateUnloadBill = null;
        target.tv_yunfeiyhq = null;
        target.btnBillDetail = null;
        target.im_oiltype = null;
        target.tvWeightQrCode = null;
        target.tvWeightSysLoadWaybillId = null;
        target.tvWeightSysUnloadWaybillId = null;
        target.llInsuranceInformation = null;
        target.tvInsuredAmount = null;
        target.tvPremium = null;
        target.tvInsuranceTime = null;
        target.tvTrailerNo = null;
        target.tvGoodsType = null;
        target.llWayMethod = null;
        target.tvWayMethod = null;
        target.llRequireLoadingTime = null;
        target.tvRequireLoadingTime = null;
        target.llPayType = null;
        target.tvPayType = null;
        target.llPaymentChannel = null;
        target.tvPaymentChannel = null;
        target.llFreight = null;

        // Each listener is an anonymous class that holds the activity, so removing it stops clicks
        // from reaching a cleared activity and breaks that reference; the saved field is then
        // nulled too.
        view2131296739.setOnClickListener(null);
        view2131296739 = null;
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
        view2131296381.setOnClickListener(null);
        view2131296381 = null;
        view2131297390.setOnClickListener(null);
        view2131297390 = null;
        view2131297367.setOnClickListener(null);
        view2131297367 = null;
        view2131297368.setOnClickListener(null);
        view2131297368 = null;
        view2131296399.setOnClickListener(null);
        view2131296399 = null;
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
        view2131297344.setOnClickListener(null);
        view2131297344 = null;
        view2131297345.setOnClickListener(null);
        view2131297345 = null;
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131297693.setOnClickListener(null);
        view2131297693 = null;
        // The evaluate-receiver view is detached here like the rest, even though it never had a
        // field on the activity to clear.
        view2131297433.setOnClickListener(null);
        view2131297433 = null;
    }
}
