/*
 * Attaches the praise-count TextView of EvaluateAdapter.EvaluateTitleViewHolder by resource id,
 * and unbind() clears it. unbind() works once, because a second call finds the holder reference
 * already null and throws IllegalStateException.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class EvaluateAdapter$EvaluateTitleViewHolder_ViewBinding implements Unbinder {
    private EvaluateAdapter.EvaluateTitleViewHolder target;

    @UiThread
    public EvaluateAdapter$EvaluateTitleViewHolder_ViewBinding(EvaluateAdapter.EvaluateTitleViewHolder target,
                                                               View source) {
        this.target = target;

        // Throws with the quoted field name if the title layout has no tv_goodsPraiseTimes view or
        // it is not a TextView.
        target.tvGoodsPraiseTimes = Utils.findRequiredViewAsType(source, 
                R.id.tv_goodsPraiseTimes, "field 'tvGoodsPraiseTimes'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EvaluateAdapter.EvaluateTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsPraiseTimes = null;
    }
}
