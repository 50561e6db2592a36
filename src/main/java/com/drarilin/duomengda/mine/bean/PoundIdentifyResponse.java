/*
 * Holds a print time, a net weight and a delivery number as a Serializable bean, each stored and
 * returned unchanged by plain accessors with no checks or conversion.
 */
package com.drarilin.duomengda.mine.bean;

import java.io.Serializable;

public class PoundIdentifyResponse implements Serializable {
    /**
     * 出单时间
     */
    private String printTime;
    /**
     * 净重
     */
    private Float netWeight;

    private String deliveryNumber;

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    /**
     * Returns the boxed Float, so the result is null when no weight was set.
     */
    public Float getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(Float netWeight) {
        this.netWeight = netWeight;
    }

    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    public void setDeliveryNumber(String deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }
}
