/*
 * Carries three string values, appKey, appSecurity and enterpriseSenderCode, between Android
 * components as a Parcelable. writeToParcel writes them in order, and CREATOR rebuilds an instance
 * by calling the protected constructor, which reads them back in the same order. Apart from that
 * constructor no constructor is declared, so other code creates instances through CREATOR, from
 * this package or from subclasses.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarrierOrg implements Parcelable {
    private String appKey;
    private String appSecurity;
    private String enterpriseSenderCode;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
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

    /**
     * The strings need no flag byte, because readString and writeString carry null themselves.
     * Swapping the order on only one side would silently exchange the values.
     */
    protected CarrierOrg(Parcel in) {
        appKey = in.readString();
        appSecurity = in.readString();
        enterpriseSenderCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appKey);
        dest.writeString(appSecurity);
        dest.writeString(enterpriseSenderCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarrierOrg> CREATOR = new Creator<CarrierOrg>() {
        @Override
        public CarrierOrg createFromParcel(Parcel in) {
            return new CarrierOrg(in);
        }

        @Override
        public CarrierOrg[] newArray(int size) {
            return new CarrierOrg[size];
        }
    };
}
