/*
 * Draws a horizontal divider above every RecyclerView item except the one at adapter position 0.
 * getItemOffsets opens a gap of the divider height above each such item. onDraw fills that same
 * gap with a rectangle in the paint colour, inset by the margin from the list's padded edges. The
 * setters return this so they can be chained before the decoration is added.
 */
package com.drarilin.duomengda.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 每个item之间分隔的高度
     */
    private float mDividerHeight = 1;

    /**
     * Inset in pixels, applied at both the left and right ends of each divider.
     */
    private float margin = 0;

    private Paint mPaint = new Paint();

    public SpaceItemDecoration() {
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.GRAY);
    }

    public SpaceItemDecoration setMargin(float margin) {
        this.margin = margin;
        return this;
    }

    public SpaceItemDecoration setColor(int color) {
        mPaint.setColor(color);
        return this;
    }

    public SpaceItemDecoration setDividerHeight(float dividerHeight) {
        mDividerHeight = dividerHeight;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // An item with no adapter position reports NO_POSITION, which is not 0, so it still gets
        // the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            // Truncated to whole pixels, so a height of 1.5 gives a 1 px gap.
            outRect.top = (int) mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(view) != 0) {
                // The rectangle ends at the child's top, covering the gap opened by
                // getItemOffsets.
                float top = view.getTop() - mDividerHeight;
                float left = parent.getPaddingLeft() + margin;
                // Example: with a width of 1080, no padding and a margin of 30, the line runs from
                // 30 to 1050.
                float right = parent.getWidth() - parent.getPaddingRight() - margin;
                float bottom = view.getTop();
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
