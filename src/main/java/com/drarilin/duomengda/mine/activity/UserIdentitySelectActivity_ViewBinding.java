/*
 * Fills UserIdentitySelectActivity's bound fields from views found under a root view, and sends
 * clicks on both choice layouts to its onViewClicked. The one-argument constructor uses the
 * activity's window decor view as that root. The clicked layout views are also kept in this object
 * so unbind can detach their listeners. unbind then nulls the target's fields. It may run only
 * once.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class UserIdentitySelectActivity_ViewBinding implements Unbinder {
    private UserIdentitySelectActivity target;

    private View layoutDriverView;
    private View layoutOwnerView;

    public UserIdentitySelectActivity_ViewBinding(UserIdentitySelectActivity target) {
        // The decor view covers the whole window, so the activity's layout must already be set
        // when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public UserIdentitySelectActivity_ViewBinding(final UserIdentitySelectActivity target, View source) {
        this.target = target;

        // A required lookup fails with the quoted description if the id is absent or the view has
        // the wrong type.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.layout_driver, "field 'layoutDriver' and method 'onViewClicked'");
        target.layoutDriver = Utils.castView(view, R.id.layout_driver, "field 'layoutDriver'", RelativeLayout.class);
        // Kept here because unbind nulls target.layoutDriver but still has to remove this view's
        // listener.
        layoutDriverView = view;
        // A debouncing listener ignores a second tap that arrives in quick succession. This stops
        // a double tap from starting the verify screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_owner, "field 'layoutOwner' and method 'onViewClicked'");
        target.layoutOwner = Utils.castView(view, R.id.layout_owner, "field 'layoutOwner'", RelativeLayout.class);
        layoutOwnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        UserIdentitySelectActivity target = this.target;
        // The target is cleared first, so a second unbind call hits this check and throws instead
        // of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.layoutDriver = null;
        target.layoutOwner = null;

        // Detaching the listeners drops their references to the target, so the views no longer
        // hold the activity.
        layoutDriverView.setOnClickListener(null);
        layoutDriverView = null;
        layoutOwnerView.setOnClickListener(null);
        layoutOwnerView = null;
    }
}
