/*
 * Plain Serializable holder of a phone number, a URL, an authorization flag and a company code,
 * with a getter and setter for each and no logic of its own.
 */
package com.drarilin.duomengda.main.bean;

import java.io.Serializable;

public class MallLoginResult implements Serializable {

    private String shipperUserPhone;
    private String mallLoginUrl;
    /**
     * A boxed Boolean, so it may be null; unboxing it in a condition without a null check throws
     * NullPointerException.
     */
    private Boolean isAuthorization;
    private String companyCode;


    public String getShipperUserPhone() {
        return shipperUserPhone;
    }

    public void setShipperUserPhone(String shipperUserPhone) {
        this.shipperUserPhone = shipperUserPhone;
    }

    public String getMallLoginUrl() {
        return mallLoginUrl;
    }

    public void setMallLoginUrl(String mallLoginUrl) {
        this.mallLoginUrl = mallLoginUrl;
    }

    public Boolean getAuthorization() {
        return isAuthorization;
    }

    public void setAuthorization(Boolean authorization) {
        isAuthorization = authorization;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
