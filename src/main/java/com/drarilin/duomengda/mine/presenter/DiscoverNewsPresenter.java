package com.drarilin.duomengda.mine.presenter;

public interface DiscoverNewsPresenter {
    public void requestDiscoverData(int startIndex);

    /**
     * Declared here because this interface does not extend BasePresenter.
     */
    public void onDestroy();
}
