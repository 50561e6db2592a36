package com.drarilin.duomengda.base;

/**
 * View contract for presenters: show or hide progress, and report that the user is not logged in.
 */
public interface BaseView {

    void showProgressBar();

    void hideProgressBar();

    void setOnNotLoginError();
}
