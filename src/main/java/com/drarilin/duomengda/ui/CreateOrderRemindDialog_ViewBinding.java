/*
 * Connects a CreateOrderRemindDialog's button and tip text to views found under a source view, and
 * sends the button's clicks to the dialog's onViewClicked through a debouncing listener. unbind
 * undoes this: it clears the dialog's two fields and the button's listener. It may run only once;
 * a second call throws.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class CreateOrderRemindDialog_ViewBinding implements Unbinder {
  private CreateOrderRemindDialog target;

  private View view7f090086;

  public CreateOrderRemindDialog_ViewBinding(CreateOrderRemindDialog target) {
    // Uses the window's decor view as the root to search, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderRemindDialog_ViewBinding(final CreateOrderRemindDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_goBindBank, "field 'btnGoBindBank' and method 'onViewClicked'");
    target.btnGoBindBank = Utils.castView(view, R.id.btn_goBindBank, "field 'btnGoBindBank'", Button.class);
    // Keeps the button here so unbind can still remove its listener after the dialog's field has
    // been nulled.
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCommonTip = Utils.findRequiredViewAsType(source, R.id.tv_commonTip, "field 'tvCommonTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateOrderRemindDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGoBindBank = null;
    target.tvCommonTip = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
