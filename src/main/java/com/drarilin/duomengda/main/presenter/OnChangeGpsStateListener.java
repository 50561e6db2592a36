/*
 * Callback that GPSPresenter invokes with whether GPS or network location is enabled.
 */
package com.drarilin.duomengda.main.presenter;

public interface OnChangeGpsStateListener {
    void onGpsStateChange(boolean state);
}
