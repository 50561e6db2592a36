/*
 * Connects the empty-state holder to its layout: the constructor finds the image button by id and
 * stores it in the holder, and unbind later clears it.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class OrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.EmptyViewHolder target;

  public OrderAdapter$EmptyViewHolder_ViewBinding(OrderAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.imageButtonGrabSingle = Utils.findRequiredViewAsType(source, R.id.ib_grab_single, "field 'imageButtonGrabSingle'", ImageButton.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageButtonGrabSingle = null;
  }
}
