/*
 * Carries one vehicle's registration, owner, document-image and status fields, a trailer, and a
 * list of DriverVehicle entries, as plain fields behind getter and setter pairs with no checks or
 * conversions. Every field is a String, boxed number, Boolean, object or list, so each starts as
 * null and a getter returns null until its setter or a deserializer fills it. The class declares
 * Serializable, but a Java-serialized copy also needs the Trailer type and the list's element type
 * to be serializable. The getters do not follow field declaration order, so search for them by
 * name.
 */
package com.drarilin.duomengda.mine.bean;

import java.io.Serializable;
import java.util.List;

public class VehicleResponse implements Serializable {


    /**
     * 车主凭证状态描述
     */
    private String vehicleLicenseVerificationVoucher;

    /**
     * 挂车对象
     */
    private Trailer trailer;


    // 是否显示二维码
    private Boolean qrCodeShowStatus;
    /**
     * 是否默认车辆
     */
    private Boolean defaultStatus;
    /**
     * 司机认证id
     */
    private Long driverAttestationId;

    /**
     * 用户id
     */
    private Long userId;
    /**
     * 车主姓名
     */
    private String ownerName;
    /**
     * 车主手机号
     */
    private String ownerPhone;

    /**
     * 车牌号
     */
    private String plateNumber;
    /**
     * 车辆类型id
     */
    private String vehicleTypeId;
    /**
     * 车辆类型名称
     */
    private String vehicleTypeName;
    /**
     * 车辆类型code
     */
    private String vehicleTypeCode;
    /**
     * 车牌颜色
     */
    private Integer plateColor;
    /**
     * 车辆证件类型
     */
    private String certificateType;
    /**
     * 行驶证正面
     */
    private String steerPapers;


    /**
     * 邀请状态
     */
    private Integer inviteStatus;

    /**
     * 车厢正面
     */
    private String wayCarriage;

    /**
     * 车厢背面
     */
    private String wayCarriageVerso;

    /**
     * 车辆分页列表
     */
    private List<DriverVehicle> list;
    /**
     * 出发地
     */
    private String startPoint;
    /**
     * 所到地
     */
    private String endPoint;
    /**
     * 油类型
     */
    private Integer oilType;
    /**
     * 行驶证反面
     */
    private String steerPapersBack;
    /**
     * 司机认证状态
     */
    private Integer driverAttestationStatus;

    /**
     * Returns the stored voucher string unchanged; it is null until set.
     */
    public String getVehicleLicenseVerificationVoucher() {
        return vehicleLicenseVerificationVoucher;
    }

    public void setVehicleLicenseVerificationVoucher(String vehicleLicenseVerificationVoucher) {
        this.vehicleLicenseVerificationVoucher = vehicleLicenseVerificationVoucher;
    }

    /**
     * Returns the held trailer object itself, so changes made through it are seen by every holder
     * of this response.
     */
    public Trailer getTrailer() {
        return trailer;
    }

    public void setTrailer(Trailer trailer) {
        this.trailer = trailer;
    }

    /**
     * Boxed Long: assigning the result to a primitive long throws NullPointerException when the id
     * was never set.
     */
    public Long getDriverAttestationId() {
        return driverAttestationId;
    }

    public void setDriverAttestationId(Long driverAttestationId) {
        this.driverAttestationId = driverAttestationId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    /**
     * Boxed Integer with no range check; for example, a fresh instance returns null here, and
     * unboxing that into an int throws NullPointerException.
     */
    public Integer getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(Integer plateColor) {
        this.plateColor = plateColor;
    }

    public String getSteerPapers() {
        return steerPapers;
    }

    public void setSteerPapers(String steerPapers) {
        this.steerPapers = steerPapers;
    }

    public String getSteerPapersBack() {
        return steerPapersBack;
    }

    public void setSteerPapersBack(String steerPapersBack) {
        this.steerPapersBack = steerPapersBack;
    }

    public String getWayCarriage() {
        return wayCarriage;
    }

    public void setWayCarriage(String wayCarriage) {
        this.wayCarriage = wayCarriage;
    }

    public String getWayCarriageVerso() {
        return wayCarriageVerso;
    }

    public void setWayCarriageVerso(String wayCarriageVerso) {
        this.wayCarriageVerso = wayCarriageVerso;
    }

    public Integer getDriverAttestationStatus() {
        return driverAttestationStatus;
    }

    public void setDriverAttestationStatus(Integer driverAttestationStatus) {
        this.driverAttestationStatus = driverAttestationStatus;
    }

    /**
     * Returns the same list reference that was stored, so adding or removing items through the
     * result changes this response's list; it is null when no list was set.
     */
    public List<DriverVehicle> getList() {
        return list;
    }

    /**
     * Keeps the caller's list instance rather than copying it, so later changes the caller makes
     * to that list show up here.
     */
    public void setList(List<DriverVehicle> list) {
        this.list = list;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Stored as a plain number with no mapping to a fuel name in this class; any value, negatives
     * and null included, is accepted.
     */
    public Integer getOilType() {
        return oilType;
    }

    public void setOilType(Integer oilType) {
        this.oilType = oilType;
    }

    /**
     * Boolean, not boolean, so there are three states; a condition such as if (getDefaultStatus())
     * throws NullPointerException when the value is null.
     */
    public Boolean getDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(Boolean defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    /**
     * Like defaultStatus, this is null when unset; Boolean.TRUE.equals(getQrCodeShowStatus()) then
     * yields false instead of throwing.
     */
    public Boolean getQrCodeShowStatus() {
        return qrCodeShowStatus;
    }

    public void setQrCodeShowStatus(Boolean qrCodeShowStatus) {
        this.qrCodeShowStatus = qrCodeShowStatus;
    }

    /**
     * The setter stores any value, null included, and no accepted range is enforced here.
     */
    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }
}
