/*
 * Connects AuditFailureActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under the given root, stores the view in the matching activity
 * field and attaches a click listener that forwards to onViewClicked. unbind undoes this exactly
 * once, clearing the fields and detaching the listener.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class AuditFailureActivity_ViewBinding implements Unbinder {
  private AuditFailureActivity target;

  /**
   * Holds the upload button separately so unbind can still detach its listener after target's
   * fields are cleared.
   */
  private View view7f0900a4;

  public AuditFailureActivity_ViewBinding(AuditFailureActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public AuditFailureActivity_ViewBinding(final AuditFailureActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the layout lacks the id,
    // instead of leaving a null field.
    target.toolbarAuditFailure = Utils.findRequiredViewAsType(source, R.id.toolbar_auditFailure, "field 'toolbarAuditFailure'", Toolbar.class);
    target.llErrorImage = Utils.findRequiredViewAsType(source, R.id.ll_errorImage, "field 'llErrorImage'", LinearLayout.class);
    target.tvFailureReason = Utils.findRequiredViewAsType(source, R.id.tv_failureReason, "field 'tvFailureReason'", TextView.class);
    target.llErrorReason = Utils.findRequiredViewAsType(source, R.id.ll_errorReason, "field 'llErrorReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_again, "field 'btnUploadAgain' and method 'onViewClicked'");
    target.btnUploadAgain = Utils.castView(view, R.id.btn_upload_again, "field 'btnUploadAgain'", Button.class);
    view7f0900a4 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuditFailureActivity target = this.target;
    // A second unbind call throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarAuditFailure = null;
    target.llErrorImage = null;
    target.tvFailureReason = null;
    target.llErrorReason = null;
    target.btnUploadAgain = null;

    // Removing the listener drops the reference from the view back to this binding and its target.
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
