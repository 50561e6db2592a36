/*
 * Connects UploadOrderBillActivity's view fields to its layout, and sends taps on iv_uploadBill,
 * btn_submitBillInfo, iv_deleteOrderBill and rl_chooseLoadTime to the activity's single
 * onViewClicked method. The constructor resolves every field from the source tree as a required
 * view of a set class; a missing id or wrong class throws, naming the field in the message. The
 * four clickable views are also kept here, so unbind can remove their listeners after nulling the
 * activity's fields. unbind may run once; the second call throws because target is already null.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class UploadOrderBillActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this null is the marker that prevents a second unbind.
     */
    private UploadOrderBillActivity target;

    /**
     * This field and the next three each hold one clickable view, kept only so unbind can reach it
     * and clear its listener.
     */
    private View view7f0901ed;

    private View view7f090097;

    private View view7f090199;

    private View view7f090339;

    /**
     * The decor view is the search root here, so the activity must have set its content view
     * before binding.
     */
    public UploadOrderBillActivity_ViewBinding(UploadOrderBillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because each anonymous click listener captures it to call
     * onViewClicked.
     */
    public UploadOrderBillActivity_ViewBinding(final UploadOrderBillActivity target, View source) {
        this.target = target;

        View view;
        target.tvUploadBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_uploadBillTitle, "field 'tvUploadBillTitle'", TextView.class);
        target.toolbarUploadBill = Utils.findRequiredViewAsType(source, R.id.toolbar_uploadBill, "field 'toolbarUploadBill'", Toolbar.class);
        // Fetched as a plain View and then cast, because the same view is stored as a field and
        // used as a click source.
        view = Utils.findRequiredView(source, R.id.iv_uploadBill, "field 'ivUploadBill' and method 'onViewClicked'");
        target.ivUploadBill = Utils.castView(view, R.id.iv_uploadBill, "field 'ivUploadBill'", ImageView.class);
        view7f0901ed = view;
        // Debounced, so rapid repeated taps on the upload image are filtered out. onViewClicked
        // must branch on view.getId() to separate the four sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLoadTun = Utils.findRequiredViewAsType(source, R.id.tv_loadTun, "field 'tvLoadTun'", TextView.class);
        target.editLoadQuality = Utils.findRequiredViewAsType(source, R.id.edit_loadQuality, "field 'editLoadQuality'", EditText.class);
        // rl_load_tun is only looked up; it has no click listener here.
        target.rlLoadTun = Utils.findRequiredViewAsType(source, R.id.rl_load_tun, "field 'rlLoadTun'", RelativeLayout.class);
        target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_loadTime, "field 'tvLoadTime'", TextView.class);
        target.tvLoadVehicleTime = Utils.findRequiredViewAsType(source, R.id.tv_loadVehicleTime, "field 'tvLoadVehicleTime'", TextView.class);
        // The submit button uses the same debounced route to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_submitBillInfo, "field 'btnSubmitBillInfo' and method 'onViewClicked'");
        target.btnSubmitBillInfo = Utils.castView(view, R.id.btn_submitBillInfo, "field 'btnSubmitBillInfo'", Button.class);
        view7f090097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id and field name also appear in UpdateOrderBillActivity's binding, where the tap
        // goes to that activity's onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_deleteOrderBill, "field 'ivDeleteOrderBill' and method 'onViewClicked'");
        target.ivDeleteOrderBill = Utils.castView(view, R.id.iv_deleteOrderBill, "field 'ivDeleteOrderBill'", ImageView.class);
        view7f090199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTransportContract = Utils.findRequiredViewAsType(source, R.id.tv_transportContract, "field 'tvTransportContract'", TextView.class);
        // Field and id names differ here: tvWeightSysLoadWaybillId is bound to
        // tv_weightSysWaybillId, and the edit field below to edit_weightSysWaybillId. The lookup
        // follows the id, not the field name.
        target.tvWeightSysLoadWaybillId = Utils.findRequiredViewAsType(source, R.id.tv_weightSysWaybillId, "field 'tvWeightSysLoadWaybillId'", TextView.class);
        target.tvWaybillId = Utils.findRequiredViewAsType(source, R.id.tv_waybill_id, "field 'tvWaybillId'", TextView.class);
        target.tvVehicleNo = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_no, "field 'tvVehicleNo'", TextView.class);
        target.editWeightSysLoadWaybillId = Utils.findRequiredViewAsType(source, R.id.edit_weightSysWaybillId, "field 'editWeightSysLoadWaybillId'", EditText.class);
        // The fuel payee container, radio groups, radio buttons and message view are only assigned
        // to fields; no listeners are attached to them by this binding.
        target.llFuelPayeeType = Utils.findRequiredViewAsType(source, R.id.ll_fuel_payee_type, "field 'llFuelPayeeType'", LinearLayout.class);
        target.rgFuelPayeeType = Utils.findRequiredViewAsType(source, R.id.rg_fuel_payee_type, "field 'rgFuelPayeeType'", RadioGroup.class);
        target.radioFuelPayeeTypeDriver = Utils.findRequiredViewAsType(source, R.id.radio_fuel_payee_type_driver, "field 'radioFuelPayeeTypeDriver'", RadioButton.class);
        target.radioFuelPayeeTypeOwner = Utils.findRequiredViewAsType(source, R.id.radio_fuel_payee_type_owner, "field 'radioFuelPayeeTypeOwner'", RadioButton.class);
        target.llFuelPayeeName = Utils.findRequiredViewAsType(source, R.id.ll_fuel_payee_name, "field 'llFuelPayeeName'", LinearLayout.class);
        target.rgFuelPayeeName = Utils.findRequiredViewAsType(source, R.id.rg_fuel_payee_name, "field 'rgFuelPayeeName'", RadioGroup.class);
        target.tvFuelPayeeMsg = Utils.findRequiredViewAsType(source, R.id.tv_fuel_payee_msg, "field 'tvFuelPayeeMsg'", TextView.class);
        // Unlike in UpdateOrderBillActivity's binding, rl_chooseLoadTime is clickable here, so the
        // whole row forwards taps to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_chooseLoadTime, "field 'rlChooseLoadTime' and method 'onViewClicked'");
        target.rlChooseLoadTime = Utils.castView(view, R.id.rl_chooseLoadTime, "field 'rlChooseLoadTime'", RelativeLayout.class);
        view7f090339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivLoadTip is looked up as an ImageView only, with no listener.
        target.ivLoadTip = Utils.findRequiredViewAsType(source, R.id.iv_loadTip, "field 'ivLoadTip'", ImageView.class);

    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared first, so a repeat call fails fast
        // while this call can still null the activity's views.
        UploadOrderBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUploadBillTitle = null;
        target.toolbarUploadBill = null;
        target.ivUploadBill = null;
        target.tvLoadTun = null;
        target.editLoadQuality = null;
        target.rlLoadTun = null;
        target.tvLoadTime = null;
        target.tvLoadVehicleTime = null;
        target.btnSubmitBillInfo = null;
        target.ivDeleteOrderBill = null;
        target.tvTransportContract = null;
        target.tvWeightSysLoadWaybillId = null;
        target.tvWaybillId = null;
        target.tvVehicleNo = null;
        target.editWeightSysLoadWaybillId = null;
        target.llFuelPayeeType = null;
        target.rgFuelPayeeType = null;
        target.radioFuelPayeeTypeDriver = null;
        target.radioFuelPayeeTypeOwner = null;
        target.llFuelPayeeName = null;
        target.rgFuelPayeeName = null;
        target.tvFuelPayeeMsg = null;
        target.rlChooseLoadTime = null;
        target.ivLoadTip = null;

        // Each listener is removed before its field is cleared, so the views no longer reference
        // listeners holding the activity.
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
        view7f090199.setOnClickListener(null);
        view7f090199 = null;
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
    }
}
