/*
 * ButterKnife binding for AudioDialog: the constructor finds the dialog's six views by id and
 * stores them in its package-visible fields, and unbind clears those fields again.
 */
package com.drarilin.duomengda.homepage.audiomanager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class AudioDialog_ViewBinding implements Unbinder {
  private AudioDialog target;

  public AudioDialog_ViewBinding(AudioDialog target) {
    // Without a source view, the search starts at the window's decor view, so the dialog's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AudioDialog_ViewBinding(AudioDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // and it names the field in the message.
    target.tvRecordNormalTitle = Utils.findRequiredViewAsType(source, R.id.tv_recordNormalTitle, "field 'tvRecordNormalTitle'", TextView.class);
    target.rlRecordNormal = Utils.findRequiredViewAsType(source, R.id.rl_recordNormal, "field 'rlRecordNormal'", RelativeLayout.class);
    target.tvRecordErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_recordErrorTitle, "field 'tvRecordErrorTitle'", TextView.class);
    target.rlRecordError = Utils.findRequiredViewAsType(source, R.id.rl_recordError, "field 'rlRecordError'", RelativeLayout.class);
    target.tvRecordShortTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recordShortTimeTitle, "field 'tvRecordShortTimeTitle'", TextView.class);
    target.rlRecordShortTime = Utils.findRequiredViewAsType(source, R.id.rl_recordShortTime, "field 'rlRecordShortTime'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AudioDialog target = this.target;
    // unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordNormalTitle = null;
    target.rlRecordNormal = null;
    target.tvRecordErrorTitle = null;
    target.rlRecordError = null;
    target.tvRecordShortTimeTitle = null;
    target.rlRecordShortTime = null;
  }
}
