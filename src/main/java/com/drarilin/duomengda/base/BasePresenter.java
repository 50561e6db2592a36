package com.drarilin.duomengda.base;

/**
 * Presenter contract; the page calls onDestroy from its own onDestroy.
 */
public interface BasePresenter {

    void onDestroy();
}
