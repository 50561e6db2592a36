/*
 * Carries a chosen province, city and district between screens as a Parcelable. writeToParcel
 * writes the three strings in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must be changed together.
 */
package com.drarilin.duomengda.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择的省市区
 */
public class DistrictInfo implements Parcelable {

    private String province;
    private String city;
    private String district;

    public DistrictInfo() {
    }

    /**
     * Reads province, city and district in the exact order writeToParcel wrote them; if either
     * side were reordered, values would silently swap, for example the city coming back as the
     * province.
     */
    protected DistrictInfo(Parcel in) {
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
    }

    public static final Creator<DistrictInfo> CREATOR = new Creator<DistrictInfo>() {
        @Override
        public DistrictInfo createFromParcel(Parcel source) {
            return new DistrictInfo(source);
        }

        @Override
        public DistrictInfo[] newArray(int size) {
            return new DistrictInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
