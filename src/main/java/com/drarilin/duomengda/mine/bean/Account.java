/*
 * Holds one record of ids, tonnage and fee amounts, status codes and many text values, and lets it
 * travel between Android components as a Parcelable. The protected constructor and writeToParcel
 * share one flat parcel layout: each boxed Long, Double or Integer is preceded by a presence byte,
 * and each String is written directly. Both methods must list the fields in the same order, which
 * is not the declaration order. CREATOR rebuilds an instance by calling that constructor, and the
 * getters and setters store and return values unchanged, with no validation.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 结算聚合管理实体类
 */

public class Account implements Parcelable {

    /**
     * Numeric fields are boxed types, so an unset value stays null instead of 0. The parcel code
     * keeps that difference with a flag byte, and a caller that unboxes a null from a getter gets
     * a NullPointerException.
     */
    private Long accountId;
    private Long userId;
    private Long grabsingleId;
    private Double actualtonnage;
    private Double paytonnage;
    private Double carriage;
    private Integer finalStatus;
    private Double trafficLoseFee;
    private Double finalFee;
    /**
     * timeFee is a String among numeric fee fields, so it is serialized with writeString and has
     * no presence byte; nothing in this class parses its content.
     */
    private String timeFee;
    private Integer accountStatus;
    private Double shouldFee;
    private Double oilCardFee;
    private String oilCardNum;
    private String bankFlow;
    private String bankTime;
    private String oilTime;
    /**
     * fuelSubsidy is declared after oilTime but sits right after oilCardFee in the parcel layout.
     * Only the order inside the constructor and writeToParcel matters, and it must be the same in
     * both.
     */
    private Double fuelSubsidy;
    private Double feeOriginal;
    private String paymentStatus;
    private String etcBankFlow;
    private String etcBankTime;
    private Integer receiverType;
    private String accTelephone;
    private String accName;
    private String accNumber;
    private Integer inFactOilPayType;
    private String oilBankTime;
    private String oilBankFlow;
    private String payBankCode;
    private String reviewer;
    private String reviewTime;
    private String freightPayer;
    private String freightPaymentTime;
    private String etcPayer;
    private String etcPaymentTime;
    private Long shipperInfoId;
    private String shipperOrgId;
    private String shipperOrgName;
    private String carrierOrgId;
    private String carrierOrgName;
    private Long deptId;
    private String oilAccId;
    private String oilAccName;
    private String oilAccTelephone;
    /**
     * WipeZero starts with a capital letter, unlike the other fields, so its accessors are
     * getWipeZero and setWipeZero.
     */
    private Double WipeZero;
    private String documentNumber;
    private String messageSendingDateTime;
    private String platformId;
    private Integer oilStatus;

    /**
     * Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them.
     * For each boxed number it first reads a flag byte: 0 means the field was null and nothing
     * else was written for it, and any other value means the primitive follows. Reading one field
     * out of order, or skipping a flag, shifts every later read, so values land in the wrong
     * fields.
     */
    protected Account(Parcel in) {
        // Worked case: if the writer stored accountId as null, the parcel holds a single 0 byte,
        // accountId becomes null, and the next readByte is already userId's flag. If it stored 42,
        // the bytes are flag 1 and then the long 42.
        if (in.readByte() == 0) {
            accountId = null;
        } else {
            accountId = in.readLong();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        if (in.readByte() == 0) {
            grabsingleId = null;
        } else {
            grabsingleId = in.readLong();
        }
        if (in.readByte() == 0) {
            actualtonnage = null;
        } else {
            actualtonnage = in.readDouble();
        }
        if (in.readByte() == 0) {
            paytonnage = null;
        } else {
            paytonnage = in.readDouble();
        }
        if (in.readByte() == 0) {
            carriage = null;
        } else {
            carriage = in.readDouble();
        }
        if (in.readByte() == 0) {
            finalStatus = null;
        } else {
            finalStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            trafficLoseFee = null;
        } else {
            trafficLoseFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            finalFee = null;
        } else {
            finalFee = in.readDouble();
        }
        // timeFee has no flag byte; readString returns null when null was written, so this one
        // call restores both cases.
        timeFee = in.readString();
        if (in.readByte() == 0) {
            accountStatus = null;
        } else {
            accountStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            shouldFee = null;
        } else {
            shouldFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            oilCardFee = null;
        } else {
            oilCardFee = in.readDouble();
        }
        // fuelSubsidy is read here, between oilCardFee and oilCardNum, to match where
        // writeToParcel places it.
        if (in.readByte() == 0) {
            fuelSubsidy = null;
        } else {
            fuelSubsidy = in.readDouble();
        }
        // This run of strings mirrors the writer's run of writeString calls one for one.
        oilCardNum = in.readString();
        bankFlow = in.readString();
        bankTime = in.readString();
        oilTime = in.readString();
        if (in.readByte() == 0) {
            feeOriginal = null;
        } else {
            feeOriginal = in.readDouble();
        }
        // paymentStatus is a String, while finalStatus, accountStatus and oilStatus are Integers,
        // so it is read with readString and carries no flag byte.
        paymentStatus = in.readString();
        etcBankFlow = in.readString();
        etcBankTime = in.readString();
        if (in.readByte() == 0) {
            receiverType = null;
        } else {
            receiverType = in.readInt();
        }
        accTelephone = in.readString();
        accName = in.readString();
        accNumber = in.readString();
        if (in.readByte() == 0) {
            inFactOilPayType = null;
        } else {
            inFactOilPayType = in.readInt();
        }
        oilBankTime = in.readString();
        oilBankFlow = in.readString();
        payBankCode = in.readString();
        reviewer = in.readString();
        reviewTime = in.readString();
        freightPayer = in.readString();
        freightPaymentTime = in.readString();
        etcPayer = in.readString();
        etcPaymentTime = in.readString();
        // The Long ids, such as shipperInfoId and deptId, use readLong after the flag to pair with
        // writeLong. Changing the primitive width on only one side would shift every later value.
        if (in.readByte() == 0) {
            shipperInfoId = null;
        } else {
            shipperInfoId = in.readLong();
        }
        shipperOrgId = in.readString();
        shipperOrgName = in.readString();
        carrierOrgId = in.readString();
        carrierOrgName = in.readString();
        if (in.readByte() == 0) {
            deptId = null;
        } else {
            deptId = in.readLong();
        }
        oilAccId = in.readString();
        oilAccName = in.readString();
        oilAccTelephone = in.readString();
        if (in.readByte() == 0) {
            WipeZero = null;
        } else {
            WipeZero = in.readDouble();
        }
        documentNumber = in.readString();
        messageSendingDateTime = in.readString();
        platformId = in.readString();
        // oilStatus is the last entry in the layout, so a new field must be appended after it here
        // and in writeToParcel alike.
        if (in.readByte() == 0) {
            oilStatus = null;
        } else {
            oilStatus = in.readInt();
        }
    }

    /**
     * Writes every field into dest in the fixed layout the constructor expects; flags is not
     * consulted. Each boxed number writes byte 0 when null, or byte 1 followed by its primitive
     * value. Each String goes through writeString, which records null on its own.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: an accountId of 42 writes byte 1 and then the long 42; a null accountId writes
        // only byte 0, and the reader then takes no long for it.
        if (accountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(accountId);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        if (grabsingleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(grabsingleId);
        }
        if (actualtonnage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(actualtonnage);
        }
        if (paytonnage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(paytonnage);
        }
        if (carriage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(carriage);
        }
        // Integer fields such as finalStatus use writeInt after the flag, paired with readInt on
        // the reading side.
        if (finalStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(finalStatus);
        }
        if (trafficLoseFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(trafficLoseFee);
        }
        if (finalFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(finalFee);
        }
        // timeFee is written without a presence byte, because writeString already handles null.
        dest.writeString(timeFee);
        if (accountStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(accountStatus);
        }
        if (shouldFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(shouldFee);
        }
        if (oilCardFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(oilCardFee);
        }
        // fuelSubsidy is written here, after oilCardFee and not at its declaration position, and
        // the constructor reads it at the same point.
        if (fuelSubsidy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(fuelSubsidy);
        }
        dest.writeString(oilCardNum);
        dest.writeString(bankFlow);
        dest.writeString(bankTime);
        dest.writeString(oilTime);
        if (feeOriginal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(feeOriginal);
        }
        dest.writeString(paymentStatus);
        dest.writeString(etcBankFlow);
        dest.writeString(etcBankTime);
        if (receiverType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(receiverType);
        }
        dest.writeString(accTelephone);
        dest.writeString(accName);
        dest.writeString(accNumber);
        if (inFactOilPayType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inFactOilPayType);
        }
        dest.writeString(oilBankTime);
        dest.writeString(oilBankFlow);
        dest.writeString(payBankCode);
        dest.writeString(reviewer);
        dest.writeString(reviewTime);
        dest.writeString(freightPayer);
        dest.writeString(freightPaymentTime);
        dest.writeString(etcPayer);
        dest.writeString(etcPaymentTime);
        if (shipperInfoId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(shipperInfoId);
        }
        dest.writeString(shipperOrgId);
        dest.writeString(shipperOrgName);
        dest.writeString(carrierOrgId);
        dest.writeString(carrierOrgName);
        if (deptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deptId);
        }
        dest.writeString(oilAccId);
        dest.writeString(oilAccName);
        dest.writeString(oilAccTelephone);
        // WipeZero uses the same flag-then-double pattern. The writer only emits 1 as the present
        // flag, while the reader accepts any nonzero byte.
        if (WipeZero == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(WipeZero);
        }
        dest.writeString(documentNumber);
        dest.writeString(messageSendingDateTime);
        dest.writeString(platformId);
        // oilStatus is written last, so an appended field must follow it here and in the
        // constructor.
        if (oilStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(oilStatus);
        }
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; Android's parcel reading uses it to turn parcel
     * data back into an Account through the protected constructor.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    /**
     * Accessors return and store values as they are, including null. No setter checks ranges or
     * formats, and a value set here reaches a parcel only when writeToParcel runs.
     */
    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getGrabsingleId() {
        return grabsingleId;
    }

    public void setGrabsingleId(Long grabsingleId) {
        this.grabsingleId = grabsingleId;
    }

    public Double getActualtonnage() {
        return actualtonnage;
    }

    public void setActualtonnage(Double actualtonnage) {
        this.actualtonnage = actualtonnage;
    }

    public Double getPaytonnage() {
        return paytonnage;
    }

    public void setPaytonnage(Double paytonnage) {
        this.paytonnage = paytonnage;
    }

    public Double getCarriage() {
        return carriage;
    }

    public void setCarriage(Double carriage) {
        this.carriage = carriage;
    }

    public Integer getFinalStatus() {
        return finalStatus;
    }

    public void setFinalStatus(Integer finalStatus) {
        this.finalStatus = finalStatus;
    }

    public Double getTrafficLoseFee() {
        return trafficLoseFee;
    }

    public void setTrafficLoseFee(Double trafficLoseFee) {
        this.trafficLoseFee = trafficLoseFee;
    }

    public Double getFinalFee() {
        return finalFee;
    }

    public void setFinalFee(Double finalFee) {
        this.finalFee = finalFee;
    }

    public String getTimeFee() {
        return timeFee;
    }

    public void setTimeFee(String timeFee) {
        this.timeFee = timeFee;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public Double getShouldFee() {
        return shouldFee;
    }

    public void setShouldFee(Double shouldFee) {
        this.shouldFee = shouldFee;
    }

    public Double getOilCardFee() {
        return oilCardFee;
    }

    public void setOilCardFee(Double oilCardFee) {
        this.oilCardFee = oilCardFee;
    }

    public String getOilCardNum() {
        return oilCardNum;
    }

    public void setOilCardNum(String oilCardNum) {
        this.oilCardNum = oilCardNum;
    }

    public String getBankFlow() {
        return bankFlow;
    }

    public void setBankFlow(String bankFlow) {
        this.bankFlow = bankFlow;
    }

    public String getBankTime() {
        return bankTime;
    }

    public void setBankTime(String bankTime) {
        this.bankTime = bankTime;
    }

    public String getOilTime() {
        return oilTime;
    }

    public void setOilTime(String oilTime) {
        this.oilTime = oilTime;
    }

    public Double getFuelSubsidy() {
        return fuelSubsidy;
    }

    public void setFuelSubsidy(Double fuelSubsidy) {
        this.fuelSubsidy = fuelSubsidy;
    }

    public Double getFeeOriginal() {
        return feeOriginal;
    }

    public void setFeeOriginal(Double feeOriginal) {
        this.feeOriginal = feeOriginal;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getEtcBankFlow() {
        return etcBankFlow;
    }

    public void setEtcBankFlow(String etcBankFlow) {
        this.etcBankFlow = etcBankFlow;
    }

    public String getEtcBankTime() {
        return etcBankTime;
    }

    public void setEtcBankTime(String etcBankTime) {
        this.etcBankTime = etcBankTime;
    }

    public Integer getReceiverType() {
        return receiverType;
    }

    public void setReceiverType(Integer receiverType) {
        this.receiverType = receiverType;
    }

    public String getAccTelephone() {
        return accTelephone;
    }

    public void setAccTelephone(String accTelephone) {
        this.accTelephone = accTelephone;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    public Integer getInFactOilPayType() {
        return inFactOilPayType;
    }

    public void setInFactOilPayType(Integer inFactOilPayType) {
        this.inFactOilPayType = inFactOilPayType;
    }

    public String getOilBankTime() {
        return oilBankTime;
    }

    public void setOilBankTime(String oilBankTime) {
        this.oilBankTime = oilBankTime;
    }

    public String getOilBankFlow() {
        return oilBankFlow;
    }

    public void setOilBankFlow(String oilBankFlow) {
        this.oilBankFlow = oilBankFlow;
    }

    public String getPayBankCode() {
        return payBankCode;
    }

    public void setPayBankCode(String payBankCode) {
        this.payBankCode = payBankCode;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getFreightPayer() {
        return freightPayer;
    }

    public void setFreightPayer(String freightPayer) {
        this.freightPayer = freightPayer;
    }

    public String getFreightPaymentTime() {
        return freightPaymentTime;
    }

    public void setFreightPaymentTime(String freightPaymentTime) {
        this.freightPaymentTime = freightPaymentTime;
    }

    public String getEtcPayer() {
        return etcPayer;
    }

    public void setEtcPayer(String etcPayer) {
        this.etcPayer = etcPayer;
    }

    public String getEtcPaymentTime() {
        return etcPaymentTime;
    }

    public void setEtcPaymentTime(String etcPaymentTime) {
        this.etcPaymentTime = etcPaymentTime;
    }

    public Long getShipperInfoId() {
        return shipperInfoId;
    }

    public void setShipperInfoId(Long shipperInfoId) {
        this.shipperInfoId = shipperInfoId;
    }

    public String getShipperOrgId() {
        return shipperOrgId;
    }

    public void setShipperOrgId(String shipperOrgId) {
        this.shipperOrgId = shipperOrgId;
    }

    public String getShipperOrgName() {
        return shipperOrgName;
    }

    public void setShipperOrgName(String shipperOrgName) {
        this.shipperOrgName = shipperOrgName;
    }

    public String getCarrierOrgId() {
        return carrierOrgId;
    }

    public void setCarrierOrgId(String carrierOrgId) {
        this.carrierOrgId = carrierOrgId;
    }

    public String getCarrierOrgName() {
        return carrierOrgName;
    }

    public void setCarrierOrgName(String carrierOrgName) {
        this.carrierOrgName = carrierOrgName;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getOilAccId() {
        return oilAccId;
    }

    public void setOilAccId(String oilAccId) {
        this.oilAccId = oilAccId;
    }

    public String getOilAccName() {
        return oilAccName;
    }

    public void setOilAccName(String oilAccName) {
        this.oilAccName = oilAccName;
    }

    public String getOilAccTelephone() {
        return oilAccTelephone;
    }

    public void setOilAccTelephone(String oilAccTelephone) {
        this.oilAccTelephone = oilAccTelephone;
    }

    public Double getWipeZero() {
        return WipeZero;
    }

    /**
     * The parameter is wipeZero and the field is WipeZero, so the plain assignment reaches the
     * field without this.
     */
    public void setWipeZero(Double wipeZero) {
        WipeZero = wipeZero;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getMessageSendingDateTime() {
        return messageSendingDateTime;
    }

    public void setMessageSendingDateTime(String messageSendingDateTime) {
        this.messageSendingDateTime = messageSendingDateTime;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public Integer getOilStatus() {
        return oilStatus;
    }

    public void setOilStatus(Integer oilStatus) {
        this.oilStatus = oilStatus;
    }

}
