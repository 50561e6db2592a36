/*
 * Binds the QR code activity's ten views from a root view and attaches debounced click listeners
 * to the check-quality text, the update button and the send button. All three route to
 * onViewClicked, whose switch on the view id picks the action. The one-argument constructor uses
 * the activity window's decor view as the root. The required-view lookups throw if an id is
 * missing or has the wrong type. unbind nulls every field, detaches the three listeners and throws
 * if it is called again.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class TransportOrderQRCodeActivity_ViewBinding implements Unbinder {
  private TransportOrderQRCodeActivity target;

  /**
   * Each of these three fields keeps a clickable view so unbind can detach its listener.
   */
  private View tvCheckClickView;

  private View btnUpdateClickView;

  private View btnSendClickView;

  public TransportOrderQRCodeActivity_ViewBinding(TransportOrderQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransportOrderQRCodeActivity_ViewBinding(final TransportOrderQRCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarQrCodeDetailed = Utils.findRequiredViewAsType(source, R.id.toolbar_qrCodeDetailed, "field 'toolbarQrCodeDetailed'", Toolbar.class);
    target.tvQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_qrCodeTitle, "field 'tvQrCodeTitle'", TextView.class);
    target.ivTransportQRCode = Utils.findRequiredViewAsType(source, R.id.iv_transportQRCode, "field 'ivTransportQRCode'", ImageView.class);
    target.tvLoadTun = Utils.findRequiredViewAsType(source, R.id.tv_loadTun, "field 'tvLoadTun'", TextView.class);
    target.tvLoadingQuality = Utils.findRequiredViewAsType(source, R.id.tv_loadingQuality, "field 'tvLoadingQuality'", TextView.class);
    // The clickable views are looked up as plain Views, given their listener, and cast separately
    // for the typed field.
    view = Utils.findRequiredView(source, R.id.tv_checkLoadQuality, "field 'tvCheckLoadQuality' and method 'onViewClicked'");
    target.tvCheckLoadQuality = Utils.castView(view, R.id.tv_checkLoadQuality, "field 'tvCheckLoadQuality'", TextView.class);
    tvCheckClickView = view;
    // The debouncing listener drops rapid repeat taps, so for example a double tap on send issues
    // one presenter request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLoadVehicleTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_loadVehicleTimeTip, "field 'tvLoadVehicleTimeTip'", TextView.class);
    target.tvLoadVehicleTime = Utils.findRequiredViewAsType(source, R.id.tv_loadVehicleTime, "field 'tvLoadVehicleTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_updateBillInfo, "field 'btnUpdateBillInfo' and method 'onViewClicked'");
    target.btnUpdateBillInfo = Utils.castView(view, R.id.btn_updateBillInfo, "field 'btnUpdateBillInfo'", Button.class);
    btnUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sendConfirmMessage, "field 'btnSendConfirmMessage' and method 'onViewClicked'");
    target.btnSendConfirmMessage = Utils.castView(view, R.id.btn_sendConfirmMessage, "field 'btnSendConfirmMessage'", Button.class);
    btnSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransportOrderQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind call throws at the check
    // above.
    this.target = null;

    target.toolbarQrCodeDetailed = null;
    target.tvQrCodeTitle = null;
    target.ivTransportQRCode = null;
    target.tvLoadTun = null;
    target.tvLoadingQuality = null;
    target.tvCheckLoadQuality = null;
    target.tvLoadVehicleTimeTip = null;
    target.tvLoadVehicleTime = null;
    target.btnUpdateBillInfo = null;
    target.btnSendConfirmMessage = null;

    // Detaching the listeners breaks the views' references to this binding and to the activity it
    // holds.
    tvCheckClickView.setOnClickListener(null);
    tvCheckClickView = null;
    btnUpdateClickView.setOnClickListener(null);
    btnUpdateClickView = null;
    btnSendClickView.setOnClickListener(null);
    btnSendClickView = null;
  }
}
