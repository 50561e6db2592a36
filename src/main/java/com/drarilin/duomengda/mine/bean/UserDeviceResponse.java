/*
 * Parcels a device-binding status together with phone model and brand strings; writeToParcel and
 * the Parcel constructor, reached through CREATOR, handle the same three fields in the same order.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDeviceResponse implements Parcelable {
    private Integer bindDeviceStatus;
    private String phoneModel;
    private String phoneBrand;

    protected UserDeviceResponse(Parcel in) {
        // A leading marker byte says whether a status follows: 0 means null and no int was
        // written, while any other value means the next slot holds the int.
        if (in.readByte() == 0) {
            bindDeviceStatus = null;
        } else {
            bindDeviceStatus = in.readInt();
        }
        phoneModel = in.readString();
        phoneBrand = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a null status only the byte 0 is written. For a status of 3, the byte 1 is written
        // and then the int 3. In both cases the two strings come next.
        if (bindDeviceStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bindDeviceStatus);
        }
        dest.writeString(phoneModel);
        dest.writeString(phoneBrand);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserDeviceResponse> CREATOR = new Creator<UserDeviceResponse>() {
        @Override
        public UserDeviceResponse createFromParcel(Parcel in) {
            return new UserDeviceResponse(in);
        }

        @Override
        public UserDeviceResponse[] newArray(int size) {
            return new UserDeviceResponse[size];
        }
    };

    public Integer getBindDeviceStatus() {
        return bindDeviceStatus;
    }

    public void setBindDeviceStatus(Integer bindDeviceStatus) {
        this.bindDeviceStatus = bindDeviceStatus;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

}
