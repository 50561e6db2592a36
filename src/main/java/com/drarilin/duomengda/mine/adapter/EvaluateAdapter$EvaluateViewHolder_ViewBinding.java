/*
 * Attaches the four views of one evaluation row to the fields of
 * EvaluateAdapter.EvaluateViewHolder by resource id: time text, rating bar, tag layout and content
 * text. The constructor looks up each view and casts it. unbind() drops the holder reference and
 * then nulls each field. unbind() may run only once per binding, since a second call meets the
 * null reference and throws IllegalStateException.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class EvaluateAdapter$EvaluateViewHolder_ViewBinding implements Unbinder {
    private EvaluateAdapter.EvaluateViewHolder target;

    @UiThread
    public EvaluateAdapter$EvaluateViewHolder_ViewBinding(EvaluateAdapter.EvaluateViewHolder target,
                                                          View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing from source or the
        // view has another class, so the item layout must contain all four.
        target.tvEvaluateTime = Utils.findRequiredViewAsType(source, 
                R.id.tv_evaluateTime, "field 'tvEvaluateTime'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, 
                R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.llEvaluationLayout = Utils.findRequiredViewAsType(source, 
                R.id.ll_evaluationLayout, "field 'llEvaluationLayout'", LinearLayout.class);
        target.tvEvaluationContent = Utils.findRequiredViewAsType(source, 
                R.id.tv_evaluationContent, "field 'tvEvaluationContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EvaluateAdapter.EvaluateViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated unbind fails at the check
        // above.
        this.target = null;

        target.tvEvaluateTime = null;
        target.ratingBar = null;
        target.llEvaluationLayout = null;
        target.tvEvaluationContent = null;
    }
}
