// Stand-in for the tkrefreshlayout library (not served by any registry): the refresh header, an arrow and
// a "refreshing" text.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {
    private final ImageView arrow;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinaRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        arrow = new ImageView(context);
        addView(arrow);
        TextView text = new TextView(context);
        // The text stays fixed in this stub, while the library's header switches between pull,
        // release and refreshing texts.
        text.setText("正在刷新...");
        addView(text);
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }
}
