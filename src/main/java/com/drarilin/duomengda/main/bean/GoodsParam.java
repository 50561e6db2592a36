/*
 * Filter set for querying the goods list: user and shipper ids, start and end places down to
 * province, city, county and address, vehicle type, goods name, page number and several flags.
 * Every field is a String or a boxed number, so anything left unset stays null and a caller can
 * fill in only the filters it has chosen. The setters store values as given, with no checks.
 */
package com.drarilin.duomengda.main.bean;

/**
 * 货源列表查询条件
 */
public class GoodsParam {

    /**
     * Ids are boxed Long so that "not given" stays null instead of becoming 0.
     */
    private Long userId;
    private Long shipperOrgId;
    /**
     * The start place levels are independent fields; nothing here checks that the city lies in the
     * province or the county in the city.
     */
    private String startProvince;
    private String startCity;
    private String startCounty;
    private String startAddress;
    /**
     * The end place mirrors the start place field for field, also without any consistency check.
     */
    private String endProvince;
    private String endCity;
    private String endCounty;
    private String endAddress;
    /**
     * A String id, the same type as VehicleTypeVO.getId, where an empty id means no vehicle-type
     * limit.
     */
    private String vehicleTypeId;
    private String goodsDetailName;
    /**
     * Stays null until set; nothing here enforces a lower bound or advances it between pages.
     */
    private Integer pageNo;
    /**
     * These flags are boxed Integer, so each one has three states: null when unset, or whatever
     * number the caller stores; no range is enforced.
     */
    private Integer isFavorite;
    private Integer isExclusive;
    private Integer isJointTransaction;
    private Integer isPriceCompetition;
    /**
     * Also boxed, so it can be null; the setter accepts any value.
     */
    private Integer resourcesType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getShipperOrgId() {
        return shipperOrgId;
    }

    public void setShipperOrgId(Long shipperOrgId) {
        this.shipperOrgId = shipperOrgId;
    }

    public String getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCounty() {
        return startCounty;
    }

    public void setStartCounty(String startCounty) {
        this.startCounty = startCounty;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCounty() {
        return endCounty;
    }

    public void setEndCounty(String endCounty) {
        this.endCounty = endCounty;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getGoodsDetailName() {
        return goodsDetailName;
    }

    public void setGoodsDetailName(String goodsDetailName) {
        this.goodsDetailName = goodsDetailName;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Integer isFavorite) {
        this.isFavorite = isFavorite;
    }

    public Integer getIsExclusive() {
        return isExclusive;
    }

    public void setIsExclusive(Integer isExclusive) {
        this.isExclusive = isExclusive;
    }

    public Integer getIsJointTransaction() {
        return isJointTransaction;
    }

    public void setIsJointTransaction(Integer isJointTransaction) {
        this.isJointTransaction = isJointTransaction;
    }

    public Integer getIsPriceCompetition() {
        return isPriceCompetition;
    }

    public void setIsPriceCompetition(Integer isPriceCompetition) {
        this.isPriceCompetition = isPriceCompetition;
    }

    public Integer getResourcesType() {
        return resourcesType;
    }

    public void setResourcesType(Integer resourcesType) {
        this.resourcesType = resourcesType;
    }
}
