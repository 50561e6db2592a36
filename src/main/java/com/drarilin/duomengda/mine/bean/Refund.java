/*
 * Refund record carrying order, route, cargo, tonnage, amount and payer fields, made Parcelable so
 * it can be passed in Intents or Bundles. The Parcel constructor and writeToParcel mirror each
 * other field by field. A field added, removed or reordered in one must change identically in the
 * other, or every later field is read from the wrong slot. Strings go through writeString. Boxed
 * numbers go through writeValue and readValue, which record a type tag so a null survives the
 * round trip.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Refund implements Parcelable {
    private String id;
    /**
     * Boxed Long, so an absent id stays null. It is written with writeValue to keep that null.
     */
    private Long grabsingleId;
    private String plateNumber;
    private String platformGoodsTypeName;
    private String goodsDetailName;
    /**
     * Boxed Double, so null can mean "no price" instead of collapsing to 0.0.
     */
    private Double carriagePrice;
    private String grabsingleTime;
    private String shortSendName;
    private String shortReceiveName;
    private String startCityName;
    private String startCountyName;
    private String endCityName;
    private String endCountyName;
    private String departTime;
    private String unloadTime;
    /**
     * Boxed Integer, kept nullable through writeValue and readValue like the other numeric fields.
     */
    private Integer unit;
    private Double actualTonnage;
    private Double payTonnage;
    private Integer status;
    private Double amount;
    private String bankTime;
    private String payerUserId;
    private String payerUserName;
    private String carrierOrgId;
    private String remark;
    /**
     * Last field in both the read order and the write order, so a new field must be added after it
     * in both places.
     */
    private Integer isToOldRefund;

    /**
     * Reads fields in exactly the order writeToParcel writes them. readValue returns an Object
     * that is cast back to its wrapper type, and it yields null wherever null was written.
     */
    protected Refund(Parcel in) {
        id = in.readString();
        // The cast must match what writeValue(grabsingleId) stored: a Long written comes back as a
        // Long. A mismatched wrapper type would throw ClassCastException here.
        grabsingleId = (Long) in.readValue(Long.class.getClassLoader());
        plateNumber = in.readString();
        platformGoodsTypeName = in.readString();
        goodsDetailName = in.readString();
        carriagePrice = (Double) in.readValue(Double.class.getClassLoader());
        grabsingleTime = in.readString();
        shortSendName = in.readString();
        shortReceiveName = in.readString();
        startCityName = in.readString();
        startCountyName = in.readString();
        endCityName = in.readString();
        endCountyName = in.readString();
        departTime = in.readString();
        unloadTime = in.readString();
        unit = (Integer) in.readValue(Integer.class.getClassLoader());
        actualTonnage = (Double) in.readValue(Double.class.getClassLoader());
        payTonnage = (Double) in.readValue(Double.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
        bankTime = in.readString();
        payerUserId = in.readString();
        payerUserName = in.readString();
        carrierOrgId = in.readString();
        remark = in.readString();
        // Final read. It must stay aligned with the final write in writeToParcel.
        isToOldRefund = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The order here defines the layout that the constructor reads back. For example, swapping
     * plateNumber and goodsDetailName would silently exchange their values on the receiving side,
     * because both are strings and nothing checks them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // writeValue rather than writeLong, so a null id is written as a null marker. Passing a
        // null Long to writeLong would throw on unboxing.
        dest.writeValue(grabsingleId);
        dest.writeString(plateNumber);
        dest.writeString(platformGoodsTypeName);
        dest.writeString(goodsDetailName);
        dest.writeValue(carriagePrice);
        dest.writeString(grabsingleTime);
        dest.writeString(shortSendName);
        dest.writeString(shortReceiveName);
        dest.writeString(startCityName);
        dest.writeString(startCountyName);
        dest.writeString(endCityName);
        dest.writeString(endCountyName);
        dest.writeString(departTime);
        dest.writeString(unloadTime);
        dest.writeValue(unit);
        dest.writeValue(actualTonnage);
        dest.writeValue(payTonnage);
        dest.writeValue(status);
        dest.writeValue(amount);
        dest.writeString(bankTime);
        dest.writeString(payerUserId);
        dest.writeString(payerUserName);
        dest.writeString(carrierOrgId);
        dest.writeString(remark);
        dest.writeValue(isToOldRefund);
    }

    /**
     * Nothing here writes file descriptors, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Framework entry point for unparcelling. createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<Refund> CREATOR = new Creator<Refund>() {
        @Override
        public Refund createFromParcel(Parcel in) {
            return new Refund(in);
        }

        @Override
        public Refund[] newArray(int size) {
            return new Refund[size];
        }
    };

    /**
     * The class has getters only and no setters.
     */
    public String getId() {
        return id;
    }

    public Long getGrabsingleId() {
        return grabsingleId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlatformGoodsTypeName() {
        return platformGoodsTypeName;
    }

    public String getGoodsDetailName() {
        return goodsDetailName;
    }

    public Double getCarriagePrice() {
        return carriagePrice;
    }

    public String getGrabsingleTime() {
        return grabsingleTime;
    }

    public String getShortSendName() {
        return shortSendName;
    }

    public String getShortReceiveName() {
        return shortReceiveName;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public String getStartCountyName() {
        return startCountyName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public String getEndCountyName() {
        return endCountyName;
    }

    public String getDepartTime() {
        return departTime;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public Integer getUnit() {
        return unit;
    }

    public Double getActualTonnage() {
        return actualTonnage;
    }

    public Double getPayTonnage() {
        return payTonnage;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Boxed getters like this can return null, so unboxing into a primitive, as in double d =
     * getAmount(), throws when the value was absent.
     */
    public Double getAmount() {
        return amount;
    }

    public String getBankTime() {
        return bankTime;
    }

    public String getPayerUserId() {
        return payerUserId;
    }

    public String getPayerUserName() {
        return payerUserName;
    }

    public String getCarrierOrgId() {
        return carrierOrgId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getIsToOldRefund() {
        return isToOldRefund;
    }
}
