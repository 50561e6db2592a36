/*
 * Connects DiscountCouponDialog to its layout: the constructor finds the RecyclerView and the
 * confirm button in the decor view, assigns both fields and attaches a debouncing listener to the
 * button that forwards to onViewClicked; unbind clears them once and throws if called again.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class DiscountCouponDialog_ViewBinding implements Unbinder {
    private DiscountCouponDialog target;

    private View btnAddOkView;

    public DiscountCouponDialog_ViewBinding(DiscountCouponDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiscountCouponDialog_ViewBinding(final DiscountCouponDialog target, View source) {
        this.target = target;
        View view;
        // Only a field is set for the list; it has no click handling to undo in unbind.
        target.mRecyYhq = Utils.findRequiredViewAsType(source, R.id.recy_yhq, "field 'mRecyYhq'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_ok, "field 'btn_add_ok' and method 'onViewClicked'");
        target.btn_add_ok = Utils.castView(view, R.id.btn_add_ok, "field 'btn_add_ok'", Button.class);
        btnAddOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DiscountCouponDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first lets the null check above reject a second unbind.
        this.target = null;
        target.mRecyYhq = null;
        target.btn_add_ok = null;
        btnAddOkView.setOnClickListener(null);
        btnAddOkView = null;
    }
}
