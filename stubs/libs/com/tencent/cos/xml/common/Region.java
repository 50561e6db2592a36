// Stand-in for the Tencent COS Android SDK (not served by any registry): the region names.
package com.tencent.cos.xml.common;

public enum Region {
    AP_Beijing("ap-beijing");

    private final String region;

    Region(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
}
