/*
 * Watches the system broadcast sent when location providers change and reports to a listener
 * whether GPS or network location is on. The constructor registers a receiver on the given context
 * straight away, so the listener can be called as soon as the object exists. onDestroy undoes that
 * registration and drops the context. isOpenGps can also be called directly to query the current
 * state without waiting for a broadcast.
 */
package com.drarilin.duomengda.main.presenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.drarilin.duomengda.main.presenter.OnChangeGpsStateListener;

import java.util.Objects;

public class GPSPresenter {

    /**
     * Same value as LocationManager.PROVIDERS_CHANGED_ACTION, the broadcast sent when a location
     * provider is switched on or off.
     */
    private final String GPS_ACTION = "android.location.PROVIDERS_CHANGED";

    private Context mContext;

    private Receiver receiver;

    private final OnChangeGpsStateListener mInterface;

    public GPSPresenter(Context context, OnChangeGpsStateListener mInterface) {
        mContext = context;
        this.mInterface = mInterface;
        observeWifiSwitch();
    }

    private void observeWifiSwitch() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(GPS_ACTION);
        receiver = new Receiver();
        mContext.registerReceiver(receiver, filter);
    }

    /**
     * Unregisters the receiver registered in the constructor, then clears the context reference,
     * so the instance can't register again afterwards.
     */
    public void onDestroy() {
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }

        if (mContext != null) {
            mContext = null;
        }
    }

    /**
     * Returns true if either provider is enabled, so turning off GPS alone still reports true
     * while network location stays on; it uses the application context to get the LocationManager.
     */
    public boolean isOpenGps(Context context) {
        LocationManager alm = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = alm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isLocation = alm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || isLocation;
    }

    /**
     * 监听定位服务开关状态
     */
    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // requireNonNull throws if the broadcast has no action. matches treats GPS_ACTION as a
            // regex, and the exact action string matches itself.
            if (Objects.requireNonNull(intent.getAction()).matches(GPS_ACTION)) {
                if (mInterface != null) {
                    mInterface.onGpsStateChange(isOpenGps(context));
                }
            }
        }
    }
}
