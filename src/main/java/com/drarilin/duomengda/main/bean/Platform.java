/*
 * Holds a set of platform settings, namely names, a contact phone, image and web URLs and several
 * flag values, and makes them Parcelable so Android can pass them between components. Strings are
 * written with writeString, which carries null directly. The boxed Boolean and Integer fields each
 * get a marker byte so that null survives the trip. The Parcel constructor must read in exactly
 * the order writeToParcel writes, because any reordering or type change on one side shifts all
 * later values. The accessors do no conversion or validation.
 */
package com.drarilin.duomengda.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Platform implements Parcelable {

    private String id;
    private String name;
    private String servicePhone;
    /**
     * A boxed Boolean with three states; the parcel code maps null, true and false to the bytes 0,
     * 1 and 2.
     */
    private Boolean isShowBankCard;   //是否需要添加银行卡
    private String dfsSourceUrl;
    private String driverWxappSplashUrl;
    private String driverWxappLoginLogoUrl;
    private String driverWxappShareImgUrl;
    private String qrcodeLogoUrl;
    /**
     * This and the other Integer flags may be null. Each is parceled as a presence byte, followed
     * by the int only when the value is non-null.
     */
    private Integer isRequireMerch;
    private Integer isRequireDrivingTraining;  //是否需要练车
    private Integer isRequireTruckMall;   // 是否需要在车商城下单
    private String webUrlDriverVue;
    private String protocolWebHost;
    private String driverAppLoginLogoUrl;
    private Integer isShowHelpVideo;
    private Integer isBindWx;
    private String appCertContent;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Returns the boxed value, so a caller that tests it directly in an if unboxes null and throws
     * NullPointerException.
     */
    public Boolean getShowBankCard() {
        return isShowBankCard;
    }

    public void setShowBankCard(Boolean showBankCard) {
        isShowBankCard = showBankCard;
    }

    public String getDfsSourceUrl() {
        return dfsSourceUrl;
    }

    public void setDfsSourceUrl(String dfsSourceUrl) {
        this.dfsSourceUrl = dfsSourceUrl;
    }

    public String getDriverWxappSplashUrl() {
        return driverWxappSplashUrl;
    }

    public void setDriverWxappSplashUrl(String driverWxappSplashUrl) {
        this.driverWxappSplashUrl = driverWxappSplashUrl;
    }

    public String getDriverWxappLoginLogoUrl() {
        return driverWxappLoginLogoUrl;
    }

    public void setDriverWxappLoginLogoUrl(String driverWxappLoginLogoUrl) {
        this.driverWxappLoginLogoUrl = driverWxappLoginLogoUrl;
    }

    public String getDriverWxappShareImgUrl() {
        return driverWxappShareImgUrl;
    }

    public void setDriverWxappShareImgUrl(String driverWxappShareImgUrl) {
        this.driverWxappShareImgUrl = driverWxappShareImgUrl;
    }

    public String getQrcodeLogoUrl() {
        return qrcodeLogoUrl;
    }

    public void setQrcodeLogoUrl(String qrcodeLogoUrl) {
        this.qrcodeLogoUrl = qrcodeLogoUrl;
    }

    public Integer getIsRequireMerch() {
        return isRequireMerch;
    }

    public void setIsRequireMerch(Integer isRequireMerch) {
        this.isRequireMerch = isRequireMerch;
    }

    public Integer getIsRequireDrivingTraining() {
        return isRequireDrivingTraining;
    }

    public void setIsRequireDrivingTraining(Integer isRequireDrivingTraining) {
        this.isRequireDrivingTraining = isRequireDrivingTraining;
    }

    public Integer getIsRequireTruckMall() {
        return isRequireTruckMall;
    }

    public void setIsRequireTruckMall(Integer isRequireTruckMall) {
        this.isRequireTruckMall = isRequireTruckMall;
    }

    public String getWebUrlDriverVue() {
        return webUrlDriverVue;
    }

    public void setWebUrlDriverVue(String webUrlDriverVue) {
        this.webUrlDriverVue = webUrlDriverVue;
    }

    public String getProtocolWebHost() {
        return protocolWebHost;
    }

    public void setProtocolWebHost(String protocolWebHost) {
        this.protocolWebHost = protocolWebHost;
    }

    public String getDriverAppLoginLogoUrl() {
        return driverAppLoginLogoUrl;
    }

    public void setDriverAppLoginLogoUrl(String driverAppLoginLogoUrl) {
        this.driverAppLoginLogoUrl = driverAppLoginLogoUrl;
    }

    public Integer getIsShowHelpVideo() {
        return isShowHelpVideo;
    }

    public void setIsShowHelpVideo(Integer isShowHelpVideo) {
        this.isShowHelpVideo = isShowHelpVideo;
    }

    public Integer getIsBindWx() {
        return isBindWx;
    }

    public void setIsBindWx(Integer isBindWx) {
        this.isBindWx = isBindWx;
    }

    public String getAppCertContent() {
        return appCertContent;
    }

    public void setAppCertContent(String appCertContent) {
        this.appCertContent = appCertContent;
    }

    /**
     * Mirrors writeToParcel step by step; the reads of strings, marker bytes and ints must stay in
     * the same sequence as the writes.
     */
    protected Platform(Parcel in) {
        id = in.readString();
        name = in.readString();
        servicePhone = in.readString();
        byte tmpIsShowBankCard = in.readByte();
        // Byte 0 gives null, 1 gives true and any other value gives false, so the 2 written for
        // false reads back as false.
        isShowBankCard = tmpIsShowBankCard == 0 ? null : tmpIsShowBankCard == 1;
        dfsSourceUrl = in.readString();
        driverWxappSplashUrl = in.readString();
        driverWxappLoginLogoUrl = in.readString();
        driverWxappShareImgUrl = in.readString();
        qrcodeLogoUrl = in.readString();
        // A zero marker means no int follows, so the int is read only when the marker is non-zero.
        // For example, a null isRequireMerch takes one byte, while a value of 5 takes the byte 1
        // followed by the int 5.
        if (in.readByte() == 0) {
            isRequireMerch = null;
        } else {
            isRequireMerch = in.readInt();
        }
        if (in.readByte() == 0) {
            isRequireDrivingTraining = null;
        } else {
            isRequireDrivingTraining = in.readInt();
        }
        if (in.readByte() == 0) {
            isRequireTruckMall = null;
        } else {
            isRequireTruckMall = in.readInt();
        }
        webUrlDriverVue = in.readString();
        protocolWebHost = in.readString();
        driverAppLoginLogoUrl = in.readString();
        if (in.readByte() == 0) {
            isShowHelpVideo = null;
        } else {
            isShowHelpVideo = in.readInt();
        }
        if (in.readByte() == 0) {
            isBindWx = null;
        } else {
            isBindWx = in.readInt();
        }
        appCertContent = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(servicePhone);
        // Encodes null as 0, true as 1 and false as 2, so a false value stays distinct from an
        // absent one.
        dest.writeByte((byte) (isShowBankCard == null ? 0 : isShowBankCard ? 1 : 2));
        dest.writeString(dfsSourceUrl);
        dest.writeString(driverWxappSplashUrl);
        dest.writeString(driverWxappLoginLogoUrl);
        dest.writeString(driverWxappShareImgUrl);
        dest.writeString(qrcodeLogoUrl);
        // Writes a lone 0 for null, or 1 followed by the int, so the reader can tell absent from
        // present before reading the int.
        if (isRequireMerch == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isRequireMerch);
        }
        if (isRequireDrivingTraining == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isRequireDrivingTraining);
        }
        if (isRequireTruckMall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isRequireTruckMall);
        }
        dest.writeString(webUrlDriverVue);
        dest.writeString(protocolWebHost);
        dest.writeString(driverAppLoginLogoUrl);
        // Uses the same marker scheme as the three Integer flags above.
        if (isShowHelpVideo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isShowHelpVideo);
        }
        if (isBindWx == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isBindWx);
        }
        // Written last; a new field must be added at the same position in both this method and the
        // Parcel constructor.
        dest.writeString(appCertContent);
    }

    /**
     * Android's entry point for rebuilding a Platform from a parcel; it delegates to the protected
     * constructor.
     */
    public static final Creator<Platform> CREATOR = new Creator<Platform>() {
        @Override
        public Platform createFromParcel(Parcel in) {
            return new Platform(in);
        }

        @Override
        public Platform[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new Platform[size];
        }
    };
}
