// Stand-in for the AMap location SDK (not served by any registry): one fix with its address and trust.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int TRUSTED_LEVEL_HIGH = 1;
    public static final int TRUSTED_LEVEL_BAD = 4;
    String address;
    String province;
    String city;

    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * Always 0 here; the real SDK returns the failure code of an unsuccessful fix.
     */
    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getTrustedLevel() {
        return TRUSTED_LEVEL_HIGH;
    }

    public AMapLocationQualityReport getLocationQualityReport() {
        return new AMapLocationQualityReport();
    }
}
