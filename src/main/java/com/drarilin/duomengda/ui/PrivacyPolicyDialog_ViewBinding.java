/*
 * Binds a PrivacyPolicyDialog. The content text view is looked up and stored, and the not-allow
 * and agree buttons are stored with debounced listeners that forward to onViewClicked. unbind
 * clears the three fields and two listeners once; a second call throws IllegalStateException.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
    private PrivacyPolicyDialog target;
    private View viewBtnNotAllow;
    private View viewBtnAgree;

    public PrivacyPolicyDialog_ViewBinding(PrivacyPolicyDialog target) {
        // The decor view is the search root, so the layout must be installed before binding.
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyPolicyDialog_ViewBinding(final PrivacyPolicyDialog target,
                                           View source) {
        this.target = target;

        View view;
        // A missing ID or a view that is not a TextView throws IllegalStateException with this
        // description at bind time.
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_not_allow, "field 'btnNotAllow' and method 'onViewClicked'");
        target.btnNotAllow = Utils.castView(view, R.id.btn_not_allow, "field 'btnNotAllow'", Button.class);
        viewBtnNotAllow = view;
        // Taps on the span text are handled separately; these listeners cover only the two
        // buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
        target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
        viewBtnAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyPolicyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated call fail at the check above.
        this.target = null;

        target.tvDialogContent = null;
        target.btnNotAllow = null;
        target.btnAgree = null;

        viewBtnNotAllow.setOnClickListener(null);
        viewBtnNotAllow = null;
        viewBtnAgree.setOnClickListener(null);
        viewBtnAgree = null;
    }
}
