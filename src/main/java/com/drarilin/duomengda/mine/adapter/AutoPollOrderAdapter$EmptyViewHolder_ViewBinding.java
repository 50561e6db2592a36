/*
 * Connects the empty-list holder of the order adapter to its layout: the constructor looks up the
 * grab-single image button in the inflated view, and unbind releases it.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class AutoPollOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private AutoPollOrderAdapter.EmptyViewHolder target;

  public AutoPollOrderAdapter$EmptyViewHolder_ViewBinding(
      AutoPollOrderAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.imageButtonGrabSingle = Utils.findRequiredViewAsType(source, R.id.ib_grab_single, "field 'imageButtonGrabSingle'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AutoPollOrderAdapter.EmptyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageButtonGrabSingle = null;
  }
}
