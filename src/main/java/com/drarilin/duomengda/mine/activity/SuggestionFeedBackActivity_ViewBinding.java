/*
 * Binds the feedback activity's toolbar, two edit fields and submit button from a root view, and
 * sends submit taps to onViewClicked through a debouncing listener. The one-argument constructor
 * uses the activity window's decor view as that root. The required-view lookups throw if an id is
 * missing or has the wrong type, so the layout must contain all four. unbind reverses the binding
 * and may run only once.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SuggestionFeedBackActivity_ViewBinding implements Unbinder {
  private SuggestionFeedBackActivity target;

  private View btnSuggestionFeedBackView;

  public SuggestionFeedBackActivity_ViewBinding(SuggestionFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionFeedBackActivity_ViewBinding(final SuggestionFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarSuggestion = Utils.findRequiredViewAsType(source, R.id.toolbar_suggestion, "field 'toolbarSuggestion'", Toolbar.class);
    target.editInputSuggestion = Utils.findRequiredViewAsType(source, R.id.edit_inputSuggestion, "field 'editInputSuggestion'", EditText.class);
    target.editPhoneOrEmail = Utils.findRequiredViewAsType(source, R.id.edit_phoneOrEmail, "field 'editPhoneOrEmail'", EditText.class);
    // The button is looked up as a plain View first, because the click listener is attached to the
    // view itself and the field gets the cast Button.
    view = Utils.findRequiredView(source, R.id.btn_suggestionFeedBack, "field 'btnSuggestionFeedBack' and method 'onViewClicked'");
    target.btnSuggestionFeedBack = Utils.castView(view, R.id.btn_suggestionFeedBack, "field 'btnSuggestionFeedBack'", Button.class);
    // The view is kept so unbind can detach its listener.
    btnSuggestionFeedBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionFeedBackActivity target = this.target;
    // target is cleared below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSuggestion = null;
    target.editInputSuggestion = null;
    target.editPhoneOrEmail = null;
    target.btnSuggestionFeedBack = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    btnSuggestionFeedBackView.setOnClickListener(null);
    btnSuggestionFeedBackView = null;
  }
}
