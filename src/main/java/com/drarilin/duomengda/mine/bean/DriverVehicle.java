/*
 * Holds one driver-and-vehicle link: driver identity and contact, vehicle number and id, licence
 * image, and several status codes. It implements Serializable. Because no serialVersionUID is
 * declared, Java computes one from the class shape, and adding or removing fields changes that
 * value for serialized forms. All members are plain getters and setters.
 */
package com.drarilin.duomengda.mine.bean;

import java.io.Serializable;

/**
 * @Classname DriverVehicle
 */
public class DriverVehicle implements Serializable{
    /**
     * driverPhone and telephone are separate fields. Setting one never updates the other.
     */
    private String driverPhone;
    private String driverIdCardCode;
    private String vehicleNo;
    private String drivingLicenseUrl;
    /**
     * auditStatus, isDelete, driverStatus and inviteStatus are boxed Integers, so each may be
     * null. Comparing one to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer auditStatus;
    private Integer isDelete;
    /**
     * id is a String, while driverId and vehicleId are Longs. Values of the two kinds must be
     * converted before they are compared.
     */
    private String id;
    private Long driverId;
    private String telephone;
    private Long vehicleId;
    /**
     * putTime is stored as text, the same as in the other beans, and is never parsed in this
     * class.
     */
    private String putTime;
    private Integer driverStatus;
    private Integer inviteStatus;
    private String driverName;
    private String headPortrait;

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverIdCardCode() {
        return driverIdCardCode;
    }

    public void setDriverIdCardCode(String driverIdCardCode) {
        this.driverIdCardCode = driverIdCardCode;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getDrivingLicenseUrl() {
        return drivingLicenseUrl;
    }

    public void setDrivingLicenseUrl(String drivingLicenseUrl) {
        this.drivingLicenseUrl = drivingLicenseUrl;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getPutTime() {
        return putTime;
    }

    public void setPutTime(String putTime) {
        this.putTime = putTime;
    }

    public Integer getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(Integer driverStatus) {
        this.driverStatus = driverStatus;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
