/*
 * Binds the four views of a message list row into a MessageAdapter.MessageViewHolder when
 * constructed, and clears them again on unbind. The constructor resolves each view by id under the
 * given source view. unbind nulls the same four fields so the holder stops referencing them, and
 * it may run only once per binding.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolder target;

  /**
   * Each lookup throws with the field name in its message if source has no view with that id or
   * the view has another type.
   */
  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target, View source) {
    this.target = target;

    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_messageTitle, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_messageCreateTime, "field 'tvMessageCreateTime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_messageContent, "field 'tvMessageContent'", TextView.class);
    target.ivMessageReadedStatus = Utils.findRequiredViewAsType(source, R.id.iv_messageReadedStatus, "field 'ivMessageReadedStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTitle = null;
    target.tvMessageCreateTime = null;
    target.tvMessageContent = null;
    target.ivMessageReadedStatus = null;
  }
}
