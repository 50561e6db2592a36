/*
 * Holds one coupon record and lets Android pass it between components as a Parcelable. The Parcel
 * constructor and writeToParcel read and write the thirteen fields in the same fixed order, ints
 * as ints and strings as strings, so the two must be changed together. A field added to one side
 * but not the other shifts every later read. The only constructor shown reads from a Parcel,
 * CREATOR calls it when a parcel is unpacked, and the setters change fields afterwards.
 */
package com.drarilin.duomengda.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponAllBean implements Parcelable {
    private int couponId;                     //方案编号
    /**
     * The money amount is kept as a String, not a number, so any arithmetic on it needs parsing
     * first.
     */
    private String couponMoney;               //金额
    private int couponType;                       //优惠券类型
    private int grantType;                        //类型
    private int grantFrame;                       //发放框架
    private String validity;                      //有效期时间
    private String createTime;                    //创建时间
    private int mark;                             //状态
    private String createPeople;                  //创建人
    private String remarks;                       //备注
    private int amountType;                        //金额类型
    private int amountStart;                       //开始金额
    private String couponExplain;                 //描述

    /**
     * Protected, so code outside the package and its subclasses gets instances through CREATOR.
     * Reads must follow writeToParcel's order exactly: for example, the third value read is
     * couponType because the third value written is couponType.
     */
    protected CouponAllBean(Parcel in) {
        couponId = in.readInt();
        couponMoney = in.readString();
        couponType = in.readInt();
        grantType = in.readInt();
        grantFrame = in.readInt();
        validity = in.readString();
        createTime = in.readString();
        mark = in.readInt();
        createPeople = in.readString();
        remarks = in.readString();
        amountType = in.readInt();
        amountStart = in.readInt();
        couponExplain = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android calls createFromParcel to rebuild an object and
     * newArray to size arrays of them.
     */
    public static final Creator<CouponAllBean> CREATOR = new Creator<CouponAllBean>() {
        @Override
        public CouponAllBean createFromParcel(Parcel in) {
            return new CouponAllBean(in);
        }

        @Override
        public CouponAllBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, for the caller to fill.
            return new CouponAllBean[size];
        }
    };

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getGrantType() {
        return grantType;
    }

    public void setGrantType(int grantType) {
        this.grantType = grantType;
    }

    public int getGrantFrame() {
        return grantFrame;
    }

    public void setGrantFrame(int grantFrame) {
        this.grantFrame = grantFrame;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public String getCreatePeople() {
        return createPeople;
    }

    public void setCreatePeople(String createPeople) {
        this.createPeople = createPeople;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getAmountType() {
        return amountType;
    }

    public void setAmountType(int amountType) {
        this.amountType = amountType;
    }

    public int getAmountStart() {
        return amountStart;
    }

    public void setAmountStart(int amountStart) {
        this.amountStart = amountStart;
    }

    public String getCouponExplain() {
        return couponExplain;
    }

    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits fields that are only ints
        // and strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(couponId);
        parcel.writeString(couponMoney);
        parcel.writeInt(couponType);
        parcel.writeInt(grantType);
        parcel.writeInt(grantFrame);
        parcel.writeString(validity);
        parcel.writeString(createTime);
        parcel.writeInt(mark);
        parcel.writeString(createPeople);
        parcel.writeString(remarks);
        parcel.writeInt(amountType);
        parcel.writeInt(amountStart);
        parcel.writeString(couponExplain);
    }
}
