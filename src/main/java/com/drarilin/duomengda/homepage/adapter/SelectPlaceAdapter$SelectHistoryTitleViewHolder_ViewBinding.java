/*
 * Fills the title TextView field of a SelectPlaceAdapter history-title holder from its item view,
 * and clears that field on unbind so the holder no longer keeps the view.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SelectPlaceAdapter$SelectHistoryTitleViewHolder_ViewBinding implements Unbinder {
  private SelectPlaceAdapter.SelectHistoryTitleViewHolder target;

  public SelectPlaceAdapter$SelectHistoryTitleViewHolder_ViewBinding(
      SelectPlaceAdapter.SelectHistoryTitleViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the found view is not a TextView, naming the field in the
    // message.
    target.tvSelectHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_selectHistoryTitle, "field 'tvSelectHistoryTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceAdapter.SelectHistoryTitleViewHolder target = this.target;
    // The target is nulled before the field is cleared, so a second unbind throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectHistoryTitle = null;
  }
}
