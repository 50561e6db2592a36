/*
 * Binds the views of CustomCaptureActivity and later releases them, in the form ButterKnife uses
 * for its generated bindings. The constructor looks up each bound view by id and writes it into
 * the activity's package-visible fields. unbind() clears those fields and the stored target, and
 * it may be called only once.
 */
package com.drarilin.duomengda.zxing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.drarilin.duomengda.R;

/**
 * Description: CustomCaptureActivity 的 ButterKnife 绑定类
 */
public class CustomCaptureActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind() can clear the activity's fields; null after unbinding.
     */
    private CustomCaptureActivity target;

    public CustomCaptureActivity_ViewBinding(CustomCaptureActivity target) {
        // The window's decor view is the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CustomCaptureActivity_ViewBinding(CustomCaptureActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup fails with an exception if an id is missing from the
        // layout or the view has a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.photoAlbumTextView = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'photoAlbumTextView'", TextView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
        target.photoAlbumLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_photo_album, "field 'photoAlbumLinearLayout'", LinearLayout.class);
        target.backView = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'backView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomCaptureActivity target = this.target;
        // A second unbind() finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, which marks this binding as used.
        this.target = null;
        target.toolbar = null;
        target.photoAlbumTextView = null;
        target.viewfinderView = null;
        target.photoAlbumLinearLayout = null;
        target.backView = null;
    }
}
