/*
 * Connects HelpVideoListActivity's annotated fields to the views in its layout and sends clicks on
 * its thirteen rows to onViewClicked. The constructor looks up each view by id under the source
 * root, casts it to the field's declared type and stores it on the activity. For each clickable
 * row it also keeps its own reference and attaches a debouncing click listener. unbind reverses
 * all of this: it nulls the activity fields, then uses the saved references to detach every
 * listener. It may be called only once per binding.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class HelpVideoListActivity_ViewBinding implements Unbinder {
  /**
   * This reference is held until unbind, and null means the bindings were already cleared.
   */
  private HelpVideoListActivity target;

  /**
   * Each saved view is the same object as the matching activity field. It is kept here so that
   * unbind can still detach the listener after the activity field has been set to null.
   */
  private View driverRegisterView;

  private View driverCertificationView;

  private View ownerCertificationView;

  private View bindingVehicleView;

  private View grabSingleView;

  private View grabSingleSearchView;

  private View scanCodeOrderView;

  private View walletFunctionView;

  private View insuranceSourceView;

  private View matchmakingFunctionView;

  private View driverGrabbedOrderConfirmView;

  private View driverBindDeviceView;

  private View timeGrabOrderView;

  /**
   * This form is for an activity. It searches from the window's decor view, so the layout must
   * already be set; otherwise the required-view lookups throw.
   */
  public HelpVideoListActivity_ViewBinding(HelpVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it to call onViewClicked.
   */
  public HelpVideoListActivity_ViewBinding(final HelpVideoListActivity target, View source) {
    this.target = target;

    // view is reused for each clickable row, in the same order: find it, cast it into the field,
    // save the reference, attach the listener.
    View view;
    // The toolbar has no click binding, so it is looked up and cast in one step and no extra
    // reference is kept.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_help_video, "field 'toolbar'", Toolbar.class);
    // The description string is used only in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_driver_register, "field 'rlDriverRegister' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a RelativeLayout.
    target.rlDriverRegister = Utils.castView(view, R.id.rl_driver_register, "field 'rlDriverRegister'", RelativeLayout.class);
    driverRegisterView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a posted re-enable runs
    // on the main thread, so a fast double tap does not start two web view screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_driver_certification, "field 'rlDriverCertification' and method 'onViewClicked'");
    target.rlDriverCertification = Utils.castView(view, R.id.rl_driver_certification, "field 'rlDriverCertification'", RelativeLayout.class);
    driverCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_owner_certification, "field 'rlOwnerCertification' and method 'onViewClicked'");
    target.rlOwnerCertification = Utils.castView(view, R.id.rl_owner_certification, "field 'rlOwnerCertification'", RelativeLayout.class);
    ownerCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_binding_vehicle, "field 'rlBindingVehicle' and method 'onViewClicked'");
    target.rlBindingVehicle = Utils.castView(view, R.id.rl_binding_vehicle, "field 'rlBindingVehicle'", RelativeLayout.class);
    bindingVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grab_single, "field 'rlGrabSingle' and method 'onViewClicked'");
    target.rlGrabSingle = Utils.castView(view, R.id.rl_grab_single, "field 'rlGrabSingle'", RelativeLayout.class);
    grabSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the rows above; only the id, the field and the saved reference change.
    view = Utils.findRequiredView(source, R.id.rl_grab_single_search, "field 'rlGrabSingleSearch' and method 'onViewClicked'");
    target.rlGrabSingleSearch = Utils.castView(view, R.id.rl_grab_single_search, "field 'rlGrabSingleSearch'", RelativeLayout.class);
    grabSingleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_code_order, "field 'rlScanCodeOrder' and method 'onViewClicked'");
    target.rlScanCodeOrder = Utils.castView(view, R.id.rl_scan_code_order, "field 'rlScanCodeOrder'", RelativeLayout.class);
    scanCodeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet_function, "field 'rlWalletFunction' and method 'onViewClicked'");
    target.rlWalletFunction = Utils.castView(view, R.id.rl_wallet_function, "field 'rlWalletFunction'", RelativeLayout.class);
    walletFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insurance_source, "field 'rlInsuranceSource' and method 'onViewClicked'");
    target.rlInsuranceSource = Utils.castView(view, R.id.rl_insurance_source, "field 'rlInsuranceSource'", RelativeLayout.class);
    insuranceSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names both the field and onViewClicked, because a missing view would break
    // both the field and its click handling.
    view = Utils.findRequiredView(source, R.id.rl_matchmaking_function, "field 'rlMatchmakingFunction' and method 'onViewClicked'");
    target.rlMatchmakingFunction = Utils.castView(view, R.id.rl_matchmaking_function, "field 'rlMatchmakingFunction'", RelativeLayout.class);
    matchmakingFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_driver_grabbed_order_confirm, "field 'rlDriverGrabbedOrderConfirm' and method 'onViewClicked'");
    target.rlDriverGrabbedOrderConfirm = Utils.castView(view, R.id.rl_driver_grabbed_order_confirm, "field 'rlDriverGrabbedOrderConfirm'", RelativeLayout.class);
    driverGrabbedOrderConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_driver_bind_device, "field 'rlDriverBindDevice' and method 'onViewClicked'");
    target.rlDriverBindDevice = Utils.castView(view, R.id.rl_driver_bind_device, "field 'rlDriverBindDevice'", RelativeLayout.class);
    driverBindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable row. Its saved reference is cleared last in unbind.
    view = Utils.findRequiredView(source, R.id.rl_time_grab_order, "field 'rlTimeGrabOrder' and method 'onViewClicked'");
    target.rlTimeGrabOrder = Utils.castView(view, R.id.rl_time_grab_order, "field 'rlTimeGrabOrder'", RelativeLayout.class);
    timeGrabOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Breaks the links between the activity, its views and the listeners so they can be
   * garbage-collected separately.
   */
  @Override
  public void unbind() {
    HelpVideoListActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so that a repeated call hits the check above.
    this.target = null;

    // The activity fields are nulled first, so the activity no longer holds its old views.
    target.toolbar = null;
    target.rlDriverRegister = null;
    target.rlDriverCertification = null;
    target.rlOwnerCertification = null;
    target.rlBindingVehicle = null;
    target.rlGrabSingle = null;
    target.rlGrabSingleSearch = null;
    target.rlScanCodeOrder = null;
    target.rlWalletFunction = null;
    target.rlInsuranceSource = null;
    target.rlMatchmakingFunction = null;
    target.rlDriverGrabbedOrderConfirm = null;
    target.rlDriverBindDevice = null;
    target.rlTimeGrabOrder = null;

    // The listeners are removed through the saved references because the activity fields are
    // already null. This drops the anonymous listeners that capture the target.
    driverRegisterView.setOnClickListener(null);
    driverRegisterView = null;
    driverCertificationView.setOnClickListener(null);
    driverCertificationView = null;
    ownerCertificationView.setOnClickListener(null);
    ownerCertificationView = null;
    bindingVehicleView.setOnClickListener(null);
    bindingVehicleView = null;
    grabSingleView.setOnClickListener(null);
    grabSingleView = null;
    grabSingleSearchView.setOnClickListener(null);
    grabSingleSearchView = null;
    scanCodeOrderView.setOnClickListener(null);
    scanCodeOrderView = null;
    walletFunctionView.setOnClickListener(null);
    walletFunctionView = null;
    insuranceSourceView.setOnClickListener(null);
    insuranceSourceView = null;
    matchmakingFunctionView.setOnClickListener(null);
    matchmakingFunctionView = null;
    driverGrabbedOrderConfirmView.setOnClickListener(null);
    driverGrabbedOrderConfirmView = null;
    driverBindDeviceView.setOnClickListener(null);
    driverBindDeviceView = null;
    // This is the last saved view; after this line the binding holds no views.
    timeGrabOrderView.setOnClickListener(null);
    timeGrabOrderView = null;
  }
}
