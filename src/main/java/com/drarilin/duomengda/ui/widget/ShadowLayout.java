/*
 * Frame container that casts a 4 dp elevation shadow outlined by its own rectangle, so the shadow
 * appears even without a background drawable.
 */
package com.drarilin.duomengda.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.drarilin.duomengda.util.DensityUtil;

/**
 * 按自身边界投下阴影的容器
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        setElevation(DensityUtil.dp2px(context, 4));
    }
}
