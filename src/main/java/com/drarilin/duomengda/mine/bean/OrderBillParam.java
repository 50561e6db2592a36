/*
 * Collects the values for billing a transported order as nullable boxed fields. These cover
 * identifiers, freight amount, payment choices, tonnages, loading and unloading images and times,
 * external waybill numbers and a fuel account. Several properties have two setter overloads, one
 * primitive and one boxed, and some getters unbox to a primitive. Whether an unset value reads as
 * null or throws therefore depends on which accessor is called. payType starts at 1 and every
 * other field starts null.
 */
package com.drarilin.duomengda.mine.bean;

public class OrderBillParam {

    private Long userId;
    private Long grabsingleId;
    private Long carriageId;
    private Double carriage;
    private Integer payType = 1;//默认 1 微信付款 0线下付款
    /**
     * type and payType are separate fields with their own code lists and are set independently;
     * nothing here keeps them in step.
     */
    private Integer type;//0 线下支付 1微信支付 2 现金支付
    private Integer orderType;//订单类型  0现货订单1运单
    /**
     * payTonnage is a Double while payTonnage1 is a String; the two are stored and read separately
     * and nothing converts between them.
     */
    private Double payTonnage;//计费吨量
    private Double actualTonnage;//司机到磅载重
    private String payTonnage1;//计费吨量1
    private String departImage;//装货单
    private String unloadImage;//卸货单
    private String departTime;
    private String unloadTime;
    private Boolean isUploadBill;
    private String weightSysUnloadWaybillId;//卸货单号 对接系统唯一编号
    private String weightSysLoadWaybillId;//装货单号 对接系统唯一编号
    private Long fuelAccountId;//加油卡账号

    public Long getFuelAccountId() {
        return fuelAccountId;
    }

    public void setFuelAccountId(Long fuelAccountId) {
        this.fuelAccountId = fuelAccountId;
    }

    /**
     * Unboxes the Integer field, so type must be set first. While type is still null, this getter
     * throws NullPointerException.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPayTonnage1() {
        return payTonnage1;
    }

    public void setPayTonnage1(String payTonnage1) {
        this.payTonnage1 = payTonnage1;
    }

    public Long getGrabsingleId() {
        return grabsingleId;
    }

    /**
     * A primitive long argument selects this overload and is boxed into the field. A Long argument
     * selects the Long overload further down, and both end in the same assignment.
     */
    public void setGrabsingleId(long grabsingleId) {
        this.grabsingleId = grabsingleId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setGrabsingleId(Long grabsingleId) {
        this.grabsingleId = grabsingleId;
    }

    public Double getCarriage() {
        return carriage;
    }

    public void setCarriage(Double carriage) {
        this.carriage = carriage;
    }

    public Long getCarriageId() {
        return carriageId;
    }

    public void setCarriageId(Long carriageId) {
        this.carriageId = carriageId;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Double getActualTonnage() {
        return actualTonnage;
    }

    public void setActualTonnage(Double actualTonnage) {
        this.actualTonnage = actualTonnage;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Returns the raw Boolean, which is null until setUploadBill is called. isUploadBill below
     * unboxes the same field and needs it set.
     */
    public Boolean getUploadBill() {
        return isUploadBill;
    }

    public void setUploadBill(Boolean uploadBill) {
        isUploadBill = uploadBill;
    }

    /**
     * Returns 1 without any earlier setter call because of the field's starting value. After
     * setPayType(null) the unboxing throws NullPointerException.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Like getType, this unboxes the field and therefore needs orderType set beforehand.
     */
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public Double getPayTonnage() {
        return payTonnage;
    }

    public void setPayTonnage(Double payTonnage) {
        this.payTonnage = payTonnage;
    }

    public String getDepartImage() {
        return departImage;
    }

    public void setDepartImage(String departImage) {
        this.departImage = departImage;
    }

    public String getUnloadImage() {
        return unloadImage;
    }

    public void setUnloadImage(String unloadImage) {
        this.unloadImage = unloadImage;
    }

    public String getDepartTime() {
        return departTime;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public boolean isUploadBill() {
        return isUploadBill;
    }

    public void setUploadBill(boolean uploadBill) {
        isUploadBill = uploadBill;
    }

    public String getWeightSysUnloadWaybillId() {
        return weightSysUnloadWaybillId;
    }

    public void setWeightSysUnloadWaybillId(String weightSysUnloadWaybillId) {
        this.weightSysUnloadWaybillId = weightSysUnloadWaybillId;
    }

    public String getWeightSysLoadWaybillId() {
        return weightSysLoadWaybillId;
    }

    public void setWeightSysLoadWaybillId(String weightSysLoadWaybillId) {
        this.weightSysLoadWaybillId = weightSysLoadWaybillId;
    }
}
