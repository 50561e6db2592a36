/*
 * Binds ImageDetailActivity's photo view and toolbar from a root view and sends clicks on the
 * photo view to onViewClicked. unbind clears both fields and detaches that listener. A second call
 * to unbind throws.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

import uk.co.senab.photoview.PhotoView;

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  /**
   * Kept so that unbind can detach the listener after target.photoView has been set to null.
   */
  private View photoViewClickView;

  public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageDetailActivity_ViewBinding(final ImageDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photo_view, "field 'photoView'", PhotoView.class);
    photoViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_image_detail, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ImageDetailActivity target = this.target;
    // A repeated unbind fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.toolbar = null;

    photoViewClickView.setOnClickListener(null);
    photoViewClickView = null;
  }
}
