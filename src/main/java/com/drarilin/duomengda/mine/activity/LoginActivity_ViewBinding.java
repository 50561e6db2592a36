/*
 * Wires a LoginActivity to its layout through ButterKnife. The constructor looks up each required
 * view by id and casts it into the activity's fields. Clicks from six of those views go to the
 * activity's single onViewClicked handler through debouncing listeners. Those six views are also
 * kept in this object's own fields so that unbind can later detach their listeners. The lookups
 * run against the window's decor view, so the activity's content must already be set when the
 * binding is built, and unbind may be called only once.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Holds the obtain-code view only so unbind can clear its click listener; the other
   * view-prefixed fields play the same role for their own clickable views.
   */
  private View view7f080140;

  private View view7f080123;

  private View view7f0800f7;

  private View view7f080100;

  private View view7f080108;

  private View view7f0800d7;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the whole window as the search root, so every id below must be present somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLogin = Utils.findRequiredViewAsType(source, R.id.toolbar_login, "field 'toolbarLogin'", Toolbar.class);
    target.editUserPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_userPhoneNum, "field 'editUserPhoneNum'", EditText.class);
    // findRequiredView throws instead of returning null when the id is missing, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_obtainCode, "field 'tvObtainCode' and method 'onViewClicked'");
    target.tvObtainCode = Utils.castView(view, R.id.tv_obtainCode, "field 'tvObtainCode'", TextView.class);
    view7f080140 = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a fast double tap gives one onViewClicked call; the handler gets the
    // clicked view and must tell the six sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verifyCode, "field 'editVerifyCode'", EditText.class);
    // Same find, cast, remember and listen sequence as above, here for the login button.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The protocol, user agreement and privacy policy texts all report to the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_kbb_protocol, "field 'tvKbbProtocol' and method 'onViewClicked'");
    target.tvKbbProtocol = Utils.castView(view, R.id.tv_kbb_protocol, "field 'tvKbbProtocol'", TextView.class);
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    view7f080108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click listener, so it needs no matching view-prefixed field.
    target.lin_new_code = Utils.findRequiredViewAsType(source, R.id.lin_new_code, "field 'lin_new_code'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeiXin' and method 'onViewClicked'");
    target.ivWeiXin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeiXin'", ImageView.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox and logo are field-only bindings that the activity reads rather than hears from
    // through clicks.
    target.cbAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_agree_protocol, "field 'cbAgreeProtocol'", CheckBox.class);
    target.ivLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo_view, "field 'ivLogoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target first so this binding no longer holds the activity.
    this.target = null;

    // Nulls every bound field so the activity keeps no references to its views after unbinding.
    target.toolbarLogin = null;
    target.editUserPhoneNum = null;
    target.tvObtainCode = null;
    target.editVerifyCode = null;
    target.btnLogin = null;
    target.tvKbbProtocol = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.lin_new_code = null;
    target.ivWeiXin = null;
    target.cbAgreeProtocol = null;
    target.ivLogoView = null;

    // Each listener captured the target, so removing it drops that hold on the activity before the
    // view reference itself is cleared.
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f080123.setOnClickListener(null);
    view7f080123 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080108.setOnClickListener(null);
    view7f080108 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
  }
}
