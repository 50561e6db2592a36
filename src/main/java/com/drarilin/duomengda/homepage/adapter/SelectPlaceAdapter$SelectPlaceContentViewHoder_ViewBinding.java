/*
 * Binds the content holder of SelectPlaceAdapter. The constructor looks up the text view and the
 * LinearLayout by id inside the inflated item and writes them into the holder's fields. Unbind
 * clears both fields and the stored holder, after which a repeated call throws.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SelectPlaceAdapter$SelectPlaceContentViewHoder_ViewBinding implements Unbinder {
  private SelectPlaceAdapter.SelectPlaceContentViewHoder target;

  public SelectPlaceAdapter$SelectPlaceContentViewHoder_ViewBinding(
      SelectPlaceAdapter.SelectPlaceContentViewHoder target, View source) {
    this.target = target;

    target.tvSelectPlaceContent = Utils.findRequiredViewAsType(source, R.id.tv_selectPlaceContent, "field 'tvSelectPlaceContent'", TextView.class);
    // This lookup runs only if the first one succeeded; a missing view stops the constructor with
    // an exception, so no field is left null.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceAdapter.SelectPlaceContentViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectPlaceContent = null;
    target.llContent = null;
  }
}
