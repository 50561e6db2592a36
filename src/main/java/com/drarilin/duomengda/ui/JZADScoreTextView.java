/*
 * AppCompatTextView subclass that adds no behaviour; it can be created only by inflation with
 * attributes.
 */
package com.drarilin.duomengda.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JZADScoreTextView extends AppCompatTextView {

    public JZADScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
