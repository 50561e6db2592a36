/*
 * Binds the seventeen @BindView fields of VerifyResultActivity to views in its layout and routes
 * taps on seven views to its onViewClicked method. The constructor looks each id up once. If a
 * view is missing or has the wrong type, the lookup throws, and the quoted description names the
 * field or method that wanted it. unbind clears the fields, then removes the listeners, and a
 * binding can be unbound only once.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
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

public class VerifyResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this.
   */
  private VerifyResultActivity target;

  /**
   * Views with listeners are kept only so unbind can remove those listeners; there is one field
   * for each of the seven setOnClickListener calls.
   */
  private View tvIdCardRightView;

  private View tvIdCardBackView;

  private View tvDrivingLicenseView;

  private View tvDriverLicenseBackView;

  private View llDriverEvaluateView;

  private View rlDriverTelphoneView;

  private View tvChangeIdentifyView;

  public VerifyResultActivity_ViewBinding(VerifyResultActivity target) {
    // Searches the whole window from its decor view, which finds the views only after the
    // activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyResultActivity_ViewBinding(final VerifyResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarVerifyStatus = Utils.findRequiredViewAsType(source, R.id.toolbar_verifyStatus, "field 'toolbarVerifyStatus'", Toolbar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_userIdCardNumber, "field 'tvUserIdCardNumber'", TextView.class);
    target.ivVerityUserImg = Utils.findRequiredViewAsType(source, R.id.iv_verityUserImg, "field 'ivVerityUserImg'", RoundImageView.class);
    // Found as a plain View before casting, so the same reference can both fill the field and be
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_idCardRight, "field 'tvIdCardRight' and method 'onViewClicked'");
    target.tvIdCardRight = Utils.castView(view, R.id.tv_idCardRight, "field 'tvIdCardRight'", TextView.class);
    tvIdCardRightView = view;
    // Every listener calls the same onViewClicked, which dispatches on the view id. The debouncing
    // listener ignores a click that arrives before the next frame after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idCardBack, "field 'tvIdCardBack' and method 'onViewClicked'");
    target.tvIdCardBack = Utils.castView(view, R.id.tv_idCardBack, "field 'tvIdCardBack'", TextView.class);
    tvIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_license_front, "field 'tvDrivingLicense' and method 'onViewClicked'");
    target.tvDrivingLicense = Utils.castView(view, R.id.tv_driver_license_front, "field 'tvDrivingLicense'", TextView.class);
    tvDrivingLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_license_back, "field 'tvDriverLicenseBack' and method 'onViewClicked'");
    target.tvDriverLicenseBack = Utils.castView(view, R.id.tv_driver_license_back, "field 'tvDriverLicenseBack'", TextView.class);
    tvDriverLicenseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", ShadowLayout.class);
    target.rlShadowLayout = Utils.findRequiredViewAsType(source, R.id.rl_shadowLayout, "field 'rlShadowLayout'", RelativeLayout.class);
    target.tvDriverEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_driverEvaluate, "field 'tvDriverEvaluate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_driverEvaluate, "field 'llDriverEvaluate' and method 'onViewClicked'");
    target.llDriverEvaluate = Utils.castView(view, R.id.ll_driverEvaluate, "field 'llDriverEvaluate'", LinearLayout.class);
    llDriverEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDrivingLicense = Utils.findRequiredViewAsType(source, R.id.rl_driver_license_front, "field 'rlDrivingLicense'", RelativeLayout.class);
    target.rlDriverLicenseBack = Utils.findRequiredViewAsType(source, R.id.rl_driver_license_back, "field 'rlDriverLicenseBack'", RelativeLayout.class);
    // The divider is typed as View in the activity, so no cast step is needed.
    target.lineDriverLicense = Utils.findRequiredView(source, R.id.line_driverLicense, "field 'lineDriverLicense'");
    target.tvDriverTelphone = Utils.findRequiredViewAsType(source, R.id.tv_driverTelphone, "field 'tvDriverTelphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_driverTelphone, "field 'rlDriverTelphone' and method 'onViewClicked'");
    target.rlDriverTelphone = Utils.castView(view, R.id.rl_driverTelphone, "field 'rlDriverTelphone'", RelativeLayout.class);
    rlDriverTelphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_changeIdentify has no field in the activity, so it is looked up only to take clicks; its
    // reference is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_changeIdentify, "method 'onViewClicked'");
    tvChangeIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyResultActivity target = this.target;
    // Clearing target right after this check makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen bound fields are reset, including the click-bearing ones, so the activity no
    // longer references these views.
    target.toolbarVerifyStatus = null;
    target.tvUserName = null;
    target.tvUserIdCardNumber = null;
    target.ivVerityUserImg = null;
    target.tvIdCardRight = null;
    target.tvIdCardBack = null;
    target.tvDrivingLicense = null;
    target.tvDriverLicenseBack = null;
    target.shadow = null;
    target.rlShadowLayout = null;
    target.tvDriverEvaluate = null;
    target.llDriverEvaluate = null;
    target.rlDrivingLicense = null;
    target.rlDriverLicenseBack = null;
    target.lineDriverLicense = null;
    target.tvDriverTelphone = null;
    target.rlDriverTelphone = null;

    // Each listener captures target; removing the listeners cuts the link from the views back to
    // the activity.
    tvIdCardRightView.setOnClickListener(null);
    tvIdCardRightView = null;
    tvIdCardBackView.setOnClickListener(null);
    tvIdCardBackView = null;
    tvDrivingLicenseView.setOnClickListener(null);
    tvDrivingLicenseView = null;
    tvDriverLicenseBackView.setOnClickListener(null);
    tvDriverLicenseBackView = null;
    llDriverEvaluateView.setOnClickListener(null);
    llDriverEvaluateView = null;
    rlDriverTelphoneView.setOnClickListener(null);
    rlDriverTelphoneView = null;
    tvChangeIdentifyView.setOnClickListener(null);
    tvChangeIdentifyView = null;
  }
}
