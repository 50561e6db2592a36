/*
 * Connects CreditCenterActivity's annotated view fields to the views of its inflated layout and
 * later disconnects them. The constructor looks up every view by id under a root view and casts it
 * to the field's type. unbind drops all those references and releases the activity, so it can
 * succeed only once per binding.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.RoundImageView;

public class CreditCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as already
     * released.
     */
    private CreditCenterActivity target;

    public CreditCenterActivity_ViewBinding(CreditCenterActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found; the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CreditCenterActivity_ViewBinding(CreditCenterActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type raises an error whose
        // message names the field in the quoted text, instead of leaving the field null.
        target.toolbarCreditCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_creditCenter, "field 'toolbarCreditCenter'", Toolbar.class);
        target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_userImage, "field 'ivUserImage'", RoundImageView.class);
        target.tvDriverTip = Utils.findRequiredViewAsType(source, R.id.tv_driverTip, "field 'tvDriverTip'", TextView.class);
        target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluateTime, "field 'tvEvaluateTime'", TextView.class);
        target.tvDriverCredit = Utils.findRequiredViewAsType(source, R.id.tv_driverCredit, "field 'tvDriverCredit'", TextView.class);
        target.tvOrderAccount = Utils.findRequiredViewAsType(source, R.id.tv_orderAccount, "field 'tvOrderAccount'", TextView.class);
        target.tvGoodsPraise = Utils.findRequiredViewAsType(source, R.id.tv_goodsPraise, "field 'tvGoodsPraise'", TextView.class);
        target.llGoodEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_goodEvaluation, "field 'llGoodEvaluation'", LinearLayout.class);
        target.recycleEvaluate = Utils.findRequiredViewAsType(source, R.id.recycle_evaluate, "field 'recycleEvaluate'", RecyclerView.class);
        target.refreshEvaluate = Utils.findRequiredViewAsType(source, R.id.refresh_evaluate, "field 'refreshEvaluate'", TwinklingRefreshLayout.class);
        target.llUserCreditStatus = Utils.findRequiredViewAsType(source, R.id.ll_userCreditStatus, "field 'llUserCreditStatus'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CreditCenterActivity target = this.target;
        // A second call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code that touches them after
        // unbinding gets null.
        target.toolbarCreditCenter = null;
        target.ivUserImage = null;
        target.tvDriverTip = null;
        target.tvEvaluateTime = null;
        target.tvDriverCredit = null;
        target.tvOrderAccount = null;
        target.tvGoodsPraise = null;
        target.llGoodEvaluation = null;
        target.recycleEvaluate = null;
        target.refreshEvaluate = null;
        target.llUserCreditStatus = null;
    }
}
