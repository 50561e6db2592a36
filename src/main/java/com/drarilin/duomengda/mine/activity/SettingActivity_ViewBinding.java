/*
 * Binds SettingActivity to its layout. The constructor finds each view by id under the given root,
 * which by default is the window's decor view. It assigns the activity's eight view fields and
 * sends clicks on the eight tappable views to onViewClicked. The description strings passed to the
 * Utils helpers name the field or method in the error raised when a view is missing or has the
 * wrong type. unbind reverses all of this once: it nulls the activity fields and removes the
 * listeners, and a second call throws.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; after that, null marks the binding as cleared.
   */
  private SettingActivity target;

  /**
   * Every view that received a click listener is kept here, including rows with no field in the
   * activity, so that unbind can remove the listener.
   */
  private View btnExitAppView;

  private View rlLogoutAccountView;

  private View rlBindDeviceView;

  private View rlAboutUsView;

  private View rlSuggestionView;

  private View rlCheckUpdateView;

  private View rlUserAgreementView;

  private View rlPrivacyPolicyView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The single-argument form binds against the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarSetting = Utils.findRequiredViewAsType(source, R.id.toolbar_setting, "field 'toolbarSetting'", Toolbar.class);
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // remembered, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_exitApp, "field 'btnExitApp' and method 'onViewClicked'");
    target.btnExitApp = Utils.castView(view, R.id.btn_exitApp, "field 'btnExitApp'", Button.class);
    btnExitAppView = view;
    // DebouncingOnClickListener filters rapid repeat taps and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tvVersionName'", TextView.class);
    target.ivNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_newVersion, "field 'ivNewVersion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_logout_account, "field 'rlLogoutAccount' and method 'onViewClicked'");
    target.rlLogoutAccount = Utils.castView(view, R.id.rl_logout_account, "field 'rlLogoutAccount'", RelativeLayout.class);
    rlLogoutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_device, "field 'rlBindDevice' and method 'onViewClicked'");
    target.rlBindDevice = Utils.castView(view, R.id.rl_bind_device, "field 'rlBindDevice'", RelativeLayout.class);
    rlBindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBindDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_device_status, "field 'tvBindDeviceStatus'", TextView.class);
    target.switchPersonalizedRecommendation = Utils.findRequiredViewAsType(source, R.id.switch_personalized_recommendation, "field 'switchPersonalizedRecommendation'", SwitchCompat.class);
    // These rows are only click targets, so they are looked up and remembered but not cast or
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.rl_aboutUs, "method 'onViewClicked'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggestion, "method 'onViewClicked'");
    rlSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checkUpdate, "method 'onViewClicked'");
    rlCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onViewClicked'");
    rlUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onViewClicked'");
    rlPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind. The target is copied to a local and cleared before any other
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree.
    target.toolbarSetting = null;
    target.btnExitApp = null;
    target.tvVersionName = null;
    target.ivNewVersion = null;
    target.rlLogoutAccount = null;
    target.rlBindDevice = null;
    target.tvBindDeviceStatus = null;
    target.switchPersonalizedRecommendation = null;

    // Listeners are detached so the views no longer call back into the activity.
    btnExitAppView.setOnClickListener(null);
    btnExitAppView = null;
    rlLogoutAccountView.setOnClickListener(null);
    rlLogoutAccountView = null;
    rlBindDeviceView.setOnClickListener(null);
    rlBindDeviceView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlSuggestionView.setOnClickListener(null);
    rlSuggestionView = null;
    rlCheckUpdateView.setOnClickListener(null);
    rlCheckUpdateView = null;
    rlUserAgreementView.setOnClickListener(null);
    rlUserAgreementView = null;
    rlPrivacyPolicyView.setOnClickListener(null);
    rlPrivacyPolicyView = null;
  }
}
