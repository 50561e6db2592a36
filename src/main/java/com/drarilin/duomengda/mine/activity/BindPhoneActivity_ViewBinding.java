/*
 * Connects BindPhoneActivity's views to its fields with ButterKnife. The constructor finds each
 * required view by id under the source view and stores it on the activity. Clicks on the
 * obtain-code label and the bind button both go to onViewClicked through debouncing listeners.
 * unbind nulls every field and removes both listeners, and it may be called only once.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View tvObtainCodeView;

  private View btnBindView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the decor view as the search root, so every id must be in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    target.toolbarLogin = Utils.findRequiredViewAsType(source, R.id.toolbar_bind_phone, "field 'toolbarLogin'", Toolbar.class);
    target.editUserPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'editUserPhoneNum'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_obtainCode, "field 'tvObtainCode' and method 'onViewClicked'");
    target.tvObtainCode = Utils.castView(view, R.id.tv_obtainCode, "field 'tvObtainCode'", TextView.class);
    // The raw view is kept so unbind can clear its listener after the activity field is nulled.
    tvObtainCodeView = view;
    // The debouncing listener drops extra clicks until the current one is handled, which stops a
    // double tap from requesting two codes at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verifyCode, "field 'editVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Throws on a second call because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLogin = null;
    target.editUserPhoneNum = null;
    target.tvObtainCode = null;
    target.editVerifyCode = null;
    target.btnBind = null;

    tvObtainCodeView.setOnClickListener(null);
    tvObtainCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
