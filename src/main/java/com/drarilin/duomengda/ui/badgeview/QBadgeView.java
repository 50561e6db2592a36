/*
 * Draws a red dot in the top-right corner of a parent layout, and shows it only while the badge
 * number is nonzero.
 */
package com.drarilin.duomengda.ui.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * 未读消息角标：绑定到一个布局上，在其右上角画一个红点
 */
public class QBadgeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QBadgeView(Context context) {
        super(context);
        paint.setColor(Color.RED);
        setVisibility(GONE);
    }

    /**
     * The target must be a ViewGroup or the cast fails. The badge fills the target, so the dot is
     * placed relative to the target's width.
     */
    public QBadgeView bindTarget(View target) {
        ((ViewGroup) target).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * 0 隐藏角标，其他值显示红点
     */
    public QBadgeView setBadgeNumber(int badgeNumber) {
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        return this;
    }

    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 4 * getResources().getDisplayMetrics().density;
        // Radius is 4 dp. At density 2 it is 8 px, with the centre 16 px left of the right edge
        // and 16 px down.
        canvas.drawCircle(getWidth() - 2 * radius, 2 * radius, radius, paint);
    }
}
