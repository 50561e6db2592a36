/*
 * Holds an app security string, an enterprise sender code and an upload location type, and moves
 * them through an Android Parcel. The only declared constructor takes a Parcel and is reached
 * through CREATOR. It reads the three fields in the same order that writeToParcel writes them, so
 * any new field must be added at the same position in both.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 互联网货运信息交互实体
 */

public class ProvincialRegulatoryPlatform implements Parcelable {

    private String appSecurity;

    private String enterpriseSenderCode;

    private Integer uploadLocationType;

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

    public Integer getUploadLocationType() {
        return uploadLocationType;
    }

    public void setUploadLocationType(Integer uploadLocationType) {
        this.uploadLocationType = uploadLocationType;
    }

    protected ProvincialRegulatoryPlatform(Parcel in) {
        appSecurity = in.readString();
        enterpriseSenderCode = in.readString();
        // readInt yields a primitive that is autoboxed, so after unparceling this field is never
        // null.
        uploadLocationType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appSecurity);
        dest.writeString(this.enterpriseSenderCode);
        // writeInt unboxes the field, so uploadLocationType must be set before parceling; a null
        // value throws NullPointerException here.
        dest.writeInt(this.uploadLocationType);
    }

    public static final Creator<ProvincialRegulatoryPlatform> CREATOR = new Creator<ProvincialRegulatoryPlatform>() {
        @Override
        public ProvincialRegulatoryPlatform createFromParcel(Parcel source) {
            return new ProvincialRegulatoryPlatform(source);
        }

        @Override
        public ProvincialRegulatoryPlatform[] newArray(int size) {
            return new ProvincialRegulatoryPlatform[size];
        }
    };
}
