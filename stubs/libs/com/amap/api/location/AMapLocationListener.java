// Stand-in for the AMap location SDK (not served by any registry): the fix listener.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
