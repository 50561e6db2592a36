/*
 * Extends the tkrefreshlayout library's SinaRefreshView header and sets its arrow image to the
 * app's push_refresh drawable in the one- and two-argument constructors; the three-argument
 * constructor only calls super.
 */
package com.drarilin.duomengda.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.drarilin.duomengda.R;

public class ProgressRefreshView extends SinaRefreshView {
    public ProgressRefreshView(Context context) {
        super(context);
        setArrowResource(R.mipmap.push_refresh);
    }

    public ProgressRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setArrowResource(R.mipmap.push_refresh);

    }

    public ProgressRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
