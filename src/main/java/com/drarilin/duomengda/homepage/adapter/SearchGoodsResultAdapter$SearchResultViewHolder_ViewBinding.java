/*
 * Fills the search-result row holder's five TextView fields and one ImageView field by looking
 * each id up in the inflated row view, and nulls them all on unbind. Construction and unbind share
 * the target reference: the constructor stores it, and unbind takes it once and clears it, so the
 * binding can be released only a single time.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SearchGoodsResultAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchGoodsResultAdapter.SearchResultViewHolder target;

  @UiThread
  public SearchGoodsResultAdapter$SearchResultViewHolder_ViewBinding(SearchGoodsResultAdapter.SearchResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row or the view has the wrong type,
    // the call throws instead of leaving the field null, and the quoted text names the field in
    // that error.
    target.tvStartingPlace = Utils.findRequiredViewAsType(source, R.id.tv_startingPlace, "field 'tvStartingPlace'", TextView.class);
    target.tvDestinationPlace = Utils.findRequiredViewAsType(source, R.id.tv_destinationPlace, "field 'tvDestinationPlace'", TextView.class);
    target.tvMineralType = Utils.findRequiredViewAsType(source, R.id.tv_mineralType, "field 'tvMineralType'", TextView.class);
    target.tvCanTransportQuantity = Utils.findRequiredViewAsType(source, R.id.tv_canTransportQuantity, "field 'tvCanTransportQuantity'", TextView.class);
    target.tvTransportationExpense = Utils.findRequiredViewAsType(source, R.id.tv_transportationExpense, "field 'tvTransportationExpense'", TextView.class);
    target.ivGoTransport = Utils.findRequiredViewAsType(source, R.id.iv_goTransport, "field 'ivGoTransport'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsResultAdapter.SearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartingPlace = null;
    target.tvDestinationPlace = null;
    target.tvMineralType = null;
    target.tvCanTransportQuantity = null;
    target.tvTransportationExpense = null;
    target.ivGoTransport = null;
  }
}
