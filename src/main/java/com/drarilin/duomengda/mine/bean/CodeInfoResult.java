/*
 * Carries the details behind one scanned code: its kind, the order and fuel-gun ids, the station,
 * the oil and three prices, and the code string itself. The class is Android Parcelable, so it can
 * be passed between screens. writeToParcel writes the fields in one fixed order. The protected
 * Parcel constructor reads them back in that same order, and CREATOR calls that constructor when
 * Android rebuilds the object. The setters and the no-arg constructor fill the object the ordinary
 * way.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeInfoResult implements Parcelable {

    //加油码类型
    public static final int GRAB_SINGLE_TYPE = 1;//抢单
    /**
     * These constants are the values the type field can hold. Nothing in this class checks type
     * against them, so any int is stored and parceled unchanged.
     */
    public static final int REFUEL_TYPE = 2;//加油
    public static final int QUEUE_UP_TYPE = 3;// 排队
    public static final int SHIPPER_TYPE = 4;// 扫货主二维码
    public static final int WEIGHT_GOODS_H5_TYPE = 5;// 扫过磅h5二维码

    /**
     * This is the first value written to and read from the parcel. Any field added later must be
     * placed at the same position in both writeToParcel and the Parcel constructor.
     */
    private long grabsingleId;
    private int type;
    private String g7EquNumber;
    private String fuelGunId;
    private String oilName;
    private int oilId;
    private int stationId;
    /**
     * The three prices are kept as doubles exactly as they were set. This class does no rounding,
     * and it never derives discountPrice from the unit prices.
     */
    private double standardUnitPrice;
    private double discountUnitPrice;
    private double discountPrice;
    private String stationImage;
    private String stationName;
    private String carrierOrgId;
    private String code;

    public CodeInfoResult() {
    }

    public String getFuelGunId() {
        return fuelGunId;
    }

    public void setFuelGunId(String fuelGunId) {
        this.fuelGunId = fuelGunId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStationImage() {
        return stationImage;
    }

    public void setStationImage(String stationImage) {
        this.stationImage = stationImage;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public long getGrabsingleId() {
        return grabsingleId;
    }

    public void setGrabsingleId(long grabsingleId) {
        this.grabsingleId = grabsingleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getG7EquNumber() {
        return g7EquNumber;
    }

    public void setG7EquNumber(String g7EquNumber) {
        this.g7EquNumber = g7EquNumber;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public int getOilId() {
        return oilId;
    }

    public void setOilId(int oilId) {
        this.oilId = oilId;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public double getStandardUnitPrice() {
        return standardUnitPrice;
    }

    public void setStandardUnitPrice(double standardUnitPrice) {
        this.standardUnitPrice = standardUnitPrice;
    }

    public double getDiscountUnitPrice() {
        return discountUnitPrice;
    }

    public void setDiscountUnitPrice(double discountUnitPrice) {
        this.discountUnitPrice = discountUnitPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getCarrierOrgId() {
        return carrierOrgId;
    }

    public void setCarrierOrgId(String carrierOrgId) {
        this.carrierOrgId = carrierOrgId;
    }

    /**
     * This static method always returns REFUEL_TYPE (2), whatever the type of any instance. It
     * only exposes the constant and does not read an object's state.
     */
    public static int getRefuelType() {
        return REFUEL_TYPE;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in CodeInfoResult(Parcel) one for one. For example,
        // if oilId and stationId were swapped here only, both are ints, so the values would come
        // back swapped with no error.
        dest.writeLong(this.grabsingleId);
        dest.writeInt(this.type);
        // writeString accepts null and readString returns null for it, so unset string fields
        // round-trip as null.
        dest.writeString(this.g7EquNumber);
        dest.writeString(this.fuelGunId);
        dest.writeString(this.oilName);
        dest.writeInt(this.oilId);
        dest.writeInt(this.stationId);
        dest.writeDouble(this.standardUnitPrice);
        dest.writeDouble(this.discountUnitPrice);
        dest.writeDouble(this.discountPrice);
        dest.writeString(this.stationImage);
        dest.writeString(this.stationName);
        dest.writeString(this.carrierOrgId);
        dest.writeString(this.code);
    }

    /**
     * This constructor reads each value in the exact order writeToParcel wrote it. It is protected
     * so that normal callers build instances through CREATOR or the no-arg constructor.
     */
    protected CodeInfoResult(Parcel in) {
        this.grabsingleId = in.readLong();
        this.type = in.readInt();
        this.g7EquNumber = in.readString();
        this.fuelGunId = in.readString();
        this.oilName = in.readString();
        this.oilId = in.readInt();
        this.stationId = in.readInt();
        this.standardUnitPrice = in.readDouble();
        this.discountUnitPrice = in.readDouble();
        this.discountPrice = in.readDouble();
        this.stationImage = in.readString();
        this.stationName = in.readString();
        this.carrierOrgId = in.readString();
        this.code = in.readString();
    }

    /**
     * The Parcelable contract requires this field. Android finds CREATOR by name to rebuild
     * CodeInfoResult objects and arrays of them from a parcel.
     */
    public static final Creator<CodeInfoResult> CREATOR = new Creator<CodeInfoResult>() {
        @Override
        public CodeInfoResult createFromParcel(Parcel source) {
            return new CodeInfoResult(source);
        }

        @Override
        public CodeInfoResult[] newArray(int size) {
            return new CodeInfoResult[size];
        }
    };

    @Override
    public String toString() {
        // String concatenation prints null fields as "null", so this method works on a partly
        // filled object.
        return "CodeInfoResult{" +
                "grabsingleId=" + grabsingleId +
                ", type=" + type +
                ", g7EquNumber='" + g7EquNumber + '\'' +
                ", fuelGunId=" + fuelGunId +
                ", oilName='" + oilName + '\'' +
                ", oilId=" + oilId +
                ", stationId=" + stationId +
                ", standardUnitPrice=" + standardUnitPrice +
                ", discountUnitPrice=" + discountUnitPrice +
                ", discountPrice=" + discountPrice +
                ", stationImage='" + stationImage + '\'' +
                ", stationName='" + stationName + '\'' +
                ", carrierOrgId='" + carrierOrgId + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
