/*
 * An AppCompatEditText with nothing added; only the Context-plus-AttributeSet constructor exists,
 * so it is meant to be inflated from layout XML.
 */
package com.drarilin.duomengda.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索输入框
 */
public class SearchView extends AppCompatEditText {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
