/*
 * Holds one page of carriage-order search results, the paging counters plus a list of order
 * entities, and lets each entity be passed between Android components through a Parcel. The outer
 * class only stores what its setters are given. The nested entity carries an order's route, cargo,
 * price, insurance, contact and grab-restriction values, and is built either empty and filled
 * through setters or from a Parcel via CREATOR. writeToParcel and the Parcel constructor walk the
 * fields in one fixed sequence, so they must always be changed together. Fields outside that
 * sequence are not carried across, and null Integer flags come back as 0.
 */
package com.drarilin.duomengda.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the entities in carriageOrder are Parcelable; this wrapper itself is not, so it cannot be
 * put into a Parcel as a whole.
 */
public class SearchLoggisticsResult {

    /**
     * No relation between totalRecords, totalPages and currentPage is checked; each setter stores
     * whatever it is given, including negative or inconsistent values.
     */
    private int totalRecords;
    private int totalPages;
    private int currentPage;
    /**
     * Null until setCarriageOrder is called; the getter hands back this same list reference, so
     * changes made through it show up here.
     */
    private List<CarriageOrderEntity> carriageOrder;

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCarriageOrder(List<CarriageOrderEntity> carriageOrder) {
        this.carriageOrder = carriageOrder;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<CarriageOrderEntity> getCarriageOrder() {
        return carriageOrder;
    }

    /**
     * Every parceled field is written and read positionally, not by name, which is why the write
     * order in writeToParcel and the read order in the Parcel constructor must match entry for
     * entry.
     */
    public static class CarriageOrderEntity implements Parcelable {

        private long carriageId;
        private String startCity;
        private String startAddress;
        private String endAddress;
        private double totalTons;
        /**
         * The only float field, so it goes through writeFloat and readFloat; changing its type
         * means changing both calls, or every later field is read at the wrong offset.
         */
        private float distance;
        private double grabTons;
        private double carriage;
        private String goodsDetailName;//货物详细名称
        private String platformGoodsTypeId;
        private String platformGoodsTypeName;//货物类型名称
        private String requireDescribe;
        private int carriageStatus;
        private String putTime;
        private int driverStatus; // 司机抢单 ,司机退单状态 1正常 2退单 8缺陷 9试单
        private String vehicleTypeId;//需要的车
        private String vehicleTypeName;
        private int ownerEmployeesId;//货主职工ID
        private String companyName;//公司名称
        private String shortSendName;//始发地简称
        private String shortReceiveName;//目的地简称
        private String startProvince;
        private String startCounty;
        private String endProvince;
        private String endCity;
        private String endCounty;
        private int forceInsure;
        private int isJointTransaction;//运输模式 =1 实名 =0 隐名
        private int isPriceCompetition;//是否一口价
        private String senderLinkman;// 发货人
        private String senderTel;//发货人电话
        private String receiverLinkman;//收货人
        private String receiverTel;//收货人电话
        private String insureTypeCode;//是否保险
        /**
         * Unlike the int flags, this can be null when never set. After a parcel round trip a null
         * comes back as Integer 0, so a copy cannot tell an absent flag from 0.
         */
        private Integer isFavorite;//是否收藏
        private String driverGroupId;
        private double startAddressLat;//开始位置纬度
        private double startAddressLng;//开始位置经度
        private double aimAddressLat;//目的地纬度
        private double aimAddressLng;//目的地经度
        private int unit;//计价方式
        private int insurancePayerType;//谁暂缴保险费
        private double defaultInsureNum;//默认保险
        private double goodsPrice;//物品价格
        private double insureRate;//保险费率
        private double insureServiceCharge;//gps服务费
        private int insureOpportunityType;// 	保险投保时机类型
        private String startCountrySubdivisionCode;// 出发地gbt2260国标编码
        private String endCountrySubdivisionCode;// 目的地gbt2260国标编码
        private int isUploadProvincePlatform;//是否上传
        /**
         * Nullable like isFavorite; this one, isNeedTrailerPlate and isShowFreightPrice also turn
         * null into 0 across a parcel round trip.
         */
        private Integer isSplitAccount;//是否同账户
        private Integer isNeedTrailerPlate;//是否需要挂车牌号0：不需要；1：需要
        private int resourcesType; // 货源单类型：1：普货；2：危货；
        private String loadingTimeStart;//装货开始时间
        private String loadingTimeEnd;//装货结束时间
        private String wayPacking;
        private Integer isShowFreightPrice;//1可见运费，2隐藏运费
        private String isGrabOrderFenceRestrictions; //1：限制 0：不限制
        private String grabsingleStartTime;//限制区域开始时间
        private String grabsingleEndTime;//限制区域结束时间
        /**
         * Written last with writeLong and read last with readLong; new fields appended to the
         * parcel must go after it at both ends.
         */
        private long grabsingleStartTimeInterval;//限制区域开始时间

        public long getGrabsingleStartTimeInterval() {
            return grabsingleStartTimeInterval;
        }

        public void setGrabsingleStartTimeInterval(long grabsingleStartTimeInterval) {
            this.grabsingleStartTimeInterval = grabsingleStartTimeInterval;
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

        public int getResourcesType() {
            return resourcesType;
        }

        public void setResourcesType(int resourcesType) {
            this.resourcesType = resourcesType;
        }

        public Integer getIsNeedTrailerPlate() {
            return isNeedTrailerPlate;
        }

        public void setIsNeedTrailerPlate(Integer isNeedTrailerPlate) {
            this.isNeedTrailerPlate = isNeedTrailerPlate;
        }

        public Integer getIsSplitAccount() {
            return isSplitAccount;
        }

        public void setIsSplitAccount(Integer isSplitAccount) {
            this.isSplitAccount = isSplitAccount;
        }

        /**
         * Neither of these two is written by writeToParcel, so an entity rebuilt through CREATOR
         * has both null whatever the original held.
         */
        private Double insuredAmount;
        private Double insurancePaymentAmount;

        public Double getInsuredAmount() {
            return insuredAmount;
        }

        public void setInsuredAmount(Double insuredAmount) {
            this.insuredAmount = insuredAmount;
        }

        public Double getInsurancePaymentAmount() {
            return insurancePaymentAmount;
        }

        public void setInsurancePaymentAmount(Double insurancePaymentAmount) {
            this.insurancePaymentAmount = insurancePaymentAmount;
        }

        public int getIsUploadProvincePlatform() {
            return isUploadProvincePlatform;
        }

        public void setIsUploadProvincePlatform(int isUploadProvincePlatform) {
            this.isUploadProvincePlatform = isUploadProvincePlatform;
        }

        public double getAimAddressLng() {
            return aimAddressLng;
        }

        public void setAimAddressLng(double aimAddressLng) {
            this.aimAddressLng = aimAddressLng;
        }

        public double getAimAddressLat() {
            return aimAddressLat;
        }

        public void setAimAddressLat(double aimAddressLat) {
            this.aimAddressLat = aimAddressLat;
        }

        public String getStartCountrySubdivisionCode() {
            return startCountrySubdivisionCode;
        }

        public void setStartCountrySubdivisionCode(String startCountrySubdivisionCode) {
            this.startCountrySubdivisionCode = startCountrySubdivisionCode;
        }

        public String getEndCountrySubdivisionCode() {
            return endCountrySubdivisionCode;
        }

        public void setEndCountrySubdivisionCode(String endCountrySubdivisionCode) {
            this.endCountrySubdivisionCode = endCountrySubdivisionCode;
        }

        public double getInsureRate() {
            return insureRate;
        }

        public void setInsureRate(double insureRate) {
            this.insureRate = insureRate;
        }

        public double getInsureServiceCharge() {
            return insureServiceCharge;
        }

        public void setInsureServiceCharge(double insureServiceCharge) {
            this.insureServiceCharge = insureServiceCharge;
        }

        public int getInsureOpportunityType() {
            return insureOpportunityType;
        }

        public void setInsureOpportunityType(int insureOpportunityType) {
            this.insureOpportunityType = insureOpportunityType;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public double getDefaultInsureNum() {
            return defaultInsureNum;
        }

        public void setDefaultInsureNum(double defaultInsureNum) {
            this.defaultInsureNum = defaultInsureNum;
        }

        public int getInsurancePayerType() {
            return insurancePayerType;
        }

        public void setInsurancePayerType(int insurancePayerType) {
            this.insurancePayerType = insurancePayerType;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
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

        public String getDriverGroupId() {
            return driverGroupId;
        }

        public void setDriverGroupId(String driverGroupId) {
            this.driverGroupId = driverGroupId;
        }

        public Integer getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(Integer isFavorite) {
            this.isFavorite = isFavorite;
        }

        /**
         * Like insuredAmount, these two strings are not part of the parcel and are null on any
         * entity rebuilt from one.
         */
        private String carriageAfter;// 司机抢单后取消, 降低信用留言消息
        private String timeAfter;// 司机抢单后取消, 降低信用留言消息发送时间

        public String getCarriageAfter() {
            return carriageAfter;
        }

        public void setCarriageAfter(String carriageAfter) {
            this.carriageAfter = carriageAfter;
        }

        public String getTimeAfter() {
            return timeAfter;
        }

        public void setTimeAfter(String timeAfter) {
            this.timeAfter = timeAfter;
        }

        public void setTotalTons(double totalTons) {
            this.totalTons = totalTons;
        }

        public String getSenderLinkman() {
            return senderLinkman;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        /**
         * Overload taking a primitive; a call with an int literal picks this one, while a call
         * with an Integer variable picks the Integer overload further down.
         */
        public void setIsPriceCompetition(int isPriceCompetition) {
            this.isPriceCompetition = isPriceCompetition;
        }

        public void setSenderLinkman(String senderLinkman) {
            this.senderLinkman = senderLinkman;
        }

        public String getSenderTel() {
            return senderTel;
        }

        public void setSenderTel(String senderTel) {
            this.senderTel = senderTel;
        }

        public String getReceiverLinkman() {
            return receiverLinkman;
        }

        public void setReceiverLinkman(String receiverLinkman) {
            this.receiverLinkman = receiverLinkman;
        }

        public double getStartAddressLng() {
            return startAddressLng;
        }

        public void setStartAddressLng(double startAddressLng) {
            this.startAddressLng = startAddressLng;
        }

        public double getStartAddressLat() {
            return startAddressLat;
        }

        public void setStartAddressLat(double startAddressLat) {
            this.startAddressLat = startAddressLat;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public void setReceiverTel(String receiverTel) {
            this.receiverTel = receiverTel;
        }

        /**
         * The field is a primitive int, so this returns an autoboxed value and is never null, even
         * though the return type allows it.
         */
        public Integer getIsPriceCompetition() {
            return isPriceCompetition;
        }

        /**
         * Unboxes the argument into the int field, so passing null throws NullPointerException
         * instead of storing null.
         */
        public void setIsPriceCompetition(Integer priceCompetition) {
            isPriceCompetition = priceCompetition;
        }

        public String getInsureTypeCode() {
            return insureTypeCode;
        }

        public void setInsureTypeCode(String insureTypeCode) {
            this.insureTypeCode = insureTypeCode;
        }

        /**
         * Returns the same static CREATOR instance each time; it adds no behaviour over reading
         * the field directly.
         */
        public static Creator<CarriageOrderEntity> getCREATOR() {
            return CREATOR;
        }

        public int getIsJointTransaction() {
            return isJointTransaction;
        }

        public void setIsJointTransaction(int isJointTransaction) {
            this.isJointTransaction = isJointTransaction;
        }

        public int getForceInsure() {
            return forceInsure;
        }

        public void setForceInsure(int forceInsure) {
            this.forceInsure = forceInsure;
        }

        public String getStartProvince() {
            return startProvince;
        }

        public void setStartProvince(String startProvince) {
            this.startProvince = startProvince;
        }

        public String getStartCounty() {
            return startCounty;
        }

        public void setStartCounty(String startCounty) {
            this.startCounty = startCounty;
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

        public int getOwnerEmployeesId() {
            return ownerEmployeesId;
        }

        public void setOwnerEmployeesId(int ownerEmployeesId) {
            this.ownerEmployeesId = ownerEmployeesId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getDriverStatus() {
            return driverStatus;
        }

        public void setDriverStatus(int driverStatus) {
            this.driverStatus = driverStatus;
        }

        public void setCarriageId(long carriageId) {
            this.carriageId = carriageId;
        }

        public void setStartCity(String startCity) {
            this.startCity = startCity;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        /**
         * The int is widened into the double field, e.g. setTotalTons(12) stores 12.0. Overload
         * resolution sends setTotalTons(12) here and setTotalTons(12.5) to the double setter.
         */
        public void setTotalTons(int tons) {
            this.totalTons = tons;
        }

        public void setGrabTons(double grabTons) {
            this.grabTons = grabTons;
        }

        public void setCarriage(double carriage) {
            this.carriage = carriage;
        }

        public void setGoodsDetailName(String goodsDetailName) {
            this.goodsDetailName = goodsDetailName;
        }

        public String getPlatformGoodsTypeId() {
            return platformGoodsTypeId;
        }

        public void setPlatformGoodsTypeId(String platformGoodsTypeId) {
            this.platformGoodsTypeId = platformGoodsTypeId;
        }

        public String getPlatformGoodsTypeName() {
            return platformGoodsTypeName;
        }

        public void setPlatformGoodsTypeName(String platformGoodsTypeName) {
            this.platformGoodsTypeName = platformGoodsTypeName;
        }

        public void setRequireDescribe(String requireDescribe) {
            this.requireDescribe = requireDescribe;
        }

        public void setCarriageStatus(int carriageStatus) {
            this.carriageStatus = carriageStatus;
        }

        public void setPutTime(String putTime) {
            this.putTime = putTime;
        }

        public long getCarriageId() {
            return carriageId;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public double getTotalTons() {
            return totalTons;
        }

        public double getGrabTons() {
            return grabTons;
        }

        public double getCarriage() {
            return carriage;
        }

        public String getGoodsDetailName() {
            return goodsDetailName;
        }

        public String getRequireDescribe() {
            return requireDescribe;
        }

        public int getCarriageStatus() {
            return carriageStatus;
        }

        public String getPutTime() {
            return putTime;
        }

        public Integer getIsShowFreightPrice() {
            return isShowFreightPrice;
        }

        public void setIsShowFreightPrice(Integer isShowFreightPrice) {
            this.isShowFreightPrice = isShowFreightPrice;
        }

        public String getIsGrabOrderFenceRestrictions() {
            return isGrabOrderFenceRestrictions;
        }

        public void setIsGrabOrderFenceRestrictions(String isGrabOrderFenceRestrictions) {
            this.isGrabOrderFenceRestrictions = isGrabOrderFenceRestrictions;
        }

        public String getGrabsingleStartTime() {
            return grabsingleStartTime;
        }

        public void setGrabsingleStartTime(String grabsingleStartTime) {
            this.grabsingleStartTime = grabsingleStartTime;
        }

        public String getGrabsingleEndTime() {
            return grabsingleEndTime;
        }

        public void setGrabsingleEndTime(String grabsingleEndTime) {
            this.grabsingleEndTime = grabsingleEndTime;
        }

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-arg one; here
         * every primitive starts at 0 and every reference at null.
         */
        public CarriageOrderEntity() {
        }

        @Override
        public int describeContents() {
            // Zero means no special contents such as file descriptors; every value written is a
            // primitive or a String.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write here has a matching read at the same position in the Parcel constructor;
            // inserting, removing or reordering one call on only one side shifts every value after
            // it.
            dest.writeLong(this.carriageId);
            dest.writeString(this.startCity);
            dest.writeString(this.startAddress);
            dest.writeString(this.endAddress);
            dest.writeDouble(this.totalTons);
            dest.writeFloat(this.distance);
            dest.writeDouble(this.grabTons);
            dest.writeDouble(this.carriage);
            dest.writeString(this.goodsDetailName);
            dest.writeString(this.platformGoodsTypeId);
            dest.writeString(this.platformGoodsTypeName);
            dest.writeString(this.requireDescribe);
            dest.writeInt(this.carriageStatus);
            dest.writeString(this.putTime);
            dest.writeInt(this.driverStatus);
            dest.writeString(this.vehicleTypeId);
            dest.writeString(this.vehicleTypeName);
            dest.writeInt(this.ownerEmployeesId);
            dest.writeString(this.companyName);
            dest.writeString(this.shortSendName);
            dest.writeString(this.shortReceiveName);
            dest.writeString(this.startProvince);
            // startCity takes a second slot in the sequence, matched by a second read at the same
            // position in the constructor. Removing either one alone would misalign all later
            // fields.
            dest.writeString(this.startCity);
            dest.writeString(this.startCounty);
            dest.writeString(this.endProvince);
            dest.writeString(this.endCity);
            dest.writeString(this.endCounty);
            dest.writeInt(this.forceInsure);
            dest.writeInt(this.isJointTransaction);
            dest.writeInt(this.isPriceCompetition);
            dest.writeString(this.senderLinkman);
            dest.writeString(this.senderTel);
            dest.writeString(this.receiverLinkman);
            dest.writeString(this.receiverTel);
            // always written so the reader stays aligned
            dest.writeString(this.insureTypeCode);
            // Parcel's writeInt takes a primitive, so null is replaced by 0 here, e.g. null is
            // written as 0 and 1 as 1; the read side cannot restore the null.
            dest.writeInt(this.isFavorite != null ? this.isFavorite : 0);
            dest.writeString(this.driverGroupId);
            dest.writeDouble(this.startAddressLat);
            dest.writeDouble(this.startAddressLng);
            dest.writeDouble(this.aimAddressLat);
            dest.writeDouble(this.aimAddressLng);
            dest.writeInt(this.unit);
            dest.writeInt(this.insurancePayerType);
            dest.writeDouble(this.defaultInsureNum);
            dest.writeDouble(this.goodsPrice);
            dest.writeDouble(this.insureRate);
            dest.writeDouble(this.insureServiceCharge);
            dest.writeInt(this.insureOpportunityType);
            dest.writeString(this.startCountrySubdivisionCode);
            dest.writeString(this.endCountrySubdivisionCode);
            dest.writeInt(this.isUploadProvincePlatform);
            // Same null-to-0 rule as isFavorite; the matching reads always yield a non-null
            // Integer.
            dest.writeInt(this.isSplitAccount != null ? this.isSplitAccount : 0);
            dest.writeInt(this.isNeedTrailerPlate != null ? this.isNeedTrailerPlate : 0);
            dest.writeInt(this.resourcesType);
            dest.writeString(this.loadingTimeStart);
            dest.writeString(this.loadingTimeEnd);
            dest.writeString(this.wayPacking);
            // Same null-to-0 rule, so a copy whose original held null reports 0 here rather than 1
            // or 2.
            dest.writeInt(this.isShowFreightPrice != null ? this.isShowFreightPrice : 0);
            dest.writeString(this.isGrabOrderFenceRestrictions);
            dest.writeString(this.grabsingleStartTime);
            dest.writeString(this.grabsingleEndTime);
            dest.writeLong(this.grabsingleStartTimeInterval);
        }

        /**
         * Reads the values in exactly the order writeToParcel wrote them; a mismatch would make
         * later fields consume bytes meant for other types. Callers outside the package or
         * subclasses reach it through CREATOR.createFromParcel.
         */
        protected CarriageOrderEntity(Parcel in) {
            this.carriageId = in.readLong();
            this.startCity = in.readString();
            this.startAddress = in.readString();
            this.endAddress = in.readString();
            this.totalTons = in.readDouble();
            this.distance = in.readFloat();
            this.grabTons = in.readDouble();
            this.carriage = in.readDouble();
            this.goodsDetailName = in.readString();
            this.platformGoodsTypeId = in.readString();
            this.platformGoodsTypeName = in.readString();
            this.requireDescribe = in.readString();
            this.carriageStatus = in.readInt();
            this.putTime = in.readString();
            this.driverStatus = in.readInt();
            this.vehicleTypeId = in.readString();
            this.vehicleTypeName = in.readString();
            this.ownerEmployeesId = in.readInt();
            this.companyName = in.readString();
            this.shortSendName = in.readString();
            this.shortReceiveName = in.readString();
            this.startProvince = in.readString();
            // Second startCity read, matching the second write; it replaces the value read earlier
            // with the value written in this slot.
            this.startCity = in.readString();
            this.startCounty = in.readString();
            this.endProvince = in.readString();
            this.endCity = in.readString();
            this.endCounty = in.readString();
            this.forceInsure = in.readInt();
            this.isJointTransaction = in.readInt();
            this.isPriceCompetition = in.readInt();
            this.senderLinkman = in.readString();
            this.senderTel = in.readString();
            this.receiverLinkman = in.readString();
            this.receiverTel = in.readString();
            this.insureTypeCode = in.readString();
            // readInt returns a primitive that is autoboxed, so isFavorite is never null after
            // this line.
            this.isFavorite = in.readInt();
            this.driverGroupId = in.readString();
            this.startAddressLat = in.readDouble();
            this.startAddressLng = in.readDouble();
            this.aimAddressLat = in.readDouble();
            this.aimAddressLng = in.readDouble();
            this.unit = in.readInt();
            this.insurancePayerType = in.readInt();
            this.defaultInsureNum = in.readDouble();
            this.goodsPrice = in.readDouble();
            this.insureRate = in.readDouble();
            this.insureServiceCharge = in.readDouble();
            this.insureOpportunityType = in.readInt();
            this.startCountrySubdivisionCode = in.readString();
            this.endCountrySubdivisionCode = in.readString();
            this.isUploadProvincePlatform = in.readInt();
            this.isSplitAccount = in.readInt();
            this.isNeedTrailerPlate = in.readInt();
            this.resourcesType = in.readInt();
            this.loadingTimeStart = in.readString();
            this.loadingTimeEnd = in.readString();
            this.wayPacking = in.readString();
            this.isShowFreightPrice = in.readInt();
            this.isGrabOrderFenceRestrictions = in.readString();
            this.grabsingleStartTime = in.readString();
            this.grabsingleEndTime = in.readString();
            this.grabsingleStartTimeInterval = in.readLong();

        }

        /**
         * Android looks up this static field by name to rebuild entities. createFromParcel
         * delegates to the Parcel constructor; newArray returns an array of the requested size
         * filled with nulls, and a negative size throws NegativeArraySizeException.
         */
        public static final Creator<CarriageOrderEntity> CREATOR = new Creator<CarriageOrderEntity>() {
            @Override
            public CarriageOrderEntity createFromParcel(Parcel source) {
                return new CarriageOrderEntity(source);
            }

            @Override
            public CarriageOrderEntity[] newArray(int size) {
                return new CarriageOrderEntity[size];
            }
        };
    }
}
