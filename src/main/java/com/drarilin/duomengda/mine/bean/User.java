/*
 * Holds one user's profile as a flat set of mutable properties and passes it between Android
 * components through the Parcelable contract. writeToParcel flattens every field declared here
 * into a Parcel in one fixed sequence, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in exactly that sequence. The two must stay in
 * lockstep because a Parcel stores only values, never field names. Boxed Long and Integer fields
 * carry a presence byte before their value, Strings rely on the Parcel's own null handling, the
 * float is written bare, and the Vehicle goes through Java serialization. The two short
 * constructors set only the id, ID-card name and telephone.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adding a field takes three matching edits: the declaration, a write in writeToParcel and a read
 * at the same position in the Parcel constructor. A read or write placed out of step shifts every
 * later value, so later fields come back holding their neighbours' data or the read runs past the
 * end.
 */
public class User implements Parcelable {
    /**
     * Boxed so that "no id" can be represented; the Parcel marks null with a 0 byte and omits the
     * long entirely, so an id of 0 and a missing id stay distinct after a round trip.
     */
    private Long userId;
    private String userName;
    private String userPassword;
    private String telephone;
    /**
     * The Integer fields declared here (userStatus, verifyDriver, status, walletType, oilType,
     * idCardRiskControlStatus) each use the same 0 or 1 presence-byte scheme in the Parcel, so
     * null is preserved instead of collapsing to 0.
     */
    private Integer userStatus;
    /**
     * Stored exactly as set and parceled untrimmed; only getRegeditTime drops the last two
     * characters when it is read.
     */
    private String regeditTime;
    private Integer verifyDriver;
    /**
     * Primitive, so it defaults to 0.0 in the short constructors and cannot be null; it is
     * therefore written and read with no presence byte.
     */
    private float grossAmount;
    /**
     * Moved through writeSerializable/readSerializable rather than as a Parcelable, which means
     * Vehicle has to be Serializable for those calls to compile.
     */
    private Vehicle vehicle;
    private Integer status;
    private Integer walletType;
    private String headPortrait;
    private String auditContent;
    private String commission;
    private String commissionApply;
    private String commissionApplyNot;
    private Integer oilType;
    private String regeditAddress;//注册地址
    private String baofuAccNo;
    private String baofuIdCardNo;
    private String baofuOpenAccountMessage;
    private String idCardFrontUrl;
    private String idCardBackUrl;
    private String idCardCode;
    private String idCardAddress;
    private String idCardBirthday;
    private String idCardName;
    private String idCardSex;
    private String idCardNation;
    private String idCardStartDate;
    private String idCardEndDate;
    private String idCardIssue;
    private String drivingLicenseUrl;
    private String drivingLicenseBackUrl;
    private String drivingLicenseId;
    private String drivingLicenseValidDate;
    private String drivingLicenseType;
    private String drivingLicenseValidDateStart;
    private String drivingLicenseAddress;
    private String drivingLicenseName;
    private String drivingLicenseCountry;
    private String drivingLicenseBirth;
    private String drivingLicenseSex;
    private String drivingLicenseFirstDate;
    private String phoneProvince;
    private String phoneCity;
    private String phoneOperator;
    private String qualificationCertificateUrl;
    private String qualificationCertificateNumber;
    private String qualificationCertificateCategoryCode;
    private String qualificationCertificateUnit;
    private String qualificationCertificateInitialDate;
    private String qualificationCertificateStartDate;
    private String qualificationCertificateEndDate;
    private String qualificationCertificateCommunicationAddress;
    private String qualificationCertificateMobileTelephoneNumber;
    private String fadadaCustomerId;
    private String createUserId;
    private String createUserName;
    private String createTime;
    private String updateUserId;
    private String updateUserName;
    private String updateTime;
    private String inviterTelephone;
    private Integer idCardRiskControlStatus;

    /**
     * Last value in the Parcel stream; appending a new field after it in both writeToParcel and
     * the Parcel constructor keeps every existing position unchanged.
     */
    private String drivingLicenseVerificationVoucher;


    /**
     * Builds a partial record with only the three given values; every other object field stays
     * null and grossAmount stays 0.0, so writeToParcel still works and writes presence byte 0 for
     * each null boxed number.
     */
    public User(Long userId, String idCardName, String telephone) {
        this.userId = userId;
        this.idCardName = idCardName;
        this.telephone = telephone;
    }

    /**
     * Copies the id, name and telephone out of the given DriverVehicle into userId, idCardName and
     * telephone; the argument must not be null because its getters are called directly.
     */
    public User(DriverVehicle vehicle) {
        this.userId = vehicle.getDriverId();
        this.idCardName = vehicle.getDriverName();
        this.telephone = vehicle.getTelephone();
    }

    /**
     * Reads in the same order writeToParcel writes. Field declaration order does not matter here,
     * only the write order does.
     */
    public User(Parcel in) {
        // A 0 byte means userId was null when written and no long follows; any other byte means a
        // long follows. For example, userId 42 is stored as byte 1 then 42, and reading it back
        // takes both.
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        userName = in.readString();
        userPassword = in.readString();
        telephone = in.readString();
        if (in.readByte() == 0) {
            userStatus = null;
        } else {
            userStatus = in.readInt();
        }
        regeditTime = in.readString();
        if (in.readByte() == 0) {
            verifyDriver = null;
        } else {
            verifyDriver = in.readInt();
        }
        // status and walletType are read here, before grossAmount and vehicle, even though they
        // are declared after them, because writeToParcel emits them in this order.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            walletType = null;
        } else {
            walletType = in.readInt();
        }
        // No presence byte precedes the float, matching the bare writeFloat on the other side.
        grossAmount = in.readFloat();
        // The cast requires the serialized object to be a Vehicle; a different type in that slot
        // would throw ClassCastException.
        vehicle = (Vehicle) in.readSerializable();
        headPortrait = in.readString();
        auditContent = in.readString();
        commission = in.readString();
        commissionApply = in.readString();
        commissionApplyNot = in.readString();
        if (in.readByte() == 0) {
            oilType = null;
        } else {
            oilType = in.readInt();
        }
        regeditAddress = in.readString();
        baofuAccNo = in.readString();
        baofuIdCardNo = in.readString();
        baofuOpenAccountMessage = in.readString();
        idCardFrontUrl = in.readString();
        idCardBackUrl = in.readString();
        idCardCode = in.readString();
        idCardAddress = in.readString();
        idCardBirthday = in.readString();
        // idCardName is the same field the two short constructors fill, so a partial record still
        // carries its name through a Parcel.
        idCardName = in.readString();
        idCardSex = in.readString();
        idCardNation = in.readString();
        idCardStartDate = in.readString();
        idCardEndDate = in.readString();
        idCardIssue = in.readString();
        drivingLicenseUrl = in.readString();
        drivingLicenseBackUrl = in.readString();
        drivingLicenseId = in.readString();
        drivingLicenseValidDate = in.readString();
        drivingLicenseType = in.readString();
        drivingLicenseValidDateStart = in.readString();
        drivingLicenseAddress = in.readString();
        drivingLicenseName = in.readString();
        drivingLicenseCountry = in.readString();
        drivingLicenseBirth = in.readString();
        drivingLicenseSex = in.readString();
        drivingLicenseFirstDate = in.readString();
        phoneProvince = in.readString();
        phoneCity = in.readString();
        phoneOperator = in.readString();
        qualificationCertificateUrl = in.readString();
        qualificationCertificateNumber = in.readString();
        qualificationCertificateCategoryCode = in.readString();
        qualificationCertificateUnit = in.readString();
        qualificationCertificateInitialDate = in.readString();
        qualificationCertificateStartDate = in.readString();
        qualificationCertificateEndDate = in.readString();
        qualificationCertificateCommunicationAddress = in.readString();
        qualificationCertificateMobileTelephoneNumber = in.readString();
        fadadaCustomerId = in.readString();
        createUserId = in.readString();
        createUserName = in.readString();
        createTime = in.readString();
        updateUserId = in.readString();
        updateUserName = in.readString();
        updateTime = in.readString();
        inviterTelephone = in.readString();
        // idCardRiskControlStatus sits between inviterTelephone and the final voucher string,
        // mirroring its place in writeToParcel.
        if (in.readByte() == 0) {
            idCardRiskControlStatus = null;
        } else {
            idCardRiskControlStatus = in.readInt();
        }
        drivingLicenseVerificationVoucher = in.readString();
    }

    /**
     * Android locates this public static final field by the name CREATOR to rebuild User objects
     * from a Parcel, so its name and modifiers have to stay as they are.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes this object's values from the
            // Parcel's current position.
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the framework fills
            // it when unparceling arrays of User.
            return new User[size];
        }
    };

    public Integer getIdCardRiskControlStatus() {
        return idCardRiskControlStatus;
    }

    public void setIdCardRiskControlStatus(Integer idCardRiskControlStatus) {
        this.idCardRiskControlStatus = idCardRiskControlStatus;
    }

    public String getInviterTelephone() {
        return inviterTelephone;
    }

    public void setInviterTelephone(String inviterTelephone) {
        this.inviterTelephone = inviterTelephone;
    }

    public Integer getWalletType() {
        return walletType;
    }

    public void setWalletType(Integer walletType) {
        this.walletType = walletType;
    }

    public String getFadadaCustomerId() {
        return fadadaCustomerId;
    }

    public void setFadadaCustomerId(String fadadaCustomerId) {
        this.fadadaCustomerId = fadadaCustomerId;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionApply() {
        return commissionApply;
    }

    public void setCommissionApply(String commissionApply) {
        this.commissionApply = commissionApply;
    }

    public String getCommissionApplyNot() {
        return commissionApplyNot;
    }

    public void setCommissionApplyNot(String commissionApplyNot) {
        this.commissionApplyNot = commissionApplyNot;
    }

    public String getRegeditAddress() {
        return regeditAddress;
    }

    public void setRegeditAddress(String regeditAddress) {
        this.regeditAddress = regeditAddress;
    }

    public Integer getOilType() {
        return oilType;
    }

    public void setOilType(Integer oilType) {
        this.oilType = oilType;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Passing null here is allowed; writeToParcel then writes only the 0 presence byte for this
     * field.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    /**
     * The password travels through the Parcel like the other strings, as plain
     * writeString/readString data.
     */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Returns the stored value without its final two characters, or null when nothing is stored. A
     * 10-character value yields its first 8; a 2-character value yields an empty string; a
     * 1-character value makes substring receive an end of -1 and throw
     * StringIndexOutOfBoundsException.
     */
    public String getRegeditTime() {
        return regeditTime!=null?this.regeditTime.substring(0, regeditTime.length()-2):null;
    }

    /**
     * Stores the raw value. Because the getter trims on each read, calling
     * setRegeditTime(getRegeditTime()) shortens the stored value by two characters every time.
     */
    public void setRegeditTime(String regeditTime) {
        this.regeditTime = regeditTime;
    }

    public Integer getVerifyDriver() {
        return verifyDriver;
    }

    public void setVerifyDriver(Integer verifyDriver) {
        this.verifyDriver = verifyDriver;
    }

    /**
     * Never null, because the field is primitive; 0.0 is returned both for a real zero and for a
     * record built by a short constructor.
     */
    public float getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(float grossAmount) {
        this.grossAmount = grossAmount;
    }

    /**
     * Returns the held Vehicle itself, so changes made to it through this reference also show up
     * in this User and in any later Parcel write.
     */
    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public String getBaofuAccNo() {
        return baofuAccNo;
    }

    public void setBaofuAccNo(String baofuAccNo) {
        this.baofuAccNo = baofuAccNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBaofuIdCardNo() {
        return baofuIdCardNo;
    }

    public void setBaofuIdCardNo(String baofuIdCardNo) {
        this.baofuIdCardNo = baofuIdCardNo;
    }

    public String getBaofuOpenAccountMessage() {
        return baofuOpenAccountMessage;
    }

    public void setBaofuOpenAccountMessage(String baofuOpenAccountMessage) {
        this.baofuOpenAccountMessage = baofuOpenAccountMessage;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getIdCardBirthday() {

        return idCardBirthday;
    }

    public void setIdCardBirthday(String idCardBirthday) {
        this.idCardBirthday = idCardBirthday;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardSex() {
        return idCardSex;
    }

    public void setIdCardSex(String idCardSex) {
        this.idCardSex = idCardSex;
    }

    public String getIdCardNation() {
        return idCardNation;
    }

    public void setIdCardNation(String idCardNation) {
        this.idCardNation = idCardNation;
    }

    public String getIdCardStartDate() {
        return idCardStartDate;
    }

    public void setIdCardStartDate(String idCardStartDate) {
        this.idCardStartDate = idCardStartDate;
    }

    public String getIdCardEndDate() {
        return idCardEndDate;
    }

    public void setIdCardEndDate(String idCardEndDate) {
        this.idCardEndDate = idCardEndDate;
    }

    public String getIdCardIssue() {
        return idCardIssue;
    }

    public void setIdCardIssue(String idCardIssue) {
        this.idCardIssue = idCardIssue;
    }

    public String getDrivingLicenseUrl() {
        return drivingLicenseUrl;
    }

    public void setDrivingLicenseUrl(String drivingLicenseUrl) {
        this.drivingLicenseUrl = drivingLicenseUrl;
    }

    public String getDrivingLicenseBackUrl() {
        return drivingLicenseBackUrl;
    }

    public void setDrivingLicenseBackUrl(String drivingLicenseBackUrl) {
        this.drivingLicenseBackUrl = drivingLicenseBackUrl;
    }

    public String getDrivingLicenseId() {
        return drivingLicenseId;
    }

    public void setDrivingLicenseId(String drivingLicenseId) {
        this.drivingLicenseId = drivingLicenseId;
    }

    public String getDrivingLicenseValidDate() {
        return drivingLicenseValidDate;
    }

    public void setDrivingLicenseValidDate(String drivingLicenseValidDate) {
        this.drivingLicenseValidDate = drivingLicenseValidDate;
    }

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public String getDrivingLicenseValidDateStart() {
        return drivingLicenseValidDateStart;
    }

    public void setDrivingLicenseValidDateStart(String drivingLicenseValidDateStart) {
        this.drivingLicenseValidDateStart = drivingLicenseValidDateStart;
    }

    public String getDrivingLicenseAddress() {
        return drivingLicenseAddress;
    }

    public void setDrivingLicenseAddress(String drivingLicenseAddress) {
        this.drivingLicenseAddress = drivingLicenseAddress;
    }

    public String getDrivingLicenseName() {
        return drivingLicenseName;
    }

    public void setDrivingLicenseName(String drivingLicenseName) {
        this.drivingLicenseName = drivingLicenseName;
    }

    public String getDrivingLicenseCountry() {
        return drivingLicenseCountry;
    }

    public void setDrivingLicenseCountry(String drivingLicenseCountry) {
        this.drivingLicenseCountry = drivingLicenseCountry;
    }

    public String getDrivingLicenseBirth() {
        return drivingLicenseBirth;
    }

    public void setDrivingLicenseBirth(String drivingLicenseBirth) {
        this.drivingLicenseBirth = drivingLicenseBirth;
    }

    public String getDrivingLicenseSex() {
        return drivingLicenseSex;
    }

    public void setDrivingLicenseSex(String drivingLicenseSex) {
        this.drivingLicenseSex = drivingLicenseSex;
    }

    public String getDrivingLicenseFirstDate() {
        return drivingLicenseFirstDate;
    }

    public void setDrivingLicenseFirstDate(String drivingLicenseFirstDate) {
        this.drivingLicenseFirstDate = drivingLicenseFirstDate;
    }

    public String getPhoneProvince() {
        return phoneProvince;
    }

    public void setPhoneProvince(String phoneProvince) {
        this.phoneProvince = phoneProvince;
    }

    public String getPhoneCity() {
        return phoneCity;
    }

    public void setPhoneCity(String phoneCity) {
        this.phoneCity = phoneCity;
    }

    public String getPhoneOperator() {
        return phoneOperator;
    }

    public void setPhoneOperator(String phoneOperator) {
        this.phoneOperator = phoneOperator;
    }

    public String getQualificationCertificateUrl() {
        return qualificationCertificateUrl;
    }

    public void setQualificationCertificateUrl(String qualificationCertificateUrl) {
        this.qualificationCertificateUrl = qualificationCertificateUrl;
    }

    public String getQualificationCertificateNumber() {
        return qualificationCertificateNumber;
    }

    public void setQualificationCertificateNumber(String qualificationCertificateNumber) {
        this.qualificationCertificateNumber = qualificationCertificateNumber;
    }

    public String getQualificationCertificateCategoryCode() {
        return qualificationCertificateCategoryCode;
    }

    public void setQualificationCertificateCategoryCode(String qualificationCertificateCategoryCode) {
        this.qualificationCertificateCategoryCode = qualificationCertificateCategoryCode;
    }

    public String getQualificationCertificateUnit() {
        return qualificationCertificateUnit;
    }

    public void setQualificationCertificateUnit(String qualificationCertificateUnit) {
        this.qualificationCertificateUnit = qualificationCertificateUnit;
    }

    public String getQualificationCertificateInitialDate() {
        return qualificationCertificateInitialDate;
    }

    public void setQualificationCertificateInitialDate(String qualificationCertificateInitialDate) {
        this.qualificationCertificateInitialDate = qualificationCertificateInitialDate;
    }

    public String getQualificationCertificateStartDate() {
        return qualificationCertificateStartDate;
    }

    public void setQualificationCertificateStartDate(String qualificationCertificateStartDate) {
        this.qualificationCertificateStartDate = qualificationCertificateStartDate;
    }

    public String getQualificationCertificateEndDate() {
        return qualificationCertificateEndDate;
    }

    public void setQualificationCertificateEndDate(String qualificationCertificateEndDate) {
        this.qualificationCertificateEndDate = qualificationCertificateEndDate;
    }

    /**
     * Has no transformation, unlike getRegeditTime; the value is parceled as given in
     * writeToParcel.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getQualificationCertificateCommunicationAddress() {
        return qualificationCertificateCommunicationAddress;
    }

    public void setQualificationCertificateCommunicationAddress(String qualificationCertificateCommunicationAddress) {
        this.qualificationCertificateCommunicationAddress = qualificationCertificateCommunicationAddress;
    }

    public String getQualificationCertificateMobileTelephoneNumber() {
        return qualificationCertificateMobileTelephoneNumber;
    }

    public void setQualificationCertificateMobileTelephoneNumber(String qualificationCertificateMobileTelephoneNumber) {
        this.qualificationCertificateMobileTelephoneNumber = qualificationCertificateMobileTelephoneNumber;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getDrivingLicenseVerificationVoucher() {
        return drivingLicenseVerificationVoucher;
    }

    public void setDrivingLicenseVerificationVoucher(String drivingLicenseVerificationVoucher) {
        this.drivingLicenseVerificationVoucher = drivingLicenseVerificationVoucher;
    }

    /**
     * Returns 0, declaring that the flattened data holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted, so the same bytes are written whatever flags the caller
     * passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes presence byte 0 for a null id, or byte 1 followed by the long; the constructor
        // checks this byte before deciding whether to read the long.
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        // Strings go straight to writeString with no presence byte, because readString on the
        // other side returns null for a string written as null.
        dest.writeString(userName);
        dest.writeString(userPassword);
        dest.writeString(telephone);
        if (userStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userStatus);
        }
        // Writes the raw stored regeditTime, not the trimmed getter result, so a round trip keeps
        // the full value.
        dest.writeString(regeditTime);
        if (verifyDriver == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(verifyDriver);
        }
        // Written before walletType and grossAmount; the constructor depends on this exact
        // sequence.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (walletType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(walletType);
        }
        // Written bare, matching the bare readFloat in the constructor.
        dest.writeFloat(grossAmount);
        // The Vehicle is flattened with Java serialization inside the Parcel; the constructor
        // casts the result back to Vehicle.
        dest.writeSerializable(vehicle);
        dest.writeString(headPortrait);
        dest.writeString(auditContent);
        dest.writeString(commission);
        dest.writeString(commissionApply);
        dest.writeString(commissionApplyNot);
        // Same presence-byte scheme as the other boxed numbers: 0 for null, or 1 followed by the
        // int.
        if (oilType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(oilType);
        }
        dest.writeString(regeditAddress);
        dest.writeString(baofuAccNo);
        dest.writeString(baofuIdCardNo);
        dest.writeString(baofuOpenAccountMessage);
        dest.writeString(idCardFrontUrl);
        dest.writeString(idCardBackUrl);
        dest.writeString(idCardCode);
        dest.writeString(idCardAddress);
        dest.writeString(idCardBirthday);
        // idCardName is written in the middle of the ID-card strings, and the constructor reads it
        // at the same position.
        dest.writeString(idCardName);
        dest.writeString(idCardSex);
        dest.writeString(idCardNation);
        dest.writeString(idCardStartDate);
        dest.writeString(idCardEndDate);
        dest.writeString(idCardIssue);
        dest.writeString(drivingLicenseUrl);
        dest.writeString(drivingLicenseBackUrl);
        dest.writeString(drivingLicenseId);
        dest.writeString(drivingLicenseValidDate);
        dest.writeString(drivingLicenseType);
        dest.writeString(drivingLicenseValidDateStart);
        dest.writeString(drivingLicenseAddress);
        dest.writeString(drivingLicenseName);
        dest.writeString(drivingLicenseCountry);
        dest.writeString(drivingLicenseBirth);
        dest.writeString(drivingLicenseSex);
        dest.writeString(drivingLicenseFirstDate);
        dest.writeString(phoneProvince);
        dest.writeString(phoneCity);
        dest.writeString(phoneOperator);
        dest.writeString(qualificationCertificateUrl);
        dest.writeString(qualificationCertificateNumber);
        dest.writeString(qualificationCertificateCategoryCode);
        dest.writeString(qualificationCertificateUnit);
        dest.writeString(qualificationCertificateInitialDate);
        dest.writeString(qualificationCertificateStartDate);
        dest.writeString(qualificationCertificateEndDate);
        dest.writeString(qualificationCertificateCommunicationAddress);
        dest.writeString(qualificationCertificateMobileTelephoneNumber);
        dest.writeString(fadadaCustomerId);
        dest.writeString(createUserId);
        dest.writeString(createUserName);
        // createTime and updateTime are written as plain strings here, even though only setters
        // for them appear in this class.
        dest.writeString(createTime);
        dest.writeString(updateUserId);
        dest.writeString(updateUserName);
        dest.writeString(updateTime);
        dest.writeString(inviterTelephone);
        // The last boxed number in the stream; a null value writes 0 and the constructor then
        // leaves the field null.
        if (idCardRiskControlStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(idCardRiskControlStatus);
        }
        // Final write; anything added to the stream later must follow this line and the matching
        // read in the constructor.
        dest.writeString(drivingLicenseVerificationVoucher);
    }
}
