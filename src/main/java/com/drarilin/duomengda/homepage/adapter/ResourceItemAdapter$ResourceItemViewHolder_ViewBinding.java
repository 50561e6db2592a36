/*
 * Binds a resource tile's image and name views into a ResourceItemAdapter.ResourceItemViewHolder,
 * and nulls both fields on unbind, which throws if called a second time.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class ResourceItemAdapter$ResourceItemViewHolder_ViewBinding implements Unbinder {
  private ResourceItemAdapter.ResourceItemViewHolder target;

  public ResourceItemAdapter$ResourceItemViewHolder_ViewBinding(ResourceItemAdapter.ResourceItemViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws with the field name in its message if source has no view with that id
    // or the view has another type.
    target.ivResourceImg = Utils.findRequiredViewAsType(source, R.id.iv_resourceImg, "field 'ivResourceImg'", ImageView.class);
    target.tvResourceName = Utils.findRequiredViewAsType(source, R.id.tv_resourceName, "field 'tvResourceName'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceItemAdapter.ResourceItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResourceImg = null;
    target.tvResourceName = null;
  }
}
