/*
 * Carries a driver's profile fields and per-type order counts, and can be passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Otherwise the
 * getters and setters give plain field access.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAmountResult implements Parcelable   {
    private String driverName;

    private String telephone;

    private String plateNumber;

    private Integer driverStatus;

    private String headPortrait;

    private Integer driverCount;

    private Integer verifyDriver;

    private Integer carCount;

    private Integer messageCount;

    private Integer orderType5;

    private Integer orderType1;

    private Integer orderType2;

    private Integer orderType3;

    private Integer orderType4;

    private Integer orderType0;

    private Integer isBlacklist;


    /**
     * The read order must match writeToParcel exactly: three strings, an int, a string, then
     * eleven ints. Moving one field on either side shifts every later value.
     */
    protected UserAmountResult(Parcel in) {
        driverName = in.readString();
        telephone = in.readString();
        plateNumber = in.readString();
        // readInt returns a primitive, so after unparcelling every Integer field holds a value and
        // none is null.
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
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driverName);
        dest.writeString(telephone);
        dest.writeString(plateNumber);
        // writeInt unboxes each Integer, so every Integer field must be non-null before the object
        // is written, or the write throws NullPointerException.
        dest.writeInt(driverStatus);
        dest.writeString(headPortrait);
        dest.writeInt(driverCount);
        dest.writeInt(verifyDriver);
        dest.writeInt(carCount);
        dest.writeInt(messageCount);
        // The order types are written in the order 5, 1, 2, 3, 4, 0, not numerically; the
        // constructor mirrors this order.
        dest.writeInt(orderType5);
        dest.writeInt(orderType1);
        dest.writeInt(orderType2);
        dest.writeInt(orderType3);
        dest.writeInt(orderType4);
        dest.writeInt(orderType0);
        dest.writeInt(isBlacklist);
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel. newArray
     * returns an array of nulls for the caller to fill.
     */
    public static final Creator<UserAmountResult> CREATOR = new Creator<UserAmountResult>() {
        @Override
        public UserAmountResult createFromParcel(Parcel in) {
            return new UserAmountResult(in);
        }

        @Override
        public UserAmountResult[] newArray(int size) {
            return new UserAmountResult[size];
        }
    };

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


    /**
     * Returns whatever was set or unparcelled; nothing here limits the range of the value.
     */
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
}
