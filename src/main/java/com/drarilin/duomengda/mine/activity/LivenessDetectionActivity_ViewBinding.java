/*
 * Butter Knife binding for the liveness detection screen: the constructor looks up each required
 * view under the given root, assigns it to the activity's fields, and wires the cancel and
 * re-certification views to the activity's onViewClicked. unbind reverses this once, clearing the
 * activity's fields and the two click listeners so the views no longer reference the activity. The
 * binding keeps its own references to the two clickable views so unbind can still reach them after
 * the activity's fields are nulled.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.CountDownView;
import com.drarilin.duomengda.ui.RoundTextureView;

public class LivenessDetectionActivity_ViewBinding implements Unbinder {
  private LivenessDetectionActivity target;

  private View tvCancelLivenessDetectionView;

  private View tvReCertificationView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public LivenessDetectionActivity_ViewBinding(LivenessDetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivenessDetectionActivity_ViewBinding(final LivenessDetectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the layout or the view has the wrong
    // type, naming the field in the message.
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'mTextureView'", RoundTextureView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_liveness_detection, "field 'tvCancelLivenessDetection' and method 'onViewClicked'");
    target.tvCancelLivenessDetection = Utils.castView(view, R.id.tv_cancel_liveness_detection, "field 'tvCancelLivenessDetection'", TextView.class);
    tvCancelLivenessDetectionView = view;
    // The debouncing listener drops clicks that arrive while a previous click is still being
    // posted, so a double tap calls onViewClicked once; both clickable views share that handler,
    // which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDownView'", CountDownView.class);
    target.llRecordVideo = Utils.findRequiredViewAsType(source, R.id.ll_record_video, "field 'llRecordVideo'", LinearLayout.class);
    target.llCertification = Utils.findRequiredViewAsType(source, R.id.ll_certification, "field 'llCertification'", LinearLayout.class);
    target.llCertificationSuccess = Utils.findRequiredViewAsType(source, R.id.ll_certification_success, "field 'llCertificationSuccess'", LinearLayout.class);
    target.llCertificationFailed = Utils.findRequiredViewAsType(source, R.id.ll_certification_failed, "field 'llCertificationFailed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_re_certification, "field 'tvReCertification' and method 'onViewClicked'");
    target.tvReCertification = Utils.castView(view, R.id.tv_re_certification, "field 'tvReCertification'", TextView.class);
    tvReCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCertificationFailedMsg = Utils.findRequiredViewAsType(source, R.id.tv_certification_failed_msg, "field 'tvCertificationFailedMsg'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  public void unbind() {
    LivenessDetectionActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextureView = null;
    target.tvCancelLivenessDetection = null;
    target.countDownView = null;
    target.llRecordVideo = null;
    target.llCertification = null;
    target.llCertificationSuccess = null;
    target.llCertificationFailed = null;
    target.tvReCertification = null;
    target.tvCertificationFailedMsg = null;
    target.tvAction = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // stop keeping the activity reachable.
    tvCancelLivenessDetectionView.setOnClickListener(null);
    tvCancelLivenessDetectionView = null;
    tvReCertificationView.setOnClickListener(null);
    tvReCertificationView = null;
  }
}
