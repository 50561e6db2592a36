/*
 * Butter Knife binding that finds the toolbar, web view and title views by id and stores them in a
 * WalletActivity's fields. unbind later clears those fields.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    public WalletActivity_ViewBinding(WalletActivity target) {
        // Searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        this.target = target;

        // Throws if a view with this id is missing or is not of the given type. The string names
        // the field in that error.
        target.toolbarWallet = Utils.findRequiredViewAsType(source, R.id.toolbar_wallet, "field 'toolbarWallet'", Toolbar.class);
        target.webWallet = Utils.findRequiredViewAsType(source, R.id.web_wallet, "field 'webWallet'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Only the first unbind clears the fields, because target is nulled and any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarWallet = null;
        target.webWallet = null;
        target.tvTitle = null;
    }
}
