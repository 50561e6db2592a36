/*
 * Binds BankListActivity's toolbar, search view and recycler view from a root view, using the
 * activity's decor view when only the activity is given. The search view is also wired so clicks
 * reach onViewClicked through a debouncing listener. unbind nulls the fields, removes that
 * listener and refuses a second call.
 */
package com.drarilin.duomengda.wallet.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.SearchView;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View etSearchView;

  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // et_search is fetched once, so the same view both fills searchView and receives the click
    // listener. castView fails if that view is not a SearchView.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'searchView' and method 'onViewClicked'");
    target.searchView = Utils.castView(view, R.id.et_search, "field 'searchView'", SearchView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerBank = Utils.findRequiredViewAsType(source, R.id.recycler_bank, "field 'recyclerBank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.recyclerBank = null;

    // The anonymous listener captures the activity, so removing it stops the search view from
    // keeping the activity reachable.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
