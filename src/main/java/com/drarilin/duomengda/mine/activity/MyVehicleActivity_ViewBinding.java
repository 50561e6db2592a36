/*
 * Connects MyVehicleActivity's annotated fields to views found in a root view and sends taps on
 * the add-vehicle text to onViewClicked. The constructor looks up each required view by id and
 * casts it to its field type. unbind() reverses this by nulling the fields and removing the click
 * listener.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;

public class MyVehicleActivity_ViewBinding implements Unbinder {
    private MyVehicleActivity target;

    private View tvAddVehicleView;

    public MyVehicleActivity_ViewBinding(MyVehicleActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MyVehicleActivity_ViewBinding(final MyVehicleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_addVehicle, "field 'tvAddVehicle' and method 'onViewClicked'");
        target.tvAddVehicle = Utils.castView(view, R.id.tv_addVehicle, "field 'tvAddVehicle'", TextView.class);
        tvAddVehicleView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbarMyVehicle = Utils.findRequiredViewAsType(source, R.id.toolbar_myVehicle, "field 'toolbarMyVehicle'", Toolbar.class);
        target.recycleMyVehicle = Utils.findRequiredViewAsType(source, R.id.recycle_myVehicle, "field 'recycleMyVehicle'", RecyclerView.class);
        target.refreshMyVehicle = Utils.findRequiredViewAsType(source, R.id.refresh_myVehilce, "field 'refreshMyVehicle'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyVehicleActivity target = this.target;
        // A second unbind call throws, because the target reference was already cleared by the
        // first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddVehicle = null;
        target.toolbarMyVehicle = null;
        target.recycleMyVehicle = null;
        target.refreshMyVehicle = null;

        tvAddVehicleView.setOnClickListener(null);
        tvAddVehicleView = null;
    }
}
