/*
 * Connects PayForPetrolActivity's annotated fields to the views found under a root view and routes
 * six clickable views to its onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind undoes every step: it clears the fields and removes the listeners, and
 * it may run only once per binding.
 */
package com.drarilin.duomengda.homepage.activity.yhjy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class PayForPetrolActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private PayForPetrolActivity target;

    /**
     * Each of these six fields keeps one clicked view so unbind can remove its listener; their
     * names are used as they stand.
     */
    private View view7f09018e;
    private View view7f09009d;
    private View view7f09037d;
    private View view7f090344;
    private View view7f090368;
    private View view7f09018c;

    @UiThread
    public PayForPetrolActivity_ViewBinding(PayForPetrolActivity target) {
        // Delegates to the two-argument constructor with the whole window's view tree as the
        // search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayForPetrolActivity_ViewBinding(final PayForPetrolActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with a message naming the quoted field if the id is absent or
        // the view has another type.
        target.toolbarPayForPetrol = Utils.findRequiredViewAsType(source, R.id.toolbar_payForPetrol, "field 'toolbarPayForPetrol'", Toolbar.class);
        target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tvPayee'", TextView.class);
        target.editPaymentAmount = Utils.findRequiredViewAsType(source, R.id.edit_paymentAmount, "field 'editPaymentAmount'", EditText.class);
        // The view is found once, then cast into the field and also kept for its click listener.
        view = Utils.findRequiredView(source, R.id.iv_clearPayment, "field 'ivClearPayment' and method 'onViewClicked'");
        target.ivClearPayment = Utils.castView(view, R.id.iv_clearPayment, "field 'ivClearPayment'", ImageView.class);
        view7f09018e = view;
        // The debouncing listener suppresses rapid repeat clicks, then passes the view on;
        // onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sumitJqxz, "field 'btnSumitJqxz' and method 'onViewClicked'");
        target.btnSumitJqxz = Utils.castView(view, R.id.btn_sumitJqxz, "field 'btnSumitJqxz'", Button.class);
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The radio buttons get no listener; the surrounding rows handle the clicks.
        target.radioWalletPayment = Utils.findRequiredViewAsType(source, R.id.radio_walletPayment, "field 'radioWalletPayment'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_walletPayment, "field 'rlWalletPayment' and method 'onViewClicked'");
        target.rlWalletPayment = Utils.castView(view, R.id.rl_walletPayment, "field 'rlWalletPayment'", RelativeLayout.class);
        view7f09037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fuel_account, "field 'fuelAccountRelativeLayout' and method 'onViewClicked'");
        target.fuelAccountRelativeLayout = Utils.castView(view, R.id.rl_fuel_account, "field 'fuelAccountRelativeLayout'", RelativeLayout.class);
        view7f090344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.radioFuelAccount = Utils.findRequiredViewAsType(source, R.id.radio_fuel_account, "field 'radioFuelAccount'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_plate_number, "field 'rlPlateNumber' and method 'onViewClicked'");
        target.rlPlateNumber = Utils.castView(view, R.id.rl_plate_number, "field 'rlPlateNumber'", RelativeLayout.class);
        view7f090368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chooseVehicle, "field 'ivChooseVehicle' and method 'onViewClicked'");
        target.ivChooseVehicle = Utils.castView(view, R.id.iv_chooseVehicle, "field 'ivChooseVehicle'", ImageView.class);
        view7f09018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tvLicensePlate is bound last and has no click handling; onViewClicked and onResume write
        // to it.
        target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_licensePlate, "field 'tvLicensePlate'", TextView.class);
    }

    @Override
    public void unbind() {
        PayForPetrolActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.toolbarPayForPetrol = null;
        target.tvPayee = null;
        target.editPaymentAmount = null;
        target.ivClearPayment = null;
        target.btnSumitJqxz = null;
        target.radioWalletPayment = null;
        target.rlWalletPayment = null;
        target.fuelAccountRelativeLayout = null;
        target.radioFuelAccount = null;
        target.rlPlateNumber = null;
        target.ivChooseVehicle = null;
        target.tvLicensePlate = null;

        // Each stored view loses its listener before being released, so later clicks no longer
        // reach onViewClicked.
        view7f09018e.setOnClickListener(null);
        view7f09018e = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f09037d.setOnClickListener(null);
        view7f09037d = null;
        view7f090344.setOnClickListener(null);
        view7f090344 = null;
        view7f090368.setOnClickListener(null);
        view7f090368 = null;
        view7f09018c.setOnClickListener(null);
        view7f09018c = null;
    }
}
