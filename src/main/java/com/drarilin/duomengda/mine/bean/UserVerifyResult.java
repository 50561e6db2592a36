/*
 * Plain mutable holder for nine String fields of identity-verification data, with one getter and
 * one setter per field and no logic beyond that.
 */
package com.drarilin.duomengda.mine.bean;

/**
 * Unlike the other beans beside it, it implements neither Serializable nor Parcelable, so it
 * cannot be put directly into a Bundle or an Intent extra.
 */
public class UserVerifyResult {
    /**
     * Every field starts null, and no setter checks its argument, so null and empty strings are
     * stored and returned as given.
     */
    private String idCardName;
    private String idCardCode;
    private String idCardFrontUrl;
    private String idCardBackUrl;
    private String headPortrait;//头像
    private String drivingLicenseUrl;//驾驶证
    /**
     * This is a separate field from drivingLicenseUrl with its own accessors, so setting one
     * leaves the other unchanged.
     */
    private String drivingLicenseBackUrl;//驾驶证
    private String idCardAddress; //身份证地址
    private String qualificationCertificateUrl; //机动车从业资格证

    public String getDrivingLicenseBackUrl() {
        return drivingLicenseBackUrl;
    }

    public void setDrivingLicenseBackUrl(String drivingLicenseBackUrl) {
        this.drivingLicenseBackUrl = drivingLicenseBackUrl;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getQualificationCertificateUrl() {
        return qualificationCertificateUrl;
    }

    public void setQualificationCertificateUrl(String qualificationCertificateUrl) {
        this.qualificationCertificateUrl = qualificationCertificateUrl;
    }

    /**
     * The setters for the first six fields are placed apart from their getters further down; each
     * pair still reads and writes only its own field.
     */
    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setDrivingLicenseUrl(String drivingLicenseUrl) {
        this.drivingLicenseUrl = drivingLicenseUrl;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getDrivingLicenseUrl() {
        return drivingLicenseUrl;
    }
}
