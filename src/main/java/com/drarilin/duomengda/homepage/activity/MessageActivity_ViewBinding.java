/*
 * Binds the message list screen's views onto a MessageActivity and later releases them. The
 * constructor finds the toolbar, list, refresh layout and clear-message text by id and writes them
 * into the activity's fields. It also routes taps on the clear text to onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package com.drarilin.duomengda.homepage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept only so unbind can detach the click listener from the clear-message view.
   */
  private View tvClearMessageClick;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarMessage = Utils.findRequiredViewAsType(source, R.id.toolbar_message, "field 'toolbarMessage'", Toolbar.class);
    target.recycleMessage = Utils.findRequiredViewAsType(source, R.id.recycle_message, "field 'recycleMessage'", RecyclerView.class);
    target.refreshMessage = Utils.findRequiredViewAsType(source, R.id.refresh_message, "field 'refreshMessage'", TwinklingRefreshLayout.class);
    // A required lookup fails at once with the quoted description if the layout lacks this id,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_clearMessage, "field 'tvClearMessage' and method 'onViewClicked'");
    target.tvClearMessage = Utils.castView(view, R.id.tv_clearMessage, "field 'tvClearMessage'", TextView.class);
    tvClearMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws here, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMessage = null;
    target.recycleMessage = null;
    target.refreshMessage = null;
    target.tvClearMessage = null;

    tvClearMessageClick.setOnClickListener(null);
    tvClearMessageClick = null;
  }
}
