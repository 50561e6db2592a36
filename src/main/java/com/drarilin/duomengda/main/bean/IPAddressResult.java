/*
 * Region and city for an IP address, held as two strings that stay null until set.
 */
package com.drarilin.duomengda.main.bean;

/**
 * IP 所在地区
 */
public class IPAddressResult {

    private String region;
    private String city;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
