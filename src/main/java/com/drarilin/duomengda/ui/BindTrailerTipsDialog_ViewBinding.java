/*
 * Butter Knife binding for BindTrailerTipsDialog. The constructor finds the bind-trailer button
 * and the close icon under the given root, stores the button in the dialog's field, and routes
 * clicks on both to the dialog's onViewClicked. unbind clears that field and both listeners, and a
 * second call throws.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class BindTrailerTipsDialog_ViewBinding implements Unbinder {
  private BindTrailerTipsDialog target;

  private View viewIvClose;

  private View viewBtnBindTrailer;

  @UiThread
  public BindTrailerTipsDialog_ViewBinding(BindTrailerTipsDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindTrailerTipsDialog_ViewBinding(final BindTrailerTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // if this id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_bind_trailer, "field 'btnBindTrailer' and method 'onViewClicked'");
    target.btnBindTrailer = Utils.castView(view, R.id.btn_bind_trailer, "field 'btnBindTrailer'", Button.class);
    viewBtnBindTrailer = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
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
    BindTrailerTipsDialog target = this.target;
    // target is nulled on the first unbind, so this check rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBindTrailer = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnBindTrailer.setOnClickListener(null);
    viewBtnBindTrailer = null;
  }
}
