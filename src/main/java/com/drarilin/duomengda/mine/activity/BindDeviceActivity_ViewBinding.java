/*
 * Connects BindDeviceActivity's views to its fields with ButterKnife. The constructor looks up
 * each required view by id under the source view, casts it, and stores it on the activity. Clicks
 * on the verification-code and commit buttons go to the activity's single onViewClicked handler
 * through debouncing listeners. unbind clears every field and both listeners so the activity stops
 * holding views, and it may run only once per binding.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class BindDeviceActivity_ViewBinding implements Unbinder {
  private BindDeviceActivity target;

  private View btRequestVerificationCodeView;

  private View btCommitView;

  /**
   * Searches from the window's decor view, so each id must exist somewhere in the activity's
   * inflated layout.
   */
  public BindDeviceActivity_ViewBinding(BindDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindDeviceActivity_ViewBinding(final BindDeviceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tvBindDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_device_status, "field 'tvBindDeviceStatus'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    View view;
    // The description string names both the field and the click method, and it appears in the
    // error reported when this id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.bt_request_verification_code, "field 'btRequestVerificationCode' and method 'onViewClicked'");
    target.btRequestVerificationCode = Utils.castView(view, R.id.bt_request_verification_code, "field 'btRequestVerificationCode'", Button.class);
    // Keeps the raw view so unbind can still detach its listener after the activity's field has
    // been nulled.
    btRequestVerificationCodeView = view;
    // Both buttons share onViewClicked, which tells them apart by view id. The debouncing listener
    // ignores further clicks until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBindUnbindTips = Utils.findRequiredViewAsType(source, R.id.tv_bind_unbind_tips, "field 'tvBindUnbindTips'", TextView.class);
  }

  @Override
  public void unbind() {
    BindDeviceActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pageTitle = null;
    target.tvBindDeviceStatus = null;
    target.tvDevice = null;
    target.tvTelephone = null;
    target.etVerificationCode = null;
    target.btRequestVerificationCode = null;
    target.btCommit = null;
    target.tvBindUnbindTips = null;

    btRequestVerificationCodeView.setOnClickListener(null);
    btRequestVerificationCodeView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
