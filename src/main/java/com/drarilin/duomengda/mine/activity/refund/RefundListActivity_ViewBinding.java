/*
 * Looks up the tab layout, pager and toolbar of RefundListActivity by id and stores them in its
 * fields; unbind nulls those fields and may be called only once.
 */
package com.drarilin.duomengda.mine.activity.refund;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarilin.duomengda.R;

public class RefundListActivity_ViewBinding implements Unbinder {
    private RefundListActivity target;

    public RefundListActivity_ViewBinding(RefundListActivity target) {
        // Without an explicit root, lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public RefundListActivity_ViewBinding(RefundListActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is of another class, naming the field in the
        // message.
        target.tlRefund = Utils.findRequiredViewAsType(source, R.id.tl_refund, "field 'tlRefund'", TabLayout.class);
        target.vpRefund = Utils.findRequiredViewAsType(source, R.id.vp_refund, "field 'vpRefund'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RefundListActivity target = this.target;
        // A second unbind fails because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlRefund = null;
        target.vpRefund = null;
        target.toolbar = null;
    }
}
