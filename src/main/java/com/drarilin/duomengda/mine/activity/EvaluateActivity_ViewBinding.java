/*
 * Connects EvaluateActivity's annotated view fields to the views of its layout and routes taps on
 * the submit button to onViewClicked. The constructor looks up and casts every view by id. It
 * keeps the submit button in its own field so unbind can remove the click listener it installed.
 * unbind then nulls the activity's fields and can succeed only once.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    /**
     * Kept so unbind can detach the listener even though the activity's btnSubmitEvaluate field is
     * nulled first.
     */
    private View submitEvaluateView;

    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        target.toolbarEvaluate = Utils.findRequiredViewAsType(source, R.id.toolbar_evaluate, "field 'toolbarEvaluate'", Toolbar.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
        target.tvEvaluateTip = Utils.findRequiredViewAsType(source, R.id.tv_evaluateTip, "field 'tvEvaluateTip'", TextView.class);
        target.editInputEvaluate = Utils.findRequiredViewAsType(source, R.id.edit_inputEvaluate, "field 'editInputEvaluate'", EditText.class);
        // The button is fetched as a plain View first because it serves two bindings, the field
        // and the click method, and is cast to Button afterwards.
        View view = Utils.findRequiredView(source, R.id.btn_submitEvaluate, "field 'btnSubmitEvaluate' and method 'onViewClicked'");
        target.btnSubmitEvaluate = Utils.castView(view, R.id.btn_submitEvaluate, "field 'btnSubmitEvaluate'", Button.class);
        submitEvaluateView = view;
        // The debouncing listener drops a tap that arrives while a previous one is still being
        // handled, so a quick double tap on submit calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The layout id is spelled radingBar, so the lookup must use that exact id.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.radingBar, "field 'ratingBar'", RatingBar.class);
        target.tvRatingBarStatus = Utils.findRequiredViewAsType(source, R.id.tv_ratingBarStatus, "field 'tvRatingBarStatus'", TextView.class);
        target.checkboxBeResponsible = Utils.findRequiredViewAsType(source, R.id.checkbox_beResponsible, "field 'checkboxBeResponsible'", CheckBox.class);
        target.checkboxAttitudeNice = Utils.findRequiredViewAsType(source, R.id.checkbox_attitudeNice, "field 'checkboxAttitudeNice'", CheckBox.class);
        target.checkboxBeEarnest = Utils.findRequiredViewAsType(source, R.id.checkbox_beEarnest, "field 'checkboxBeEarnest'", CheckBox.class);
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // A second call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarEvaluate = null;
        target.tvOrderStatus = null;
        target.tvEvaluateTip = null;
        target.editInputEvaluate = null;
        target.btnSubmitEvaluate = null;
        target.ratingBar = null;
        target.tvRatingBarStatus = null;
        target.checkboxBeResponsible = null;
        target.checkboxAttitudeNice = null;
        target.checkboxBeEarnest = null;

        // Removing the listener drops its reference to the activity, so the button no longer holds
        // on to the closed screen.
        submitEvaluateView.setOnClickListener(null);
        submitEvaluateView = null;
    }
}
