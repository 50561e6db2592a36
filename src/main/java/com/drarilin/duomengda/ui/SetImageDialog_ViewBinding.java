/*
 * Binds SetImageDialog's views and clicks. The take and choose texts are found, cast into the
 * dialog's fields and given debouncing listeners. The cancel text only gets a listener, because
 * the dialog has no field for it. All three listeners forward to onViewClicked. unbind clears the
 * fields and removes the three listeners, and it may run only once.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SetImageDialog_ViewBinding implements Unbinder {
  private SetImageDialog target;

  private View tvTakeImageView;

  private View tvChooseImageView;

  private View tvCancelView;

  public SetImageDialog_ViewBinding(SetImageDialog target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetImageDialog_ViewBinding(final SetImageDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_takeImage, "field 'tvTakeImage' and method 'onViewClicked'");
    target.tvTakeImage = Utils.castView(view, R.id.tv_takeImage, "field 'tvTakeImage'", TextView.class);
    tvTakeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseImage, "field 'tvChooseImage' and method 'onViewClicked'");
    target.tvChooseImage = Utils.castView(view, R.id.tv_chooseImage, "field 'tvChooseImage'", TextView.class);
    tvChooseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the click listener. If the id is missing, the text names the method
    // in the thrown error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetImageDialog target = this.target;
    // A null target means unbind already ran, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTakeImage = null;
    target.tvChooseImage = null;

    // Every view that received a listener is detached, including the cancel text, which has no
    // field on the dialog.
    tvTakeImageView.setOnClickListener(null);
    tvTakeImageView = null;
    tvChooseImageView.setOnClickListener(null);
    tvChooseImageView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
