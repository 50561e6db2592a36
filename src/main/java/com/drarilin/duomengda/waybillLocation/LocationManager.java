/*
 * Wraps an AMap location client so a caller can start and stop continuous positioning with a
 * single listener. start creates the client lazily, setting both privacy flags before
 * construction, then applies a fixed high-accuracy option set and begins updates, which go
 * straight to the listener given at construction. stop stops and destroys the client and clears
 * the field, so a later start builds a fresh one.
 */
package com.drarilin.duomengda.waybillLocation;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.drarilin.duomengda.util.Logger;

/**
 * 包名: com.drarilin.duomengda.waybillLocation
 */
public class LocationManager
{
    private static final String TAG = LocationManager.class.getSimpleName();
    private final Context context;
    private final AMapLocationListener aMapLocationListener;
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption aMapLocationClientOption;

    public LocationManager(Context context, AMapLocationListener aMapLocationListener)
    {
        this.context = context;
        this.aMapLocationListener = aMapLocationListener;
    }

    public void start()
    {
        // The client is created once and reused across start calls until stop clears it; if its
        // constructor throws, the exception message is only logged.
        if (aMapLocationClient == null)
        {
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            try
            {
                aMapLocationClient = new AMapLocationClient(context);
            }
            catch (Exception e)
            {
                Logger.e(TAG, e.getMessage());
            }
            // A failed construction leaves the field null, so start returns without starting
            // updates, and the next start tries again.
            if (aMapLocationClient == null)
            {
                Logger.e(TAG, "aMapLocationClient is null");
                return;
            }
        }

        if (aMapLocationClientOption == null)
        {
            aMapLocationClientOption = new AMapLocationClientOption();
        }
        // The options are reapplied on every start: updates every 2000 ms, an HTTP timeout of 60 *
        // 1000 = 60000 ms, address lookup on and mock locations off.
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClientOption.setNeedAddress(true);
        aMapLocationClientOption.setWifiScan(true);
        aMapLocationClientOption.setGpsFirst(true);
        aMapLocationClientOption.setInterval(2000);
        aMapLocationClientOption.setSensorEnable(true);
        aMapLocationClientOption.setMockEnable(false);
        aMapLocationClientOption.setHttpTimeOut(60 * 1000);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.setLocationListener(aMapLocationListener);
        aMapLocationClient.startLocation();
    }

    /**
     * Precondition: a client must exist, meaning start succeeded and stop has not run since;
     * otherwise the first call here throws NullPointerException.
     */
    public void stop()
    {
        aMapLocationClient.stopLocation();
        aMapLocationClient.onDestroy();
        // Clearing the field makes the next start build and configure a new client.
        aMapLocationClient = null;
    }
}
