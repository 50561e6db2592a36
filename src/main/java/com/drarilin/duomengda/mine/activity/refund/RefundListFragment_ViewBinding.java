/*
 * Assigns the RefundListFragment's list and refresh views from a given root view and clears them
 * on unbind. Only the two-argument constructor exists, so the caller must supply the fragment's
 * inflated view as source.
 */
package com.drarilin.duomengda.mine.activity.refund;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;

public class RefundListFragment_ViewBinding implements Unbinder {
    private RefundListFragment target;

    public RefundListFragment_ViewBinding(RefundListFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is absent or its view is of another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_refund, "field 'recyclerView'", RecyclerView.class);
        target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_refund, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RefundListFragment target = this.target;
        // A second unbind fails, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.twinklingRefreshLayout = null;
    }
}
