/*
 * Finds the order list and the refresh layout in the inflated view and assigns them to the
 * fragment's bound fields. findRequiredViewAsType fails when an id is missing or points to a view
 * of another type.
 */
package com.drarilin.duomengda.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_transportationsOrder, "field 'recyclerView'", RecyclerView.class);
        target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_transportationsOrder, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        // Binding and unbinding pair one to one: a second unbind throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.twinklingRefreshLayout = null;
    }
}
