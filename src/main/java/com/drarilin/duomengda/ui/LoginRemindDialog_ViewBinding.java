/*
 * Wires a LoginRemindDialog to its layout. The constructor finds the close icon, the tip text and
 * the two buttons in the dialog's view tree and stores them in the dialog's package-visible
 * fields. It routes clicks on the three clickable views to the dialog's single onViewClicked
 * method. unbind reverses that work once, clearing the dialog's fields and the listeners held
 * through this object's saved view references.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class LoginRemindDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null state is what makes a second unbind call fail.
     */
    private LoginRemindDialog target;
    private View viewIvCloseDialog;
    private View viewBtnCancelLogin;
    private View viewBtnGoLogin;

    public LoginRemindDialog_ViewBinding(LoginRemindDialog target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // on the dialog before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginRemindDialog_ViewBinding(final LoginRemindDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException quoting this description if the ID is absent, so a renamed
        // layout ID fails at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.iv_closeDialog, "field 'ivCloseDialog' and method 'onViewClicked'");
        target.ivCloseDialog = Utils.castView(view, R.id.iv_closeDialog, "field 'ivCloseDialog'", ImageView.class);
        viewIvCloseDialog = view;
        // All three listeners pass the clicked view to the same onViewClicked, so the view's ID is
        // the only thing telling the clicks apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCommonTip = Utils.findRequiredViewAsType(source, R.id.tv_commonTip, "field 'tvCommonTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancalLoign, "field 'btnCancelLogin' and method 'onViewClicked'");
        target.btnCancelLogin = Utils.castView(view, R.id.btn_cancalLoign, "field 'btnCancelLogin'", Button.class);
        viewBtnCancelLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goLogin, "field 'btnGoLogin' and method 'onViewClicked'");
        target.btnGoLogin = Utils.castView(view, R.id.btn_goLogin, "field 'btnGoLogin'", Button.class);
        viewBtnGoLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginRemindDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseDialog = null;
        target.tvCommonTip = null;
        target.btnCancelLogin = null;
        target.btnGoLogin = null;

        viewIvCloseDialog.setOnClickListener(null);
        viewIvCloseDialog = null;
        viewBtnCancelLogin.setOnClickListener(null);
        viewBtnCancelLogin = null;
        viewBtnGoLogin.setOnClickListener(null);
        viewBtnGoLogin = null;
    }
}
