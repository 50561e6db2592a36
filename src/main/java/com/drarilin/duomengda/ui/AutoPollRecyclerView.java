/*
 * A self-reposting Runnable drives the scrolling. Attaching to a window schedules it, each run
 * schedules the next, and detaching removes it, so the loop lives exactly as long as the view is
 * attached.
 */
package com.drarilin.duomengda.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 挂到窗口后每隔 3 秒自动滚到下一条
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Milliseconds. Used both for the first delay after attach and for every repeat.
     */
    private static final long POLL_INTERVAL = 3000;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            // Skips the scroll when there are zero or one items, or when the layout manager is not
            // linear, but still reschedules. The loop keeps ticking and starts scrolling once
            // enough items arrive.
            if (adapter != null && adapter.getItemCount() > 1 && getLayoutManager() instanceof LinearLayoutManager) {
                // When nothing is laid out, findFirstVisibleItemPosition returns -1, so first + 1
                // targets position 0.
                int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                smoothScrollToPosition(first + 1);
            }
            postDelayed(this, POLL_INTERVAL);
        }
    };

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(pollTask, POLL_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, so no pending tick fires on a detached view. Without this, each
        // reattach would start an additional parallel loop.
        removeCallbacks(pollTask);
        super.onDetachedFromWindow();
    }
}
