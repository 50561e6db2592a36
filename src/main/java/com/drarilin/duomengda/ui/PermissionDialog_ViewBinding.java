/*
 * Binds a PermissionDialog. The title and content text views are looked up and stored. The cancel
 * and sure buttons are stored and given debounced listeners that forward to onViewClicked. unbind
 * clears the four fields and both listeners, and throws if it is called a second time.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class PermissionDialog_ViewBinding implements Unbinder {
    private PermissionDialog target;
    private View viewBtnDialogCancel;
    private View viewBtnDialogSure;

    public PermissionDialog_ViewBinding(PermissionDialog target) {
        // The window's decor view is the search root, so the content view must be set first, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the ID is missing or the view is
        // not a TextView.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel' and method 'onViewClicked'");
        target.btnDialogCancel = Utils.castView(view, R.id.btn_dialog_cancel, "field 'btnDialogCancel'", Button.class);
        viewBtnDialogCancel = view;
        // Debounced so that a rapid second tap is dropped rather than dismissing and notifying
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dialog_sure, "field 'btnDialogSure' and method 'onViewClicked'");
        target.btnDialogSure = Utils.castView(view, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
        viewBtnDialogSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PermissionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.tvDialogContent = null;
        target.btnDialogCancel = null;
        target.btnDialogSure = null;

        // Detaching the listeners drops the anonymous classes' reference to the dialog.
        viewBtnDialogCancel.setOnClickListener(null);
        viewBtnDialogCancel = null;
        viewBtnDialogSure.setOnClickListener(null);
        viewBtnDialogSure = null;
    }
}
