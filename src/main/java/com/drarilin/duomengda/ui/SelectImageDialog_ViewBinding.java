/*
 * Wires SelectImageDialog's views. Each annotated field is looked up in the source view and cast
 * to its type. The close icon and the upload button get debouncing click listeners that forward to
 * onViewClicked. Those two views are kept so unbind can detach their listeners. unbind then nulls
 * the dialog's fields, and it works once only: a second call throws IllegalStateException.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class SelectImageDialog_ViewBinding implements Unbinder {
  private SelectImageDialog target;

  private View view7f090190;

  private View view7f0900a3;

  public SelectImageDialog_ViewBinding(SelectImageDialog target) {
    // Looks views up under the window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectImageDialog_ViewBinding(final SelectImageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and this text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_closeDialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_closeDialog, "field 'ivCloseDialog'", ImageView.class);
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uploadDriverImg, "field 'btnUploadDriverImg' and method 'onViewClicked'");
    target.btnUploadDriverImg = Utils.castView(view, R.id.btn_uploadDriverImg, "field 'btnUploadDriverImg'", Button.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImageSimple = Utils.findRequiredViewAsType(source, R.id.iv_imageSimple, "field 'ivImageSimple'", ImageView.class);
    target.tvUploadErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_uploadErrorInfo, "field 'tvUploadErrorInfo'", TextView.class);
    target.tvTvUploadImgTip = Utils.findRequiredViewAsType(source, R.id.tv_tv_uploadImgTip, "field 'tvTvUploadImgTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectImageDialog target = this.target;
    // target doubles as the bound flag. It is nulled first, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.btnUploadDriverImg = null;
    target.ivImageSimple = null;
    target.tvUploadErrorInfo = null;
    target.tvTvUploadImgTip = null;

    // Detaching the listeners drops their references to the dialog, so the views no longer call
    // onViewClicked.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
  }
}
