/*
 * Forwards taps on SuggestionDialog's btn_sure to onViewClicked through a debounced listener, and
 * detaches it in unbind. The dialog and the button stay referenced until unbind, which may run
 * only once.
 */
package com.drarilin.duomengda.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SuggestionDialog_ViewBinding implements Unbinder {
  private SuggestionDialog target;

  private View viewBtnSure;

  @UiThread
  public SuggestionDialog_ViewBinding(SuggestionDialog target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionDialog_ViewBinding(final SuggestionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    // Taps arriving before the debounce resets are dropped, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
