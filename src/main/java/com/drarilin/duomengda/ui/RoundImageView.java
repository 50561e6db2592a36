package com.drarilin.duomengda.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角/圆形图片，实现在 RoundImageView1
 */
public class RoundImageView extends RoundImageView1 {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
