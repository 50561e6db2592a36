/*
 * Title-less loading dialog on a transparent window that shows the web loading layout; back closes
 * it, but a touch outside does not.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.drarilin.duomengda.R;

import java.util.Objects;

/**
 * 网页加载中的透明转圈提示
 */
public class WebLoadingDialog extends Dialog {

    public WebLoadingDialog(@NonNull Context context) {
        this(context, 0);
    }

    public WebLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_web_loading);
        // The transparent background removes the default dialog frame, so only the layout's own
        // content shows.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }
}
