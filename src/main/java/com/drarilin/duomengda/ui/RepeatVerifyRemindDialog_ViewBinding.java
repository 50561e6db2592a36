/*
 * Binds RepeatVerifyRemindDialog's views. It fills the dialog's five view fields from the layout
 * and sends clicks on the close icon and cancel button to onViewClicked. The one-argument
 * constructor uses the dialog's decor view as the search root. unbind, allowed once, nulls those
 * fields and removes both listeners.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class RepeatVerifyRemindDialog_ViewBinding implements Unbinder {
  private RepeatVerifyRemindDialog target;

  private View viewCloseDialog;

  private View viewCancelDialog;

  @UiThread
  public RepeatVerifyRemindDialog_ViewBinding(RepeatVerifyRemindDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepeatVerifyRemindDialog_ViewBinding(final RepeatVerifyRemindDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_closeDialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView; the same view then gets the click
    // listener below.
    target.ivCloseDialog = Utils.castView(view, R.id.iv_closeDialog, "field 'ivCloseDialog'", ImageView.class);
    viewCloseDialog = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvVerifyCommonTip = Utils.findRequiredViewAsType(source, R.id.tv_verifyCommonTip, "field 'tvVerifyCommonTip'", TextView.class);
    target.tvCommonTipInfo = Utils.findRequiredViewAsType(source, R.id.tv_commonTipInfo, "field 'tvCommonTipInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancanlDialog, "field 'btnCancanlDialog' and method 'onViewClicked'");
    target.btnCancanlDialog = Utils.castView(view, R.id.btn_cancanlDialog, "field 'btnCancanlDialog'", Button.class);
    viewCancelDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the dialog's fields stay reachable; a
    // second call finds null and throws.
    RepeatVerifyRemindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.rlTitle = null;
    target.tvVerifyCommonTip = null;
    target.tvCommonTipInfo = null;
    target.btnCancanlDialog = null;

    // The listeners capture the dialog, so removing them drops that reference from the views.
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
    viewCancelDialog.setOnClickListener(null);
    viewCancelDialog = null;
  }
}
