/*
 * Pages discover news by pageNo and declares its own onDestroy.
 */
package com.drarilin.duomengda.mine.presenter;

public interface DiscoverNewsPresenter {
    public void requestDiscoverData(int pageNo);

    public void onDestroy();
}
