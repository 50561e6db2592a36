/*
 * Wires MyWalletActivity's views for ButterKnife. The constructor finds the toolbar and balance
 * text under the given root view and stores them in the activity's fields. It then attaches a
 * debouncing click listener to each of the three rows, forwarding the click to onViewClicked. The
 * row views are kept so that unbind can detach their listeners. unbind clears everything and can
 * succeed only once.
 */
package com.drarilin.duomengda.wallet.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class MyWalletActivity_ViewBinding implements Unbinder {

    private MyWalletActivity target;
    private View rlWithdrawCashView;
    private View rlMyBankCardView;
    private View rlTransactionDetailsView;

    public MyWalletActivity_ViewBinding(MyWalletActivity activity) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(MyWalletActivity activity, View source) {
        this.target = activity;

        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);

        View viewRl = Utils.findRequiredView(source, R.id.rl_withdraw_cash, "method 'onViewClicked'");
        rlWithdrawCashView = viewRl;
        // Drops a click that comes too soon after one it has just handled, then forwards the rest
        // with the clicked row as argument.
        viewRl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });

        viewRl = Utils.findRequiredView(source, R.id.rl_my_bank_card, "method 'onViewClicked'");
        rlMyBankCardView = viewRl;
        viewRl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });

        viewRl = Utils.findRequiredView(source, R.id.rl_transaction_details, "method 'onViewClicked'");
        rlTransactionDetailsView = viewRl;
        viewRl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity activity = target;
        if (activity == null) {
            // Because target is nulled just below, a second call fails here instead of clearing
            // fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        activity.toolbar = null;
        activity.tvAvailableBalance = null;

        // Each row's listener is removed before its reference is dropped, so the rows stop calling
        // into the activity.
        rlWithdrawCashView.setOnClickListener(null);

        rlWithdrawCashView = null;
        rlMyBankCardView.setOnClickListener(null);
        rlMyBankCardView = null;
        rlTransactionDetailsView.setOnClickListener(null);
        rlTransactionDetailsView = null;
    }
}
