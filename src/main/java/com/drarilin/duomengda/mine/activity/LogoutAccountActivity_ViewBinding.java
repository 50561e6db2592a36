/*
 * Binds LogoutAccountActivity's apply button and toolbar from the window's decor view. It sends
 * the button's debounced clicks to onViewClicked and undoes all of this in unbind, which may run
 * only once.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class LogoutAccountActivity_ViewBinding implements Unbinder {
  private LogoutAccountActivity target;

  /**
   * Kept only so unbind can remove the apply button's click listener.
   */
  private View view7f0800ae;

  public LogoutAccountActivity_ViewBinding(LogoutAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutAccountActivity_ViewBinding(final LogoutAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply_logout_account, "field 'applyLogoutAccountBtn' and method 'onViewClicked'");
    target.applyLogoutAccountBtn = Utils.castView(view, R.id.btn_apply_logout_account, "field 'applyLogoutAccountBtn'", Button.class);
    view7f0800ae = view;
    // Debounced, so a quick repeat tap on the apply button produces one onViewClicked call rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarLogoutAccount = Utils.findRequiredViewAsType(source, R.id.toolbar_logout_account, "field 'toolbarLogoutAccount'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LogoutAccountActivity target = this.target;
    // A second unbind throws instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls both bound fields so the activity keeps no view references after unbinding.
    target.applyLogoutAccountBtn = null;
    target.toolbarLogoutAccount = null;

    // The listener captured the target, so removing it drops that hold on the activity.
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
  }
}
