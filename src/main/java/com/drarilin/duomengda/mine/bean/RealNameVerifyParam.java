/*
 * Holds identity data as a Serializable bean: a token and user id, image URLs for the identity
 * card, head portrait, qualification certificate, driving license front and back and vehicle-owner
 * evidence, plus text values from the identity card and the driving license. The class only stores
 * values, and each accessor reads or writes one field with no validation, copying or format
 * conversion. No serialVersionUID is declared, so the default one is computed from the class shape
 * and changes when fields are added, removed or retyped, which breaks reading objects serialized
 * before that change.
 */
package com.drarilin.duomengda.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 司机实名认证参数
 */

public class RealNameVerifyParam implements Serializable {

    /**
     * Stored as an opaque string; nothing in this class reads or checks its content.
     */
    private String drivingLicenseVerificationVoucher;
    private String token;
    /**
     * Boxed Long, so an unset id stays null rather than 0.
     */
    private Long userId;
    /**
     * Primitive int, so it defaults to 0 when never set and cannot express absence.
     */
    private int verifyDriver;
    /**
     * Each identity-card field is an independent string with no cross-field check, so whoever
     * fills them must keep the image URLs and parsed values from the same card.
     */
    private String idCardFrontUrl;
    private String idCardBackUrl;
    private String headPortrait;
    private String regeditAddress;
    private String qualificationCertificateUrl;
    private String idCardAddress;
    /**
     * Birthday, start date and end date are kept as raw strings; any parsing or format rule
     * belongs to whoever fills or reads them.
     */
    private String idCardBirthday;
    private String idCardName;
    private String idCardCode;
    private String idCardSex;
    private String idCardNation;
    private String idCardIssue;
    private String idCardStartDate;
    private String idCardEndDate;
    /**
     * These upper-case fields form a second set of person and driving-license values; their
     * accessor names repeat the field names exactly, so renaming either changes the bean property
     * name seen by reflection and the field name in the serialized form.
     */
    private String PERSON_ADDRESS;
    private String PERSON_BIRTH;
    private String PERSON_COUNTRY;
    private String PERSON_DRIVING_LICENSE_FIRST_DATE;
    private String PERSON_DRIVING_LICENSE_TYPE;
    private String PERSON_DRIVING_LICENSE_VALID_DATE;
    private String PERSON_DRIVING_LICENSE_VALID_DATE_START;
    private String PERSON_ID;
    private String PERSON_NAME;
    private String PERSON_SEX;
    /**
     * Front and back license image URLs are separate fields, and either may be null on its own
     * since nothing requires both.
     */
    private String drivingLicenseUrl;
    private String drivingLicenseBackUrl;
    /**
     * Java serialization writes this list along with the object, so the List implementation passed
     * in must itself be Serializable or writeObject fails with NotSerializableException.
     */
    private List<String> vehicleOwnerEvidenceImageUrls;

    public String getDrivingLicenseVerificationVoucher() {
        return drivingLicenseVerificationVoucher;
    }

    public void setDrivingLicenseVerificationVoucher(String drivingLicenseVerificationVoucher) {
        this.drivingLicenseVerificationVoucher = drivingLicenseVerificationVoucher;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the boxed value, so callers unboxing it to long must handle null first.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getRegeditAddress() {
        return regeditAddress;
    }

    public void setRegeditAddress(String regeditAddress) {
        this.regeditAddress = regeditAddress;
    }

    public String getQualificationCertificateUrl() {
        return qualificationCertificateUrl;
    }

    public void setQualificationCertificateUrl(String qualificationCertificateUrl) {
        this.qualificationCertificateUrl = qualificationCertificateUrl;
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

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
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

    public String getIdCardIssue() {
        return idCardIssue;
    }

    public void setIdCardIssue(String idCardIssue) {
        this.idCardIssue = idCardIssue;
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

    /**
     * Accessors for the upper-case fields keep the field's exact case after get and set, unlike
     * the camel-case fields above.
     */
    public String getPERSON_ADDRESS() {
        return PERSON_ADDRESS;
    }

    public void setPERSON_ADDRESS(String PERSON_ADDRESS) {
        this.PERSON_ADDRESS = PERSON_ADDRESS;
    }

    public String getPERSON_BIRTH() {
        return PERSON_BIRTH;
    }

    public void setPERSON_BIRTH(String PERSON_BIRTH) {
        this.PERSON_BIRTH = PERSON_BIRTH;
    }

    public String getPERSON_COUNTRY() {
        return PERSON_COUNTRY;
    }

    public void setPERSON_COUNTRY(String PERSON_COUNTRY) {
        this.PERSON_COUNTRY = PERSON_COUNTRY;
    }

    public String getPERSON_DRIVING_LICENSE_FIRST_DATE() {
        return PERSON_DRIVING_LICENSE_FIRST_DATE;
    }

    public void setPERSON_DRIVING_LICENSE_FIRST_DATE(String PERSON_DRIVING_LICENSE_FIRST_DATE) {
        this.PERSON_DRIVING_LICENSE_FIRST_DATE = PERSON_DRIVING_LICENSE_FIRST_DATE;
    }

    public String getPERSON_DRIVING_LICENSE_TYPE() {
        return PERSON_DRIVING_LICENSE_TYPE;
    }

    public void setPERSON_DRIVING_LICENSE_TYPE(String PERSON_DRIVING_LICENSE_TYPE) {
        this.PERSON_DRIVING_LICENSE_TYPE = PERSON_DRIVING_LICENSE_TYPE;
    }

    public String getPERSON_DRIVING_LICENSE_VALID_DATE() {
        return PERSON_DRIVING_LICENSE_VALID_DATE;
    }

    public void setPERSON_DRIVING_LICENSE_VALID_DATE(String PERSON_DRIVING_LICENSE_VALID_DATE) {
        this.PERSON_DRIVING_LICENSE_VALID_DATE = PERSON_DRIVING_LICENSE_VALID_DATE;
    }

    public String getPERSON_DRIVING_LICENSE_VALID_DATE_START() {
        return PERSON_DRIVING_LICENSE_VALID_DATE_START;
    }

    public void setPERSON_DRIVING_LICENSE_VALID_DATE_START(String PERSON_DRIVING_LICENSE_VALID_DATE_START) {
        this.PERSON_DRIVING_LICENSE_VALID_DATE_START = PERSON_DRIVING_LICENSE_VALID_DATE_START;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public String getPERSON_NAME() {
        return PERSON_NAME;
    }

    public void setPERSON_NAME(String PERSON_NAME) {
        this.PERSON_NAME = PERSON_NAME;
    }

    public String getPERSON_SEX() {
        return PERSON_SEX;
    }

    public void setPERSON_SEX(String PERSON_SEX) {
        this.PERSON_SEX = PERSON_SEX;
    }

    public int getVerifyDriver() {
        return verifyDriver;
    }

    public void setVerifyDriver(int verifyDriver) {
        this.verifyDriver = verifyDriver;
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

    public List<String> getVehicleOwnerEvidenceImageUrls() {
        return vehicleOwnerEvidenceImageUrls;
    }

    /**
     * The setter keeps the caller's list reference, so later changes to that list show up in this
     * object.
     */
    public void setVehicleOwnerEvidenceImageUrls(List<String> vehicleOwnerEvidenceImageUrls) {
        this.vehicleOwnerEvidenceImageUrls = vehicleOwnerEvidenceImageUrls;
    }
}
