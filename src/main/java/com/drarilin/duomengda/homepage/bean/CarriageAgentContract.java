/*
 * Holds the payment-agent contract returned by the order-grab check: a contract id, a contract URL
 * and a captain name, all plain strings that the setters store unchecked. It is Serializable, so
 * it can be put into an Intent or Bundle extra whole.
 */
package com.drarilin.duomengda.homepage.bean;

import java.io.Serializable;

/**
 * 代付协议（抢单校验返回）
 */
public class CarriageAgentContract implements Serializable {

    private String contractId;
    private String contractUrl;
    private String vehicleCaptainName;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getVehicleCaptainName() {
        return vehicleCaptainName;
    }

    public void setVehicleCaptainName(String vehicleCaptainName) {
        this.vehicleCaptainName = vehicleCaptainName;
    }
}
