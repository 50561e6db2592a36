/*
 * Describes one vehicle as a Serializable bean: owner and contact strings, vehicle-licence
 * strings, image strings, boxed status codes, and a parallel set of trailer fields, along with a
 * nested VehicleTypeVO, a Trailer and a DriverVehicle list. Each method is a getter or setter for
 * a single field, and nothing derives one field from another or keeps related fields in step.
 * Dates are held as strings and are never parsed here.
 */
package com.drarilin.duomengda.mine.bean;

import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the nested VehicleTypeVO, the Trailer, and the DriverVehicle list
 * with its elements, so each non-null one must be serializable, or writing throws
 * NotSerializableException.
 */
public class Vehicle implements Serializable {
    private String driverName;//用户名
    private String telephone;//用户电话
    /**
     * headPortrait and driverImage are separate fields with separate accessors, and setting one
     * does not change the other.
     */
    private String headPortrait;//用户头像
    private String driverImage;//头像
    private String plateNumber;//车牌号
    private String certificateType;//类型
    /**
     * vehicleType, vehicleTypeName, vehicleTypeId and vehicleTypeVO are four independent fields,
     * so a caller that changes the type must set each one it relies on.
     */
    private String vehicleType;//车类型
    private String vehicleTypeName;//车类型
    private String vehicleLicenseId;//牌照号
    private String vehicleLicenseOwner;//所有人
    private String vehicleLicenseAddress;//地址
    private String vehicleTypeId;//车类型id
    private VehicleTypeVO vehicleTypeVO;//车辆类型对象
    private String vehicleBrandType;
    /**
     * 使用性质
     */
    private String vehicleUse;
    /**
     * Date values here and in the trailer fields are plain strings with no format check, so
     * whatever text is set is returned unchanged.
     */
    private String vehicleLicenseFirstDate;
    /**
     * vehicleLicenseFirstDate and vehicleLicenseDateStart are two separate strings. The trailer
     * side has the matching pair trailerVehicleLicenseFirstDate and
     * trailerVehicleLicenseStartDate, with the words in a different order.
     */
    private String vehicleLicenseDateStart;
    /**
     * 发动机号
     */
    private String vehicleEngineId;
    private String vehicleIdentificationCode;
    /**
     * Boxed, so null stands for a missing value, and code that unboxes it directly, for example by
     * comparing it with an int, throws NullPointerException on null.
     */
    private Integer inviteStatus;
    /**
     * 是否默认车
     */
    private Boolean defaultStatus;
    /**
     * Integer codes such as this one, inviteStatus and oilType carry no range check, so any int or
     * null is accepted.
     */
    private Integer driverAttestationStatus;
    /**
     * 油品类型
     */
    private Integer oilType;
    /**
     * driverAttestationId and userId are Long rather than long, so they stay null until set.
     */
    private Long driverAttestationId;
    private Long userId;
    /**
     * 车牌颜色
     */
    private Integer plateColor;
    /**
     * '行驶证正本URL',
     */
    private String steerPapers;
    /**
     * '行驶证副本URL',
     */
    private String steerPapersBack;
    /**
     * '车身货架照URL',
     */
    private String wayCarriage;
    /**
     * '车身货架照备BackURL',
     */
    private String wayCarriageVerso;
    /**
     * 是否选中
     */
    private Boolean isChecked;
    /**
     * The DriverVehicle list, the two trailer strings, the Trailer object and the trailerVehicle
     * fields below all concern the trailer but are set independently, so updating one leaves the
     * rest as they were.
     */
    private List<DriverVehicle> list;//挂车
    private String trailerLicense;//挂车
    private String trailerPlateNumber;//挂车
    private Trailer trailer;//挂车信息
    /**
     * '挂车:车辆品牌型号',
     */
    private String trailerVehicleBrandType;
    private String trailerVehicleLicenseStartDate;
    /**
     * '挂车:使用性质',
     */
    private String trailerVehicleUse;
    /**
     * '挂车:所有人',
     */
    private String trailerVehicleLicenseOwner;
    /**
     * '挂车:住址',
     */
    private String trailerVehicleLicenseAddress;
    private String trailerVehicleLicenseFirstDate;
    private String trailerVehicleIdentificationCode;
    /**
     * '挂车:类型',
     */
    private String trailerVehicleType;
    /**
     * '行驶证验证凭证',
     */
    private String vehicleLicenseVerificationVoucher;
    /**
     * Boxed like the other status codes, so null marks an absent value.
     */
    private Integer vehicleLicenseRiskControlStatus;

    /**
     * Returns the boxed status with no default, so a null reaches the caller as it is.
     */
    public Integer getVehicleLicenseRiskControlStatus() {
        return vehicleLicenseRiskControlStatus;
    }

    public void setVehicleLicenseRiskControlStatus(Integer vehicleLicenseRiskControlStatus) {
        this.vehicleLicenseRiskControlStatus = vehicleLicenseRiskControlStatus;
    }

    /**
     * The trailer accessors from here down to getTrailerVehicleType touch only their own field,
     * never the Trailer object or the list.
     */
    public String getTrailerVehicleBrandType() {
        return trailerVehicleBrandType;
    }

    public void setTrailerVehicleBrandType(String trailerVehicleBrandType) {
        this.trailerVehicleBrandType = trailerVehicleBrandType;
    }

    public String getTrailerVehicleLicenseStartDate() {
        return trailerVehicleLicenseStartDate;
    }

    public void setTrailerVehicleLicenseStartDate(String trailerVehicleLicenseStartDate) {
        this.trailerVehicleLicenseStartDate = trailerVehicleLicenseStartDate;
    }

    public String getTrailerVehicleUse() {
        return trailerVehicleUse;
    }

    public void setTrailerVehicleUse(String trailerVehicleUse) {
        this.trailerVehicleUse = trailerVehicleUse;
    }

    public String getTrailerVehicleLicenseOwner() {
        return trailerVehicleLicenseOwner;
    }

    public void setTrailerVehicleLicenseOwner(String trailerVehicleLicenseOwner) {
        this.trailerVehicleLicenseOwner = trailerVehicleLicenseOwner;
    }

    public String getTrailerVehicleLicenseAddress() {
        return trailerVehicleLicenseAddress;
    }

    public void setTrailerVehicleLicenseAddress(String trailerVehicleLicenseAddress) {
        this.trailerVehicleLicenseAddress = trailerVehicleLicenseAddress;
    }

    public String getTrailerVehicleLicenseFirstDate() {
        return trailerVehicleLicenseFirstDate;
    }

    public void setTrailerVehicleLicenseFirstDate(String trailerVehicleLicenseFirstDate) {
        this.trailerVehicleLicenseFirstDate = trailerVehicleLicenseFirstDate;
    }

    public String getTrailerVehicleIdentificationCode() {
        return trailerVehicleIdentificationCode;
    }

    public void setTrailerVehicleIdentificationCode(String trailerVehicleIdentificationCode) {
        this.trailerVehicleIdentificationCode = trailerVehicleIdentificationCode;
    }

    public String getTrailerVehicleType() {
        return trailerVehicleType;
    }

    public void setTrailerVehicleType(String trailerVehicleType) {
        this.trailerVehicleType = trailerVehicleType;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Takes a Long, so an int literal needs an L suffix or a cast to compile, and passing null
     * clears the id.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public Long getDriverAttestationId() {
        return driverAttestationId;
    }

    /**
     * The same Long rule as setUserId applies here.
     */
    public void setDriverAttestationId(Long driverAttestationId) {
        this.driverAttestationId = driverAttestationId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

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

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public Integer getDriverAttestationStatus() {
        return driverAttestationStatus;
    }

    public void setDriverAttestationStatus(Integer driverAttestationStatus) {
        this.driverAttestationStatus = driverAttestationStatus;
    }

    public Integer getOilType() {
        return oilType;
    }

    public void setOilType(Integer oilType) {
        this.oilType = oilType;
    }

    public String getVehicleBrandType() {
        return vehicleBrandType;
    }

    public void setVehicleBrandType(String vehicleBrandType) {
        this.vehicleBrandType = vehicleBrandType;
    }

    public String getVehicleLicenseDateStart() {
        return vehicleLicenseDateStart;
    }

    public void setVehicleLicenseDateStart(String vehicleLicenseDateStart) {
        this.vehicleLicenseDateStart = vehicleLicenseDateStart;
    }

    public String getVehicleUse() {
        return vehicleUse;
    }

    public void setVehicleUse(String vehicleUse) {
        this.vehicleUse = vehicleUse;
    }

    public String getVehicleEngineId() {
        return vehicleEngineId;
    }

    public void setVehicleEngineId(String vehicleEngineId) {
        this.vehicleEngineId = vehicleEngineId;
    }

    public String getVehicleLicenseId() {
        return vehicleLicenseId;
    }

    public void setVehicleLicenseId(String vehicleLicenseId) {
        this.vehicleLicenseId = vehicleLicenseId;
    }

    public String getVehicleLicenseOwner() {
        return vehicleLicenseOwner;
    }

    public void setVehicleLicenseOwner(String vehicleLicenseOwner) {
        this.vehicleLicenseOwner = vehicleLicenseOwner;
    }

    public String getVehicleLicenseAddress() {
        return vehicleLicenseAddress;
    }

    public void setVehicleLicenseAddress(String vehicleLicenseAddress) {
        this.vehicleLicenseAddress = vehicleLicenseAddress;
    }

    public String getVehicleLicenseFirstDate() {
        return vehicleLicenseFirstDate;
    }

    public void setVehicleLicenseFirstDate(String vehicleLicenseFirstDate) {
        this.vehicleLicenseFirstDate = vehicleLicenseFirstDate;
    }

    public String getVehicleIdentificationCode() {
        return vehicleIdentificationCode;
    }

    public void setVehicleIdentificationCode(String vehicleIdentificationCode) {
        this.vehicleIdentificationCode = vehicleIdentificationCode;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    /**
     * Returns the Boolean as stored; null is possible, and unboxing it throws
     * NullPointerException.
     */
    public Boolean getDefaultStatus() {
        return defaultStatus;
    }

    /**
     * Stores null as well as true and false, which gives three states, and nothing here clears the
     * flag on any other Vehicle object.
     */
    public void setDefaultStatus(Boolean defaultStatus) {
        this.defaultStatus = defaultStatus;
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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    /**
     * By JavaBeans naming, these accessors define a property called checked, while the field
     * itself is isChecked.
     */
    public Boolean getChecked() {
        return isChecked;
    }

    /**
     * No this. prefix is needed because the parameter is named checked, not isChecked.
     */
    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<DriverVehicle> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list also change this
     * object's list.
     */
    public void setList(List<DriverVehicle> list) {
        this.list = list;
    }

    public String getTrailerLicense() {
        return trailerLicense;
    }

    public void setTrailerLicense(String trailerLicense) {
        this.trailerLicense = trailerLicense;
    }

    public String getTrailerPlateNumber() {
        return trailerPlateNumber;
    }

    public void setTrailerPlateNumber(String trailerPlateNumber) {
        this.trailerPlateNumber = trailerPlateNumber;
    }

    /**
     * Returns the stored Trailer object itself, and nothing here copies it.
     */
    public Trailer getTrailer() {
        return trailer;
    }

    public void setTrailer(Trailer trailer) {
        this.trailer = trailer;
    }

    public VehicleTypeVO getVehicleTypeVO() {
        return vehicleTypeVO;
    }

    /**
     * Replacing the object does not update vehicleTypeId, vehicleTypeName or vehicleType.
     */
    public void setVehicleTypeVO(VehicleTypeVO vehicleTypeVO) {
        this.vehicleTypeVO = vehicleTypeVO;
    }

    public String getVehicleLicenseVerificationVoucher() {
        return vehicleLicenseVerificationVoucher;
    }

    public void setVehicleLicenseVerificationVoucher(String vehicleLicenseVerificationVoucher) {
        this.vehicleLicenseVerificationVoucher = vehicleLicenseVerificationVoucher;
    }
}
