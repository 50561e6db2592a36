/*
 * Binds a DiscoverNewsAdapter.DiscoverViewHolder to its row view: the constructor looks up the
 * title and time text views, the round image view and the divider view by id in source and stores
 * them in the holder, and unbind clears all four fields.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.RoundImageView;

public class DiscoverNewsAdapter$DiscoverViewHolder_ViewBinding implements Unbinder {
  private DiscoverNewsAdapter.DiscoverViewHolder target;

  public DiscoverNewsAdapter$DiscoverViewHolder_ViewBinding(DiscoverNewsAdapter.DiscoverViewHolder target,
      View source) {
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_newsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_newsTime, "field 'tvNewsTime'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_newsImage, "field 'ivNewsImage'", RoundImageView.class);
    // lineNews is fetched as a plain View, so any view type carrying that id is accepted.
    target.lineNews = Utils.findRequiredView(source, R.id.line_news, "field 'lineNews'");
  }

  @Override
  public void unbind() {
    DiscoverNewsAdapter.DiscoverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    target.ivNewsImage = null;
    target.lineNews = null;
  }
}
