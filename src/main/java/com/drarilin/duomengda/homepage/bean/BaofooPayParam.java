/*
 * Holds the fields of one fuel payment: the payer and the card owner, the card, the station and
 * pump, unit prices, amounts and payment type. It is a mutable bean filled through setters, and it
 * implements Parcelable so an instance can be flattened into an Android Parcel and rebuilt from
 * it. writeToParcel emits every field in a fixed sequence, and the protected Parcel constructor
 * reads them back in that same sequence. The two nullable Long ids travel behind a presence byte.
 * The money amounts stay strings and the unit prices and commission stay doubles, copied as they
 * are with no parsing or rounding.
 */
package com.drarilin.duomengda.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 宝付支付参数
 */
public class BaofooPayParam implements Parcelable {

    private String transferTelphone;//转账人电话
    private String driverName;//转账人姓名
    /**
     * Boxed Long rather than long so the id can be absent; writeToParcel and the Parcel
     * constructor carry that null through with a flag byte.
     */
    private Long transferId;//转账人id
    /**
     * Nullable for the same reason as transferId and parceled the same way.
     */
    private Long userId;//加油卡所有者id
    private int oilId;//加油卡id
    private int type;//付款类型
    private String goodsName;//商户编号
    /**
     * Kept as text, like economize and actualAmount; nothing here parses or checks it, so whatever
     * format the caller sets is what gets parceled and returned.
     */
    private String amount;//支付金额字符串
    private int oilStationId;//加油站ID
    private String oilStationName;//加油站名称
    private String economize;//节省金额字符串
    /**
     * Plain doubles, so an unset price reads as 0.0 rather than null and is written to the parcel
     * as that 0.0.
     */
    private double standardUnitPrice;//标准油价
    private double discountUnitPrice;//优惠油价
    private double discountPrice;//我的佣金
    private String actualAmount;//实际支付金额
    private String g7EquNumber;//7G获取的设备号
    /**
     * An int field, so a fresh instance holds 0 until setPaymentType is called.
     */
    private int paymentType;//支付方式：0-快捷支付；1-现金兑油支付
    private String carrierOrgId;//油站父商户号
    private String fuelGunId;//枪号
    private String loginNo;//宝付部分参数
    private String fuelType;//宝付部分参数
    private String plateNumber;//车牌号

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getTransferTelphone() {
        return transferTelphone;
    }

    public void setTransferTelphone(String transferTelphone) {
        this.transferTelphone = transferTelphone;
    }

    public int getOilId() {
        return oilId;
    }

    public void setOilId(int oilId) {
        this.oilId = oilId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public Long getTransferId() {
        return transferId;
    }

    public void setTransferId(Long transferId) {
        this.transferId = transferId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getG7EquNumber() {
        return g7EquNumber;
    }

    public void setG7EquNumber(String g7EquNumber) {
        this.g7EquNumber = g7EquNumber;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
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

    public String getOilStationName() {
        return oilStationName;
    }

    public void setOilStationName(String oilStationName) {
        this.oilStationName = oilStationName;
    }

    public String getEconomize() {
        return economize;
    }

    public void setEconomize(String economize) {
        this.economize = economize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getFuelGunId() {
        return fuelGunId;
    }

    public void setFuelGunId(String fuelGunId) {
        this.fuelGunId = fuelGunId;
    }

    public int getOilStationId() {
        return oilStationId;
    }

    public void setOilStationId(int oilStationId) {
        this.oilStationId = oilStationId;
    }

    public String getCarrierOrgId() {
        return carrierOrgId;
    }

    public void setCarrierOrgId(String carrierOrgId) {
        this.carrierOrgId = carrierOrgId;
    }


    /**
     * Leaves the strings and Longs null and the numbers zero; the Parcel constructor below is the
     * other way to get an instance.
     */
    public BaofooPayParam() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, so no special contents flag
        // applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes below is the parcel layout. The Parcel constructor must read the
        // same types in the same order, because a Parcel carries no field names and one slip
        // shifts every later read. A new field must be appended at the same spot in both methods.
        dest.writeString(this.transferTelphone);
        dest.writeString(this.driverName);
        // Parcel has no nullable long, so a byte marks presence first: a null transferId writes
        // only 0, while transferId 42 writes 1 and then the long 42.
        if (this.transferId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.transferId);
        }
        // Same presence-byte scheme for userId, written right after transferId's bytes.
        if (this.userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.userId);
        }
        dest.writeInt(this.oilId);
        dest.writeInt(this.type);
        dest.writeString(this.goodsName);
        dest.writeString(this.amount);
        dest.writeInt(this.oilStationId);
        dest.writeString(this.oilStationName);
        dest.writeString(this.economize);
        dest.writeDouble(this.standardUnitPrice);
        dest.writeDouble(this.discountUnitPrice);
        dest.writeDouble(this.discountPrice);
        dest.writeString(this.actualAmount);
        dest.writeString(this.g7EquNumber);
        dest.writeInt(this.paymentType);
        dest.writeString(this.carrierOrgId);
        dest.writeString(this.fuelGunId);
        dest.writeString(this.loginNo);
        dest.writeString(this.fuelType);
        dest.writeString(this.plateNumber);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading each field with the
     * matching typed call in the same order; a parcel laid out any other way yields misaligned
     * values.
     */
    protected BaofooPayParam(Parcel in) {
        this.transferTelphone = in.readString();
        this.driverName = in.readString();
        // The flag byte is read before any long: 0 restores null, and any other value means a long
        // follows and is read.
        if (in.readByte() == 0) {
            this.transferId = null;
        } else {
            this.transferId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = in.readLong();
        }
        this.oilId = in.readInt();
        this.type = in.readInt();
        this.goodsName = in.readString();
        this.amount = in.readString();
        this.oilStationId = in.readInt();
        this.oilStationName = in.readString();
        this.economize = in.readString();
        this.standardUnitPrice = in.readDouble();
        this.discountUnitPrice = in.readDouble();
        this.discountPrice = in.readDouble();
        this.actualAmount = in.readString();
        this.g7EquNumber = in.readString();
        this.paymentType = in.readInt();
        this.carrierOrgId = in.readString();
        this.fuelGunId = in.readString();
        this.loginNo = in.readString();
        this.fuelType = in.readString();
        this.plateNumber = in.readString();
    }

    /**
     * Android finds this through the field name CREATOR when unparceling; createFromParcel hands
     * off to the Parcel constructor, and newArray only allocates an array of nulls for the
     * framework to fill.
     */
    public static final Creator<BaofooPayParam> CREATOR = new Creator<BaofooPayParam>() {
        @Override
        public BaofooPayParam createFromParcel(Parcel source) {
            return new BaofooPayParam(source);
        }

        @Override
        public BaofooPayParam[] newArray(int size) {
            return new BaofooPayParam[size];
        }
    };
}
