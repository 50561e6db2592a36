/*
 * Finds the transaction screen's toolbar, refresh layout and list by id and stores them in the
 * activity's fields; unbind nulls them. A second unbind throws, and a missing or wrongly typed
 * view fails at bind time.
 */
package com.drarilin.duomengda.wallet.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  private TransactionDetailsActivity target;

  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target, View source) {
    this.target = target;
    
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshTransactionDetails = Utils.findRequiredViewAsType(source, R.id.refresh_transaction_details, "field 'refreshTransactionDetails'", TwinklingRefreshLayout.class);
    target.recycleTransactionDetails = Utils.findRequiredViewAsType(source, R.id.recycle_transaction_details, "field 'recycleTransactionDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.toolbar = null;
    target.refreshTransactionDetails = null;
    target.recycleTransactionDetails = null;
  }
}
