/*
 * Names the merchant organisation that owns a fuel point and the fuel type it supplies, as two
 * unchecked strings that stay null until set.
 */
package com.drarilin.duomengda.homepage.bean;

/**
 * 加注点（油枪所属商户）信息
 */
public class PetrolStationInfo {

    private String merchOrgName;
    private String fuelType;

    public String getMerchOrgName() {
        return merchOrgName;
    }

    public void setMerchOrgName(String merchOrgName) {
        this.merchOrgName = merchOrgName;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }
}
