/*
 * Binds the wallet-selection screen's views by id into the activity's fields and sends taps on
 * both operation buttons to onViewClicked. It holds the two clickable views so that unbind can
 * detach their listeners. unbind also nulls every bound field and works once only: a second call
 * throws.
 */
package com.drarilin.duomengda.wallet.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SelectWalletActivity_ViewBinding implements Unbinder {
  private SelectWalletActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View oldOperationView;
  private View newOperationView;

  public SelectWalletActivity_ViewBinding(SelectWalletActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelectWalletActivity_ViewBinding(SelectWalletActivity target, View source) {
    this.target = target;

    // The required-view lookups throw when an id is missing from the inflated layout or the view
    // has another type, so a layout change surfaces at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOldFreight = Utils.findRequiredViewAsType(source, R.id.tv_old_freight, "field 'tvOldFreight'", TextView.class);
    target.tvNewFreight = Utils.findRequiredViewAsType(source, R.id.tv_new_freight, "field 'tvNewFreight'", TextView.class);

    View view1 = Utils.findRequiredView(source, R.id.tv_old_operation, "field 'tvOldOperation' and method 'onViewClicked'");
    target.tvOldOperation = Utils.castView(view1, R.id.tv_old_operation, "field 'tvOldOperation'", TextView.class);
    oldOperationView=view1;
    // DebouncingOnClickListener drops a click that follows another too closely. Both buttons share
    // one onViewClicked, which tells them apart by view id.
    view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
        }
    });

    View view2 = Utils.findRequiredView(source, R.id.tv_new_operation, "field 'tvNewOperation' and method 'onViewClicked'");
    target.tvNewOperation = Utils.castView(view2, R.id.tv_new_operation, "field 'tvNewOperation'", TextView.class);
    newOperationView=view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
        }
    });


    target.rlOldWallet = Utils.findRequiredViewAsType(source, R.id.rl_old_wallet, "field 'rlOldWallet'", RelativeLayout.class);

  }

  @Override
  public void unbind() {
    SelectWalletActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvOldFreight = null;
    target.tvNewFreight = null;
    target.tvOldOperation = null;
    target.tvNewOperation = null;
    target.rlOldWallet = null;

    // Clearing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener classes.
    oldOperationView.setOnClickListener(null);
    oldOperationView = null;
    newOperationView.setOnClickListener(null);
    newOperationView = null;
  }
}
