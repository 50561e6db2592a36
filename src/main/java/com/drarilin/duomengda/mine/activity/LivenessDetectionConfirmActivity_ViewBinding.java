/*
 * Butter Knife binding for the consent screen: the constructor finds the cancel text, start button
 * and agreement checkbox, assigns them to the activity's fields and routes clicks on all three to
 * onViewClicked, and also binds the tip text without a listener. unbind clears those fields and
 * the three listeners, and may run only once.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class LivenessDetectionConfirmActivity_ViewBinding implements Unbinder {
  private LivenessDetectionConfirmActivity target;

  private View tvCancelLivenessDetectionConfirmView;

  private View btnBeginLivenessDetectionView;

  private View cbAgreeLivenessDetectionView;

  /**
   * Binds against the window's decor view, so setContentView must have run first.
   */
  public LivenessDetectionConfirmActivity_ViewBinding(LivenessDetectionConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivenessDetectionConfirmActivity_ViewBinding(final LivenessDetectionConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports what depends on it.
    view = Utils.findRequiredView(source, R.id.tv_cancel_liveness_detection_confirm, "field 'tvCancelLivenessDetectionConfirm' and method 'onViewClicked'");
    target.tvCancelLivenessDetectionConfirm = Utils.castView(view, R.id.tv_cancel_liveness_detection_confirm, "field 'tvCancelLivenessDetectionConfirm'", TextView.class);
    tvCancelLivenessDetectionConfirmView = view;
    // All three listeners debounce and forward to the same onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_begin_liveness_detection, "field 'btnBeginLivenessDetection' and method 'onViewClicked'");
    target.btnBeginLivenessDetection = Utils.castView(view, R.id.btn_begin_liveness_detection, "field 'btnBeginLivenessDetection'", Button.class);
    btnBeginLivenessDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agree_liveness_detection, "field 'cbAgreeLivenessDetection' and method 'onViewClicked'");
    target.cbAgreeLivenessDetection = Utils.castView(view, R.id.cb_agree_liveness_detection, "field 'cbAgreeLivenessDetection'", CheckBox.class);
    cbAgreeLivenessDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTips only needs a field, as initData sets its visibility; no listener is stored or removed
    // for it.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    LivenessDetectionConfirmActivity target = this.target;
    // Throws on a second call because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelLivenessDetectionConfirm = null;
    target.btnBeginLivenessDetection = null;
    target.cbAgreeLivenessDetection = null;
    target.tvTips = null;

    // The binding's own view references are used here since the activity's fields were just
    // nulled; clearing the listeners releases the captured target.
    tvCancelLivenessDetectionConfirmView.setOnClickListener(null);
    tvCancelLivenessDetectionConfirmView = null;
    btnBeginLivenessDetectionView.setOnClickListener(null);
    btnBeginLivenessDetectionView = null;
    cbAgreeLivenessDetectionView.setOnClickListener(null);
    cbAgreeLivenessDetectionView = null;
  }
}
