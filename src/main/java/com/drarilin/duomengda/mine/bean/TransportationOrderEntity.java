/*
 * Holds the data of one transport order as a mutable bean and lets it cross Android component
 * boundaries through Parcel. The Parcel constructor, which CREATOR calls, reads the fields back in
 * exactly the order writeToParcel writes them, because a Parcel carries no field names, only a
 * sequence of values. The boxed fields grabsingleId, userId and isShowFreightPrice are each
 * written as a presence byte, followed by the value only when it is non-null, so null survives the
 * round trip. Any field that is added or moved must be changed in both methods at the same
 * position.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单信息
 */
public class TransportationOrderEntity implements Parcelable {
    private String plateNumber;//车牌号
    /**
     * Boxed rather than long so an absent id stays null. writeToParcel encodes it as a flag byte
     * plus the value, and a caller that unboxes a null into long gets a NullPointerException.
     */
    private Long grabsingleId;//订单id
    /**
     * Nullable like grabsingleId and parceled the same way, with a flag byte ahead of the value.
     */
    private Long userId;//用户id
    private int carriageId;//车厢id
    /**
     * Plain int with no documented values here; it defaults to 0 and is copied through the parcel
     * unchanged.
     */
    private int driverAttestationOilType;
    private int isJointTransaction;//是否联合交易
    private String startAddress;//起始地点
    private String endAddress;//结束地点
    /**
     * Amounts and tonnages in this class are double and go through writeDouble and readDouble, so
     * a value such as 123.45 comes back bit-for-bit equal after parceling.
     */
    private double carriage;//运费
    private String platformGoodsTypeName;//货物种类名称
    private String goodsDetailName;//货物名称
    private String requireDescribe;//补充要求
    private String oreShipperLinkman;//联系人
    private String oreShipperTelephone;//联系电话
    private double actualTonnage;//实际吨位
    /**
     * Kept separate from actualTonnage. This class does no arithmetic between tonnage, losses and
     * fees, so it enforces no relation among them.
     */
    private double payTonnage;//结算吨位
    /**
     * Nothing here checks the range. The field defaults to 0, which is neither of the listed
     * values, until a setter or the parcel supplies one.
     */
    private int payType;//选择支付方式1:线上支付2:线下支付
    /**
     * The default of 0 matches the listed ordinary-order value, so a bean built with the no-arg
     * constructor reads as that type until it is set.
     */
    private int orderType;//订单类型：0：普通订单1：联盟订单2：调度订单
    private double prepaidCommission;//提前结清
    private double losses;//损耗
    private double actualFreight;//实际运费
    private double advanceCharge;//预支费用
    private double shouldFee;//应付费用
    private double trafficSubsidy;//交通补助
    private String oilCardNum;//油卡
    private double oilCardFee;//油卡费用
    private String departImage;//装货照片
    private String unloadImage;//卸货照片
    private String shortSendName;//简称-发货方
    private String shortReceiveName;//简称-接收方
    private String grabSingleTime;//创建时间
    private String departTime;//发车时间
    private String unloadTime;//卸货时间
    private String startCity;//起始城市
    private String endCity;//到达城市
    private String startCounty;//起始县市
    private String endCounty;//到达县市
    /**
     * Kept as a String rather than a number, so any text, including null, is carried through the
     * parcel unchanged.
     */
    private String liftingCoalId;//起始id
    private String weightSysGoodsId;//到达id
    /**
     * Per its comment the valid values are 1 and 2, so the default 0 means neither until it is
     * assigned.
     */
    private int driverOfChauffeur;//是否司机托运，1为是，2为否
    private int unDriverOfChauffeur;//是否需要回单 0:否 1:是
    private int weightStatus;//0:不在磅1:在磅
    private int isShowOrderQrCode;//是否回单 0:否 1:是
    /**
     * The default of 0 matches the listed ton unit.
     */
    private int unit;//核对单位 0：吨 1：方
    private String driverName;//司机姓名
    /**
     * Coordinates are kept as text and this class never converts them to numbers, so a null or
     * non-numeric value passes through untouched.
     */
    private String loadLon;//装货场地经度
    private String loadLat;//装货场地纬度
    private String unloadLon;//卸货场地经度
    private String unloadLat;//卸货场地纬度
    private String loadCode;//装货城市代码
    private String unloadCode;//卸货城市代码
    private String appSecurity;//车辆牌照号
    private String enterpriseSenderCode;//企业的编码
    private int isUploadProvincePlatform;//是否上传省平台 0否 1是
    private String trailerNo;//挂车车牌号
    private int resourcesType;//资源类型（0 自有 1外部接入）
    private String loadingTimeStart;//装车开始时间
    private String loadingTimeEnd;//装车结束时间
    private String wayPacking;//机打/人工包装
    /**
     * This is the only boxed Integer, so null is distinct from 0 here. The trailing flag byte, the
     * last value in the parcel, preserves that null across parceling.
     */
    private Integer isShowFreightPrice;//是否运单不显示运费

    /**
     * Leaves every reference field null, including the boxed ones, and every primitive number at
     * 0; values can then be filled in through the setters.
     */
    public TransportationOrderEntity() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. The reads must mirror the
     * writes one for one, because reading one value out of place misreads every later field.
     */
    protected TransportationOrderEntity(Parcel in) {
        plateNumber = in.readString();
        // A zero flag byte means the writer saw null and wrote nothing else, and any other byte
        // means a long follows. For example, a grabsingleId of 42 is stored as byte 1 then 42,
        // while null is stored as byte 0 alone.
        if (in.readByte() == 0) {
            grabsingleId = null;
        } else {
            grabsingleId = in.readLong();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        // Primitive fields cannot be null, so they are read directly with no flag byte.
        carriageId = in.readInt();
        driverAttestationOilType = in.readInt();
        isJointTransaction = in.readInt();
        // String fields need no flag: writeString records null itself, so readString gives back
        // null where null was written.
        startAddress = in.readString();
        endAddress = in.readString();
        // Read with readDouble because writeToParcel writes carriage with writeDouble at this
        // position. The read type must match the write type or the bytes are misinterpreted.
        carriage = in.readDouble();
        platformGoodsTypeName = in.readString();
        goodsDetailName = in.readString();
        requireDescribe = in.readString();
        oreShipperLinkman = in.readString();
        oreShipperTelephone = in.readString();
        actualTonnage = in.readDouble();
        payTonnage = in.readDouble();
        payType = in.readInt();
        orderType = in.readInt();
        prepaidCommission = in.readDouble();
        losses = in.readDouble();
        actualFreight = in.readDouble();
        advanceCharge = in.readDouble();
        shouldFee = in.readDouble();
        trafficSubsidy = in.readDouble();
        oilCardNum = in.readString();
        oilCardFee = in.readDouble();
        departImage = in.readString();
        unloadImage = in.readString();
        shortSendName = in.readString();
        shortReceiveName = in.readString();
        grabSingleTime = in.readString();
        departTime = in.readString();
        unloadTime = in.readString();
        startCity = in.readString();
        endCity = in.readString();
        startCounty = in.readString();
        endCounty = in.readString();
        liftingCoalId = in.readString();
        weightSysGoodsId = in.readString();
        // These five ints follow the county and id strings in the same order as in writeToParcel.
        driverOfChauffeur = in.readInt();
        unDriverOfChauffeur = in.readInt();
        weightStatus = in.readInt();
        isShowOrderQrCode = in.readInt();
        unit = in.readInt();
        driverName = in.readString();
        loadLon = in.readString();
        loadLat = in.readString();
        unloadLon = in.readString();
        unloadLat = in.readString();
        loadCode = in.readString();
        unloadCode = in.readString();
        appSecurity = in.readString();
        enterpriseSenderCode = in.readString();
        isUploadProvincePlatform = in.readInt();
        trailerNo = in.readString();
        resourcesType = in.readInt();
        loadingTimeStart = in.readString();
        loadingTimeEnd = in.readString();
        wayPacking = in.readString();
        // Uses the same flag scheme as the Long ids, applied to the trailing Integer.
        if (in.readByte() == 0) {
            isShowFreightPrice = null;
        } else {
            isShowFreightPrice = in.readInt();
        }
    }

    /**
     * Android's parceling looks up this public static CREATOR field by name to rebuild objects, so
     * it must keep that name and type.
     */
    public static final Creator<TransportationOrderEntity> CREATOR = new Creator<TransportationOrderEntity>() {
        @Override
        public TransportationOrderEntity createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the field order is defined only there and in
            // writeToParcel.
            return new TransportationOrderEntity(in);
        }

        @Override
        public TransportationOrderEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android calls it when
            // unparceling typed arrays.
            return new TransportationOrderEntity[size];
        }
    };

    /**
     * The getters and setters below store and return fields as they are, with no validation or
     * null checks.
     */
    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public int getIsUploadProvincePlatform() {
        return isUploadProvincePlatform;
    }

    public void setIsUploadProvincePlatform(int isUploadProvincePlatform) {
        this.isUploadProvincePlatform = isUploadProvincePlatform;
    }

    public String getAppSecurity() {
        return appSecurity;
    }

    public void setAppSecurity(String appSecurity) {
        this.appSecurity = appSecurity;
    }

    public String getEnterpriseSenderCode() {
        return enterpriseSenderCode;
    }

    public void setEnterpriseSenderCode(String enterpriseSenderCode) {
        this.enterpriseSenderCode = enterpriseSenderCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * May return null, for example on a bean made with the no-arg constructor or unparceled from a
     * zero flag byte.
     */
    public Long getGrabsingleId() {
        return grabsingleId;
    }

    public void setGrabsingleId(Long grabsingleId) {
        this.grabsingleId = grabsingleId;
    }

    /**
     * Nullable in the same way as getGrabsingleId.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getCarriageId() {
        return carriageId;
    }

    public void setCarriageId(int carriageId) {
        this.carriageId = carriageId;
    }

    public int getDriverAttestationOilType() {
        return driverAttestationOilType;
    }

    public void setDriverAttestationOilType(int driverAttestationOilType) {
        this.driverAttestationOilType = driverAttestationOilType;
    }

    public int getIsJointTransaction() {
        return isJointTransaction;
    }

    public void setIsJointTransaction(int isJointTransaction) {
        this.isJointTransaction = isJointTransaction;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public double getCarriage() {
        return carriage;
    }

    public void setCarriage(double carriage) {
        this.carriage = carriage;
    }

    public String getGoodsDetailName() {
        return goodsDetailName;
    }

    public void setGoodsDetailName(String goodsDetailName) {
        this.goodsDetailName = goodsDetailName;
    }

    public String getPlatformGoodsTypeName() {
        return platformGoodsTypeName;
    }

    public void setPlatformGoodsTypeName(String platformGoodsTypeName) {
        this.platformGoodsTypeName = platformGoodsTypeName;
    }

    public String getRequireDescribe() {
        return requireDescribe;
    }

    public void setRequireDescribe(String requireDescribe) {
        this.requireDescribe = requireDescribe;
    }

    public String getOreShipperLinkman() {
        return oreShipperLinkman;
    }

    public void setOreShipperLinkman(String oreShipperLinkman) {
        this.oreShipperLinkman = oreShipperLinkman;
    }

    public String getOreShipperTelephone() {
        return oreShipperTelephone;
    }

    public void setOreShipperTelephone(String oreShipperTelephone) {
        this.oreShipperTelephone = oreShipperTelephone;
    }

    public double getActualTonnage() {
        return actualTonnage;
    }

    public void setActualTonnage(double actualTonnage) {
        this.actualTonnage = actualTonnage;
    }

    public double getPayTonnage() {
        return payTonnage;
    }

    public void setPayTonnage(double payTonnage) {
        this.payTonnage = payTonnage;
    }

    /**
     * Returns whatever int was stored, including values outside the documented 1 and 2.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public double getPrepaidCommission() {
        return prepaidCommission;
    }

    public void setPrepaidCommission(double prepaidCommission) {
        this.prepaidCommission = prepaidCommission;
    }

    public double getLosses() {
        return losses;
    }

    public void setLosses(double losses) {
        this.losses = losses;
    }

    public double getActualFreight() {
        return actualFreight;
    }

    public void setActualFreight(double actualFreight) {
        this.actualFreight = actualFreight;
    }

    public double getAdvanceCharge() {
        return advanceCharge;
    }

    public void setAdvanceCharge(double advanceCharge) {
        this.advanceCharge = advanceCharge;
    }

    public double getShouldFee() {
        return shouldFee;
    }

    public void setShouldFee(double shouldFee) {
        this.shouldFee = shouldFee;
    }

    public double getTrafficSubsidy() {
        return trafficSubsidy;
    }

    public void setTrafficSubsidy(double trafficSubsidy) {
        this.trafficSubsidy = trafficSubsidy;
    }

    public String getOilCardNum() {
        return oilCardNum;
    }

    public void setOilCardNum(String oilCardNum) {
        this.oilCardNum = oilCardNum;
    }

    public double getOilCardFee() {
        return oilCardFee;
    }

    public void setOilCardFee(double oilCardFee) {
        this.oilCardFee = oilCardFee;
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

    public String getShortSendName() {
        return shortSendName;
    }

    public void setShortSendName(String shortSendName) {
        this.shortSendName = shortSendName;
    }

    public String getShortReceiveName() {
        return shortReceiveName;
    }

    public void setShortReceiveName(String shortReceiveName) {
        this.shortReceiveName = shortReceiveName;
    }

    public String getGrabSingleTime() {
        return grabSingleTime;
    }

    public void setGrabSingleTime(String grabSingleTime) {
        this.grabSingleTime = grabSingleTime;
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

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getLiftingCoalId() {
        return liftingCoalId;
    }

    public void setLiftingCoalId(String liftingCoalId) {
        this.liftingCoalId = liftingCoalId;
    }

    public String getWeightSysGoodsId() {
        return weightSysGoodsId;
    }

    public void setWeightSysGoodsId(String weightSysGoodsId) {
        this.weightSysGoodsId = weightSysGoodsId;
    }

    /**
     * Returns the raw int flag. Its documented values are 1 and 2, not the 0 and 1 used by the
     * neighbouring flags.
     */
    public int getDriverOfChauffeur() {
        return driverOfChauffeur;
    }

    public void setDriverOfChauffeur(int driverOfChauffeur) {
        this.driverOfChauffeur = driverOfChauffeur;
    }

    public int getUnDriverOfChauffeur() {
        return unDriverOfChauffeur;
    }

    public void setUnDriverOfChauffeur(int unDriverOfChauffeur) {
        this.unDriverOfChauffeur = unDriverOfChauffeur;
    }

    public int getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(int weightStatus) {
        this.weightStatus = weightStatus;
    }

    public int getIsShowOrderQrCode() {
        return isShowOrderQrCode;
    }

    public void setIsShowOrderQrCode(int isShowOrderQrCode) {
        this.isShowOrderQrCode = isShowOrderQrCode;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getLoadLon() {
        return loadLon;
    }

    public void setLoadLon(String loadLon) {
        this.loadLon = loadLon;
    }

    public String getLoadLat() {
        return loadLat;
    }

    public void setLoadLat(String loadLat) {
        this.loadLat = loadLat;
    }

    public String getUnloadLon() {
        return unloadLon;
    }

    public void setUnloadLon(String unloadLon) {
        this.unloadLon = unloadLon;
    }

    public String getUnloadLat() {
        return unloadLat;
    }

    public void setUnloadLat(String unloadLat) {
        this.unloadLat = unloadLat;
    }

    public String getLoadCode() {
        return loadCode;
    }

    public void setLoadCode(String loadCode) {
        this.loadCode = loadCode;
    }

    public String getUnloadCode() {
        return unloadCode;
    }

    public void setUnloadCode(String unloadCode) {
        this.unloadCode = unloadCode;
    }

    public String getStartCounty() {
        return startCounty;
    }

    public void setStartCounty(String startCounty) {
        this.startCounty = startCounty;
    }

    public String getEndCounty() {
        return endCounty;
    }

    public void setEndCounty(String endCounty) {
        this.endCounty = endCounty;
    }

    /**
     * Returns the stored int as is; the documented values are 0 and 1, and nothing here rejects
     * others.
     */
    public int getResourcesType() {
        return resourcesType;
    }

    public void setResourcesType(int resourcesType) {
        this.resourcesType = resourcesType;
    }

    public String getLoadingTimeStart() {
        return loadingTimeStart;
    }

    public void setLoadingTimeStart(String loadingTimeStart) {
        this.loadingTimeStart = loadingTimeStart;
    }

    public String getLoadingTimeEnd() {
        return loadingTimeEnd;
    }

    public void setLoadingTimeEnd(String loadingTimeEnd) {
        this.loadingTimeEnd = loadingTimeEnd;
    }

    public String getWayPacking() {
        return wayPacking;
    }

    public void setWayPacking(String wayPacking) {
        this.wayPacking = wayPacking;
    }

    /**
     * Returns null when no value was set, and comparing that null with an int unboxes it and
     * throws NullPointerException, so check for null first.
     */
    public Integer getIsShowFreightPrice() {
        return isShowFreightPrice;
    }

    public void setIsShowFreightPrice(Integer isShowFreightPrice) {
        this.isShowFreightPrice = isShowFreightPrice;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(plateNumber);
        // A null id writes only byte 0, so the reader must check the flag before it reads a long.
        if (grabsingleId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(grabsingleId);
        }
        // userId uses the same encoding: byte 0 for null, otherwise byte 1 followed by the value.
        if (userId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(userId);
        }
        // From here on, the primitive and String writes run in step with the constructor's reads,
        // so keep both lists in the same order when adding a field.
        parcel.writeInt(carriageId);
        parcel.writeInt(driverAttestationOilType);
        parcel.writeInt(isJointTransaction);
        parcel.writeString(startAddress);
        parcel.writeString(endAddress);
        parcel.writeDouble(carriage);
        parcel.writeString(platformGoodsTypeName);
        parcel.writeString(goodsDetailName);
        parcel.writeString(requireDescribe);
        parcel.writeString(oreShipperLinkman);
        parcel.writeString(oreShipperTelephone);
        parcel.writeDouble(actualTonnage);
        parcel.writeDouble(payTonnage);
        parcel.writeInt(payType);
        parcel.writeInt(orderType);
        parcel.writeDouble(prepaidCommission);
        parcel.writeDouble(losses);
        parcel.writeDouble(actualFreight);
        parcel.writeDouble(advanceCharge);
        parcel.writeDouble(shouldFee);
        parcel.writeDouble(trafficSubsidy);
        parcel.writeString(oilCardNum);
        parcel.writeDouble(oilCardFee);
        parcel.writeString(departImage);
        parcel.writeString(unloadImage);
        parcel.writeString(shortSendName);
        parcel.writeString(shortReceiveName);
        parcel.writeString(grabSingleTime);
        parcel.writeString(departTime);
        parcel.writeString(unloadTime);
        parcel.writeString(startCity);
        parcel.writeString(endCity);
        parcel.writeString(startCounty);
        parcel.writeString(endCounty);
        parcel.writeString(liftingCoalId);
        parcel.writeString(weightSysGoodsId);
        // These five int flags are written one after another. Swapping two here without swapping
        // the matching reads would silently exchange their values, because both are ints and
        // nothing fails.
        parcel.writeInt(driverOfChauffeur);
        parcel.writeInt(unDriverOfChauffeur);
        parcel.writeInt(weightStatus);
        parcel.writeInt(isShowOrderQrCode);
        parcel.writeInt(unit);
        parcel.writeString(driverName);
        parcel.writeString(loadLon);
        parcel.writeString(loadLat);
        parcel.writeString(unloadLon);
        parcel.writeString(unloadLat);
        parcel.writeString(loadCode);
        parcel.writeString(unloadCode);
        parcel.writeString(appSecurity);
        parcel.writeString(enterpriseSenderCode);
        parcel.writeInt(isUploadProvincePlatform);
        parcel.writeString(trailerNo);
        parcel.writeInt(resourcesType);
        parcel.writeString(loadingTimeStart);
        parcel.writeString(loadingTimeEnd);
        parcel.writeString(wayPacking);
        // The nullable Integer is written last, as byte 1 then the int, or as byte 0 alone for
        // null.
        if (isShowFreightPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isShowFreightPrice);
        }
    }

}
