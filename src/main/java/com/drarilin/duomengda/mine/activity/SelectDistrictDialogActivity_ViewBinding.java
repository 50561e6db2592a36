/*
 * Connects SelectDistrictDialogActivity's fields to the views in its layout. It finds the close
 * icon, tab layout and fragment container under a root view, assigns them to the activity, and
 * sends close-icon clicks through a debouncing listener to onViewClicked. unbind reverses this
 * once, clearing the fields and the listener.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;

public class SelectDistrictDialogActivity_ViewBinding implements Unbinder {
  private SelectDistrictDialogActivity target;

  private View view7f090190;

  @UiThread
  public SelectDistrictDialogActivity_ViewBinding(SelectDistrictDialogActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDistrictDialogActivity_ViewBinding(final SelectDistrictDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_closeDialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_closeDialog, "field 'ivCloseDialog'", ImageView.class);
    // The close view is kept so that unbind can remove its click listener later.
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tlSelectDistrict = Utils.findRequiredViewAsType(source, R.id.tl_selectDistrict, "field 'tlSelectDistrict'", TabLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDistrictDialogActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.tlSelectDistrict = null;
    target.fragmentContainer = null;

    // Removing the listener stops the view from holding the activity through the anonymous click
    // handler.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
