// Stand-in for the AMap location SDK (not served by any registry): the quality of a fix; no risky mock
// app here.
package com.amap.api.location;

public class AMapLocationQualityReport {
    public boolean isInstalledHighDangerMockApp() {
        return false;
    }
}
