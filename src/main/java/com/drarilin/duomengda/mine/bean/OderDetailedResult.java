/*
 * Bundles an order's detail data so it can be passed between Android components through a Parcel.
 * The outer object holds a grab-order record, two apply-order status codes, a contract flag, and
 * references to regulatory-platform, carriage-order, user and account objects. Nested beans hold
 * the grab-order fields, plus a driver attestation with its list of chauffeur entries. Each
 * Parcelable class writes its fields in a fixed order in writeToParcel, reads them back in the
 * same order in a protected Parcel constructor, and exposes a static CREATOR that calls that
 * constructor. The outer writer embeds the grab-order bean through writeParcelable, so the bean's
 * own write and read pair runs inside the outer pair. The remaining methods are getters and
 * setters that store and return values without checks.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;

import java.util.List;

/**
 * Fields are declared in scattered places between the accessors. Only some of them take part in
 * parceling; see writeToParcel for exactly which values cross a Parcel and in what order.
 */
public class OderDetailedResult implements Parcelable {
    /**
     * Written and read through writeParcelable/readParcelable, so its class has to implement
     * Parcelable. It occupies the fourth position in the outer parcel layout.
     */
    private ProvincialRegulatoryPlatform provincialRegulatoryPlatform;

    public ProvincialRegulatoryPlatform getProvincialRegulatoryPlatform() {
        return provincialRegulatoryPlatform;
    }

    public void setProvincialRegulatoryPlatform(ProvincialRegulatoryPlatform provincialRegulatoryPlatform) {
        this.provincialRegulatoryPlatform = provincialRegulatoryPlatform;
    }

    /**
     * Returns whatever was last set, or the value rebuilt from a parcel. It is null on a fresh
     * instance and whenever a null was parceled.
     */
    public SearchLoggisticsResult.CarriageOrderEntity getCarriageOrder() {
        return carriageOrder;
    }

    public void setCarriageOrder(SearchLoggisticsResult.CarriageOrderEntity carriageOrder) {
        this.carriageOrder = carriageOrder;
    }

    /**
     * The type comes from the homepage bean package. It is parceled fifth, after
     * provincialRegulatoryPlatform, and its own class loader is used when it is read back.
     */
    private SearchLoggisticsResult.CarriageOrderEntity carriageOrder;// 电子运单信息
    /**
     * Not among the values written by writeToParcel, so an instance rebuilt through CREATOR has
     * this field null even if the sender had set it.
     */
    private User driverUser;

    public User getDriverUser() {
        return driverUser;
    }

    public void setDriverUser(User driverUser) {
        this.driverUser = driverUser;
    }

    /**
     * Plain int codes with no validation. A new instance starts at 0, and the outer parcel carries
     * this field right after grabSingleOrderVO, followed by applyOrderEndStatus.
     */
    private int applyOrderStartStatus;
    private int applyOrderEndStatus;
    /**
     * Int flag, written last in the outer parcel. Its default of 0 is what a new instance reports
     * until setIsSignTicikeContract runs.
     */
    private int isSignTicikeContract;

    public int getApplyOrderStartStatus() {
        return applyOrderStartStatus;
    }

    public void setApplyOrderStartStatus(int applyOrderStartStatus) {
        this.applyOrderStartStatus = applyOrderStartStatus;
    }

    public int getApplyOrderEndStatus() {
        return applyOrderEndStatus;
    }

    public void setApplyOrderEndStatus(int applyOrderEndStatus) {
        this.applyOrderEndStatus = applyOrderEndStatus;
    }

    public int getIsSignTicikeContract() {
        return isSignTicikeContract;
    }

    public void setIsSignTicikeContract(int isSignTicikeContract) {
        this.isSignTicikeContract = isSignTicikeContract;
    }

    /**
     * Parceled first with writeParcelable. That call records the class name before the bean's own
     * fields, so readParcelable can find GrabSingleOrderVOBean.CREATOR. A null bean is written as
     * a null marker and read back as null.
     */
    private GrabSingleOrderVOBean grabSingleOrderVO;

    public GrabSingleOrderVOBean getGrabSingleOrderVO() {
        return grabSingleOrderVO;
    }

    public void setGrabSingleOrderVO(GrabSingleOrderVOBean grabSingleOrderVO) {
        this.grabSingleOrderVO = grabSingleOrderVO;
    }

    /**
     * Kept separate from vehicleOwnerUser although both share the same comment. Neither field is
     * written to a Parcel, so both come back null after a round trip.
     */
    private User waybillVehicleOwnerUser;//车主信息

    public User getWaybillVehicleOwnerUser() {
        return waybillVehicleOwnerUser;
    }

    public void setWaybillVehicleOwnerUser(User waybillVehicleOwnerUser) {
        this.waybillVehicleOwnerUser = waybillVehicleOwnerUser;
    }

    private User vehicleOwnerUser;//车主信息

    public User getVehicleOwnerUser() {
        return vehicleOwnerUser;
    }

    public void setVehicleOwnerUser(User vehicleOwnerUser) {
        this.vehicleOwnerUser = vehicleOwnerUser;
    }

    /**
     * Set and read only through its accessors. writeToParcel does not include it, so a parceled
     * copy has no account.
     */
    private Account account;//账户信息

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Public no-arg constructor, distinct from the protected Parcel constructor. Every reference
     * starts null and every int starts 0 until the setters run.
     */
    public OderDetailedResult() {
    }

    /**
     * Flat record of one grabbed order: route, goods, contacts, tonnage, money amounts, insurance,
     * oil-card and payment settings, times and images. It holds values as given and derives none
     * itself. Strings, ints and doubles use the matching direct Parcel calls. The boxed userId
     * uses a presence byte, while carriageId, carriage and isShowFreightPrice use writeValue, so
     * each of them keeps null across a round trip.
     */
    public static class GrabSingleOrderVOBean implements Parcelable {
        /**
         * Primitive long, so it cannot be null and defaults to 0. It is the first value in this
         * bean's parcel layout.
         */
        private long grabsingleId;
        /**
         * Boxed Long so that absence can be represented. In the parcel it is preceded by a 0/1
         * byte rather than carried through writeValue.
         */
        private Long userId;
        /**
         * Also a nullable Long, but parceled with writeValue, which stores its own type tag
         * instead of userId's separate presence byte.
         */
        private Long carriageId;
        private int isJointTransaction;
        private String transportcompanyId;
        private String startAddress;
        private String endAddress;
        /**
         * Boxed Double, so it can be null, unlike the primitive double amounts below. It is
         * parceled with writeValue for that reason.
         */
        private Double carriage;
        private String platformGoodsTypeName;
        private String goodsDetailName;
        private String requireDescribe;
        private String senderTel;
        private String senderLinkman;
        private String receiverTel;
        private String receiverLinkman;
        /**
         * Both tonnages are kept as Strings; nothing in this class parses them into numbers or
         * checks their format.
         */
        private String actualTonnage;
        private String payTonnage;
        private int payType;
        private int orderType;
        /**
         * Money amounts are stored as binary double, so sums such as 0.1 + 0.2 do not come out
         * exact. They default to 0.0 when never set.
         */
        private double prepaymentAmount;
        private double prepaidCommission;
        private double losses;
        private double actualFreight;
        private String plateNumber;
        private String startCity;
        private String liftingCoalId;
        /**
         * Same int type as DriverAttestationVOBean.driverAttestationId, but nothing in this class
         * links the two objects.
         */
        private int driverAttestationId;
        private double shouldFee;// 当前用户司机应支付的费用
        private double trafficSubsidy;
        private String departImage;
        private String unloadImage;
        private double oilCardFee;
        private String oilCardNum;
        private double graOilCardSubsidy;// 油卡补贴金额
        private int driverOfChauffeur;
        private int unDriverOfChauffeur;
        /**
         * Primitive int, so a new instance reads 0, which is the "do not insure" code in the list
         * above, not -1 "not selected". The value stays 0 until setInsureStatus runs or a parcel
         * supplies one.
         */
        private int insureStatus;//是否保险投保,  -1未选择，0不投，1投保，2已经投保过，3保险生效了
        private int insurancePayerType;//保险投保方
        private String weightSysGoodsId;
        private String driverName;
        private String driverPhone;
        private String weightSysLoadWaybillId;
        private String weightSysUnloadWaybillId;
        private int weightStatus;
        private double wipeZero;//计算运费时的损耗
        /**
         * Defaults to 0, the first listed oil type, whenever no value has been set.
         */
        private int oilType;//油品类型（ 0-从油，1-国产）
        /**
         * Times are kept as raw Strings; no parsing, ordering or time-zone handling happens here.
         */
        private String grabSingleTime;
        private String departTime;
        private String unloadTime;
        private String startProvince;
        private String startCounty;
        private String endProvince;
        private String endCity;
        private String endCounty;
        private String shortSendName;
        private String shortReceiveName;
        /**
         * Defaults to 0 ("no template") on a new instance.
         */
        private int contractType;// 0 不使用合同模板，1使用合同模板
        /**
         * Defaults to 0, meaning no subsidy by the codes listed, until a value is set or read from
         * a parcel.
         */
        private int oilPayGra;//钱包支付补贴（ 0-无补贴，1-油卡补贴，2-ETC补贴）',
        private double oilFee;//油费金额
        private int isShowOrderQrCode;//（0不展示，1展示小程序码）'
        /**
         * Defaults to 0 (tonnes). This bean does not convert between the two units or apply the
         * unit to any tonnage String.
         */
        private int unit;//运单重量单位（0-吨，1-千克）',
        private int graForceInsure;//是否强制要求保险，1是，0否',
        private double insuredAmount;//投保金额',
        private double insurancePaymentAmount;//投保费用',
        private String insureTime;//保险生效时间
        private String trailerNo;
        /**
         * Defaults to 0, the platform-source code, when not set.
         */
        private int resourcesType;  // 0平台货源，1司机自有货源',
        private String loadingTimeStart;//装车时间开始
        private String loadingTimeEnd;//装车时间结束
        private String wayPacking;//货物包装
        /**
         * Defaults to 0, the account-balance code, on a new instance.
         */
        private int paymentChannel;//支付渠道 0-账户余额，1-微信支付
        /**
         * Kept as a String rather than a boolean or int code. Callers interpret its text; this
         * class never inspects it.
         */
        private String driverCanModifyLoadUnloadTime;
        /**
         * Boxed Integer, so it can be null when never set or when a null was parceled. Only the
         * value 1 means "show" per its codes, and null needs handling before any unboxing.
         */
        private Integer isShowFreightPrice;  //是否显示运费，1-显示运费，其他不显示运费
        public String getDriverCanModifyLoadUnloadTime() {
            return driverCanModifyLoadUnloadTime;
        }

        public void setDriverCanModifyLoadUnloadTime(String driverCanModifyLoadUnloadTime) {
            this.driverCanModifyLoadUnloadTime = driverCanModifyLoadUnloadTime;
        }

        public String getTrailerNo() {
            return trailerNo;
        }

        public void setTrailerNo(String trailerNo) {
            this.trailerNo = trailerNo;
        }

        public double getInsuredAmount() {
            return insuredAmount;
        }

        public void setInsuredAmount(double insuredAmount) {
            this.insuredAmount = insuredAmount;
        }

        public double getInsurancePaymentAmount() {
            return insurancePaymentAmount;
        }

        public void setInsurancePaymentAmount(double insurancePaymentAmount) {
            this.insurancePaymentAmount = insurancePaymentAmount;
        }

        public String getInsureTime() {
            return insureTime;
        }

        public void setInsureTime(String insureTime) {
            this.insureTime = insureTime;
        }

        public String getWeightSysUnloadWaybillId() {
            return weightSysUnloadWaybillId;
        }

        public void setWeightSysUnloadWaybillId(String weightSysUnloadWaybillId) {
            this.weightSysUnloadWaybillId = weightSysUnloadWaybillId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getWeightSysGoodsId() {
            return weightSysGoodsId;
        }

        public void setWeightSysGoodsId(String weightSysGoodsId) {
            this.weightSysGoodsId = weightSysGoodsId;
        }

        public int getInsureStatus() {
            return insureStatus;
        }

        public void setInsureStatus(int insureStatus) {
            this.insureStatus = insureStatus;
        }

        public int getInsurancePayerType() {
            return insurancePayerType;
        }

        public void setInsurancePayerType(int insurancePayerType) {
            this.insurancePayerType = insurancePayerType;
        }

        public double getGraOilCardSubsidy() {
            return graOilCardSubsidy;
        }

        public void setGraOilCardSubsidy(double graOilCardSubsidy) {
            this.graOilCardSubsidy = graOilCardSubsidy;
        }

        public int getOilType() {
            return oilType;
        }

        public void setOilType(int oilType) {
            this.oilType = oilType;
        }

        public double getWipeZero() {
            return wipeZero;
        }

        public void setWipeZero(double wipeZero) {
            this.wipeZero = wipeZero;
        }

        public int getUnDriverOfChauffeur() {
            return unDriverOfChauffeur;
        }

        public void setUnDriverOfChauffeur(int unDriverOfChauffeur) {
            this.unDriverOfChauffeur = unDriverOfChauffeur;
        }

        public int getIsShowOrderQrCode() {
            return isShowOrderQrCode;
        }

        public void setIsShowOrderQrCode(int isShowOrderQrCode) {
            this.isShowOrderQrCode = isShowOrderQrCode;
        }

        public String getWeightSysLoadWaybillId() {
            return weightSysLoadWaybillId;
        }

        public void setWeightSysLoadWaybillId(String weightSysLoadWaybillId) {
            this.weightSysLoadWaybillId = weightSysLoadWaybillId;
        }

        public String getPlatformGoodsTypeName() {
            return platformGoodsTypeName;
        }

        public void setPlatformGoodsTypeName(String platformGoodsTypeName) {
            this.platformGoodsTypeName = platformGoodsTypeName;
        }

        public int getGraForceInsure() {
            return graForceInsure;
        }

        public void setGraForceInsure(int graForceInsure) {
            this.graForceInsure = graForceInsure;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public int getContractType() {
            return contractType;
        }

        public void setContractType(int contractType) {
            this.contractType = contractType;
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

        public int getDriverOfChauffeur() {
            return driverOfChauffeur;
        }

        public void setDriverOfChauffeur(int driverOfChauffeur) {
            this.driverOfChauffeur = driverOfChauffeur;
        }

        public long getGrabsingleId() {
            return grabsingleId;
        }

        public void setGrabsingleId(long grabsingleId) {
            this.grabsingleId = grabsingleId;
        }

        /**
         * May return null; assigning the result to a long unboxes it and throws
         * NullPointerException when the value is absent.
         */
        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public Long getCarriageId() {
            return carriageId;
        }

        public void setCarriageId(Long carriageId) {
            this.carriageId = carriageId;
        }

        public int getIsJointTransaction() {
            return isJointTransaction;
        }

        public void setIsJointTransaction(int isJointTransaction) {
            this.isJointTransaction = isJointTransaction;
        }

        public String getTransportcompanyId() {
            return transportcompanyId;
        }

        public void setTransportcompanyId(String transportcompanyId) {
            this.transportcompanyId = transportcompanyId;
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

        /**
         * May return null. Unboxing the result into a double throws NullPointerException when no
         * carriage value is present.
         */
        public Double getCarriage() {
            return carriage;
        }

        /**
         * Accepts null. writeToParcel preserves that null through writeValue.
         */
        public void setCarriage(Double carriage) {
            this.carriage = carriage;
        }

        public String getGoodsDetailName() {
            return goodsDetailName;
        }

        public void setGoodsDetailName(String goodsDetailName) {
            this.goodsDetailName = goodsDetailName;
        }

        public String getRequireDescribe() {
            return requireDescribe;
        }

        public void setRequireDescribe(String requireDescribe) {
            this.requireDescribe = requireDescribe;
        }

        public String getSenderTel() {
            return senderTel;
        }

        public void setSenderTel(String senderTel) {
            this.senderTel = senderTel;
        }

        public String getSenderLinkman() {
            return senderLinkman;
        }

        public void setSenderLinkman(String senderLinkman) {
            this.senderLinkman = senderLinkman;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public void setReceiverTel(String receiverTel) {
            this.receiverTel = receiverTel;
        }

        public String getReceiverLinkman() {
            return receiverLinkman;
        }

        public void setReceiverLinkman(String receiverLinkman) {
            this.receiverLinkman = receiverLinkman;
        }

        public String getActualTonnage() {
            return actualTonnage;
        }

        public void setActualTonnage(String actualTonnage) {
            this.actualTonnage = actualTonnage;
        }

        public String getPayTonnage() {
            return payTonnage;
        }

        public void setPayTonnage(String payTonnage) {
            this.payTonnage = payTonnage;
        }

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

        public double getPrepaymentAmount() {
            return prepaymentAmount;
        }

        public void setPrepaymentAmount(double prepaymentAmount) {
            this.prepaymentAmount = prepaymentAmount;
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

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getLiftingCoalId() {
            return liftingCoalId;
        }

        public void setLiftingCoalId(String liftingCoalId) {
            this.liftingCoalId = liftingCoalId;
        }

        public int getDriverAttestationId() {
            return driverAttestationId;
        }

        public void setDriverAttestationId(int driverAttestationId) {
            this.driverAttestationId = driverAttestationId;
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

        public double getOilCardFee() {
            return oilCardFee;
        }

        public void setOilCardFee(double oilCardFee) {
            this.oilCardFee = oilCardFee;
        }

        public String getOilCardNum() {
            return oilCardNum;
        }

        public void setOilCardNum(String oilCardNum) {
            this.oilCardNum = oilCardNum;
        }

        public int getWeightStatus() {
            return weightStatus;
        }

        public void setWeightStatus(int weightStatus) {
            this.weightStatus = weightStatus;
        }

        public int getOilPayGra() {
            return oilPayGra;
        }

        public void setOilPayGra(int oilPayGra) {
            this.oilPayGra = oilPayGra;
        }

        public double getOilFee() {
            return oilFee;
        }

        public void setOilFee(double oilFee) {
            this.oilFee = oilFee;
        }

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

        public int getPaymentChannel() {
            return paymentChannel;
        }

        public void setPaymentChannel(int paymentChannel) {
            this.paymentChannel = paymentChannel;
        }

        /**
         * Returns the boxed value as stored. A null here must be handled before comparing with 1
         * via unboxing, or NullPointerException is thrown.
         */
        public Integer getIsShowFreightPrice() {
            return isShowFreightPrice;
        }

        public void setIsShowFreightPrice(Integer isShowFreightPrice) {
            this.isShowFreightPrice = isShowFreightPrice;
        }

        /**
         * Returns 0 because no field of this bean holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in one fixed order without names or tags, so the Parcel constructor
         * must read the same types in the same order. For example, adding a writeInt after payType
         * without a matching readInt would make orderType receive that int, and every later field
         * would be misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.grabsingleId);
            // A Parcel cannot hold a null long. A 0 byte therefore stands for null, and a 1 byte
            // is followed by the value: userId 42 writes byte 1 then long 42, while null writes
            // only byte 0.
            if (this.userId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.userId);
            }
            // writeValue stores a type tag and then the Long, or only a null tag. A null
            // carriageId therefore comes back as null rather than 0.
            dest.writeValue(this.carriageId);
            dest.writeInt(this.isJointTransaction);
            dest.writeString(this.transportcompanyId);
            dest.writeString(this.startAddress);
            dest.writeString(this.endAddress);
            // Same tagged encoding as carriageId, so a null carriage is preserved.
            dest.writeValue(this.carriage);
            dest.writeString(this.platformGoodsTypeName);
            dest.writeString(this.goodsDetailName);
            dest.writeString(this.requireDescribe);
            dest.writeString(this.senderTel);
            dest.writeString(this.senderLinkman);
            dest.writeString(this.receiverTel);
            dest.writeString(this.receiverLinkman);
            dest.writeString(this.actualTonnage);
            dest.writeString(this.payTonnage);
            dest.writeInt(this.payType);
            dest.writeInt(this.orderType);
            dest.writeDouble(this.prepaymentAmount);
            dest.writeDouble(this.prepaidCommission);
            dest.writeDouble(this.losses);
            dest.writeDouble(this.actualFreight);
            dest.writeString(this.plateNumber);
            // startCity is written here and written again further down. The reader has a matching
            // read at each of the two positions, and both pairs must stay in step.
            dest.writeString(this.startCity);
            dest.writeString(this.liftingCoalId);
            dest.writeInt(this.driverAttestationId);
            dest.writeDouble(this.shouldFee);
            dest.writeDouble(this.trafficSubsidy);
            dest.writeString(this.departImage);
            dest.writeString(this.unloadImage);
            dest.writeDouble(this.oilCardFee);
            dest.writeString(this.oilCardNum);
            dest.writeDouble(this.graOilCardSubsidy);
            dest.writeInt(this.driverOfChauffeur);
            dest.writeInt(this.unDriverOfChauffeur);
            dest.writeInt(this.insureStatus);
            dest.writeInt(this.insurancePayerType);
            dest.writeString(this.weightSysGoodsId);
            dest.writeString(this.driverName);
            dest.writeString(this.driverPhone);
            dest.writeString(this.weightSysLoadWaybillId);
            dest.writeString(this.weightSysUnloadWaybillId);
            dest.writeInt(this.weightStatus);
            dest.writeDouble(this.wipeZero);
            dest.writeInt(this.oilType);
            dest.writeString(this.grabSingleTime);
            dest.writeString(this.departTime);
            dest.writeString(this.unloadTime);
            dest.writeString(this.startProvince);
            // Second slot for startCity, matched by the second read in the Parcel constructor.
            dest.writeString(this.startCity);
            dest.writeString(this.startCounty);
            dest.writeString(this.endProvince);
            dest.writeString(this.endCity);
            dest.writeString(this.endCounty);
            dest.writeString(this.shortSendName);
            dest.writeString(this.shortReceiveName);
            dest.writeInt(this.contractType);
            dest.writeInt(this.oilPayGra);
            dest.writeDouble(this.oilFee);
            dest.writeInt(this.isShowOrderQrCode);
            dest.writeInt(this.unit);
            dest.writeInt(this.graForceInsure);
            dest.writeDouble(this.insuredAmount);
            dest.writeDouble(this.insurancePaymentAmount);
            dest.writeString(this.insureTime);
            dest.writeString(this.trailerNo);
            dest.writeInt(this.resourcesType);
            dest.writeString(this.loadingTimeStart);
            dest.writeString(this.loadingTimeEnd);
            dest.writeString(this.wayPacking);
            dest.writeInt(this.paymentChannel);
            dest.writeString(this.driverCanModifyLoadUnloadTime);
            // Last value written. It uses writeValue so a null isShowFreightPrice stays null after
            // reading.
            dest.writeValue(this.isShowFreightPrice);
        }

        /**
         * No-arg constructor for building the bean through setters. All references start null and
         * numbers start at 0.
         */
        public GrabSingleOrderVOBean() {
        }

        /**
         * Mirrors writeToParcel line by line. It is protected so that CREATOR in this class can
         * reach it while other packages cannot construct from a Parcel directly.
         */
        protected GrabSingleOrderVOBean(Parcel in) {
            this.grabsingleId = in.readLong();
            // Only a 0 byte means absent; any other byte value leads to reading a long. This
            // matches the 0/1 written by writeToParcel.
            if (in.readByte() == 0) {
                this.userId = null;
            } else {
                this.userId = in.readLong();
            }
            // readValue returns null for a null tag, otherwise the boxed Long, which is then cast.
            // The class loader is needed for the lookup readValue performs.
            this.carriageId = (Long) in.readValue(Long.class.getClassLoader());
            this.isJointTransaction = in.readInt();
            this.transportcompanyId = in.readString();
            this.startAddress = in.readString();
            this.endAddress = in.readString();
            this.carriage = (Double) in.readValue(Double.class.getClassLoader());
            this.platformGoodsTypeName = in.readString();
            this.goodsDetailName = in.readString();
            this.requireDescribe = in.readString();
            this.senderTel = in.readString();
            this.senderLinkman = in.readString();
            this.receiverTel = in.readString();
            this.receiverLinkman = in.readString();
            this.actualTonnage = in.readString();
            this.payTonnage = in.readString();
            this.payType = in.readInt();
            this.orderType = in.readInt();
            this.prepaymentAmount = in.readDouble();
            this.prepaidCommission = in.readDouble();
            this.losses = in.readDouble();
            this.actualFreight = in.readDouble();
            this.plateNumber = in.readString();
            // First of the two startCity reads. The later read overwrites this assignment with the
            // value from the second slot.
            this.startCity = in.readString();
            this.liftingCoalId = in.readString();
            this.driverAttestationId = in.readInt();
            this.shouldFee = in.readDouble();
            this.trafficSubsidy = in.readDouble();
            this.departImage = in.readString();
            this.unloadImage = in.readString();
            this.oilCardFee = in.readDouble();
            this.oilCardNum = in.readString();
            this.graOilCardSubsidy = in.readDouble();
            this.driverOfChauffeur = in.readInt();
            this.unDriverOfChauffeur = in.readInt();
            this.insureStatus = in.readInt();
            this.insurancePayerType = in.readInt();
            this.weightSysGoodsId = in.readString();
            this.driverName = in.readString();
            this.driverPhone = in.readString();
            this.weightSysLoadWaybillId = in.readString();
            this.weightSysUnloadWaybillId = in.readString();
            this.weightStatus = in.readInt();
            this.wipeZero = in.readDouble();
            this.oilType = in.readInt();
            this.grabSingleTime = in.readString();
            this.departTime = in.readString();
            this.unloadTime = in.readString();
            this.startProvince = in.readString();
            // Second startCity read. When the parcel came from writeToParcel it carries the same
            // value as the first slot.
            this.startCity = in.readString();
            this.startCounty = in.readString();
            this.endProvince = in.readString();
            this.endCity = in.readString();
            this.endCounty = in.readString();
            this.shortSendName = in.readString();
            this.shortReceiveName = in.readString();
            this.contractType = in.readInt();
            this.oilPayGra = in.readInt();
            this.oilFee = in.readDouble();
            this.isShowOrderQrCode = in.readInt();
            this.unit = in.readInt();
            this.graForceInsure = in.readInt();
            this.insuredAmount = in.readDouble();
            this.insurancePaymentAmount = in.readDouble();
            this.insureTime = in.readString();
            this.trailerNo = in.readString();
            this.resourcesType = in.readInt();
            this.loadingTimeStart = in.readString();
            this.loadingTimeEnd = in.readString();
            this.wayPacking = in.readString();
            this.paymentChannel = in.readInt();
            this.driverCanModifyLoadUnloadTime = in.readString();
            // Final read, matching the last writeValue. After it, the parcel position sits just
            // past this bean, where the outer constructor continues.
            this.isShowFreightPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * The Parcel framework looks up a static field named CREATOR to rebuild the bean.
         * createFromParcel delegates to the protected constructor, and newArray returns an array
         * of nulls of the requested size.
         */
        public static final Creator<GrabSingleOrderVOBean> CREATOR = new Creator<GrabSingleOrderVOBean>() {
            @Override
            public GrabSingleOrderVOBean createFromParcel(Parcel source) {
                return new GrabSingleOrderVOBean(source);
            }

            @Override
            public GrabSingleOrderVOBean[] newArray(int size) {
                return new GrabSingleOrderVOBean[size];
            }
        };
    }


    /**
     * Returns 0; none of the outer fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six values in this order: grab-order bean, the two apply statuses, regulatory
     * platform, carriage order and contract flag. driverUser, waybillVehicleOwnerUser,
     * vehicleOwnerUser and account are not written, so they are null in any copy rebuilt from the
     * parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name and then calls the bean's own writeToParcel with
        // the same flags, so all of the bean's fields land here before the status ints.
        dest.writeParcelable(this.grabSingleOrderVO, flags);
        dest.writeInt(this.applyOrderStartStatus);
        dest.writeInt(this.applyOrderEndStatus);
        // Each nested object needs its own Parcelable implementation; a null reference is written
        // as a null marker.
        dest.writeParcelable(this.provincialRegulatoryPlatform, flags);
        dest.writeParcelable(this.carriageOrder, flags);
        dest.writeInt(this.isSignTicikeContract);
    }

    /**
     * Reads the six values in exactly the order writeToParcel wrote them. Swapping two of the
     * reads would hand each int, or each nested object, to the wrong field.
     */
    protected OderDetailedResult(Parcel in) {
        // The class loader resolves the class name stored by writeParcelable. A null marker yields
        // null here.
        this.grabSingleOrderVO = in.readParcelable(GrabSingleOrderVOBean.class.getClassLoader());
        this.applyOrderStartStatus = in.readInt();
        this.applyOrderEndStatus = in.readInt();
        // Uses ProvincialRegulatoryPlatform's class loader to resolve the stored name. The reader
        // finds that class's CREATOR by reflection.
        this.provincialRegulatoryPlatform = in.readParcelable(ProvincialRegulatoryPlatform.class.getClassLoader());
        // Read fifth, matching the fifth write, with the loader of the nested carriage-order type
        // from the homepage bean package.
        this.carriageOrder = in.readParcelable(SearchLoggisticsResult.CarriageOrderEntity.class.getClassLoader());
        this.isSignTicikeContract = in.readInt();
    }

    /**
     * Entry point used when this object is read back from a Parcel. Only the six parceled fields
     * are restored.
     */
    public static final Creator<OderDetailedResult> CREATOR = new Creator<OderDetailedResult>() {
        @Override
        public OderDetailedResult createFromParcel(Parcel source) {
            return new OderDetailedResult(source);
        }

        @Override
        public OderDetailedResult[] newArray(int size) {
            return new OderDetailedResult[size];
        }
    };

    /**
     * Vehicle attestation record carrying a plate, paperwork image strings, status codes and a
     * list of ListBean entries. It follows the same fixed-order Parcel scheme, with the list
     * nested as a typed list.
     */
    public static class DriverAttestationVOBean implements Parcelable {

        private int driverAttestationId;
        private Long userId;
        private String plateNumber;
        /**
         * Plain int code; this class neither validates nor maps it.
         */
        private int plateColor;
        private String steerPapers;
        private String wayCarriage;
        private String wayCarriageVerso;
        private int driverAttestationStatus;
        private int driverOfChauffeur;
        /**
         * Parceled with writeTypedList, which writes a length and then each element without class
         * names. A null list writes -1 and reads back as null, an empty list reads back as an
         * empty ArrayList, and any list reads back as an ArrayList whatever its original type.
         */
        private List<ListBean> list;

        public int getDriverAttestationId() {
            return driverAttestationId;
        }

        public void setDriverAttestationId(int driverAttestationId) {
            this.driverAttestationId = driverAttestationId;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public int getPlateColor() {
            return plateColor;
        }

        public void setPlateColor(int plateColor) {
            this.plateColor = plateColor;
        }

        public String getSteerPapers() {
            return steerPapers;
        }

        public void setSteerPapers(String steerPapers) {
            this.steerPapers = steerPapers;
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

        public int getDriverAttestationStatus() {
            return driverAttestationStatus;
        }

        public void setDriverAttestationStatus(int driverAttestationStatus) {
            this.driverAttestationStatus = driverAttestationStatus;
        }

        public int getDriverOfChauffeur() {
            return driverOfChauffeur;
        }

        public void setDriverOfChauffeur(int driverOfChauffeur) {
            this.driverOfChauffeur = driverOfChauffeur;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the reference as given, so later changes to the caller's list show through this
         * bean until it is parceled.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Returns 0: no field carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed order: id, userId with presence byte, plate, colour, three paper strings, two
         * status ints, then the list. The Parcel constructor below reads the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.driverAttestationId);
            // Same 0/1 presence byte as the grab-order bean, so a null userId costs one byte and a
            // present one costs a byte plus a long.
            if (this.userId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.userId);
            }
            dest.writeString(this.plateNumber);
            dest.writeInt(this.plateColor);
            dest.writeString(this.steerPapers);
            dest.writeString(this.wayCarriage);
            dest.writeString(this.wayCarriageVerso);
            dest.writeInt(this.driverAttestationStatus);
            dest.writeInt(this.driverOfChauffeur);
            // Each element is written through ListBean.writeToParcel. A null element is written as
            // a 0 marker and read back as null.
            dest.writeTypedList(this.list);
        }

        public DriverAttestationVOBean() {
        }

        /**
         * Reads fields back in the order written. Any change to writeToParcel needs the same
         * change here.
         */
        protected DriverAttestationVOBean(Parcel in) {
            this.driverAttestationId = in.readInt();
            if (in.readByte() == 0) {
                this.userId = null;
            } else {
                this.userId = in.readLong();
            }
            this.plateNumber = in.readString();
            this.plateColor = in.readInt();
            this.steerPapers = in.readString();
            this.wayCarriage = in.readString();
            this.wayCarriageVerso = in.readString();
            this.driverAttestationStatus = in.readInt();
            this.driverOfChauffeur = in.readInt();
            // createTypedArrayList takes ListBean.CREATOR directly because no class names were
            // written; a stored length of -1 gives null.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        /**
         * Static CREATOR the Parcel framework uses to rebuild this bean; newArray gives an array
         * of nulls.
         */
        public static final Creator<DriverAttestationVOBean> CREATOR = new Creator<DriverAttestationVOBean>() {
            @Override
            public DriverAttestationVOBean createFromParcel(Parcel source) {
                return new DriverAttestationVOBean(source);
            }

            @Override
            public DriverAttestationVOBean[] newArray(int size) {
                return new DriverAttestationVOBean[size];
            }
        };

        /**
         * One entry of the attestation's list: ids, phone, a time String, two int status codes, a
         * name and a head-portrait String. All are stored as given and parceled in declaration
         * order.
         */
        public static class ListBean implements Parcelable {
            private int chauffeurId;
            private Long userId;
            private String telephone;
            /**
             * Holds its own attestation id; nothing here checks that it equals the parent's
             * driverAttestationId.
             */
            private int driverAttestationId;
            private String putTime;
            private int chauffeurStatus;
            private int inviteStatus;
            private String driverName;
            private String headPortrait;

            public int getChauffeurId() {
                return chauffeurId;
            }

            public void setChauffeurId(int chauffeurId) {
                this.chauffeurId = chauffeurId;
            }

            public Long getUserId() {
                return userId;
            }

            public void setUserId(Long userId) {
                this.userId = userId;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public int getDriverAttestationId() {
                return driverAttestationId;
            }

            public void setDriverAttestationId(int driverAttestationId) {
                this.driverAttestationId = driverAttestationId;
            }

            public String getPutTime() {
                return putTime;
            }

            public void setPutTime(String putTime) {
                this.putTime = putTime;
            }

            public int getChauffeurStatus() {
                return chauffeurStatus;
            }

            public void setChauffeurStatus(int chauffeurStatus) {
                this.chauffeurStatus = chauffeurStatus;
            }

            public int getInviteStatus() {
                return inviteStatus;
            }

            public void setInviteStatus(int inviteStatus) {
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the nine fields in declaration order, with userId behind a presence byte.
             * Called once per element by the parent's writeTypedList.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.chauffeurId);
                // 0 for a null userId; otherwise 1 followed by the long, exactly as in the other
                // beans.
                if (this.userId == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeLong(this.userId);
                }
                dest.writeString(this.telephone);
                dest.writeInt(this.driverAttestationId);
                dest.writeString(this.putTime);
                dest.writeInt(this.chauffeurStatus);
                dest.writeInt(this.inviteStatus);
                dest.writeString(this.driverName);
                dest.writeString(this.headPortrait);
            }

            public ListBean() {
            }

            /**
             * Reads in the same order as writeToParcel. A mismatch would also corrupt every later
             * element of the parent's list, since the elements sit back to back in the parcel.
             */
            protected ListBean(Parcel in) {
                this.chauffeurId = in.readInt();
                // Any nonzero byte is treated as present, matching the 1 the writer emits.
                if (in.readByte() == 0) {
                    this.userId = null;
                } else {
                    this.userId = in.readLong();
                }
                this.telephone = in.readString();
                this.driverAttestationId = in.readInt();
                this.putTime = in.readString();
                this.chauffeurStatus = in.readInt();
                this.inviteStatus = in.readInt();
                this.driverName = in.readString();
                this.headPortrait = in.readString();
            }

            /**
             * Passed directly to createTypedArrayList by the parent bean. createFromParcel builds
             * one entry and newArray allocates the backing array.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
