/*
 * Wires InviteDriverActivity's views from a root view. Two required views are stored in the
 * activity's fields, and the invite button forwards its clicks to the activity's onViewClicked.
 * unbind reverses all of this and may run only once.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class InviteDriverActivity_ViewBinding implements Unbinder {
  private InviteDriverActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the activity's own fields are
   * cleared.
   */
  private View btnInviteDriver;

  public InviteDriverActivity_ViewBinding(InviteDriverActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InviteDriverActivity_ViewBinding(final InviteDriverActivity target, View source) {
    this.target = target;

    target.toolbarInviteDriver = Utils.findRequiredViewAsType(source, R.id.toolbar_inviteDriver, "field 'toolbarInviteDriver'", Toolbar.class);
    target.editDriverTelephoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_driverTelphoneNumber, "field 'editDriverTelephoneNumber'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_inviteDriver, "method 'onViewClicked'");
    btnInviteDriver = view;
    // The debouncing listener collapses rapid repeated clicks into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InviteDriverActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already released.
    this.target = null;

    target.toolbarInviteDriver = null;
    target.editDriverTelephoneNumber = null;

    btnInviteDriver.setOnClickListener(null);
    btnInviteDriver = null;
  }
}
