/*
 * Binds ConfirmDriverActivity's views to its annotated fields, and sends taps on the two ID card
 * labels, the license label and the confirm button to its onViewClicked method. The constructor
 * fills all thirteen fields from a source view by id and keeps the four clickable views in fields
 * of its own. unbind reverses this once: it nulls the activity fields and then detaches each
 * listener.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.RoundImageView;
import com.drarilin.duomengda.ui.widget.ShadowLayout;

public class ConfirmDriverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that it has already run
   * and throws.
   */
  private ConfirmDriverActivity target;

  /**
   * These four references let unbind remove the click listeners after the matching activity fields
   * have been nulled.
   */
  private View tvIdCardRightView;

  private View tvIdCardBackView;

  private View tvDrivingLicenseView;

  private View btnConfirmDriverView;

  public ConfirmDriverActivity_ViewBinding(ConfirmDriverActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmDriverActivity_ViewBinding(final ConfirmDriverActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or the view has a different type.
    target.toolbarConfirm = Utils.findRequiredViewAsType(source, R.id.toolbar_confirm, "field 'toolbarConfirm'", Toolbar.class);
    target.ivDriveingImg = Utils.findRequiredViewAsType(source, R.id.iv_driveingImg, "field 'ivDriveingImg'", RoundImageView.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", ShadowLayout.class);
    target.tvDriverStatus = Utils.findRequiredViewAsType(source, R.id.tv_driverStatus, "field 'tvDriverStatus'", TextView.class);
    target.rlShadowLayout = Utils.findRequiredViewAsType(source, R.id.rl_shadowLayout, "field 'rlShadowLayout'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_userIdCardNumber, "field 'tvUserIdCardNumber'", TextView.class);
    target.tvDriverEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_driverEvaluate, "field 'tvDriverEvaluate'", TextView.class);
    target.llDriverEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_driverEvaluate, "field 'llDriverEvaluate'", LinearLayout.class);
    // Clickable views are first found as plain views, so the same reference can be cast into the
    // activity field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_idCardRight, "field 'tvIdCardRight' and method 'onViewClicked'");
    target.tvIdCardRight = Utils.castView(view, R.id.tv_idCardRight, "field 'tvIdCardRight'", TextView.class);
    tvIdCardRightView = view;
    // All four listeners forward the tapped view to the same onViewClicked, which tells them apart
    // by id; the debouncing base class drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idCardBack, "field 'tvIdCardBack' and method 'onViewClicked'");
    target.tvIdCardBack = Utils.castView(view, R.id.tv_idCardBack, "field 'tvIdCardBack'", TextView.class);
    tvIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drivingLicense, "field 'tvDrivingLicense' and method 'onViewClicked'");
    target.tvDrivingLicense = Utils.castView(view, R.id.tv_drivingLicense, "field 'tvDrivingLicense'", TextView.class);
    tvDrivingLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirmDriver, "field 'btnConfirmDriver' and method 'onViewClicked'");
    target.btnConfirmDriver = Utils.castView(view, R.id.btn_confirmDriver, "field 'btnConfirmDriver'", Button.class);
    btnConfirmDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDriverActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarConfirm = null;
    target.ivDriveingImg = null;
    target.shadow = null;
    target.tvDriverStatus = null;
    target.rlShadowLayout = null;
    target.tvUserName = null;
    target.tvUserIdCardNumber = null;
    target.tvDriverEvaluate = null;
    target.llDriverEvaluate = null;
    target.tvIdCardRight = null;
    target.tvIdCardBack = null;
    target.tvDrivingLicense = null;
    target.btnConfirmDriver = null;

    // The listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    tvIdCardRightView.setOnClickListener(null);
    tvIdCardRightView = null;
    tvIdCardBackView.setOnClickListener(null);
    tvIdCardBackView = null;
    tvDrivingLicenseView.setOnClickListener(null);
    tvDrivingLicenseView = null;
    btnConfirmDriverView.setOnClickListener(null);
    btnConfirmDriverView = null;
  }
}
