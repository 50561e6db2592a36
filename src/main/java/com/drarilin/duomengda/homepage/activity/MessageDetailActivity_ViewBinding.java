/*
 * Binds the message detail screen's views onto a MessageDetailActivity and releases them again.
 * The constructor fills the activity's toolbar, three text fields and bill-detail button by id,
 * then sends that button's taps to onViewClicked. unbind clears every field and the listener, and
 * it may run only once.
 */
package com.drarilin.duomengda.homepage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  /**
   * Holds the button view only so unbind can remove its click listener.
   */
  private View btnBillDetailClick;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Lookups start at the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarMessageDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_messageDetail, "field 'toolbarMessageDetail'", Toolbar.class);
    target.tvMessageTittle = Utils.findRequiredViewAsType(source, R.id.tv_messageTittle, "field 'tvMessageTittle'", TextView.class);
    target.tvMessageCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_messageCreateTime, "field 'tvMessageCreateTime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_messageContent, "field 'tvMessageContent'", TextView.class);
    // The button is looked up once and then both cast into the field and given a listener, so a
    // missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_billDetail, "field 'btnBillDetail' and method 'onViewClicked'");
    target.btnBillDetail = Utils.castView(view, R.id.btn_billDetail, "field 'btnBillDetail'", Button.class);
    btnBillDetailClick = view;
    // The debouncing listener drops taps that arrive before it resets, so a double tap asks the
    // presenter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Throws on a second call, since the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMessageDetail = null;
    target.tvMessageTittle = null;
    target.tvMessageCreateTime = null;
    target.tvMessageContent = null;
    target.btnBillDetail = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds the screen.
    btnBillDetailClick.setOnClickListener(null);
    btnBillDetailClick = null;
  }
}
