/*
 * Parcels a single open-account status as one int, which is read back through CREATOR.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserOpenAccountResponse implements Parcelable {
    /**
     * Because it is a primitive int it is never null, and with no setter it keeps whatever the
     * Parcel constructor read.
     */
    private int openAccountStatus;

    protected UserOpenAccountResponse(Parcel in) {
        // This one int is the whole parcel layout and matches the single writeInt in
        // writeToParcel.
        openAccountStatus = in.readInt();
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeInt(openAccountStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserOpenAccountResponse> CREATOR = new Creator<UserOpenAccountResponse>() {
        @Override
        public UserOpenAccountResponse createFromParcel(Parcel in) {
            return new UserOpenAccountResponse(in);
        }

        @Override
        public UserOpenAccountResponse[] newArray(int size) {
            return new UserOpenAccountResponse[size];
        }
    };

    public int getOpenAccountStatus() {
        return openAccountStatus;
    }
}
