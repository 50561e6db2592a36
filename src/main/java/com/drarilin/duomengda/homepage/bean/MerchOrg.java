/*
 * A Parcelable with no fields: writeToParcel writes nothing and CREATOR returns a new empty
 * MerchOrg, so passing one through a Parcel transfers no data.
 */
package com.drarilin.duomengda.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchOrg implements Parcelable {

    public static final Creator<MerchOrg> CREATOR = new Creator<MerchOrg>() {
        @Override
        public MerchOrg createFromParcel(Parcel source) {
            // Nothing is read from source, matching the empty writeToParcel.
            return new MerchOrg();
        }

        @Override
        public MerchOrg[] newArray(int size) {
            return new MerchOrg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
