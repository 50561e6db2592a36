// Stand-in for the AMap location SDK (not served by any registry): after startLocation it reports one fix
// on the main looper, at the system property amap.location ("lat,lng"), by default a point in Xi'an.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /**
     * Never throws here; the real client throws when privacy consent has not been given first.
     */
    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        // Reports one fix only; the real client keeps locating at the set interval until stopped,
        // unless told to locate once.
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (!started || listener == null) {
            return;
        }
        String[] latLng = System.getProperty("amap.location", "34.2232,108.9487").split(",");
        AMapLocation location = new AMapLocation(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        if (option.isNeedAddress()) {
            location.province = "陕西省";
            location.city = "西安市";
            location.address = "陕西省西安市雁塔区小寨东路1号";
        }
        listener.onLocationChanged(location);
    }
}
