/*
 * Fills UserVerifyResultActivity's toolbar and close-button fields from views under a root view,
 * and sends close-button clicks to its onViewClicked. The one-argument constructor uses the window
 * decor view as that root, so the layout must already be set. unbind clears the fields and the
 * listener, and may run only once.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class UserVerifyResultActivity_ViewBinding implements Unbinder {
    private UserVerifyResultActivity target;

    private View btnCloseView;

    public UserVerifyResultActivity_ViewBinding(UserVerifyResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserVerifyResultActivity_ViewBinding(final UserVerifyResultActivity target, View source) {
        this.target = target;

        // A required lookup fails with the quoted description when the id is missing or the view
        // is not a Toolbar.
        target.toolbarUserVerify = Utils.findRequiredViewAsType(source, R.id.toolbar_user_verify, "field 'toolbarUserVerify'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
        // Kept separately so unbind can remove the listener after target.btnClose has been nulled.
        btnCloseView = view;
        // Debounced, so a quick second tap is ignored instead of calling onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        UserVerifyResultActivity target = this.target;
        // this.target is nulled just below, so a repeated unbind throws here rather than failing
        // on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarUserVerify = null;
        target.btnClose = null;

        // Removing the listener releases the anonymous listener's reference to the activity.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
