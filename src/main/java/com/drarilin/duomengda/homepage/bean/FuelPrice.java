/*
 * A Parcelable with no fields: writeToParcel writes nothing and CREATOR builds a fresh empty
 * FuelPrice, so a round trip through a Parcel carries no data.
 */
package com.drarilin.duomengda.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FuelPrice implements Parcelable {

    public static final Creator<FuelPrice> CREATOR = new Creator<FuelPrice>() {
        @Override
        public FuelPrice createFromParcel(Parcel source) {
            // The source is not read because writeToParcel put nothing into it.
            return new FuelPrice();
        }

        @Override
        public FuelPrice[] newArray(int size) {
            return new FuelPrice[size];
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
