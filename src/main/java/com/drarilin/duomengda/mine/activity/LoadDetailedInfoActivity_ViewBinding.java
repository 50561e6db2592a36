/*
 * Connects a LoadDetailedInfoActivity to its layout. The constructor looks up each view by id,
 * casts it to the field's widget type and stores it on the activity. It also wires three clickable
 * views so each of their clicks goes to the activity's onViewClicked. unbind undoes this by
 * clearing the stored views and removing those three listeners; it may be called only once per
 * binding.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class LoadDetailedInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private LoadDetailedInfoActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views; the activity's own fields
   * are cleared separately.
   */
  private View ivLoadBillInfoListenerView;
  private View btnApplyUpdateLoadInfoListenerView;
  private View btnConfirmLoadInfoListenerView;

  public LoadDetailedInfoActivity_ViewBinding(LoadDetailedInfoActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public LoadDetailedInfoActivity_ViewBinding(final LoadDetailedInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // type; the quoted text names the field in that error message.
    target.toolbarLoadDetailedInfo = Utils.findRequiredViewAsType(source, R.id.toolbar_loadDetailedInfo, "field 'toolbarLoadDetailedInfo'", Toolbar.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_startPlace, "field 'tvStartPlace'", TextView.class);
    target.tvDestinationPlace = Utils.findRequiredViewAsType(source, R.id.tv_destinationPlace, "field 'tvDestinationPlace'", TextView.class);
    target.tvMineralType = Utils.findRequiredViewAsType(source, R.id.tv_mineralType, "field 'tvMineralType'", TextView.class);
    target.tvCarriage = Utils.findRequiredViewAsType(source, R.id.tv_carriage, "field 'tvCarriage'", TextView.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // instance receives the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_loadBillInfo, "field 'ivLoadBillInfo' and method 'onViewClicked'");
    target.ivLoadBillInfo = Utils.castView(view, R.id.iv_loadBillInfo, "field 'ivLoadBillInfo'", ImageView.class);
    ivLoadBillInfoListenerView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap calls onViewClicked once; the activity tells the three views apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLoadTun = Utils.findRequiredViewAsType(source, R.id.tv_loadTun, "field 'tvLoadTun'", TextView.class);
    target.tvLoadQuality = Utils.findRequiredViewAsType(source, R.id.tv_loadQuality, "field 'tvLoadQuality'", TextView.class);
    target.tvLoadTunTip = Utils.findRequiredViewAsType(source, R.id.tv_loadTunTip, "field 'tvLoadTunTip'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_loadTime, "field 'tvLoadTime'", TextView.class);
    target.tvLoadVehicleTime = Utils.findRequiredViewAsType(source, R.id.tv_loadVehicleTime, "field 'tvLoadVehicleTime'", TextView.class);
    target.rlChooseLoadTime = Utils.findRequiredViewAsType(source, R.id.rl_chooseLoadTime, "field 'rlChooseLoadTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_applyUpdateLoadInfo, "field 'btnApplyUpdateLoadInfo' and method 'onViewClicked'");
    target.btnApplyUpdateLoadInfo = Utils.castView(view, R.id.btn_applyUpdateLoadInfo, "field 'btnApplyUpdateLoadInfo'", Button.class);
    btnApplyUpdateLoadInfoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirmLoadInfo, "field 'btnConfirmLoadInfo' and method 'onViewClicked'");
    target.btnConfirmLoadInfo = Utils.castView(view, R.id.btn_confirmLoadInfo, "field 'btnConfirmLoadInfo'", Button.class);
    btnConfirmLoadInfoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLoadBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_loadBillTitle, "field 'tvLoadBillTitle'", TextView.class);
    target.tvBillInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_billInfoTitle, "field 'tvBillInfoTitle'", TextView.class);
    target.rlLoadQualityInfo = Utils.findRequiredViewAsType(source, R.id.rl_loadQualityInfo, "field 'rlLoadQualityInfo'", RelativeLayout.class);
    target.tvLoadQuality2 = Utils.findRequiredViewAsType(source, R.id.tv_loadQuality2, "field 'tvLoadQuality2'", TextView.class);
    target.tvLoadVehicleTime2 = Utils.findRequiredViewAsType(source, R.id.tv_loadVehicleTime2, "field 'tvLoadVehicleTime2'", TextView.class);
    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_licensePlate, "field 'tvLicensePlate'", TextView.class);
    target.tvTransportContract = Utils.findRequiredViewAsType(source, R.id.tv_transportContract, "field 'tvTransportContract'", TextView.class);
    target.tvTransportOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_transportOrderNumber, "field 'tvTransportOrderNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadDetailedInfoActivity target = this.target;
    // A second unbind fails here, before the already-cleared listener views below are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity once unbinding starts.
    this.target = null;

    target.toolbarLoadDetailedInfo = null;
    target.tvStartPlace = null;
    target.tvDestinationPlace = null;
    target.tvMineralType = null;
    target.tvCarriage = null;
    target.ivLoadBillInfo = null;
    target.tvLoadTun = null;
    target.tvLoadQuality = null;
    target.tvLoadTunTip = null;
    target.tvLoadTime = null;
    target.tvLoadVehicleTime = null;
    target.rlChooseLoadTime = null;
    target.btnApplyUpdateLoadInfo = null;
    target.btnConfirmLoadInfo = null;
    target.tvLoadBillTitle = null;
    target.tvBillInfoTitle = null;
    target.rlLoadQualityInfo = null;
    target.tvLoadQuality2 = null;
    target.tvLoadVehicleTime2 = null;
    target.tvLicensePlate = null;
    target.tvTransportContract = null;
    target.tvTransportOrderNumber = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which these
    // views would otherwise keep.
    ivLoadBillInfoListenerView.setOnClickListener(null);
    ivLoadBillInfoListenerView = null;
    btnApplyUpdateLoadInfoListenerView.setOnClickListener(null);
    btnApplyUpdateLoadInfoListenerView = null;
    btnConfirmLoadInfoListenerView.setOnClickListener(null);
    btnConfirmLoadInfoListenerView = null;
  }
}
