/*
 * Holds twenty fields of user data, five strings and fifteen boxed Integer codes, and carries them
 * across Android component boundaries as a Parcelable. writeToParcel flattens the fields in one
 * fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. The getters and setters each read or replace a single field and touch no other
 * state.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The protected Parcel constructor is the only one declared, so Java supplies no default
 * constructor and new instances come only through CREATOR, this package or a subclass.
 */
public class UserCenterResponse implements Parcelable {
    /**
     * writeString and readString carry null through, so the string fields may be null. The Integer
     * fields are boxed but are parceled with writeInt, so each one must hold a value before the
     * object is written.
     */
    private String driverName;
    private String telephone;
    private String plateNumber;
    private Integer driverStatus;
    private String headPortrait;
    private Integer driverCount;
    private Integer verifyDriver;
    private Integer carCount;
    private Integer messageCount;
    /**
     * The orderType fields are declared, written and read in the sequence 5, 1, 2, 3, 4, 0. That
     * sequence is part of the parcel layout, so reordering one list without the other would put
     * each value into a different field.
     */
    private Integer orderType5;
    private Integer orderType1;
    private Integer orderType2;
    private Integer orderType3;
    private Integer orderType4;
    private Integer orderType0;
    private Integer isBlacklist;
    private Integer riskControlCheckStatus;
    private Integer vehicleRiskControlStatus;
    private Integer bindDeviceStatus;
    private String bindSource;
    /**
     * Int slots and string slots must line up one for one with writeToParcel, so a field added to
     * one method must be added at the same position in the other. readInt returns a primitive that
     * is then boxed, so a freshly read object has no null Integer field.
     */
    protected UserCenterResponse(Parcel in) {
        driverName = in.readString();
        telephone = in.readString();
        plateNumber = in.readString();
        driverStatus = in.readInt();
        headPortrait = in.readString();
        driverCount = in.readInt();
        verifyDriver = in.readInt();
        carCount = in.readInt();
        messageCount = in.readInt();
        orderType5 = in.readInt();
        orderType1 = in.readInt();
        orderType2 = in.readInt();
        orderType3 = in.readInt();
        orderType4 = in.readInt();
        orderType0 = in.readInt();
        isBlacklist = in.readInt();
        riskControlCheckStatus = in.readInt();
        vehicleRiskControlStatus = in.readInt();
        bindDeviceStatus = in.readInt();
        bindSource = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driverName);
        dest.writeString(telephone);
        dest.writeString(plateNumber);
        // writeInt unboxes driverStatus and each Integer after it, so a null in any of them throws
        // NullPointerException at that point and the remaining fields are not written.
        dest.writeInt(driverStatus);
        dest.writeString(headPortrait);
        dest.writeInt(driverCount);
        dest.writeInt(verifyDriver);
        dest.writeInt(carCount);
        dest.writeInt(messageCount);
        dest.writeInt(orderType5);
        dest.writeInt(orderType1);
        dest.writeInt(orderType2);
        dest.writeInt(orderType3);
        dest.writeInt(orderType4);
        dest.writeInt(orderType0);
        dest.writeInt(isBlacklist);
        dest.writeInt(riskControlCheckStatus);
        dest.writeInt(vehicleRiskControlStatus);
        dest.writeInt(bindDeviceStatus);
        dest.writeString(bindSource);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the object, so its name and its
     * static final modifiers must stay as they are; createFromParcel simply delegates to the
     * Parcel constructor.
     */
    public static final Creator<UserCenterResponse> CREATOR = new Creator<UserCenterResponse>() {
        @Override
        public UserCenterResponse createFromParcel(Parcel in) {
            return new UserCenterResponse(in);
        }

        @Override
        public UserCenterResponse[] newArray(int size) {
            // Every slot of the returned array starts null.
            return new UserCenterResponse[size];
        }
    };

    /**
     * Returns null only if a setter stored null, because the Parcel constructor always fills this
     * field from readInt.
     */
    public Integer getRiskControlCheckStatus() {
        return riskControlCheckStatus;
    }

    /**
     * Accepts null, but a null stored here makes a later writeToParcel throw when it unboxes the
     * value.
     */
    public void setRiskControlCheckStatus(Integer riskControlCheckStatus) {
        this.riskControlCheckStatus = riskControlCheckStatus;
    }

    public Integer getVehicleRiskControlStatus() {
        return vehicleRiskControlStatus;
    }

    public void setVehicleRiskControlStatus(Integer vehicleRiskControlStatus) {
        this.vehicleRiskControlStatus = vehicleRiskControlStatus;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public Integer getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(Integer driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public Integer getDriverCount() {
        return driverCount;
    }

    public void setDriverCount(Integer driverCount) {
        this.driverCount = driverCount;
    }

    public Integer getVerifyDriver() {
        return verifyDriver;
    }

    public void setVerifyDriver(Integer verifyDriver) {
        this.verifyDriver = verifyDriver;
    }

    public Integer getCarCount() {
        return carCount;
    }

    public void setCarCount(Integer carCount) {
        this.carCount = carCount;
    }

    public Integer getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(Integer messageCount) {
        this.messageCount = messageCount;
    }

    public Integer getOrderType5() {
        return orderType5;
    }

    public void setOrderType5(Integer orderType5) {
        this.orderType5 = orderType5;
    }

    public Integer getOrderType1() {
        return orderType1;
    }

    public void setOrderType1(Integer orderType1) {
        this.orderType1 = orderType1;
    }

    public Integer getOrderType2() {
        return orderType2;
    }

    public void setOrderType2(Integer orderType2) {
        this.orderType2 = orderType2;
    }

    public Integer getOrderType3() {
        return orderType3;
    }

    public void setOrderType3(Integer orderType3) {
        this.orderType3 = orderType3;
    }

    public Integer getOrderType4() {
        return orderType4;
    }

    public void setOrderType4(Integer orderType4) {
        this.orderType4 = orderType4;
    }

    public Integer getIsBlacklist() {
        return isBlacklist;
    }

    public void setIsBlacklist(Integer isBlacklist) {
        this.isBlacklist = isBlacklist;
    }

    public Integer getOrderType0() {
        return orderType0;
    }

    public void setOrderType0(Integer orderType0) {
        this.orderType0 = orderType0;
    }
    public Integer getBindDeviceStatus() {
        return bindDeviceStatus;
    }

    public void setBindDeviceStatus(Integer bindDeviceStatus) {
        this.bindDeviceStatus = bindDeviceStatus;
    }

    /**
     * May return null, since bindSource travels in a string slot and writeString and readString
     * keep null.
     */
    public String getBindSource() {
        return bindSource;
    }

    public void setBindSource(String bindSource) {
        this.bindSource = bindSource;
    }

}
