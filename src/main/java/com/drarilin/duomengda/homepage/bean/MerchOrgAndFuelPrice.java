/*
 * Pairs one merchant record with its list of fuel prices and makes the pair Parcelable, writing
 * the merchant as a nested Parcelable and the prices as a typed list, then reading both back in
 * that order.
 */
package com.drarilin.duomengda.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MerchOrgAndFuelPrice implements Parcelable {

    private MerchOrg merchOrg;//商户信息

    private List<FuelPrice> fuelPriceList;//油品信息

    public MerchOrgAndFuelPrice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the data, so the read side needs MerchOrg's
        // class loader; a null merchOrg comes back null.
        dest.writeParcelable(this.merchOrg, flags);
        // A typed list holds only a count and the element data, so reading needs
        // FuelPrice.CREATOR; a null list is encoded as -1 and restored as null.
        dest.writeTypedList(this.fuelPriceList);
    }

    protected MerchOrgAndFuelPrice(Parcel in) {
        this.merchOrg = in.readParcelable(MerchOrg.class.getClassLoader());
        this.fuelPriceList = in.createTypedArrayList(FuelPrice.CREATOR);
    }

    public static final Creator<MerchOrgAndFuelPrice> CREATOR = new Creator<MerchOrgAndFuelPrice>() {
        @Override
        public MerchOrgAndFuelPrice createFromParcel(Parcel source) {
            return new MerchOrgAndFuelPrice(source);
        }

        @Override
        public MerchOrgAndFuelPrice[] newArray(int size) {
            return new MerchOrgAndFuelPrice[size];
        }
    };

    public MerchOrg getMerchOrg() {
        return merchOrg;
    }

    public void setMerchOrg(MerchOrg merchOrg) {
        this.merchOrg = merchOrg;
    }

    public List<FuelPrice> getFuelPriceList() {
        return fuelPriceList;
    }

    public void setFuelPriceList(List<FuelPrice> fuelPriceList) {
        this.fuelPriceList = fuelPriceList;
    }
}
