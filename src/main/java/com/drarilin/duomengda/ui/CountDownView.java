/*
 * AppCompatTextView subclass that adds no behaviour; it has only the inflation constructor.
 */
package com.drarilin.duomengda.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownView extends AppCompatTextView {

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
