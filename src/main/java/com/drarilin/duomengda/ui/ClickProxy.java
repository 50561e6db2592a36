/*
 * Wraps a click listener so that clicks within the interval (1000 ms unless given) after the last
 * accepted one go to the optional IAgain callback instead.
 */
package com.drarilin.duomengda.ui;

import android.view.View;

/**
 * Description: 防止重复点击的点击代理，间隔内的重复点击回调 IAgain
 */
public class ClickProxy implements View.OnClickListener {
    private final View.OnClickListener origin;
    private long lastClick = 0L;
    private long times = 1000;
    private IAgain mIAgain;

    public ClickProxy(View.OnClickListener onClickListener) {
        this.origin = onClickListener;
    }

    public ClickProxy(View.OnClickListener onClickListener, long cd, IAgain iAgain) {
        this.origin = onClickListener;
        this.mIAgain = iAgain;
        this.times = cd;
    }

    @Override
    public void onClick(View v) {
        if (System.currentTimeMillis() - lastClick >= times) {
            origin.onClick(v);
            // Timing restarts after the wrapped handler returns: with 1000 ms, a quick handler run
            // at 5000 blocks a click at 5600 but passes one at 6000.
            lastClick = System.currentTimeMillis();
        } else {
            if (mIAgain != null) {
                mIAgain.onAgain();
            }
        }
    }

    public interface IAgain {
        void onAgain();
    }
}
