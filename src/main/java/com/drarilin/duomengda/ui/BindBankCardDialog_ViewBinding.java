/*
 * Connects BindBankCardDialog to its layout: the constructor finds the close icon and close button
 * in the window's decor view, stores them in the dialog's fields and attaches to each a debouncing
 * listener that calls onViewClicked. unbind undoes all of this and throws if called a second time.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class BindBankCardDialog_ViewBinding implements Unbinder {
    private BindBankCardDialog target;

    private View ivCloseDialogView;
    private View btnCloseDialogView;

    public BindBankCardDialog_ViewBinding(BindBankCardDialog target) {
        // Used by ButterKnife.bind(this); the decor view contains the layout the dialog set as
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public BindBankCardDialog_ViewBinding(final BindBankCardDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing, using this description to name the field
        // and method.
        view = Utils.findRequiredView(source, R.id.iv_closeDialog, "field 'ivCloseDialog' and method 'onViewClicked'");
        target.ivCloseDialog = Utils.castView(view, R.id.iv_closeDialog, "field 'ivCloseDialog'", ImageView.class);
        ivCloseDialogView = view;
        // Taps arriving before the debouncing listener re-enables itself on the main thread are
        // dropped, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_closeDialog, "field 'btnCloseDialog' and method 'onViewClicked'");
        target.btnCloseDialog = Utils.castView(view, R.id.btn_closeDialog, "field 'btnCloseDialog'", Button.class);
        btnCloseDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindBankCardDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the views means a second unbind stops at the check above rather
        // than on a null view.
        this.target = null;
        target.ivCloseDialog = null;
        target.btnCloseDialog = null;
        ivCloseDialogView.setOnClickListener(null);
        ivCloseDialogView = null;
        btnCloseDialogView.setOnClickListener(null);
        btnCloseDialogView = null;
    }
}
